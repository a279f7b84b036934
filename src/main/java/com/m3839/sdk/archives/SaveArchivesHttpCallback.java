package com.m3839.sdk.archives;

import com.m3839.sdk.archives.bean.GameArchivesDataBean;

import org.json.JSONObject;

/** The reply to a save: its data is one slot. */
public class SaveArchivesHttpCallback extends ArchivesHttpCallback<GameArchivesDataBean> {

    public SaveArchivesHttpCallback(ArchivesModel model, SaveArchivesCallback callback) {
        super(callback.presenter, callback);
    }

    @Override
    GameArchivesDataBean parse(JSONObject reply) {
        return GameArchivesDataBean.parse(reply.optJSONObject("data"));
    }
}
