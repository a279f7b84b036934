package com.m3839.sdk.pay;

public interface PayNotifier {
    /** Reports the channel's outcome of the order. */
    void submitNotify(String orderId, String content);
}
