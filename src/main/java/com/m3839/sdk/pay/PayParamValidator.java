/*
 * Checks whether a payment request may go ahead and returns true when the caller should stop,
 * false when payment may proceed. The checks run in a fixed order: activity, network, SDK init,
 * double click, product name, amount, order id, then login state. Most failing checks hand a
 * specific error bean to the callback before returning. The toast for a bad network is the only
 * user-visible message shown here directly.
 */
package com.m3839.sdk.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.m3839.sdk.common.CommonMananger;
import com.m3839.sdk.common.bean.CommonRespCodeBean;
import com.m3839.sdk.common.util.ConditionUtils;
import com.m3839.sdk.common.util.NetworkUtils;
import com.m3839.sdk.common.util.SharedDataUtil;
import com.m3839.sdk.common.util.ToastUtil;

public class PayParamValidator {

    // The parameter verification before payment is carried out
    public static boolean validatePayParams(Activity activity, PayInfo payInfo, PayCallback callback) {
        // A null activity is reported as a parameter error only when a callback is present to
        // receive it.
        if (activity == null && callback != null) {
            CommonRespCodeBean errorBean = CommonRespCodeBean.errorParam();
            callback.onPayFailure(errorBean);
            return true;
        }
        // Detect network
        if (!NetworkUtils.isConnected(activity)) {
            ToastUtil.showToast(CommonMananger.getInstance().getContext().getResources().getString(com.m3839.sdk.common.R.string.hykb_common_network_bad));
            if (callback != null) {
                CommonRespCodeBean errorBean = CommonRespCodeBean.errorNetwork();
                callback.onPayFailure(errorBean);
            }
            return true;
        }
        if (!CommonMananger.getInstance().isInitOk()) {
            if (callback != null) {
                CommonRespCodeBean errorBean = CommonRespCodeBean.errorInitNot();
                callback.onPayFailure(errorBean);
                return true;
            }
        }
        // A repeated tap inside the double-click window is rejected silently, returning true with
        // no callback call, so the request is just dropped.
        if (ConditionUtils.isFastDoubleClick()) {
            return true;
        }

        // Every payInfo check is guarded by a null test, so a null payInfo skips all name, amount
        // and order checks and goes straight to the login check.
        if (payInfo != null && TextUtils.isEmpty(payInfo.goodsName)) {
            if (callback != null) {
                CommonRespCodeBean errorBean = CommonRespCodeBean.errorPayParamGood();
                callback.onPayFailure(errorBean);
            }
            return true;
        }

        // Names longer than 16 characters are rejected. The emptiness check above has already
        // returned for a null name, so length() here runs on a non-null string.
        if (payInfo != null && payInfo.goodsName.length() > 16) {
            if (callback != null) {
                CommonRespCodeBean errorBean = CommonRespCodeBean.errorPayParamGoodLong();
                callback.onPayFailure(errorBean);
                return true;
            }
        }
        // Money must be above 0 and at most 50000. For example, 0 fails here, 50000 passes both
        // checks and 50001 fails the next one.
        if (payInfo != null && payInfo.money <= 0) {
            if (callback != null) {
                CommonRespCodeBean errorBean = CommonRespCodeBean.errorPayParamMoney();
                callback.onPayFailure(errorBean);
                return true;
            }
        }

        if (payInfo != null && payInfo.money > 50000) {
            if (callback != null) {
                CommonRespCodeBean errorBean = CommonRespCodeBean.errorPayParamMoneyLong();
                callback.onPayFailure(errorBean);
                return true;
            }
        }

        if (payInfo != null && TextUtils.isEmpty(payInfo.cpOrderId)) {
            if (callback != null) {
                CommonRespCodeBean errorBean = CommonRespCodeBean.errorPayParamOrderId();
                callback.onPayFailure(errorBean);
            }
            return true;
        }
        // The order id follows the same pattern as the name: it must be non-empty first, then at
        // most 128 characters long.
        if (payInfo != null && payInfo.cpOrderId.length() > 128) {
            if (callback != null) {
                CommonRespCodeBean errorBean = CommonRespCodeBean.errorPayParamOrderIdLong();
                callback.onPayFailure(errorBean);
                return true;
            }
        }

        // An empty stored user state is treated as not logged in, which is why this check runs
        // after all parameter checks.
        if (TextUtils.isEmpty(SharedDataUtil.getUserState())) {
            if (callback != null) {
                CommonRespCodeBean errorBean = CommonRespCodeBean.errorNotLogin();
                callback.onPayFailure(errorBean);
            }
            return true;
        }
        // Reaching this line means no check stopped the request, so the caller may start payment.
        return false;
    }
}
