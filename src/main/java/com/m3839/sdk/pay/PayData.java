package com.m3839.sdk.pay;

import com.m3839.sdk.common.bean.PopButtonInfo;
import com.m3839.sdk.common.bean.PopLinkInfo;

import java.util.List;

/** The data of a pay/submit reply: the order (1000) or the popup (2106). */
public class PayData {
    public String orderId;
    public String payType;
    public PayParams payParams;
    public String tips;
    public String content;
    public PopLinkInfo link;
    public List<PopButtonInfo> buttons;

    /** What the channel pays with: a page url (wechatH5) or the order params (alipay). */
    public static class PayParams {
        public String url;
        public String params;
    }
}
