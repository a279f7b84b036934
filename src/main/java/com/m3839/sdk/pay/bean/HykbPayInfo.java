package com.m3839.sdk.pay.bean;

/** What the game sells: the goods, the money in yuan, its server, its own order id and extra data. */
public class HykbPayInfo {
    public String goodsName;
    public int money;
    public String server;
    public String cpOrderId;
    public String ext;
}
