package com.m3839.sdk.archives;

import com.m3839.sdk.archives.bean.GameArchivesDataBean;
import com.m3839.sdk.common.http.listener.DefaultHttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Reads the reply to a list: code 1000 hands the slots in data, in order, to the callback. */
public class LoadAllArchivesHttpCallback extends DefaultHttpRequestListener {
    private final LoadAllArchivesCallback callback;

    public LoadAllArchivesHttpCallback(ArchivesModel model, LoadAllArchivesCallback callback) {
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
            JSONArray array = json.optJSONArray("data");
            List<GameArchivesDataBean> list = new ArrayList<>();
            for (int i = 0; array != null && i < array.length(); i++) {
                list.add(GameArchivesDataBean.parse(array.optJSONObject(i)));
            }
            callback.loadSuccess(list);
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
