/*
 * Process-wide singleton holding the mutable state that the auxiliary SDK's static entry points
 * share: the activity, user listeners, per-game page configs, the config, code-dialog and page
 * flows, and the gift and activation settings. HykbAuxSDK.init creates the flows and their finish
 * listeners here once, and the check methods read initialized and the gift/activation state before
 * acting. notifyResult routes a result code to whichever user listener matches the request type.
 * openPage either opens a configured game page or starts a page-list request.
 */
package com.m3839.sdk.auxs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.m3839.sdk.auxs.data.HykbActivationUiInfo;
import com.m3839.sdk.auxs.data.HykbGiftUiInfo;
import com.m3839.sdk.auxs.listener.HykbAuxActivationListener;
import com.m3839.sdk.auxs.listener.HykbAuxGiftListener;
import com.m3839.sdk.auxs.listener.HykbAuxInitListener;
import com.m3839.sdk.common.flow.IFlow;
import com.m3839.sdk.common.flow.IFlowFinishListener;
import com.m3839.sdk.common.util.AppUtils;
import com.m3839.sdk.common.util.ToastUtil;
import com.m3839.sdk.common.util.WebUtils;

import java.util.Map;

public class AuxSdkState {
    public IFlowFinishListener<ConfigData> configFinishListener;
    public HykbAuxInitListener initListener;
    /**
     * Page targets keyed by game id, looked up by openPage; null until page data has been loaded.
     */
    public Map<Integer, GameConfig> gameConfigs;
    public Activity activity;
    public IFlow initFlow;
    public IFlowFinishListener<String> activationFinishListener;
    public CodeFlow activationFlow;
    public IFlowFinishListener<String> giftFinishListener;
    public CodeFlow giftFlow;
    public IFlowFinishListener<PageListData> pageFinishListener;
    public PageTurnFlow pageTurnFlow;
    public ActivationConfig giftState, activationState;
    public HykbAuxActivationListener activationListener;
    public HykbAuxGiftListener giftListener;
    public IFlow activationCheckFlow;
    /**
     * Checked by the code-check entry points, which report code 2 while it is false.
     */
    public boolean initialized = false;
    public HykbActivationUiInfo activationUiInfo;
    public HykbGiftUiInfo giftUiInfo;

    public static class InstanceHolder {
        /**
         * Holder-class idiom: the instance is created when InstanceHolder is first touched, and
         * the JVM's class initialization makes that happen once.
         */
        public static final AuxSdkState instance = new AuxSdkState();
    }

    /**
     * type 1 reports to the activation listener, type 2 to the gift listener.
     */
    public final void notifyResult(int type, int code, String msg) {
        // Results for any other type, or for a type whose listener is null, are dropped silently.
        if (type == 1 && activationListener != null) {
            activationListener.onResult(code, msg);
            return;
        }
        if (type == 2 && giftListener != null)
            giftListener.onResult(code, msg, "");
    }

    public void openPage(int targetGameId) {
        // The direct-open branch runs whenever configs exist, or when init has not built the page
        // flow. When configs are null but the flow exists, control falls through to the request
        // below.
        if (null == this.pageTurnFlow || null != this.gameConfigs) {
            GameConfig gameConfig;
            // An id with no config, or no configs at all before init built the page flow, shows a
            // toast and opens nothing.
            if (null == this.gameConfigs || null == (gameConfig = this.gameConfigs.get(targetGameId))) {
                ToastUtil.showToast("游戏未配置");
                return;
            }
            // The app link is used only when it is non-empty and AppUtils.checkHykbVersionCode
            // passes for 244; otherwise the web URL opens.
            if (!TextUtils.isEmpty(gameConfig.appUrl) && AppUtils.checkHykbVersionCode(activity, 244L)) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(gameConfig.appUrl));
                    activity.startActivity(intent);
                } catch (Exception e) {
                    WebUtils.openWeb(this.activity, gameConfig.webUrl, "http://www.game-portal.example");
                }
            } else {
                WebUtils.openWeb(this.activity, gameConfig.webUrl, "http://www.game-portal.example");
            }
            return;
        }
        // No page configuration loaded yet: request it first.
        this.pageTurnFlow.page = targetGameId;
        this.pageTurnFlow.start();
    }
}
