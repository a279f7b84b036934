/*
 * A lazily created singleton that shares one API host config and one HTTP client across the SDK.
 * handlerApiHeader adds the host config's environment header (name env, value onlinetest) to a
 * caller's header map.
 */
package com.m3839.sdk.common;

import android.util.Pair;

import com.m3839.sdk.common.env.ApiConfigOnlineTest;
import com.m3839.sdk.common.http.HttpManager;
import com.m3839.sdk.common.http.IHttpManager;

import java.util.Map;

public class GlobalManager {
    private final ApiConfigOnlineTest apiConfig = new ApiConfigOnlineTest();
    private final IHttpManager httpManager = new HttpManager();

    private static class InstanceHolder {
        private static final GlobalManager INSTANCE = new GlobalManager();
    }

    public static GlobalManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public ApiConfigOnlineTest getApiConfig() {
        return apiConfig;
    }

    public IHttpManager getHttpManager() {
        return httpManager;
    }

    /** Adds the environment header of the test environment's config. */
    public void handlerApiHeader(Map<String, String> headers) {
        // Each call builds a new Host, so a change to the base URL property takes effect on the
        // next call. Only the header pair is used here.
        Pair<String, String> envHeader = getApiConfig().apiSDK3839Host().envHeader;
        headers.put(envHeader.first, envHeader.second);
    }
}
