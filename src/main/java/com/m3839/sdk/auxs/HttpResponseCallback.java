package com.m3839.sdk.auxs;

import com.m3839.sdk.common.flow.IFlowFinishListener;
import com.m3839.sdk.common.http.listener.SimpleHttpRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads a reply {"code","msg","data"} and hands on its data (null when absent), code and msg. */
public class HttpResponseCallback implements SimpleHttpRequestListener {
    private final IFlowFinishListener<JSONObject> callback;

    /** The api the request went through is not needed to read the reply. */
    public HttpResponseCallback(ApiUrls api, IFlowFinishListener<JSONObject> callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(String response) {
        try {
            JSONObject json = new JSONObject(response);
            callback.onFlowFinish(json.optJSONObject("data"), json.optInt("code"), json.optString("msg"));
        } catch (JSONException e) {
            callback.onFlowFinish(null, -1, e.getMessage());
        }
    }

    @Override
    public void onError(int code, String msg) {
        callback.onFlowFinish(null, code, msg);
    }
}
