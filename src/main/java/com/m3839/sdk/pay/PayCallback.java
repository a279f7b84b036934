/*
 * Callback through which PayManager's flows report a failed payment.
 */
package com.m3839.sdk.pay;

import com.m3839.sdk.common.bean.CommonRespCodeBean;

public interface PayCallback {
    void onPayFailure(CommonRespCodeBean commonRespCodeBean);
}
