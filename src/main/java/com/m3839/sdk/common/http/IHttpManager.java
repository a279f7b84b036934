package com.m3839.sdk.common.http;

import com.m3839.sdk.common.http.listener.SimpleHttpRequestListener;

import java.util.Map;

public interface IHttpManager {
    /** POSTs the body form-encoded; the reply reaches the listener on the main thread. */
    void requestPost(String url, Map<String, Object> body, Map<String, String> headers, SimpleHttpRequestListener listener);
}
