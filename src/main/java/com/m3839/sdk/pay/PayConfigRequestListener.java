/*
 * Connects the HTTP layer to the pay config callback. Each reply is parsed, and text that cannot
 * be parsed is reported as failure code -1, the same code a transport error gets.
 */
package com.m3839.sdk.pay;

import com.m3839.sdk.common.http.listener.SimpleHttpRequestListener;

import org.json.JSONException;

/** The HTTP listener of pay/config: the reply read by the repository, or the failure, to the callback. */
public class PayConfigRequestListener implements SimpleHttpRequestListener {
    final PayConfigRepository repository;
    final PayConfigCallback callback;

    public PayConfigRequestListener(PayConfigRepository repository, PayConfigCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onResult(String response) {
        PayFlowResult result;
        try {
            result = repository.parse(response);
        } catch (JSONException e) {
            callback.loadFailure(-1, e.getMessage());
            return;
        }
        // This call sits outside the try, so only parse errors are mapped to -1.
        callback.loadSuccess(result);
    }

    @Override
    public void onError(int code, String msg) {
        // The status and message pass through unchanged; a transport failure arrives here as -1.
        callback.loadFailure(code, msg);
    }
}
