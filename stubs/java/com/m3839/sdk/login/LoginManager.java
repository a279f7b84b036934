/*
 * Stand-in for the sign-in service's manager: it shows the login limit as a plain dialog with the
 * message and two buttons, each of which closes it.
 */
package com.m3839.sdk.login;

import android.app.Activity;
import android.app.AlertDialog;

import com.m3839.sdk.common.util.LogUtils;

public class LoginManager {
    Activity activity;

    private static class InstanceHolder {
        private static final LoginManager INSTANCE = new LoginManager();
    }

    public static LoginManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void showLoginLimitDialog(String msg, String leftText, int leftAction, String rightText, int rightAction) {
        new AlertDialog.Builder(activity)
                .setMessage(msg)
                .setNegativeButton(leftText, (dialog, which) -> LogUtils.i("LoginManager", "action " + leftAction))
                .setPositiveButton(rightText, (dialog, which) -> LogUtils.i("LoginManager", "action " + rightAction))
                .setCancelable(false)
                .show();
    }
}
