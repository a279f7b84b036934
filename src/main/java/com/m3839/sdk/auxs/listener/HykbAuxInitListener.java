/*
 * Callback for the outcome of loading the SDK's configuration.
 */
package com.m3839.sdk.auxs.listener;

public interface HykbAuxInitListener {
    /** 配置加载完成（code 1000）或失败时回调 */
    void onResult(int code, String msg);
}
