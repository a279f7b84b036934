package com.m3839.sdk.pay;

import java.util.ArrayList;
import java.util.List;

/** The pay config: the channels the player may choose, extra lines, the order, the reply's code and msg. */
public class PayFlowResult {
    public List<String> channelList = new ArrayList<>();
    public List<String> extraList = new ArrayList<>();
    public String orderId;
    public int status;
    public String message;
}
