package com.m3839.sdk.pay;

/** Takes the pay config reply for the prepare flow. */
public interface PayFlowDelegate {
    void onConfig(PayFlowResult result);

    void onNetworkError(int code, String msg);
}
