package com.m3839.sdk.auxs;

/** A game's page: the box app's link and the web page. */
public class GameConfig {
    public final String appUrl;
    public final String webUrl;

    public GameConfig(String appUrl, String webUrl) {
        this.appUrl = appUrl;
        this.webUrl = webUrl;
    }
}
