/*
 * An Android activity that signs a player in when it is created, then offers one method per SDK
 * call: archive save, read and list, aux init, code checks, device status, page opening, payment
 * and reports. Every answer goes through print, which logs a line and raises heard, so a driver
 * can tell that a callback has arrived by watching the count rise. openPage, closeGift and report
 * print nothing, so callers must watch their effects some other way.
 */
package com.m3839.sdk.example;

import android.app.Activity;
import android.os.Bundle;

import com.m3839.sdk.archives.HykbGameArchives;
import com.m3839.sdk.archives.bean.GameArchivesDataBean;
import com.m3839.sdk.archives.listener.HykbLoadArchivesListener;
import com.m3839.sdk.archives.listener.HykbReadArchivesListener;
import com.m3839.sdk.archives.listener.HykbSaveArchivesListener;
import com.m3839.sdk.auxs.HykbAuxSDK;
import com.m3839.sdk.login.HykbLogin;
import com.m3839.sdk.pay.HykbPay;
import com.m3839.sdk.pay.bean.HykbPayInfo;

import java.util.List;

/** A short game: it signs in, then calls each entry point of the SDK and prints what it hears. */
public class ExampleGame extends Activity {
    /**
     * Used for both the login init and the aux init, and stamped on every archive slot.
     */
    static final String GAME_ID = "10001";
    /**
     * The device id that every aux check sends.
     */
    static final String DEVICE = "device-0001";
    /**
     * Counts printed lines, whether a callback or RunExample printed them; RunExample compares it
     * before and after each step.
     */
    int heard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Init is called on the same activity before login.
        HykbLogin.init(this, GAME_ID, 0);
        HykbLogin.login(this, "player01", "小明");
    }

    void print(String what) {
        System.out.println("[example] " + what);
        // The only place heard changes, so a callback that does not reach print is never counted.
        heard++;
    }

    /**
     * Sets only the game id and slot id; read and list send such a bare bean, while save fills in
     * the rest.
     */
    private GameArchivesDataBean slot(int id) {
        GameArchivesDataBean bean = new GameArchivesDataBean();
        bean.setGameId(GAME_ID);
        bean.setArchivesId(id);
        return bean;
    }

    void saveSlot() {
        GameArchivesDataBean bean = slot(2);
        bean.setArchivesTitle("第二关 沙漠");
        bean.setArchivesContent("level=2;gold=300");
        bean.setArchivesExt("normal");
        // On success this prints the update time the server stamped on slot 2.
        HykbGameArchives.saveArchivesData(this, bean, new HykbSaveArchivesListener() {
            public void onSaveSuccess(GameArchivesDataBean data) {
                print("save: saved at " + data.getUpdateTime());
            }

            public void onFailed(int code, String msg) {
                print("save: failed " + code + " " + msg);
            }
        });
    }

    void readSlot() {
        // Reads slot 3, not the slot 2 that saveSlot writes, so what it prints depends on what the
        // server holds for slot 3.
        HykbGameArchives.readArchivesData(this, slot(3), new HykbReadArchivesListener() {
            public void onReadSuccess(GameArchivesDataBean data) {
                print("read: slot " + data.getArchivesId() + " \"" + data.getArchivesTitle() + "\" "
                        + data.getArchivesContent() + " ext=" + data.getArchivesExt());
            }

            public void onFailed(int code, String msg) {
                print("read: failed " + code + " " + msg);
            }
        });
    }

    void listSlots() {
        // A bean with id 0 carries the game id for the whole-list request.
        HykbGameArchives.loadAllArchivesData(this, slot(0), new HykbLoadArchivesListener() {
            public void onLoadSuccess(List<GameArchivesDataBean> list) {
                StringBuilder sb = new StringBuilder("list:");
                // Each slot is appended as [id title] in list order, so two slots give "list: [1
                // a] [2 b]".
                for (GameArchivesDataBean data : list) {
                    sb.append(" [").append(data.getArchivesId()).append(' ').append(data.getArchivesTitle()).append(']');
                }
                print(sb.toString());
            }

            public void onFailed(int code, String msg) {
                print("list: failed " + code + " " + msg);
            }
        });
    }

    void initAux() {
        HykbAuxSDK.init(this, GAME_ID, 0, (code, msg) -> print("aux init: " + code + " " + msg));
    }

    void printUiInfos() {
        print("activation ui: " + HykbAuxSDK.getActivationUiInfo().title + " / " + HykbAuxSDK.getActivationUiInfo().tip);
        print("gift ui: " + HykbAuxSDK.getGiftUiInfo().title + " / " + HykbAuxSDK.getGiftUiInfo().tip);
    }

    void activateWithDialog() {
        // Per ActivationCallback, a device that is not activated gets the dialog instead of an
        // answer, so nothing prints until the player submits a code.
        HykbAuxSDK.checkActivationCode(DEVICE, (code, msg) -> print("activation (dialog): " + code + " " + msg));
    }

    void giftWithDialog() {
        HykbAuxSDK.checkGiftCode(DEVICE, (code, msg, text) -> print("gift (dialog): " + code + " " + msg + " " + text));
    }

    void closeGift() {
        // Closes the gift dialog, which GiftCodeFinishListener leaves open after a refused code.
        HykbAuxSDK.closeGiftUI();
    }

    void activateCode(String code) {
        // The lambda names the result code c so that it can still print the submitted code.
        HykbAuxSDK.checkActivationCode(DEVICE, code, (c, msg) -> print("activation " + code + ": " + c + " " + msg));
    }

    void giftCode(String code) {
        HykbAuxSDK.checkGiftCode(DEVICE, code, (c, msg, text) -> print("gift " + code + ": " + c + " " + msg));
    }

    void deviceStatus() {
        // Per ActivationFlow, activated is false whenever the request failed.
        HykbAuxSDK.getActivationStatusByDevice(DEVICE,
                (activated, code, msg) -> print("device status: activated=" + activated + " " + code + " " + msg));
    }

    void openPage(int pageId) {
        // There is no callback here, so nothing is printed; a driver must watch for the started
        // activity instead.
        HykbAuxSDK.openPageDetail(pageId);
    }

    void pay() {
        HykbPayInfo info = new HykbPayInfo();
        info.goodsName = "60钻石";
        info.money = 6;
        info.server = "s1";
        // Each call gets a fresh order id from the current time in milliseconds.
        info.cpOrderId = "cp-" + System.currentTimeMillis();
        info.ext = "role=1001";
        HykbPay.pay(this, info, (code, msg, payInfo) -> print("pay " + payInfo.goodsName + ": " + code + " " + msg));
    }

    void report() {
        HykbPay.reportNotifyGoods("cp-0001 delivered", "6", "60钻石");
        HykbPay.unityCallBackReport("{\"code\":4000}");
    }

    void release() {
        // The line is printed after the release, so it still counts as a heard answer.
        HykbPay.releaseSDK();
        print("pay: released the activity and listener");
    }
}
