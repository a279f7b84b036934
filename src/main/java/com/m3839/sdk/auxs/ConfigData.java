package com.m3839.sdk.auxs;

import org.json.JSONObject;

/** The config reply: each feature's config, null when the reply has none. */
public class ConfigData {
    public final ActivationConfig activation;
    public final ActivationConfig gift;

    ConfigData(JSONObject data) {
        activation = read(data.optJSONObject("activation"));
        gift = read(data.optJSONObject("gift"));
    }

    private static ActivationConfig read(JSONObject json) {
        return json == null ? null : new ActivationConfig(json);
    }
}
