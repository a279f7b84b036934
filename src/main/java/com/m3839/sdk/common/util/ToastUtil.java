package com.m3839.sdk.common.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.m3839.sdk.common.CommonMananger;

public class ToastUtil {
    /** Shows the text on the main thread with the SDK's context. */
    public static void showToast(String text) {
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(CommonMananger.getInstance().getContext(), text, Toast.LENGTH_SHORT).show());
    }
}
