package com.m3839.sdk.pay;

import com.m3839.sdk.common.interfaces.OnRequestListener;

/** Hands the pay config reply, or a transport failure, to the controller. */
public class PayConfigCallback implements OnRequestListener<PayFlowResult> {
    final PayFlowDelegate controller;

    public PayConfigCallback(PayFlowDelegate controller) {
        this.controller = controller;
    }

    @Override
    public void loadSuccess(PayFlowResult result) {
        controller.onConfig(result);
    }

    @Override
    public void loadFailure(int code, String msg) {
        controller.onNetworkError(code, msg);
    }
}
