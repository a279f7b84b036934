/*
 * Base class for managers, holding a log tag named after the class and the current activity.
 */
package com.m3839.sdk.common.base;

import android.app.Activity;

public abstract class AbstractManager {
    protected final String TAG = getClass().getSimpleName();
    public Activity activity;
}
