package com.m3839.sdk.auxs;

import com.m3839.sdk.common.CommonMananger;
import com.m3839.sdk.common.GlobalManager;
import com.m3839.sdk.common.flow.IFlowFinishListener;
import com.m3839.sdk.common.util.VerifyUtils;

import org.json.JSONObject;

import java.util.Map;

/** The aux API on the 3839 host, and the signed POST its requests share. */
public class ApiUrls implements PageListApi {
    static final String HOST = GlobalManager.getInstance().getApiConfig().apiSDK3839Host().url;
    static final String pageTurnUrl = HOST + "game/forceSdk/pageTurn";
    static final String CONFIG_PATH = "game/forceSdk/config";
    static final String DEVICE_STATUS_PATH = "game/forceSdk/deviceStatus";
    static final String CODE_CHECK_PATH = "game/forceSdk/checkCode";

    /** Posts the body with gameId, time and the sign over the path, as PageTurnFlow does. */
    static void post(String path, Map<String, Object> body, IFlowFinishListener<JSONObject> callback) {
        String gameId = CommonMananger.getInstance().getGameId();
        long timeMillis = System.currentTimeMillis();
        body.put("gameId", gameId);
        body.put("time", timeMillis);
        body.put("sign", VerifyUtils.getVerifySign(gameId, "0", path, String.valueOf(timeMillis), "YOUR_SIGN_KEY"));
        GlobalManager.getInstance().getHttpManager().requestPost(HOST + path, body, HeaderBuilder.buildHeaders(),
                new HttpResponseCallback(null, callback));
    }
}
