package com.m3839.sdk.common.bean;

/** A button of a server popup: its text and the action it stands for. */
public class PopButtonInfo {
    public String name;
    public String action;

    public PopButtonInfo(String name, String action) {
        this.name = name;
        this.action = action;
    }
}
