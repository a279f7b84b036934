package com.m3839.sdk.archives;

import com.m3839.sdk.archives.bean.GameArchivesDataBean;
import com.m3839.sdk.common.http.listener.DefaultHttpRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads the reply to a save: code 1000 hands the acknowledgement in data to the callback (other codes fail). */
public class SaveArchivesHttpCallback extends DefaultHttpRequestListener {
    private final SaveArchivesCallback callback;

    public SaveArchivesHttpCallback(ArchivesModel model, SaveArchivesCallback callback) {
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
