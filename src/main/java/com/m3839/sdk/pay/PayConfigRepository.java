/*
 * Turns the pay/config reply text into a PayFlowResult. Malformed outer JSON throws JSONException
 * to the caller, while missing fields fall back to the opt defaults.
 */
package com.m3839.sdk.pay;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/** Reads the pay config reply: its code and msg, and the channels, extra lines and order of its data. */
public class PayConfigRepository implements PayConfigSource {

    public PayFlowResult parse(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        PayFlowResult result = new PayFlowResult();
        // optInt gives 0 and optString gives "" when the key is missing.
        result.status = json.optInt("code");
        result.message = json.optString("msg");
        JSONObject data = json.optJSONObject("data");
        // Without data, the lists keep whatever PayFlowResult starts them with, and orderId is
        // left as PayFlowResult sets it.
        if (data != null) {
            addAll(result.channelList, data.optJSONArray("channels"));
            addAll(result.extraList, data.optJSONArray("extra"));
            result.orderId = data.optString("orderId");
        }
        return result;
    }

    private static void addAll(List<String> list, JSONArray array) {
        // A missing array adds nothing. Items that are not strings are added in their string form.
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optString(i));
        }
    }
}
