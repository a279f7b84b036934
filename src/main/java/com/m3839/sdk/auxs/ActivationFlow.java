/*
 * Posts the device id to the device-status path through ApiUrls.post, which adds the game id, time
 * and sign. The reply counts as activated only when its data exists and its status is 1, so a
 * failure or missing data both give false, passed on with the server's code and msg.
 */
package com.m3839.sdk.auxs;

import com.m3839.sdk.common.CommonMananger;
import com.m3839.sdk.common.flow.IFlow;
import com.m3839.sdk.common.flow.IFlowFinishListener;

import java.util.HashMap;
import java.util.Map;

/** Asks whether the device is activated; the callback gets the answer (false when it failed). */
public class ActivationFlow implements IFlow {
    private final IFlowFinishListener<Boolean> callback;

    public ActivationFlow(IFlowFinishListener<Boolean> callback) {
        this.callback = callback;
    }

    @Override
    public void start() {
        Map<String, Object> body = new HashMap<>();
        body.put("device", CommonMananger.getInstance().getDevice());
        ApiUrls.post(ApiUrls.DEVICE_STATUS_PATH, body,
                (data, code, msg) -> callback.onFlowFinish(data != null && data.optInt("status") == 1, code, msg));
    }
}
