package com.m3839.sdk.auxs;

import com.m3839.sdk.common.CommonMananger;

import java.util.HashMap;
import java.util.Map;

public class CodeCheckApiImpl implements CodeCheckApi {
    /** Checks the code of the type (1 activation, 2 gift) for the device; the callback gets the code back. */
    public void requestCodeCheck(String code, int type, CodeCheckCallback callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("device", CommonMananger.getInstance().getDevice());
        body.put("code", code);
        body.put("type", type);
        ApiUrls.post(ApiUrls.CODE_CHECK_PATH, body, (data, resultCode, msg) -> callback.onFlowFinish(code, resultCode, msg));
    }
}
