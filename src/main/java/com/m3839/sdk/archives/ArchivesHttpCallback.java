package com.m3839.sdk.archives;

import com.m3839.sdk.common.http.listener.DefaultHttpRequestListener;
import com.m3839.sdk.common.interfaces.OnRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads an archive reply: code 1000 hands its data to the callback, other codes fail it. */
abstract class ArchivesHttpCallback<T> extends DefaultHttpRequestListener {
    private final ArchivesPresenterImpl presenter;
    private final OnRequestListener<T> callback;

    ArchivesHttpCallback(ArchivesPresenterImpl presenter, OnRequestListener<T> callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    /** The data of a reply with code 1000. */
    abstract T parse(JSONObject reply);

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
            callback.loadSuccess(parse(json));
        } else {
            callback.loadFailure(code, json.optString("msg"));
        }
    }

    /** A transport failure: the view shows its network dialog and the listener fails. */
    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        ArchivesView view = presenter.view;
        if (view != null && !view.isFinishing()) {
            view.showNetworkBadDialog();
        }
        callback.loadFailure(code, msg);
    }
}
