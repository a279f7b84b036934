/*
 * Pairs an SDK result code with a localised message. The static factories map codes 2001 to 2010
 * to their string resources, which are read through the context held in CommonMananger.
 */
package com.m3839.sdk.common.bean;

import com.m3839.sdk.common.CommonMananger;
import com.m3839.sdk.common.R;

/** A result code and its message. */
public class CommonRespCodeBean {
    /**
     * Both fields are public and mutable, so code and msg can be changed after the bean is
     * created.
     */
    public int code;
    public String msg;

    public CommonRespCodeBean(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The string is read through CommonMananger's context, so that context must be set before any
     * factory is called. For example, errorNetwork gives code 2002 with the
     * hykb_common_network_bad text.
     */
    private static CommonRespCodeBean of(int code, int msgRes) {
        return new CommonRespCodeBean(code, CommonMananger.getInstance().getContext().getString(msgRes));
    }

    public static CommonRespCodeBean errorParam() {
        return of(2001, R.string.hykb_common_param_error);
    }

    public static CommonRespCodeBean errorNetwork() {
        return of(2002, R.string.hykb_common_network_bad);
    }

    public static CommonRespCodeBean errorInitNot() {
        return of(2003, R.string.hykb_common_not_init);
    }

    public static CommonRespCodeBean errorNotLogin() {
        return of(2004, R.string.hykb_common_not_login);
    }

    /**
     * Codes 2005 to 2010 come in pairs; the second code of each pair uses the _long variant of the
     * first code's string resource.
     */
    public static CommonRespCodeBean errorPayParamGood() {
        return of(2005, R.string.hykb_common_pay_good);
    }

    public static CommonRespCodeBean errorPayParamGoodLong() {
        return of(2006, R.string.hykb_common_pay_good_long);
    }

    public static CommonRespCodeBean errorPayParamMoney() {
        return of(2007, R.string.hykb_common_pay_money);
    }

    public static CommonRespCodeBean errorPayParamMoneyLong() {
        return of(2008, R.string.hykb_common_pay_money_long);
    }

    public static CommonRespCodeBean errorPayParamOrderId() {
        return of(2009, R.string.hykb_common_pay_order_id);
    }

    public static CommonRespCodeBean errorPayParamOrderIdLong() {
        return of(2010, R.string.hykb_common_pay_order_id_long);
    }
}
