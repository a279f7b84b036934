/*
 * Holds the texts of the activation code dialog: a title, a tip, and a link's name and url. All
 * four are set once by the constructor and never change.
 */
package com.m3839.sdk.auxs.data;

/** 激活码弹窗的文案，供自绘界面的游戏使用 */
public class HykbActivationUiInfo {
    public final String title;
    public final String tip;
    public final String linkName;
    public final String linkUrl;

    public HykbActivationUiInfo(String title, String tip, String linkName, String linkUrl) {
        this.title = title;
        this.tip = tip;
        this.linkName = linkName;
        this.linkUrl = linkUrl;
    }
}
