/*
 * Names the private preferences file and the keys for the signed-in player. SharedDataUtil reads
 * and writes the same keys through preferences().
 */
package com.m3839.sdk.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/** The signed-in player, kept in the SDK's shared preferences. */
public class PreferencesUtils {
    static final String USER_STATE = "user_state";
    static final String USER_ID = "user_id";
    static final String USER_NICK = "user_nick";

    static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("hykb_sdk_user", Context.MODE_PRIVATE);
    }

    /**
     * Returns "" when no state has been stored.
     */
    public static String getUserState(Context context) {
        return preferences(context).getString(USER_STATE, "");
    }
}
