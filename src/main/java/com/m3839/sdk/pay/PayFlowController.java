package com.m3839.sdk.pay;

/** Ends the prepare flow by the pay config reply. */
public class PayFlowController implements PayFlowDelegate {
    /** The server's code for a player who may not pay. */
    static final int CODE_LOGIN_LIMIT = 2103;
    final PayPrepareFlow host;
    public PayConfigSource configSource = new PayConfigRepository();

    public PayFlowController(PayPrepareFlow host) {
        this.host = host;
    }

    @Override
    public void onConfig(PayFlowResult result) {
        if (result.status == 1000) {
            if (host.listener != null) {
                host.listener.onFlowFinish(result, result.status, result.message);
            }
            return;
        }
        if (result.status == CODE_LOGIN_LIMIT) {
            host.onLoginLimit(result.status, result.message);
        }
        host.finishFlow(result.status, result.message);
    }

    @Override
    public void onNetworkError(int code, String msg) {
        host.showNetworkBadDialog();
        host.finishFlow(code, msg);
    }
}
