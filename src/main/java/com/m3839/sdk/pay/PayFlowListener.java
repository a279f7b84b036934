package com.m3839.sdk.pay;

import com.m3839.sdk.common.bean.CommonRespCodeBean;
import com.m3839.sdk.common.flow.IFlowFinishListener;

import java.util.ArrayList;

public class PayFlowListener implements IFlowFinishListener {
    public final PayManager manager;

    public PayFlowListener(PayManager payManager) {
        this.manager = payManager;
    }

    @Override // IFlowFinishListener
    public void onFlowFinish(Object obj, int code, String msg) {
        PayFlowResult payFlowResult = (PayFlowResult) obj;
        if (payFlowResult != null) {
            PayManager payManager = this.manager;
            // Keep a copy of the result for the payment step
            PayFlowResult copy = new PayFlowResult();
            copy.channelList = new ArrayList<>(payFlowResult.channelList);
            copy.extraList = new ArrayList<>(payFlowResult.extraList);
            copy.orderId = payFlowResult.orderId;
            copy.status = payFlowResult.status;
            copy.message = payFlowResult.message;
            payManager.orderInfo = copy;
            PayManager.startPayFlow(this.manager);
            return;
        }
        this.manager.isPaying.set(false);
        PayCallback payCallback = this.manager.callback;
        if (payCallback != null) {
            ((PayResultAdapter) payCallback).onPayFailure(new CommonRespCodeBean(code, msg));
        }
    }
}
