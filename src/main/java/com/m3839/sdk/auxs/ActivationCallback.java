package com.m3839.sdk.auxs;

import com.m3839.sdk.common.flow.IFlowFinishListener;

/** A device not activated gets the activation dialog; any other answer goes to the listener. */
public class ActivationCallback implements IFlowFinishListener<Boolean> {
    private final AuxSdkState state;

    public ActivationCallback(AuxSdkState state) {
        this.state = state;
    }

    @Override
    public void onFlowFinish(Boolean activated, int code, String msg) {
        if (code == 1000 && !activated) {
            ((CodeDialogFlow) state.activationFlow).show(state.activationState, 1);
            return;
        }
        state.notifyResult(1, code, msg);
    }
}
