/*
 * Part of the stand-in API server (see StubServer): the aux endpoints (config, device activation,
 * code check, page turn), answered from the "auxs." keys of the data file. Activation is a licence
 * check that nothing passes: every device is reported not activated and every activation code is
 * refused. A gift code is accepted when the data file lists it.
 */
package com.m3839.sdk.stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class AuxEndpoints {
    static void register(StubServer server) {
        server.handle("game/forceSdk/config", request -> {
            if (!server.data("auxs.gameId").equals(request.form.get("gameId"))) {
                return StubServer.reply(2001, "游戏未开通该功能", null);
            }
            Map<String, Object> config = new LinkedHashMap<>();
            config.put("activation", feature(server, "activation"));
            config.put("gift", feature(server, "gift"));
            return StubServer.reply(1000, "成功", config);
        });
        server.handle("game/forceSdk/deviceStatus", request -> StubServer.reply(1000, "设备未激活", Map.of("status", 0)));
        server.handle("game/forceSdk/checkCode", request -> {
            if (!"2".equals(request.form.get("type"))) {
                return StubServer.reply(2101, "激活码无效", null);
            }
            return server.list("auxs.giftCodes").contains(request.form.get("code"))
                    ? StubServer.reply(1000, "兑换成功", null) : StubServer.reply(2102, "礼包码无效", null);
        });
        server.handle("game/forceSdk/pageTurn", request -> {
            List<Object> pages = new ArrayList<>();
            for (String id : server.list("auxs.pages")) {
                Map<String, Object> page = new LinkedHashMap<>();
                page.put("id", Integer.valueOf(id));
                page.put("appUrl", server.data("auxs.page." + id + ".appUrl"));
                page.put("webUrl", server.data("auxs.page." + id + ".webUrl"));
                pages.add(page);
            }
            return StubServer.reply(1000, "成功", Map.of("list", pages));
        });
    }

    private static Map<String, Object> feature(StubServer server, String name) {
        Map<String, Object> feature = new LinkedHashMap<>();
        for (String key : new String[]{"mode", "endTime", "title", "tip", "linkName", "linkUrl"}) {
            feature.put(key, server.data("auxs." + name + "." + key));
        }
        return feature;
    }
}
