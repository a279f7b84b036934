package com.m3839.sdk.common.http.listener;

public interface SimpleHttpRequestListener {
    /** The reply text of an HTTP 200. */
    void onResult(String response);

    /** Any other status, or a transport failure (code -1). */
    void onError(int code, String msg);
}
