package com.m3839.sdk.archives;

import com.m3839.sdk.archives.bean.GameArchivesDataBean;
import com.m3839.sdk.common.http.listener.DefaultHttpRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads the reply to a read: code 1000 hands the slot in data to the callback (other codes fail). */
public class ReadArchivesHttpCallback extends DefaultHttpRequestListener {
    private final ReadArchivesCallback callback;

    public ReadArchivesHttpCallback(ArchivesModel model, ReadArchivesCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(String response) {
        super.onResult(response);
        JSONObject json;
        try {
            json = new JSONObject(response);
        } catch (JSONException e) {
            onError(-1, e.getMessage());
            return;
        }
        int code = json.optInt("code");
        if (code == 1000) {
            callback.loadSuccess(GameArchivesDataBean.parse(json.optJSONObject("data")));
        } else {
            callback.loadFailure(code, json.optString("msg"));
        }
    }

    /** A transport failure: the view shows its network dialog and the listener fails. */
    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        ArchivesView view = callback.presenter.view;
        if (view != null && !view.isFinishing()) {
            view.showNetworkBadDialog();
        }
        callback.loadFailure(code, msg);
    }
}
