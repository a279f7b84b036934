/*
 * Stand-in for the pay channels' billing (the wallet apps that take the money), which is not part of
 * this SDK. It answers every order unpaid; only a test's own call to setPaid(true) makes it answer
 * paid (9000).
 */
package com.m3839.sdk.stub;

import java.util.Map;

public class PayChannelStub {
    private static boolean paid;

    public static void setPaid(boolean value) {
        paid = value;
    }

    /** Pays with the channel's order params; the outcome's code and msg. */
    public static Map<String, String> pay(String params) {
        return outcome(params);
    }

    /** The outcome of the order. */
    public static Map<String, String> outcome(String order) {
        return paid ? Map.of("code", "9000", "msg", "支付成功") : Map.of("code", "4000", "msg", "订单未支付");
    }
}
