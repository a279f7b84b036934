/*
 * A Robolectric test that starts the stub server on port 0, points the SDK's base URL property at
 * it, builds ExampleGame and drives its methods in order. Calls that answer through a callback go
 * through step, which waits for heard to rise. Calls that open a dialog first wait for the dialog
 * to show, then click its views as a player would. The property must be set before the activity is
 * built, because ApiUrls and ArchivesModelImpl fix their hosts in static fields when they first
 * load.
 */
package com.m3839.sdk.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.m3839.sdk.TestServer;
import com.m3839.sdk.auxs.R;
import com.m3839.sdk.common.env.ApiConfigOnlineTest;
import com.m3839.sdk.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs the example game under Robolectric against the stand-in server on a free loopback port, and
 * plays the player where a dialog opens: mvn -B -q test -Dtest=RunExample
 */
@RunWith(RobolectricTestRunner.class)
public class RunExample {
    private ExampleGame game;

    /** Runs the step, then the main looper until the game has heard one more answer. */
    private void step(Runnable action) {
        // The count is taken before the action runs, so an answer that arrives during the run
        // still counts.
        int before = game.heard;
        action.run();
        TestServer.await(() -> game.heard > before);
    }

    /** The player types the code into the open code dialog and submits it. */
    private void typeCode(String code) {
        // This assumes the code dialog is the latest one shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.hykb_edit_code)).setText(code);
        step(() -> dialog.findViewById(R.id.hykb_btn_submit).performClick());
        // This print raises heard too, but that is harmless because each step takes a new
        // snapshot.
        game.print("  dialog tip now: " + ((TextView) dialog.findViewById(R.id.hykb_tv_tip)).getText()
                + (dialog.isShowing() ? " (dialog open)" : " (dialog closed)"));
    }

    private void printStartedPage() {
        // getNextStartedActivity consumes the intent, so each call sees the next page opened, and
        // prints none when there is none.
        Intent intent = shadowOf(game).getNextStartedActivity();
        game.print("  page opened: " + (intent == null ? "none" : intent.getData()));
    }

    @Test
    public void play() throws Exception {
        StubServer server = StubServer.start("stubs/server-data.properties", 0);
        // server.url carries the port the server actually bound.
        System.setProperty(ApiConfigOnlineTest.BASE_URL_PROPERTY, server.url());
        try {
            // setup runs onCreate, so init and login happen here.
            game = Robolectric.buildActivity(ExampleGame.class).setup().get();
            step(game::saveSlot);
            step(game::readSlot);
            step(game::listSlots);
            step(game::initAux);
            game.printUiInfos();
            // This is not a step, because the dialog replaces the answer; the test waits for the
            // dialog to show instead.
            game.activateWithDialog();
            TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            typeCode("ACT-1234-5678");
            // The close icon is clicked because a refused code leaves the activation dialog open.
            ShadowDialog.getLatestDialog().findViewById(R.id.hykb_iv_close).performClick();
            game.giftWithDialog();
            typeCode("GIFT2024");
            game.closeGift();
            game.print("  gift dialog after closeGiftUI: " + (ShadowDialog.getLatestDialog().isShowing() ? "open" : "closed"));
            step(() -> game.activateCode("ACT-0000-0000"));
            step(() -> game.giftCode("WELCOME88"));
            step(game::deviceStatus);
            // openPage prints nothing, so the test waits for a started activity instead of for
            // heard.
            game.openPage(101);
            TestServer.await(() -> shadowOf(game).peekNextStartedActivity() != null);
            printStartedPage();
            game.openPage(102);
            printStartedPage();
            game.pay();
            TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            ViewGroup channels = ShadowDialog.getLatestDialog().findViewById(com.m3839.sdk.pay.R.id.ll_pay_channels);
            // Clicking the first channel starts the payment, whose callback the step waits for.
            step(() -> channels.getChildAt(0).performClick());
            game.report();
            // report sends two requests that both land on pay/log; the test waits until both have
            // arrived.
            TestServer.await(() -> server.received("pay/log").size() == 2);
            game.print("pay/log received: " + server.received("pay/log"));
            game.release();
        } finally {
            // Stops the server even when a step fails or a wait gives up.
            server.stop();
        }
    }
}
