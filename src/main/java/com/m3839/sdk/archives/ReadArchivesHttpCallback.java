package com.m3839.sdk.archives;

import com.m3839.sdk.archives.bean.GameArchivesDataBean;

import org.json.JSONObject;

/** The reply to a read: its data is one slot. */
public class ReadArchivesHttpCallback extends ArchivesHttpCallback<GameArchivesDataBean> {

    public ReadArchivesHttpCallback(ArchivesModel model, ReadArchivesCallback callback) {
        super(callback.presenter, callback);
    }

    @Override
    GameArchivesDataBean parse(JSONObject reply) {
        return GameArchivesDataBean.parse(reply.optJSONObject("data"));
    }
}
