package com.m3839.sdk.auxs;

import org.json.JSONObject;

/** One feature's config: its mode (1 on), its end time in seconds and its dialog texts. */
public class ActivationConfig {
    public final int mode;
    public final long endTime;
    public final String title;
    public final String tip;
    public final String linkName;
    public final String linkUrl;

    ActivationConfig(JSONObject json) {
        mode = json.optInt("mode");
        endTime = json.optLong("endTime");
        title = json.optString("title");
        tip = json.optString("tip");
        linkName = json.optString("linkName");
        linkUrl = json.optString("linkUrl");
    }

    public boolean isExpired() {
        return System.currentTimeMillis() / 1000 > endTime;
    }
}
