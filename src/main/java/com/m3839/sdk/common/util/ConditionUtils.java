package com.m3839.sdk.common.util;

public class ConditionUtils {
    private static final long INTERVAL = 500L;
    private static long lastClickTime;

    /** True for a second call within {@value #INTERVAL} ms of the one before. */
    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        boolean fast = lastClickTime != 0 && now - lastClickTime < INTERVAL;
        lastClickTime = now;
        return fast;
    }
}
