/*
 * Adapts PayCallback to the public HykbPayListener, passing each failure's code and message
 * together with the caller's original HykbPayInfo, which is kept for the success path as well.
 */
package com.m3839.sdk.pay;

import com.m3839.sdk.common.bean.CommonRespCodeBean;
import com.m3839.sdk.common.util.LogUtils;
import com.m3839.sdk.pay.bean.HykbPayInfo;
import com.m3839.sdk.pay.listener.HykbPayListener;

public class PayResultAdapter implements PayCallback {
    final HykbPayListener listener;
    final HykbPayInfo payInfo;

    public PayResultAdapter(HykbPayListener hykbPayListener, HykbPayInfo hykbPayInfo) {
        this.listener = hykbPayListener;
        this.payInfo = hykbPayInfo;
    }

    public void onPayFailure(CommonRespCodeBean commonRespCodeBean) {
        LogUtils.i(HykbPay.TAG, "onPayFailureListener:" + commonRespCodeBean.getCode());
        // A null listener is allowed; the failure is then only logged.
        if (this.listener != null) {
            this.listener.onPayResult(commonRespCodeBean.getCode(), commonRespCodeBean.getMsg(), this.payInfo);
        }
    }
}
