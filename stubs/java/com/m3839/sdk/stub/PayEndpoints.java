/*
 * Part of the stand-in API server (see StubServer): the pay endpoints.
 */
package com.m3839.sdk.stub;

import com.m3839.sdk.common.util.VerifyUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

class PayEndpoints {
    private static final AtomicInteger orders = new AtomicInteger();

    static void register(StubServer server) {
        server.handle("pay/config", request -> {
            for (String userId : server.list("pay.barredUsers")) {
                // The player header has no name, so a barred player is found by the request's sign.
                if (VerifyUtils.getVerifySign(request.form.get("gameId"), userId, "pay/config", request.form.get("time"),
                        "YOUR_SIGN_KEY").equals(request.form.get("sign"))) {
                    return StubServer.reply(Integer.parseInt(server.data("pay.limitCode")), server.data("pay.limitMsg"), null);
                }
            }
            return StubServer.reply(1000, "ok", Map.of("channels", server.list("pay.channels")));
        });
        server.handle("pay/submit", request -> {
            String goods = request.form.get("goodsName");
            if (goods.equals(server.data("pay.tipsGoods"))) {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("tips", server.data("pay.tips"));
                data.put("content", server.data("pay.tipsContent"));
                data.put("link", Map.of("name", server.data("pay.tipsLink"), "url", server.url() + "pay/help"));
                data.put("buttons", List.of(Map.of("name", server.data("pay.tipsButton"), "action", "close")));
                return StubServer.reply(2106, server.data("pay.tips"), data);
            }
            if (goods.equals(server.data("pay.maintenanceGoods"))) {
                return StubServer.reply(2102, "维护中", Map.of("maintenanceContent", server.data("pay.maintenance")));
            }
            String orderId = "order" + orders.incrementAndGet();
            String payType = request.form.get("payType");
            Map<String, Object> payParams = "wechatH5".equals(payType)
                    ? Map.of("url", server.url() + "pay/h5?orderId=" + orderId)
                    : Map.of("params", "orderId=" + orderId + "&money=" + request.form.get("money"));
            return StubServer.reply(1000, "ok", Map.of("orderId", orderId, "payType", payType, "payParams", payParams));
        });
        server.handle("pay/notify", request -> StubServer.reply(1000, "ok", null));
        server.handle("pay/log", request -> StubServer.reply(1000, "ok", null));
    }
}
