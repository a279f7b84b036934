/*
 * Info logging. String.valueOf lets a null message be logged as the text "null".
 */
package com.m3839.sdk.common.util;

import android.util.Log;

public class LogUtils {
    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
