/*
 * Callback for the outcome of checking whether this device is activated.
 */
package com.m3839.sdk.auxs.listener;

public interface HykbAuxActivationCheckListener {
    /** activated 为设备是否已激活，请求失败时为 false */
    void onResult(boolean activated, int code, String msg);
}
