/*
 * Static facade for the auxiliary SDK, and every call works on the AuxSdkState singleton. init
 * records the activity and game settings, builds the config, gift, activation and page flows once
 * each, and starts the config flow. The code-check methods store the caller's listener first, so
 * that notifyResult can report early failures. The parameterless checks show a code dialog or run
 * an activation flow only after init has set initialized and a non-expired state exists. The
 * overloads that take a code call the check API directly.
 */
package com.m3839.sdk.auxs;

import android.app.Activity;

import com.m3839.sdk.auxs.data.HykbActivationUiInfo;
import com.m3839.sdk.auxs.data.HykbGiftUiInfo;
import com.m3839.sdk.auxs.listener.HykbAuxActivationCheckListener;
import com.m3839.sdk.auxs.listener.HykbAuxActivationListener;
import com.m3839.sdk.auxs.listener.HykbAuxGiftListener;
import com.m3839.sdk.auxs.listener.HykbAuxInitListener;
import com.m3839.sdk.auxs.ui.CheckCodeDialog;
import com.m3839.sdk.common.CommonMananger;
import com.m3839.sdk.common.util.AssetsUtils;
import com.m3839.sdk.common.util.ToastUtil;

public class HykbAuxSDK {
    /**
     * 初始化辅助 SDK
     * @param activity 游戏 Activity
     * @param gameId 游戏 ID
     * @param orientation 屏幕方向
     * @param initListener 初始化结果回调
     */
    public static void init(Activity activity, String gameId, int orientation, HykbAuxInitListener initListener) {
        // The activity, listener and common settings are stored before the config-file check, so
        // they are set even when init stops early.
        AuxSdkState instance = AuxSdkState.InstanceHolder.instance;
        instance.activity = activity;
        instance.initListener = initListener;
        CommonMananger.getInstance().setContext(activity);
        CommonMananger.getInstance().setGameId(gameId);
        CommonMananger.getInstance().setOrientation(orientation);
        // Without the asset hykb_auxs.ini, init shows a toast and returns before any flow is
        // built; initialized is not set here.
        if (!AssetsUtils.hasConfig(activity, "hykb_auxs.ini")) {
            ToastUtil.showToast("找不到该功能的配置文件，请查看SDK的接入文档");
            return;
        }

        // Each listener is created before its flow because the flow constructor takes it. The null
        // checks mean a repeated init reuses flows built with the first activity, even though
        // instance.activity is replaced.
        if (null == instance.configFinishListener)
            instance.configFinishListener = new ConfigFinishListener(instance);

        if (null == instance.initFlow)
            instance.initFlow = new ConfigFlow(instance.activity, instance.configFinishListener);

        if (null == instance.giftFinishListener)
            instance.giftFinishListener = new GiftCodeFinishListener(instance);

        if (null == instance.giftFlow)
            instance.giftFlow = new CodeDialogFlow(instance.activity, instance.giftFinishListener);

        if (null == instance.activationFinishListener)
            instance.activationFinishListener = new ActivationCodeFinishListener(instance);

        if (null == instance.activationFlow)
            instance.activationFlow = new CodeDialogFlow(instance.activity, instance.activationFinishListener);

        if (null == instance.pageFinishListener)
            instance.pageFinishListener = new PageListFinishListener(instance);

        if (null == instance.pageTurnFlow)
            instance.pageTurnFlow = new PageTurnFlow(instance.pageFinishListener);

        // The config flow is restarted on every init call, including repeated ones.
        instance.initFlow.start();
    }

    /**
     * 检测激活码是否有效
     * @param device 设备标识
     * @param activationListener 激活码检测结果回调
     */
    public static void checkActivationCode(String device, HykbAuxActivationListener activationListener) {
        AuxSdkState instance = AuxSdkState.InstanceHolder.instance;
        CommonMananger.getInstance().setDevice(device);
        // The listener is stored before the initialized check so that the failure result (type 1,
        // code 2) reaches it.
        instance.activationListener = activationListener;
        if (!instance.initialized) {
            instance.notifyResult(1, 2, "Please make sure sdk init success first.");
            return;
        }
        ActivationConfig activationState = instance.activationState;
        // Activation runs only when the state exists, has not expired and has mode 1; any other
        // case reports 1001.
        if (null != activationState && !activationState.isExpired() && activationState.mode == 1) {
            // The check flow is built lazily and reused across calls.
            if (null == instance.activationCheckFlow)
                instance.activationCheckFlow = new ActivationFlow(new ActivationCallback(instance));
            instance.activationCheckFlow.start();
            return;
        }
        instance.notifyResult(1, 1001, "激活码功能未开启");
    }

