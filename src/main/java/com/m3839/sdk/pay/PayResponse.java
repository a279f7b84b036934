/*
 * Carries the pay/submit reply's code, message and data through plain getters and setters with no
 * checks; fields never set stay 0 or null.
 */
package com.m3839.sdk.pay;

/** The pay/submit reply. */
public class PayResponse {
    private int code;
    private String msg;
    private PayData data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public PayData getData() {
        return data;
    }

    public void setData(PayData data) {
        this.data = data;
    }
}
