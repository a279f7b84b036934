/*
 * Holds one order's goods name, amount, server, game order id and extra data, all set by the
 * constructor; toString prints the five fields in one line.
 */
package com.m3839.sdk.pay;

public class PayInfo {
    public String goodsName;
    public int money;
    public String server;
    public String cpOrderId;
    public String ext;

    public PayInfo(String goodsName, int money, String server, String cpOrderId, String ext) {
        this.goodsName = goodsName;
        this.money = money;
        this.server = server;
        this.cpOrderId = cpOrderId;
        this.ext = ext;
    }

    @Override
    public String toString() {
        return "PayInfo{goodsName=" + goodsName + ", money=" + money + ", server=" + server
                + ", cpOrderId=" + cpOrderId + ", ext=" + ext + "}";
    }
}
