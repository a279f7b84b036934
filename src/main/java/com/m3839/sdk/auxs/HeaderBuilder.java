/*
 * Builds a new header map on each call with the app package name and a fixed SDK version.
 * GlobalManager.handlerApiHeader then adds its own API headers before the map is returned.
 */
package com.m3839.sdk.auxs;

import com.m3839.sdk.common.CommonMananger;
import com.m3839.sdk.common.GlobalManager;

import java.util.HashMap;
import java.util.Map;

public class HeaderBuilder {
    public static Map<String, String> buildHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("packageName", CommonMananger.getInstance().getContext().getPackageName());
        headers.put("sdkVersion", "1.0.8.0");
        GlobalManager.getInstance().handlerApiHeader(headers);
        return headers;
    }
}
