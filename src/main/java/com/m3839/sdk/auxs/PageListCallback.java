/*
 * Turns the page-turn reply's data.list into GameConfigs keyed by page id and hands them, with the
 * code and msg, to the listener of the requester's flow.
 */
package com.m3839.sdk.auxs;

import com.m3839.sdk.common.flow.IFlowFinishListener;

import org.json.JSONArray;
import org.json.JSONObject;

/** Turns the page turn reply's data.list into PageListData for the flow's listener. */
public class PageListCallback implements IFlowFinishListener<JSONObject> {
    private final PageListRequester requester;

    public PageListCallback(PageListRequester requester) {
        this.requester = requester;
    }

    @Override
    public void onFlowFinish(JSONObject data, int code, String msg) {
        // The result stays null when the data or its list is missing, while an empty list gives an
        // empty PageListData.
        PageListData pages = null;
        JSONArray list = data == null ? null : data.optJSONArray("list");
        if (list != null) {
            pages = new PageListData();
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.optJSONObject(i);
                pages.gameConfigs.put(item.optInt("id"), new GameConfig(item.optString("appUrl"), item.optString("webUrl")));
            }
        }
        requester.flow.listener.onFlowFinish(pages, code, msg);
    }
}
