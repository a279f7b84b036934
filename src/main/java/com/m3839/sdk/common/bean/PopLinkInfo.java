package com.m3839.sdk.common.bean;

/** A link of a server popup: its text, its url and a third value the server may add. */
public class PopLinkInfo {
    public String name;
    public String url;
    public String third;

    public PopLinkInfo(String name, String url, String third) {
        this.name = name;
        this.url = url;
        this.third = third;
    }
}
