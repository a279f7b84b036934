package com.m3839.sdk.pay;

/** The prepare flow as its controller sees it. */
public interface PayFlowHost {
    void showNetworkBadDialog();

    void onLoginLimit(int code, String msg);

    boolean isFinishing();
}