    public static void closeGiftUI() {
        CodeFlow giftFlow = AuxSdkState.InstanceHolder.instance.giftFlow;
        if (null != giftFlow) {
            CheckCodeDialog dialog = ((CodeDialogFlow) giftFlow).dialog;
            // Only a dialog of type 2, the type passed when the gift dialog is shown, is
            // dismissed.
            if (null != dialog && dialog.dialogType == 2)
                dialog.dismiss();
        }
    }

    /**
     * 检测礼包码是否有效
     * @param device 设备标识
     * @param giftListener 礼包码检测结果回调
     */
    public static void checkGiftCode(String device, HykbAuxGiftListener giftListener) {
        AuxSdkState instance = AuxSdkState.InstanceHolder.instance;
        CommonMananger.getInstance().setDevice(device);
        instance.giftListener = giftListener;
        if (!instance.initialized) {
            instance.notifyResult(2, 2, "Please make sure sdk init success first.");
            return;
        }
        ActivationConfig giftState = instance.giftState;
        // Unlike activation, gift checks do not test mode; a present, non-expired state is enough
        // to show the dialog with type 2.
        if (null != giftState && !giftState.isExpired()) {
            ((CodeDialogFlow) instance.giftFlow).show(giftState, 2);
            return;
        }
        instance.notifyResult(2, 1002, "礼包码功能未开启");
    }

    public static void checkActivationCode(String device, String code, HykbAuxActivationListener activationListener) {
        AuxSdkState instance = AuxSdkState.InstanceHolder.instance;
        instance.activationListener = activationListener;
        CommonMananger.getInstance().setDevice(device);
        // There is no initialized check here. activationFlow must already have been built by init,
        // and it must be a CodeDialogFlow for the cast to work.
        CodeRequester codeRequester = ((CodeDialogFlow) instance.activationFlow).codeRequester;
        CodeCheckApi api = codeRequester.api;
        CodeCheckCallback callback = new CodeCheckCallback(codeRequester, 1);
        ((CodeCheckApiImpl) api).requestCodeCheck(code, 1, callback);
    }

    public static void checkGiftCode(String device, String code, HykbAuxGiftListener giftListener) {
        AuxSdkState instance = AuxSdkState.InstanceHolder.instance;
        instance.giftListener = giftListener;
        CommonMananger.getInstance().setDevice(device);
        // Reuses the activation flow's requester; the type argument 2 on the callback and the
        // request marks this as a gift check.
        CodeRequester codeRequester = ((CodeDialogFlow) instance.activationFlow).codeRequester;
        CodeCheckApi api = codeRequester.api;
        CodeCheckCallback callback = new CodeCheckCallback(codeRequester, 2);
        ((CodeCheckApiImpl) api).requestCodeCheck(code, 2, callback);
    }

    public static HykbActivationUiInfo getActivationUiInfo() {
        // Returns null until something has filled activationUiInfo.
        return AuxSdkState.InstanceHolder.instance.activationUiInfo;
    }

    public static HykbGiftUiInfo getGiftUiInfo() {
        return AuxSdkState.InstanceHolder.instance.giftUiInfo;
    }

    public static void getActivationStatusByDevice(String device, HykbAuxActivationCheckListener activationCheckListener) {
        AuxSdkState instance = AuxSdkState.InstanceHolder.instance;
        CommonMananger.getInstance().setDevice(device);
        // A new ActivationFlow is built on every call, with no initialized check, and its result
        // goes to the given check listener rather than the stored activation listener.
        new ActivationFlow(new ActivationStatusCallback(instance, activationCheckListener)).start();
    }

    public static void openPageDetail(int pageId) {
        AuxSdkState.InstanceHolder.instance.openPage(pageId);
    }
}
