/*
 * Runs HykbPay flows end to end against the stub server and PayChannelStub. pay() builds a
 * HykbPayInfo and appends every listener code and message, and tests then pick a channel in the
 * choice dialog and check the codes, what reached the server's endpoints and the manager's
 * isPaying flag. Goods names pick different server replies, such as the purchase-limit popup or
 * maintenance. Server request counts are read before each step because the server and its records
 * are shared by every test.
 */
package com.m3839.sdk.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.m3839.sdk.TestServer;
import com.m3839.sdk.common.CommonMananger;
import com.m3839.sdk.common.util.SharedDataUtil;
import com.m3839.sdk.login.HykbLogin;
import com.m3839.sdk.pay.bean.HykbPayInfo;
import com.m3839.sdk.stub.PayChannelStub;
import com.m3839.sdk.stub.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HykbPayTest {
    /**
     * Getting the server in a field initializer starts it and sets the base URL before setUp logs
     * in.
     */
    private final StubServer server = TestServer.get();
    private final PayManager manager = PayManager.InstanceHolder.INSTANCE;
    private final List<Integer> codes = new ArrayList<>();
    private final List<String> msgs = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        HykbLogin.init(activity, "10001", 0);
        HykbLogin.login(activity, "player01", "玩家");
        // PayManager is a singleton: a flow of an earlier test must not be reused.
        manager.isPaying.set(false);
        manager.prepareFlow = null;
        PayChannelStub.setPaid(false);
    }

    private void pay(String goods, int money, String order) {
        try {
            Thread.sleep(510); // past isFastDoubleClick's 500 ms window
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        HykbPayInfo info = new HykbPayInfo();
        info.goodsName = goods;
        info.money = money;
        info.server = "s1";
        info.cpOrderId = order;
        info.ext = "ext";
        // Every outcome is appended, so a one-entry list shows the listener fired exactly once.
        HykbPay.pay(activity, info, (code, msg, payInfo) -> {
            codes.add(code);
            msgs.add(msg);
        });
    }

    private Dialog payAndWaitForChoice(String goods) {
        pay(goods, 6, "cp1");
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    private Dialog choose(String goods, int channel) {
        Dialog choice = payAndWaitForChoice(goods);
        ((ViewGroup) choice.findViewById(R.id.ll_pay_channels)).getChildAt(channel).performClick();
        return choice;
    }

    /**
     * Sleeps so background work can finish, then runs main-thread callbacks; used where no
     * condition marks the end.
     */
    private void settle() throws InterruptedException {
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void payEndsUnpaidAndIsNotified() {
        int notified = server.received("pay/notify").size();
        choose("钻石", 0);
        // Waits for both the listener code and the notify request, since the two may arrive in
        // either order.
        TestServer.await(() -> !codes.isEmpty() && server.received("pay/notify").size() > notified);
        assertEquals(List.of(4000), codes);
        assertEquals(List.of("订单未支付"), msgs);
        // The notify sent by this test is the first one after the count taken at its start.
        String orderId = server.received("pay/notify").get(notified).get("orderId");
        assertTrue(orderId.startsWith("order"));
        assertTrue(server.received("pay/notify").get(notified).get("content").contains("4000"));
        // isPaying is cleared once the flow ends, so a later pay is accepted.
        assertFalse(manager.isPaying.get());
    }

    @Test
    public void payThroughWebPageMadePaid() {
        // With setPaid(true) the channel stub reports the order paid, so the web-page channel ends
        // with 9000.
        PayChannelStub.setPaid(true);
        choose("钻石", 1);
        TestServer.await(() -> !codes.isEmpty());
        assertEquals(List.of(9000), codes);
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().contains("pay/h5?orderId=order"));
    }

    @Test
    public void releaseSdkDropsTheListener() {
        Dialog choice = payAndWaitForChoice("钻石");
        // releaseSDK drops the activity and listener, so closing the dialog afterwards reports
        // nothing yet still clears isPaying.
        HykbPay.releaseSDK();
        assertNull(manager.activity);
        choice.findViewById(R.id.iv_pay_close).performClick();
        assertTrue(codes.isEmpty());
        assertFalse(manager.isPaying.get());
    }

    @Test
    public void reportsReachPayLog() {
        int logs = server.received("pay/log").size();
        HykbPay.reportNotifyGoods("delivered", "6", "钻石");
        HykbPay.unityCallBackReport("unity paid");
        TestServer.await(() -> server.received("pay/log").size() == logs + 2);
        List<java.util.Map<String, String>> forms = server.received("pay/log").subList(logs, logs + 2);
        // The two forms may arrive in either order, so each is matched by its own fields.
        assertTrue(forms.stream().anyMatch(f -> "钻石".equals(f.get("goodsName")) && "delivered".equals(f.get(""))));
        assertTrue(forms.stream().anyMatch(f -> "unity callback".equals(f.get("pay_callback"))));
    }

    @Test
    public void payParamsAreChecked() {
        int configs = server.received("pay/config").size();
        // Each call fails a local check in this order: init not done 2003, empty goods 2005,
        // 17-character goods name 2006, money 0 2007, money 50001 2008, empty order 2009,
        // 129-character order 2010, logged out 2004; no pay/config request is sent for any.
        CommonMananger.getInstance().setInitOk(false);
        pay("钻石", 6, "cp1");
        CommonMananger.getInstance().setInitOk(true);
        pay("", 6, "cp1");
        pay("12345678901234567", 6, "cp1");
        pay("钻石", 0, "cp1");
        pay("钻石", 50001, "cp1");
        pay("钻石", 6, "");
        pay("钻石", 6, "x".repeat(129));
        HykbLogin.logout(activity);
        pay("钻石", 6, "cp1");
        assertEquals(List.of(2003, 2005, 2006, 2007, 2008, 2009, 2010, 2004), codes);
        assertEquals("用户未登录，请先登录", msgs.get(7));
        assertEquals(configs, server.received("pay/config").size());
    }

    @Test
    public void secondPayWhileOneRunsIsIgnored() throws InterruptedException {
        Dialog choice = payAndWaitForChoice("钻石");
        int configs = server.received("pay/config").size();
        // The second pay is ignored while isPaying is set: no new config request and no listener
        // call, so only the close code follows.
        pay("钻石", 6, "cp2");
        assertEquals("关闭", ((TextView) choice.findViewById(R.id.iv_pay_close)).getText().toString());
        choice.findViewById(R.id.iv_pay_close).performClick();
        settle();
        assertEquals(List.of(PayFlow.CODE_CLOSED), codes);
        assertEquals(List.of("支付已取消"), msgs);
        assertEquals(configs, server.received("pay/config").size());
    }

    @Test
    public void tipsPopupShowsLinkAndButtonsThenEnds() {
        Dialog choice = choose("限购礼包", 0);
        // Waits until a dialog other than the choice dialog is the latest, which is the tips
        // popup.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != choice);
        AlertDialog tips = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("温馨提示", shadowOf(tips).getTitle().toString());
        assertEquals("该商品今日已达购买上限", shadowOf(tips).getMessage().toString());
        ViewGroup view = (ViewGroup) shadowOf(tips).getView();
        // Child 0 opens the help page without ending the flow; child 1 closes the popup and ends
        // the flow with 2106.
        view.getChildAt(0).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().endsWith("pay/help"));
        assertTrue(codes.isEmpty());
        view.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(tips.isShowing());
        assertEquals(List.of(2106), codes);
    }

    @Test
    public void maintenanceEndsWithItsText() {
        choose("维护礼包", 0);
        TestServer.await(() -> !codes.isEmpty());
        assertEquals(List.of(2102), codes);
        assertEquals(List.of("支付系统维护中，请稍后再试"), msgs);
    }

    @Test
    public void barredPlayerIsLoggedOutAndShownTheLimit() {
        // For this user the server answers pay/config with 2103, so the controller logs the player
        // out, which empties the user state, and shows the limit dialog before finishing with that
        // code.
        HykbLogin.login(activity, "barred01", "玩家");
        pay("钻石", 6, "cp1");
        TestServer.await(() -> !codes.isEmpty());
        assertEquals(List.of(2103), codes);
        assertEquals("", SharedDataUtil.getUserState());
        AlertDialog limit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您的账号暂时无法充值，请重新登录", shadowOf(limit).getMessage().toString());
        assertTrue(limit.isShowing());
    }
}
