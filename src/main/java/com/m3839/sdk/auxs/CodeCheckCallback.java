package com.m3839.sdk.auxs;

import com.m3839.sdk.common.flow.IFlowFinishListener;

/** Hands a code check's answer to the flow of its type. */
public class CodeCheckCallback implements IFlowFinishListener<String> {
    private final int type;

    /**
     * The type, not the requester, picks the flow: both direct checks go through the activation
     * flow's requester.
     */
    public CodeCheckCallback(CodeRequester requester, int type) {
        this.type = type;
    }

    @Override
    public void onFlowFinish(String code, int resultCode, String msg) {
        AuxSdkState state = AuxSdkState.InstanceHolder.instance;
        ((CodeDialogFlow) (type == 1 ? state.activationFlow : state.giftFlow)).listener.onFlowFinish(code, resultCode, msg);
    }
}
