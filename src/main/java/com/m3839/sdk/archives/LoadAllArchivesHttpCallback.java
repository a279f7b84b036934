package com.m3839.sdk.archives;

import com.m3839.sdk.archives.bean.GameArchivesDataBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** The reply to a list: its data is the slots, read item by item in the server's order. */
public class LoadAllArchivesHttpCallback extends ArchivesHttpCallback<List<GameArchivesDataBean>> {

    public LoadAllArchivesHttpCallback(ArchivesModel model, LoadAllArchivesCallback callback) {
        super(callback.presenter, callback);
    }

    @Override
    List<GameArchivesDataBean> parse(JSONObject reply) {
        JSONArray array = reply.optJSONArray("data");
        List<GameArchivesDataBean> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(GameArchivesDataBean.parse(array.optJSONObject(i)));
        }
        return list;
    }
}
