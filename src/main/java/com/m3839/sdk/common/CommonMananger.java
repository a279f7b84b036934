/*
 * Keeps the SDK's process-wide settings in a single singleton that is created lazily. Other
 * classes read the context from it for toasts, string resources and preferences. Until set, the
 * fields hold null, 0 and false. The class does no synchronisation of its own.
 */
package com.m3839.sdk.common;

import android.content.Context;

/**
 * Process-wide state of the SDK: the context, the game, the screen orientation, the device and
 * whether the SDK has been initialised.
 */
public class CommonMananger {
    private Context context;
    private String gameId;
    private int orientation;
    private String device;
    private boolean initOk;

    /**
     * Uses the initialization-on-demand holder idiom: the JVM creates INSTANCE thread-safely on
     * the first call to getInstance.
     */
    private static class InstanceHolder {
        private static final CommonMananger INSTANCE = new CommonMananger();
    }

    public static CommonMananger getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public boolean isInitOk() {
        return initOk;
    }

    public void setInitOk(boolean initOk) {
        this.initOk = initOk;
    }
}
