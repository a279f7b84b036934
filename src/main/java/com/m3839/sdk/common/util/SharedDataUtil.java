package com.m3839.sdk.common.util;

import android.content.Context;

import com.m3839.sdk.common.CommonMananger;

/** The signed-in player, read from the SDK's preferences through the SDK's context. */
public class SharedDataUtil {

    private static String get(String key) {
        Context context = CommonMananger.getInstance().getContext();
        return context == null ? "" : PreferencesUtils.preferences(context).getString(key, "");
    }

    public static String getUserState() {
        return get(PreferencesUtils.USER_STATE);
    }

    public static String getUserId() {
        return get(PreferencesUtils.USER_ID);
    }

    public static String getUserNick() {
        return get(PreferencesUtils.USER_NICK);
    }

    /** Stores the signed-in player; empty values sign the player out. */
    public static void setUser(Context context, String state, String userId, String nick) {
        PreferencesUtils.preferences(context).edit()
                .putString(PreferencesUtils.USER_STATE, state)
                .putString(PreferencesUtils.USER_ID, userId)
                .putString(PreferencesUtils.USER_NICK, nick)
                .apply();
    }
}
