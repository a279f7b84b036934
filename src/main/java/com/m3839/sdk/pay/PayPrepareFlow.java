/*
 * Runs the preparation step of payment. start posts a signed request to pay/config, and the reply
 * passes through a request listener and a config callback into the controller built in the
 * constructor. That controller is given this object as its host, which supplies login-limit
 * handling, the activity's state and finishFlow. The casts in start need the delegate to be a
 * PayFlowController whose config source is a PayConfigRepository.
 */
package com.m3839.sdk.pay;

import android.app.Activity;

import com.m3839.sdk.common.CommonMananger;
import com.m3839.sdk.common.GlobalManager;
import com.m3839.sdk.common.flow.IFlow;
import com.m3839.sdk.common.flow.IFlowFinishListener;
import com.m3839.sdk.common.util.SharedDataUtil;
import com.m3839.sdk.common.util.VerifyUtils;
import com.m3839.sdk.login.HykbLogin;
import com.m3839.sdk.login.LoginManager;

import java.util.HashMap;

/**
 * Payment flow: requests the pay config and reports the end of the flow
 * to the {@link IFlowFinishListener}.
 */
public class PayPrepareFlow implements IFlow, PayFlowHost {
    public PayFlowDelegate flow;
    public Activity activity;
    public IFlowFinishListener<PayFlowResult> listener;

    public PayPrepareFlow(Activity activity, IFlowFinishListener<PayFlowResult> listener) {
        this.activity = activity;
        this.listener = listener;
        this.flow = new PayFlowController(this);
    }

    @Override
    public void start() {
        // Both casts throw ClassCastException if flow or its config source is some other
        // implementation.
        PayFlowController controller = (PayFlowController) flow;
        PayConfigSource configSource = controller.configSource;
        PayConfigCallback callback = new PayConfigCallback(controller);
        PayConfigRepository repository = (PayConfigRepository) configSource;
        PayConfigRequestListener requestListener = new PayConfigRequestListener(repository, callback);
        String gameId = CommonMananger.getInstance().getGameId();
        String userId = SharedDataUtil.getUserId();
        // One timestamp is used for both the signature and the time field, so the signed value and
        // the sent value match.
        long currentTimeMillis = System.currentTimeMillis();
        String sign = VerifyUtils.getVerifySign(gameId, userId, "pay/config", String.valueOf(currentTimeMillis),
                "YOUR_SIGN_KEY");
        HashMap<String, Object> map = new HashMap<>();
        map.put("gameId", gameId);
        map.put("time", currentTimeMillis);
        map.put("sign", sign);
        GlobalManager.getInstance().getHttpManager()
                .requestPost(GlobalManager.getInstance().getApiConfig().apiSDK3839Host().url + "pay/config", map,
                        PayRequestHelper.getHeaders(), requestListener);
    }

    @Override
    public void showNetworkBadDialog() {

    }

    @Override
    public void onLoginLimit(int code, String msg) {
        // Logs the user out first, then shows the server message in a dialog whose two buttons
        // carry the exit label with code 20003 and the reset label with code 20005.
        HykbLogin.logout(activity);
        LoginManager.getInstance().showLoginLimitDialog(msg,
                CommonMananger.getInstance().getContext().getString(R.string.hykb_common_exit),
                20003,
                CommonMananger.getInstance().getContext().getString(R.string.hykb_common_login_reset),
                20005);
    }

    /**
     * Finishes with a null result and only the code and message; with a null listener this does
     * nothing.
     */
    public void finishFlow(int code, String msg) {
        if (listener != null) {
            listener.onFlowFinish(null, code, msg);
        }
    }

    @Override
    public boolean isFinishing() {
        // Throws NullPointerException if the flow was built with a null activity.
        return activity.isFinishing();
    }
}
