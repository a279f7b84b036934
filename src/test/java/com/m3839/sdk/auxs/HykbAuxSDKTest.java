/*
 * Drives HykbAuxSDK's init, activation-code and gift-code checks, device status and page opening
 * against the stub server. Each test resets the shared AuxSdkState, runs init with a listener that
 * writes "code msg" into result, and waits until result is set; take() clears it between steps.
 * Dialog tests fetch the CheckCodeDialog from ShadowDialog and click its views, and one test
 * changes server.data to change what the server answers.
 */
package com.m3839.sdk.auxs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.m3839.sdk.TestServer;
import com.m3839.sdk.auxs.ui.CheckCodeDialog;
import com.m3839.sdk.common.CommonMananger;
import com.m3839.sdk.common.util.AppUtils;
import com.m3839.sdk.common.util.VerifyUtils;
import com.m3839.sdk.stub.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.Properties;

@RunWith(RobolectricTestRunner.class)
public class HykbAuxSDKTest {
    private static final String GAME = "10001";
    private final AuxSdkState state = AuxSdkState.InstanceHolder.instance;
    private StubServer server;
    private Activity activity;
    private String result;

    @Before
    public void setUp() {
        server = TestServer.get();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The state is a singleton whose dialog flows bind to the first activity: give each test its own.
        state.activationFlow = null;
        state.giftFlow = null;
        state.gameConfigs = null;
        state.initialized = false;
    }

    private void init(String gameId) {
        // Every listener writes into the same result field, so a step must take() or overwrite it
        // before the next await, or await returns at once on the old value.
        HykbAuxSDK.init(activity, gameId, 0, (code, msg) -> result = code + " " + msg);
        await();
    }

    private void await() {
        TestServer.await(() -> result != null);
    }

    private String take() {
        String taken = result;
        result = null;
        return taken;
    }

    private void typeAndSubmit(CheckCodeDialog dialog, String code) {
        ((EditText) dialog.findViewById(R.id.hykb_edit_code)).setText(code);
        dialog.findViewById(R.id.hykb_btn_submit).performClick();
    }

