/*
 * Submits a payment order. submitPay builds a signed form from PayInfo and posts it to pay/submit,
 * and an anonymous listener turns the JSON reply into a PayResponse carrying a PayData. The reply
 * code chooses the parsing. 1000 brings the order and pay parameters, 2106 brings a tip popup with
 * a link and buttons, and 2102 brings maintenance text that replaces the message. Any other code
 * passes on only the code and message. Each reply that parses goes to loadSuccess whatever its
 * code; request errors go to loadFailure.
 */
package com.m3839.sdk.pay;

import com.m3839.sdk.common.CommonMananger;
import com.m3839.sdk.common.GlobalManager;
import com.m3839.sdk.common.bean.PopButtonInfo;
import com.m3839.sdk.common.bean.PopLinkInfo;
import com.m3839.sdk.common.http.listener.SimpleHttpRequestListener;
import com.m3839.sdk.common.interfaces.OnRequestListener;
import com.m3839.sdk.common.model.AbstractModel;
import com.m3839.sdk.common.util.LogUtils;
import com.m3839.sdk.common.util.SharedDataUtil;
import com.m3839.sdk.common.util.VerifyUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class PaySubmitModel extends AbstractModel<PayHost> implements PayRequester {

    public PaySubmitModel(PayHost host) {
        super(host);
    }

    @Override
    public void submitPay(PayInfo payInfo, String payType, OnRequestListener<PayResponse> callback) {
        SimpleHttpRequestListener listener = new SimpleHttpRequestListener() {
            @Override
            public void onResult(String response) {
                // A parse error is rethrown unchanged from onResult instead of becoming
                // loadFailure, so it propagates to whatever invoked onResult.
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    PayResponse res = new PayResponse();
                    // optInt and optString return defaults instead of throwing, so a reply without
                    // a code gets 0 and lands in the default branch.
                    res.setCode(jsonObject.optInt("code"));
                    res.setMsg(jsonObject.optString("msg"));

                    LogUtils.i(TAG, "code:" + res.getCode() + ":" + res.getMsg());
                    // Parse the data
                    PayData payData = new PayData();
                    // PayData is attached before the switch, so even the default branch gives the
                    // callback a non-null, unfilled data object.
                    res.setData(payData);
                    JSONObject data = jsonObject.optJSONObject("data");
                    switch (res.getCode()) {
                        case 1000:
                            // With code 1000, a missing data object still counts as success,
                            // leaving orderId, payType and payParams unset.
                            if (data != null) {
                                payData.orderId = data.optString("orderId");
                                payData.payType = data.optString("payType");
                                JSONObject payParamsJson = data.optJSONObject("payParams");
                                String payType = payData.payType;
                                // Only wechatH5 fills url and only alipay fills params; any other
                                // payType leaves an empty PayParams.
                                if (payParamsJson != null) {
                                    payData.payParams = new PayData.PayParams();
                                    if ("wechatH5".equals(payType)) { // Wechat H5 payment
                                        payData.payParams.url = payParamsJson.optString("url");
                                    } else if ("alipay".equals(payType)) { // Alipay payment
                                        payData.payParams.params = payParamsJson.optString("params");
                                    }
                                }
                            }
                            callback.loadSuccess(res);
                            break;
                        case 2106:// Show user tips
                            payData.tips = data.optString("tips");
                            payData.content = data.optString("content");
                            // The link is built only when present, and its third PopLinkInfo
                            // argument is always an empty string here.
                            JSONObject linkJson = data.optJSONObject("link");
                            if (linkJson != null) {
                                String name = linkJson.optString("name");
                                String url = linkJson.optString("url");
                                payData.link = new PopLinkInfo(name, url, "");
                            }
                            JSONArray buttonArray = data.optJSONArray("buttons");
                            if (buttonArray != null) {
                                payData.buttons = new ArrayList<>();
                                int length = buttonArray.length();
                                // Buttons keep the server's order; for example, two array entries
                                // become two PopButtonInfo objects at indices 0 and 1.
                                for (int i = 0; i < length; i++) {
                                    JSONObject buttonJson = buttonArray.optJSONObject(i);
                                    String name = buttonJson.optString("name");
                                    String action = buttonJson.optString("action");
                                    payData.buttons.add(new PopButtonInfo(name, action));
                                }
                            }
                            callback.loadSuccess(res);
                            break;
                        case 2102:// Maintenance: the maintenance content becomes the message
                            // The maintenance text replaces msg, so the callback receives it in
                            // place of the server's message.
                            String maintenanceContent = data.optString("maintenanceContent");
                            if (callback != null) {
                                res.setMsg(maintenanceContent);
                                callback.loadSuccess(res);
                            }
                            break;
                        default:
                            if (callback != null) {
                                callback.loadSuccess(res);
                            }
                            break;
                    }
                } catch (Throwable e) {
                    // sneakyThrow throws before it can return, so this throw only marks the branch
                    // as ending.
                    throw sneakyThrow(e);
                }
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.i(TAG, "paySubmit onResponseError code:" + code + ",msg:" + msg);
                if (callback != null) {
                    callback.loadFailure(code, msg);
                }
            }

            // Rethrows the original exception unchanged without declaring it
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast to T is unchecked and erased at runtime, so even a checked exception
                // leaves without being wrapped.
                throw (T) thrown;
            }
        };
        String gameId = CommonMananger.getInstance().getGameId();
        String userId = SharedDataUtil.getUserId();
        // The same millisecond value is signed and sent as "time", so the two must stay identical.
        long timeMillis = System.currentTimeMillis();
        String sign = VerifyUtils.getVerifySign(gameId, userId, "pay/submit", String.valueOf(timeMillis), "YOUR_SIGN_KEY");
        HashMap<String, Object> map = new HashMap<>();
        map.put("gameId", gameId);
        // payInfo must be non-null here, and its fields are sent as given; the user name comes
        // from stored user data.
        map.put("cpOrderId", payInfo.cpOrderId);
        map.put("money", payInfo.money);
        map.put("userName", SharedDataUtil.getUserNick());
        map.put("server", payInfo.server);
        map.put("goodsName", payInfo.goodsName);
        // payType comes from the caller rather than PayInfo, while the reply's payType decides
        // which pay parameters are read back.
        map.put("payType", payType);
        map.put("ext", payInfo.ext);
        map.put("time", timeMillis);
        map.put("sign", sign);
        GlobalManager.getInstance().getHttpManager().requestPost(GlobalManager.getInstance().getApiConfig().apiSDK3839Host().url + "pay/submit", map, PayRequestHelper.getHeaders(), listener);
    }
}
