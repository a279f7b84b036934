package com.m3839.sdk.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

public class AppUtils {
    /** The package of the box app that opens game pages. */
    public static final String BOX_PACKAGE = "com.m3839.sdk.box";

    /** The SHA-1 of the app's signing certificate in upper-case hex, "" when there is none. */
    public static String getSignInfo(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            byte[] digest = MessageDigest.getInstance("SHA1").digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** Whether the box app is installed at the given version code or newer. */
    public static boolean checkHykbVersionCode(Context context, long minVersion) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(BOX_PACKAGE, 0);
            return info.getLongVersionCode() >= minVersion;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
