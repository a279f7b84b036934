/*
 * Receives the outcome of PayManager's preparation flow. A non-null result is copied into the
 * manager as orderInfo and the payment flow is started. A null result ends the attempt and reports
 * code and msg as a failure.
 */
package com.m3839.sdk.pay;

import com.m3839.sdk.common.bean.CommonRespCodeBean;
import com.m3839.sdk.common.flow.IFlowFinishListener;

import java.util.ArrayList;

public class PayFlowListener implements IFlowFinishListener<PayFlowResult> {
    public final PayManager manager;

    public PayFlowListener(PayManager payManager) {
        this.manager = payManager;
    }

    @Override
    public void onFlowFinish(PayFlowResult payFlowResult, int code, String msg) {
        if (payFlowResult != null) {
            // Keep a copy of the result for the payment step
            PayFlowResult copy = new PayFlowResult();
            copy.channelList = new ArrayList<>(payFlowResult.channelList);
            copy.extraList = new ArrayList<>(payFlowResult.extraList);
            copy.orderId = payFlowResult.orderId;
            copy.status = payFlowResult.status;
            copy.message = payFlowResult.message;
            this.manager.orderInfo = copy;
            PayManager.startPayFlow(this.manager);
            return;
        }
        // isPaying is cleared before the callback runs, so a listener that starts a new payment
        // inside onPayFailure is not dropped by startPay's guard.
        this.manager.isPaying.set(false);
        PayCallback payCallback = this.manager.callback;
        if (payCallback != null) {
            payCallback.onPayFailure(new CommonRespCodeBean(code, msg));
        }
    }
}