    private static String text(CheckCodeDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void initLoadsConfigAndUiInfos() {
        init(GAME);
        assertEquals("1000 成功", result);
        assertTrue(state.initialized);
        assertEquals("激活码验证", HykbAuxSDK.getActivationUiInfo().title);
        assertEquals("http://www.game-portal.example/gift", HykbAuxSDK.getGiftUiInfo().linkUrl);
        // The sign is recomputed from the time the request sent, with "0" as the second argument
        // and the path; equality shows the request signed exactly the time and path it sent.
        Map<String, String> form = server.received("game/forceSdk/config").get(0);
        assertEquals(VerifyUtils.getVerifySign(GAME, "0", "game/forceSdk/config", form.get("time"), "YOUR_SIGN_KEY"), form.get("sign"));
    }

    @Test
    public void activationShowsDialogAndRefusesTypedCode() {
        init(GAME);
        take();
        HykbAuxSDK.checkActivationCode("dev1", (code, msg) -> result = code + " " + msg);
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null);
        CheckCodeDialog dialog = (CheckCodeDialog) ShadowDialog.getLatestDialog();
        assertEquals("激活码验证", text(dialog, R.id.hykb_tv_title));
        int sent = server.received("game/forceSdk/checkCode").size();
        // A blank code is not sent, which is why the request count later grows by exactly one, for
        // ABC123 alone.
        typeAndSubmit(dialog, " ");
        typeAndSubmit(dialog, "ABC123");
        await();
        assertEquals("2101 激活码无效", result);
        // A refused code shows its message in the tip view and leaves the dialog open for another
        // try.
        assertEquals("激活码无效", text(dialog, R.id.hykb_tv_tip));
        assertTrue(dialog.isShowing());
        assertEquals(sent + 1, server.received("game/forceSdk/checkCode").size());
        dialog.findViewById(R.id.hykb_tv_link).performClick();
        assertEquals("http://www.game-portal.example/activation", shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals("关闭", text(dialog, R.id.hykb_iv_close));
        dialog.findViewById(R.id.hykb_iv_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void giftDialogAcceptsListedCodeUntilClosed() {
        init(GAME);
        take();
        HykbAuxSDK.checkGiftCode("dev1", (code, msg, text) -> result = code + " " + msg + " " + text);
        // No wait here: the gift dialog is expected to be showing as soon as checkGiftCode
        // returns.
        CheckCodeDialog dialog = (CheckCodeDialog) ShadowDialog.getLatestDialog();
        typeAndSubmit(dialog, "GIFT2024");
        await();
        assertEquals("1000 兑换成功 GIFT2024", result);
        // A successful code leaves the dialog open; closeGiftUI is what dismisses it.
        assertTrue(dialog.isShowing());
        HykbAuxSDK.closeGiftUI();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void directChecksReachTheListenerOfTheirType() {
        init(GAME);
        take();
        // The overloads that take the code directly send it without any dialog, which the final
        // assertNull checks.
        HykbAuxSDK.checkActivationCode("dev1", "ABC123", (code, msg) -> result = code + " " + msg);
        await();
        assertEquals("2101 激活码无效", take());
        HykbAuxSDK.checkGiftCode("dev1", "WELCOME88", (code, msg, text) -> result = code + " " + msg + " " + text);
        await();
        assertEquals("1000 兑换成功 WELCOME88", result);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void deviceStatusIsNotActivated() {
        init(GAME);
        take();
        HykbAuxSDK.getActivationStatusByDevice("dev1", (activated, code, msg) -> result = activated + " " + code + " " + msg);
        await();
        assertEquals("false 1000 设备未激活", result);
        // The device id reaches the server in the form field "device".
        assertEquals("dev1", server.received("game/forceSdk/deviceStatus").get(0).get("device"));
    }

    @Test
    public void openPageDetailLoadsPagesThenOpensThem() {
        // Before any init has built the page flow, the page is refused with a toast.
        state.pageTurnFlow = null;
        // The activity is set as CommonMananger's context by hand, since no init has run yet in
        // this test.
        CommonMananger.getInstance().setContext(activity);
        HykbAuxSDK.openPageDetail(102);
        TestServer.await(() -> "游戏未配置".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();

        init(GAME);
        HykbAuxSDK.openPageDetail(102);
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("http://www.game-portal.example/game/102", shadowOf(activity).getNextStartedActivity().getDataString());

        // Installing the box package with version 244 makes page 101 open through the hykbbox
        // scheme; no wait is needed and the unchanged pageTurn count shows no new request was
        // made.
        PackageInfo box = new PackageInfo();
        box.packageName = AppUtils.BOX_PACKAGE;
        box.setLongVersionCode(244);
        shadowOf(activity.getPackageManager()).installPackage(box);
        int requests = server.received("game/forceSdk/pageTurn").size();
        HykbAuxSDK.openPageDetail(101);
        assertEquals("hykbbox://page?id=101", shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals(requests, server.received("game/forceSdk/pageTurn").size());

        // An id not among the loaded pages gets the same toast and starts no activity.
        HykbAuxSDK.openPageDetail(999);
        TestServer.await(() -> "游戏未配置".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void failedInitLeavesChecksNotInitialised() {
        // Game id "1" gets 2001, so initialized stays false and both checks answer code 2 at once,
        // read without waiting.
        init("1");
        assertEquals("2001 游戏未开通该功能", take());
        assertFalse(state.initialized);
        HykbAuxSDK.checkActivationCode("dev1", (code, msg) -> result = code + " " + msg);
        assertEquals("2 Please make sure sdk init success first.", take());
        HykbAuxSDK.checkGiftCode("dev1", (code, msg, text) -> result = code + " " + msg);
        assertEquals("2 Please make sure sdk init success first.", result);
    }

    @Test
    public void featureOffOrExpiredIsRefused() {
        // server.data is shared by every test, so a copy is taken and written back in finally even
        // if init throws; putAll only overwrites keys present in the copy.
        Properties saved = (Properties) server.data.clone();
        // With these two settings init still succeeds, but activation then answers 1001 and gift
        // 1002.
        server.data.setProperty("auxs.activation.mode", "0");
        server.data.setProperty("auxs.gift.endTime", "1");
        try {
            init(GAME);
        } finally {
            server.data.putAll(saved);
        }
        take();
        // These answers come without a wait, straight from the state init stored.
        HykbAuxSDK.checkActivationCode("dev1", (code, msg) -> result = code + " " + msg);
        assertEquals("1001 激活码功能未开启", take());
        HykbAuxSDK.checkGiftCode("dev1", (code, msg, text) -> result = code + " " + msg);
        assertEquals("1002 礼包码功能未开启", result);
    }
}
