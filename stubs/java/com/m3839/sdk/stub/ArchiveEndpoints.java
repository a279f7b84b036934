/*
 * Part of the stand-in API server (see StubServer): the cloud save endpoints. The SDK seals the
 * request's content (an AES key sealed with the platform's RSA public key, the content with that
 * key), and the stand-in cannot open it: it never learns which slot was asked for or what was saved.
 * So save acknowledges with 1000 and the time, read answers the game's (header PKGGID) first slot
 * in the data file, whichever index was asked, and list answers all the game's slots in the data
 * file's order. A game with no slots reads no data and lists none. Each refuses, with its own code,
 * a request with no signed-in player (empty header KBU).
 */
package com.m3839.sdk.stub;

import com.m3839.sdk.common.util.DateUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ArchiveEndpoints {
    static void register(StubServer server) {
        server.handle("archive/save", request -> request.header("KBU").isEmpty()
                ? StubServer.reply(3002, "请先登录再保存存档", null)
                : StubServer.reply(1000, "保存成功", Map.of("updateTime", DateUtils.getCurrentTime())));
        server.handle("archive/read", request -> {
            if (request.header("KBU").isEmpty()) {
                return StubServer.reply(3001, "请先登录再读取存档", null);
            }
            List<Map<String, Object>> slots = slots(server, request.header("PKGGID"));
            return slots.isEmpty() ? StubServer.reply(1000, "暂无存档", null)
                    : StubServer.reply(1000, "读取成功", slots.get(0));
        });
        server.handle("archive/list", request -> request.header("KBU").isEmpty()
                ? StubServer.reply(3003, "请先登录再查看存档", null)
                : StubServer.reply(1000, "获取成功", slots(server, request.header("PKGGID"))));
    }

    private static List<Map<String, Object>> slots(StubServer server, String gameId) {
        List<Map<String, Object>> slots = new ArrayList<>();
        for (String index : server.list("archive." + gameId + ".slots")) {
            if (index.isEmpty()) {
                continue;
            }
            String[] fields = server.data("archive." + gameId + "." + index).split("\\|", -1);
            Map<String, Object> slot = new LinkedHashMap<>();
            slot.put("index", Integer.parseInt(index));
            slot.put("title", fields[0]);
            slot.put("data", fields[1]);
            slot.put("ext", fields[2]);
            slot.put("updateTime", fields[3]);
            slots.add(slot);
        }
        return slots;
    }
}
