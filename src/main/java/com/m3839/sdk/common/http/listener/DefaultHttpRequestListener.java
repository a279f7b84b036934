/*
 * Base HTTP listener that logs both outcomes under the runtime class's simple name. Subclasses
 * such as NotifyReportCallback inherit this behaviour unchanged.
 */
package com.m3839.sdk.common.http.listener;

import com.m3839.sdk.common.util.LogUtils;

/** Logs the reply and does nothing else. */
public class DefaultHttpRequestListener implements SimpleHttpRequestListener {
    protected String TAG = getClass().getSimpleName();

    @Override
    public void onResult(String response) {
        LogUtils.i(TAG, "onResult:" + response);
    }

    @Override
    public void onError(int code, String msg) {
        LogUtils.i(TAG, "onError code:" + code + ",msg:" + msg);
    }
}
