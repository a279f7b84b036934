package com.m3839.sdk.auxs;

import com.m3839.sdk.auxs.listener.HykbAuxActivationCheckListener;
import com.m3839.sdk.common.flow.IFlowFinishListener;

/** Hands the device's status to the caller's listener only; the state is left as it is. */
public class ActivationStatusCallback implements IFlowFinishListener<Boolean> {
    private final HykbAuxActivationCheckListener listener;

    public ActivationStatusCallback(AuxSdkState state, HykbAuxActivationCheckListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFlowFinish(Boolean activated, int code, String msg) {
        listener.onResult(activated, code, msg);
    }
}
