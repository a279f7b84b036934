/*
 * Receives the config flow's answer. On code 1000 with data, it stores each feature's config and
 * builds UI infos from its texts; in every case it then reports the code and msg to the init
 * listener, if one is set.
 */
package com.m3839.sdk.auxs;

import com.m3839.sdk.auxs.data.HykbActivationUiInfo;
import com.m3839.sdk.auxs.data.HykbGiftUiInfo;
import com.m3839.sdk.common.flow.IFlowFinishListener;

/** Keeps the loaded config in the state, marks it initialized and tells the init listener. */
public class ConfigFinishListener implements IFlowFinishListener<ConfigData> {
    private final AuxSdkState state;

    public ConfigFinishListener(AuxSdkState state) {
        this.state = state;
    }

    @Override
    public void onFlowFinish(ConfigData data, int code, String msg) {
        // A failed load sets initialized to false but leaves earlier configs and UI infos as they
        // were.
        state.initialized = code == 1000 && data != null;
        if (state.initialized) {
            ActivationConfig activation = state.activationState = data.activation;
            ActivationConfig gift = state.giftState = data.gift;
            // A feature missing from the reply gets a null UI info, not an empty one.
            state.activationUiInfo = activation == null ? null
                    : new HykbActivationUiInfo(activation.title, activation.tip, activation.linkName, activation.linkUrl);
            state.giftUiInfo = gift == null ? null : new HykbGiftUiInfo(gift.title, gift.tip, gift.linkName, gift.linkUrl);
        }
        if (state.initListener != null)
            state.initListener.onResult(code, msg);
    }
}
