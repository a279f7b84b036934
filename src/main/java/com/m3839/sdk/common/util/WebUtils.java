package com.m3839.sdk.common.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class WebUtils {
    /** Opens the url in a browser, or the fallback url when the url is empty. */
    public static void openWeb(Activity activity, String url, String fallbackUrl) {
        String target = TextUtils.isEmpty(url) ? fallbackUrl : url;
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(target)));
    }
}
