package com.m3839.sdk.pay.listener;

import com.m3839.sdk.pay.bean.HykbPayInfo;

public interface HykbPayListener {
    /** The outcome of a pay: 9000 when paid, any other code with its message when not. */
    void onPayResult(int code, String msg, HykbPayInfo payInfo);
}
