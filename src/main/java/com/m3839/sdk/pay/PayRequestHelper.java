/*
 * Builds the header map and log URL used by HykbPay's report requests.
 */
package com.m3839.sdk.pay;

import com.m3839.sdk.common.CommonMananger;
import com.m3839.sdk.common.EncryptHelper;
import com.m3839.sdk.common.GlobalManager;
import com.m3839.sdk.common.util.SharedDataUtil;

import java.util.HashMap;
import java.util.Map;

public class PayRequestHelper {
    /**
     * The map holds the package name, a fixed SDK version and the Base64 of the stored user state.
     * GlobalManager then adds its own API headers to the same map.
     */
    public static Map<String, String> getHeaders() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("packageName", CommonMananger.getInstance().getContext().getPackageName());
        hashMap.put("sdkVersion", "1.1.0.0");
        hashMap.put("", EncryptHelper.b64Encode(SharedDataUtil.getUserState()));
        GlobalManager.getInstance().handlerApiHeader(hashMap);
        return hashMap;
    }

    public static String getPayLogUrl() {
        return GlobalManager.getInstance().getApiConfig().apiSDK3839Host().url + "pay/log";
    }
}
