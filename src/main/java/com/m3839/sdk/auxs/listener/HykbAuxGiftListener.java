/*
 * Callback for the outcome of a gift code check, including the code that was checked.
 */
package com.m3839.sdk.auxs.listener;

public interface HykbAuxGiftListener {
    /** text 为所检测的礼包码，无时为 "" */
    void onResult(int code, String msg, String text);
}
