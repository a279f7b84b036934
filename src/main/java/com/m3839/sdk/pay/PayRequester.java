package com.m3839.sdk.pay;

import com.m3839.sdk.common.interfaces.OnRequestListener;

public interface PayRequester {
    /** Submits the order for the pay type; the reply goes to the callback. */
    void submitPay(PayInfo payInfo, String payType, OnRequestListener<PayResponse> callback);
}
