/*
 * Singleton that runs one payment at a time in two stages: PayPrepareFlow, whose result arrives in
 * PayFlowListener, then PayFlow, whose result arrives in PayResultListener. Its fields are the
 * state shared between these stages. isPaying is set here and cleared by either listener when the
 * attempt ends.
 */
package com.m3839.sdk.pay;

import android.app.Activity;

import com.m3839.sdk.common.base.AbstractManager;
import com.m3839.sdk.common.util.AssetsUtils;
import com.m3839.sdk.common.util.LogUtils;
import com.m3839.sdk.common.util.ToastUtil;

import java.util.concurrent.atomic.AtomicBoolean;

public class PayManager extends AbstractManager {
    public PayCallback callback;
    public PayFlowResult orderInfo;
    public PayInfo payInfo;
    public PayPrepareFlow prepareFlow;
    public PayFlow payFlow;
    /**
     * While true, any further startPay call returns without invoking its callback.
     */
    public AtomicBoolean isPaying = new AtomicBoolean(false);

    public static class InstanceHolder {
        public static final PayManager INSTANCE = new PayManager();
    }

    public void clearReferences() {
        this.activity = null;
        this.callback = null;
    }

    public void startPay(Activity activity, PayInfo payInfo, PayCallback payCallback) {
        // These are replaced before the isPaying check, so a dropped call still changes where a
        // running payment reports.
        this.activity = activity;
        this.callback = payCallback;
        if (!AssetsUtils.hasConfig(activity, "hykb_pay.ini")) {
            ToastUtil.showToast("找不到该功能的配置文件，请查看SDK的接入文档");
        } else if (!PayParamValidator.validatePayParams(activity, payInfo, payCallback)) {
            if (this.isPaying.get()) {
                LogUtils.i(this.TAG, "isPaying == true");
                return;
            }
            this.isPaying.set(true);
            LogUtils.i(this.TAG, "PayInfo = " + payInfo.toString());
            this.payInfo = payInfo;
            // The prepare flow is built once and reused, receiving the first payment's activity
            // only; PayFlow is rebuilt for every payment.
            if (this.prepareFlow == null) {
                this.prepareFlow = new PayPrepareFlow(this.activity, new PayFlowListener(this));
            }
            this.prepareFlow.start();
        }
    }

    public static void startPayFlow(PayManager payManager) {
        payManager.payFlow = new PayFlow(payManager.activity, payManager.orderInfo, payManager.payInfo, new PayResultListener(payManager));
        payManager.payFlow.start();
    }
}
