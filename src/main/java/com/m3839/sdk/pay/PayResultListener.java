package com.m3839.sdk.pay;

import com.m3839.sdk.common.bean.CommonRespCodeBean;
import com.m3839.sdk.common.flow.IFlowFinishListener;
import com.m3839.sdk.common.util.LogUtils;
import com.m3839.sdk.pay.listener.HykbPayListener;

public class PayResultListener implements IFlowFinishListener {
    public final PayManager manager;

    public PayResultListener(PayManager payManager) {
        this.manager = payManager;
    }

    @Override // IFlowFinishListener
    public void onFlowFinish(Object obj, int i, String str) {
        PayChannelResult payChannelResult = (PayChannelResult) obj;
        PayManager payManager = this.manager;
        payManager.isPaying.set(false);
        PayCallback payCallback = payManager.callback;
        if (payCallback != null) {
            int code = payChannelResult.code;
            // 9000 marks a successful payment
            if (code == 9000) {
                String msg = payChannelResult.msg;
                PayResultAdapter adapter = (PayResultAdapter) payCallback;
                LogUtils.i(HykbPay.TAG, "onPaySuccessListener:" + code + ",msg:" + msg);
                HykbPayListener listener = adapter.listener;
                if (listener != null) {
                    listener.onPayResult(code, msg, adapter.payInfo);
                }
            } else {
                ((PayResultAdapter) payCallback).onPayFailure(new CommonRespCodeBean(code, payChannelResult.msg));
            }
        }
    }
}
