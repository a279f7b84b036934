/*
 * Public entry point for payments. pay copies the caller's HykbPayInfo into a PayInfo and hands it
 * to the singleton PayManager, wrapping the caller's listener in a PayResultAdapter so results
 * come back with the original HykbPayInfo. releaseSDK drops the manager's activity and callback.
 * Both report methods post a map to the pay/log endpoint, using PayRequestHelper headers and a
 * callback object.
 */
package com.m3839.sdk.pay;

import android.app.Activity;

import com.m3839.sdk.common.CommonMananger;
import com.m3839.sdk.common.GlobalManager;
import com.m3839.sdk.common.util.DateUtils;
import com.m3839.sdk.common.util.LogUtils;
import com.m3839.sdk.pay.bean.HykbPayInfo;
import com.m3839.sdk.pay.listener.HykbPayListener;

import java.util.HashMap;

public class HykbPay {
    static String TAG = "";

    public static void pay(Activity activity, HykbPayInfo hykbPayInfo, HykbPayListener hykbPayListener) {
        // The application context is stored first because PayRequestHelper.getHeaders later reads
        // the package name from it.
        CommonMananger.getInstance().setContext(activity.getApplicationContext());
        LogUtils.i(TAG, "pay");
        PayInfo info = new PayInfo(hykbPayInfo.goodsName, hykbPayInfo.money, hykbPayInfo.server, hykbPayInfo.cpOrderId, hykbPayInfo.ext);
        PayManager.InstanceHolder.INSTANCE.startPay(activity, info, new PayResultAdapter(hykbPayListener, hykbPayInfo));
    }

    /**
     * Clears only the activity and callback; the flows, order data and isPaying flag stay as they
     * are.
     */
    public static void releaseSDK() {
        PayManager.InstanceHolder.INSTANCE.clearReferences();
    }

    public static void reportNotifyGoods(String content, String money, String goodsName) {
        String gameId = CommonMananger.getInstance().getGameId();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("", content);
        hashMap.put("money", money);
        hashMap.put("goodsName", goodsName);
        hashMap.put("gameId", gameId);
        hashMap.put("time", DateUtils.getCurrentTime());
        // Same version string as the sdkVersion header built in PayRequestHelper.
        hashMap.put("version", "1.1.0.0");
        GlobalManager.getInstance().getHttpManager().requestPost(PayRequestHelper.getPayLogUrl(), hashMap, PayRequestHelper.getHeaders(), new NotifyReportCallback());
    }

    public static void unityCallBackReport(String content) {
        String gameId = CommonMananger.getInstance().getGameId();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("pay_callback", "unity callback");
        hashMap.put("", content);
        hashMap.put("gameId", gameId);
        hashMap.put("time", DateUtils.getCurrentTime());
        hashMap.put("version", "1.1.0.0");
        GlobalManager.getInstance().getHttpManager().requestPost(PayRequestHelper.getPayLogUrl(), hashMap, PayRequestHelper.getHeaders(), new UnityReportCallback());
    }
}
