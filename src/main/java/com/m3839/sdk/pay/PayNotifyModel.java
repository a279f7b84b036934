/*
 * Posts a payment notification for an order to the pay/notify endpoint, sending the order id and
 * content along with the game id from the common manager. The response goes to a default listener
 * created for each call, so callers get nothing back.
 */
package com.m3839.sdk.pay;

import com.m3839.sdk.common.CommonMananger;
import com.m3839.sdk.common.GlobalManager;
import com.m3839.sdk.common.http.listener.DefaultHttpRequestListener;

import java.util.HashMap;

public class PayNotifyModel implements PayNotifier {
    public PayNotifyView view;
    public PayNotifyHandler notifier;

    public PayNotifyModel(PayNotifyView view) {
        this.view = view;
        notifier = new DefaultPayNotifyHandler();
    }

    public void submitNotify(String orderId, String content) {
        DefaultHttpRequestListener listener = new DefaultHttpRequestListener();
        String gameId = CommonMananger.getInstance().getGameId();
        HashMap<String, Object> map = new HashMap<>();
        map.put("gameId", gameId);
        map.put("orderId", orderId);
        map.put("content", content);
        // The version is a fixed value sent with every notification, whereas pay/config and
        // pay/submit send a time and a signature instead.
        map.put("version", "1.1.0.0");
        GlobalManager.getInstance().getHttpManager().requestPost(
                GlobalManager.getInstance().getApiConfig().apiSDK3839Host().url + "pay/notify",
                map, PayRequestHelper.getHeaders(), listener);
    }


}
