/*
 * Posts an empty body to the config path, with ApiUrls.post adding the game id, time and sign, and
 * wraps any reply data in ConfigData; the activity argument is not kept.
 */
package com.m3839.sdk.auxs;

import android.app.Activity;

import com.m3839.sdk.common.flow.IFlow;
import com.m3839.sdk.common.flow.IFlowFinishListener;

import java.util.HashMap;

/** Loads the aux config of the game. */
public class ConfigFlow implements IFlow {
    private final IFlowFinishListener<ConfigData> listener;

    public ConfigFlow(Activity activity, IFlowFinishListener<ConfigData> listener) {
        this.listener = listener;
    }

    @Override
    public void start() {
        ApiUrls.post(ApiUrls.CONFIG_PATH, new HashMap<>(),
                (data, code, msg) -> listener.onFlowFinish(data == null ? null : new ConfigData(data), code, msg));
    }
}
