/*
 * Receives the PayFlow outcome, clears isPaying and routes the channel result to the caller. Code
 * 9000 goes straight to the adapter's HykbPayListener. Any other code is wrapped in a
 * CommonRespCodeBean and sent through onPayFailure. The code and msg parameters are not used.
 */
package com.m3839.sdk.pay;

import com.m3839.sdk.common.bean.CommonRespCodeBean;
import com.m3839.sdk.common.flow.IFlowFinishListener;
import com.m3839.sdk.common.util.LogUtils;
import com.m3839.sdk.pay.listener.HykbPayListener;

public class PayResultListener implements IFlowFinishListener<PayChannelResult> {
    public final PayManager manager;

    public PayResultListener(PayManager payManager) {
        this.manager = payManager;
    }

    @Override
    public void onFlowFinish(PayChannelResult payChannelResult, int code, String msg) {
        PayManager payManager = this.manager;
        payManager.isPaying.set(false);
        PayCallback payCallback = payManager.callback;
        if (payCallback != null) {
            // 9000 marks a successful payment
            if (payChannelResult.code == 9000) {
                // The success path needs the PayResultAdapter that HykbPay.pay creates, because it
                // reads that adapter's listener and payInfo fields.
                PayResultAdapter adapter = (PayResultAdapter) payCallback;
                LogUtils.i(HykbPay.TAG, "onPaySuccessListener:" + payChannelResult.code + ",msg:" + payChannelResult.msg);
                HykbPayListener listener = adapter.listener;
                if (listener != null) {
                    listener.onPayResult(payChannelResult.code, payChannelResult.msg, adapter.payInfo);
                }
            } else {
                payCallback.onPayFailure(new CommonRespCodeBean(payChannelResult.code, payChannelResult.msg));
            }
        }
    }
}
