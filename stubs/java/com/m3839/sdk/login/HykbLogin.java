/*
 * Stand-in for the platform's sign-in service, which is not part of this SDK. It signs in the
 * player the game names, with no account check, and stores the game, the init flag and the player
 * where CommonMananger and SharedDataUtil read them.
 */
package com.m3839.sdk.login;

import android.app.Activity;

import com.m3839.sdk.common.CommonMananger;
import com.m3839.sdk.common.util.SharedDataUtil;

public class HykbLogin {

    /** Initialises the SDK for the game. */
    public static void init(Activity activity, String gameId, int orientation) {
        LoginManager.getInstance().activity = activity;
        CommonMananger.getInstance().setContext(activity.getApplicationContext());
        CommonMananger.getInstance().setGameId(gameId);
        CommonMananger.getInstance().setOrientation(orientation);
        CommonMananger.getInstance().setInitOk(true);
    }

    /** Signs the player in; the state is the token the SDK sends for the player. */
    public static void login(Activity activity, String userId, String nick) {
        LoginManager.getInstance().activity = activity;
        String state = userId + "|" + System.currentTimeMillis();
        SharedDataUtil.setUser(activity.getApplicationContext(), state, userId, nick);
    }

    /** Signs the player out. */
    public static void logout(Activity activity) {
        SharedDataUtil.setUser(activity.getApplicationContext(), "", "", "");
    }
}
