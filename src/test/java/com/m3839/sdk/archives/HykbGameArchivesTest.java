/*
 * Exercises game archive read, save and list against the stub server under Robolectric. Each test
 * logs in, clears the presenter's stored request times, calls HykbGameArchives, and waits on a
 * Result recorder until any listener method fires. The tests cover decoded fields, the order of
 * the server's list, a long title, no network, an immediate repeat of the same call and refusals
 * by the server.
 */
package com.m3839.sdk.archives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.m3839.sdk.TestServer;
import com.m3839.sdk.archives.bean.GameArchivesDataBean;
import com.m3839.sdk.archives.listener.HykbLoadArchivesListener;
import com.m3839.sdk.archives.listener.HykbReadArchivesListener;
import com.m3839.sdk.archives.listener.HykbSaveArchivesListener;
import com.m3839.sdk.login.HykbLogin;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HykbGameArchivesTest {
    private Activity activity;

    /** Records what reaches any of the three listeners. */
    static class Result implements HykbReadArchivesListener, HykbSaveArchivesListener, HykbLoadArchivesListener {
        boolean done;
        Object data;
        int code;
        String msg;

        public void onReadSuccess(GameArchivesDataBean d) { done = true; data = d; }

        public void onSaveSuccess(GameArchivesDataBean d) { done = true; data = d; }

        public void onLoadSuccess(List<GameArchivesDataBean> d) { done = true; data = d; }

        public void onFailed(int c, String m) { done = true; code = c; msg = m; }
    }

    @Before
    public void setUp() {
        TestServer.get();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        HykbLogin.init(activity, "10001", 0);
        HykbLogin.login(activity, "u1", "玩家");
        // The presenter is held in a static holder and keeps the times of earlier read, save and
        // list calls across tests; clearing them keeps one test's calls from causing the repeat
        // refusal (103) in the next.
        ArchivesPresenterImpl presenter = (ArchivesPresenterImpl) ArchivesSession.InstanceHolder.instance.mPresenter;
        presenter.readTimeMap.clear();
        presenter.saveTimeMap.clear();
        presenter.lastLoadTime = 0;
    }

    private GameArchivesDataBean slot(int id, String title) {
        GameArchivesDataBean bean = new GameArchivesDataBean();
        bean.setGameId("10001");
        bean.setArchivesId(id);
        bean.setArchivesTitle(title);
        bean.setArchivesContent("level=2");
        bean.setArchivesExt("ext");
        return bean;
    }

    /**
     * With wait false the result is returned at once; the tests use this where the refusal is
     * expected before the call returns, and read code without waiting.
     */
    private Result read(boolean wait) {
        Result r = new Result();
        HykbGameArchives.readArchivesData(activity, slot(3, "t"), r);
        return wait ? await(r) : r;
    }

    private Result save(String title, boolean wait) {
        Result r = new Result();
        HykbGameArchives.saveArchivesData(activity, slot(5, title), r);
        return wait ? await(r) : r;
    }

    private Result list(boolean wait) {
        Result r = new Result();
        HykbGameArchives.loadAllArchivesData(activity, slot(0, null), r);
        return wait ? await(r) : r;
    }

    private static Result await(Result r) {
        TestServer.await(() -> r.done);
        return r;
    }

    @Test
    public void save() {
        Result r = save("第二关", true);
        // Success leaves code at its default 0, so this also shows onFailed never ran.
        assertEquals(0, r.code);
        assertFalse(((GameArchivesDataBean) r.data).getUpdateTime().isEmpty());
    }

    @Test
    public void readDecodesTitleContentAndExt() {
        GameArchivesDataBean bean = (GameArchivesDataBean) read(true).data;
        assertEquals(3, bean.getArchivesId());
        // The request carried title "t", content "level=2" and ext "ext", so these values show the
        // bean was filled from the server's reply, not from the request.
        assertEquals("第三关 风雪山道", bean.getArchivesTitle());
        assertEquals("level=3;gold=520", bean.getArchivesContent());
        assertEquals("困难", bean.getArchivesExt());
        assertEquals("2024-05-02 20:30:00", bean.getUpdateTime());
    }

    @Test
    public void listKeepsServerOrder() {
        @SuppressWarnings("unchecked")
        List<GameArchivesDataBean> slots = (List<GameArchivesDataBean>) list(true).data;
        // The server lists slot 3 before slot 1 and that order is kept rather than sorted by id;
        // an empty ext arrives as an empty string, not null.
        assertEquals(2, slots.size());
        assertEquals(3, slots.get(0).getArchivesId());
        assertEquals(1, slots.get(1).getArchivesId());
        assertEquals("第一关 新手村", slots.get(1).getArchivesTitle());
        assertEquals("", slots.get(1).getArchivesExt());
    }

    @Test
    public void titleOver30CharactersIsRefused() {
        // The title has 31 characters, one more than 30, and is refused with 101 before any wait.
        assertEquals(101, save("一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一", false).code);
    }

    @Test
    public void noNetworkFailsEveryCall() {
        // Clearing the active network makes each of the three calls fail with 102 at once.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(102, read(false).code);
        assertEquals(102, save("t", false).code);
        assertEquals(102, list(false).code);
    }

    @Test
    public void sameRequestWithin3SecondsIsRefused() {
        // Each first call is awaited so its time is recorded; the immediate second call of the
        // same kind is refused with 103.
        read(true);
        assertEquals(103, read(false).code);
        save("t", true);
        assertEquals(103, save("t", false).code);
        list(true);
        assertEquals(103, list(false).code);
    }

    @Test
    public void serverRefusalReachesOnFailed() {
        // After logout the server refuses each kind of call with its own code, and onFailed gets
        // that code and the message unchanged.
        HykbLogin.logout(activity);
        Result r = read(true);
        assertEquals(3001, r.code);
        assertEquals("请先登录再读取存档", r.msg);
        assertEquals(3002, save("t", true).code);
        assertEquals(3003, list(true).code);
    }
}
