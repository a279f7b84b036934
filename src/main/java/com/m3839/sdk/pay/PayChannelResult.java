package com.m3839.sdk.pay;

/** The outcome of the pay step: 9000 when paid. */
public class PayChannelResult {
    public final int code;
    public final String msg;

    public PayChannelResult(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
