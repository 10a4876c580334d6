package com.meldenia.xjsh.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.meldenia.xjsh.server.Store.list;
import static com.meldenia.xjsh.server.Store.num;
import static com.meldenia.xjsh.server.Store.obj;
import static com.meldenia.xjsh.server.Store.str;

/**
 * Stand-in for the back end's message centre: the merchant's messages by category with unread
 * counts, a category's messages newest first (time cursor), reading one, marking a category read.
 * The legacy notice calls (v3.app.notice.model, v2.app.notice.fans, v3.app.read.notice,
 * v2.app.notice.hits) show the same messages.
 */
final class MessageHandler {

    static void register(Map<String, StandInServer.Route> routes) {
        routes.put("/xj/information/getInfoList", MessageHandler::overview);
        routes.put("/xj/information/getList", MessageHandler::category);
        routes.put("/xj/information/getInformation", r -> {
            JsonObject m = message(r, r.str("informationId"));
            m.addProperty("isRead", 1);
            return item(m);
        });
        routes.put("/xj/information/allRead", r -> {
            markRead(r, type(r));
            r.msg = "全部已读";
            return null;
        });
        routes.put("&v3.app.notice.model", MessageHandler::legacyOverview);
        routes.put("&v2.app.notice.fans", MessageHandler::legacyCategory);
        routes.put("&v3.app.read.notice", r -> {
            markRead(r, type(r));
            r.msg = "全部已读";
            return new JsonObject();
        });
        routes.put("&v2.app.notice.hits", r -> {
            message(r, r.str("notice_id")).addProperty("isRead", 1);
            return new JsonArray();
        });
    }

    /** Unread messages of a type (0: all types). */
    static int unread(JsonObject account, long type) {
        int n = 0;
        for (JsonObject m : list(account.getAsJsonArray("messages"))) {
            n += num(m, "isRead") == 0 && (type == 0 || num(m, "type") == type) ? 1 : 0;
        }
        return n;
    }

    /** The messages of a type, newest first. */
    private static List<JsonObject> ofType(JsonObject account, long type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : list(account.getAsJsonArray("messages"))) {
            if (num(m, "type") == type) {
                out.add(m);
            }
        }
        out.sort((a, b) -> Long.compare(num(b, "createTime"), num(a, "createTime")));
        return out;
    }

    private static long type(Req r) {
        long type = r.number("type", 0, "消息类型不存在");
        if (Store.find(r.store.seed.getAsJsonArray("messageTypes"), "type", String.valueOf(type)) == null) {
            throw new Refusal("消息类型不存在");
        }
        return type;
    }

    private static JsonObject message(Req r, String id) {
        JsonObject m = Store.find(r.account().getAsJsonArray("messages"), "informationId", id);
        if (m == null) {
            throw new Refusal("消息不存在");
        }
        return m;
    }

    private static void markRead(Req r, long type) {
        for (JsonObject m : ofType(r.account(), type)) {
            m.addProperty("isRead", 1);
        }
    }

    private static JsonObject item(JsonObject m) {
        JsonObject out = m.deepCopy();
        out.addProperty("createTimeStr", Store.time(num(m, "createTime")));
        return out;
    }

    private static JsonElement overview(Req r) {
        JsonObject account = r.account();
        JsonArray groups = new JsonArray();
        for (JsonObject t : list(r.store.seed.getAsJsonArray("messageTypes"))) {
            List<JsonObject> messages = ofType(account, num(t, "type"));
            int unread = unread(account, num(t, "type"));
            JsonObject latest = messages.isEmpty() ? new JsonObject() : messages.get(0);
            groups.add(obj("modelId", num(t, "type"), "type", num(t, "type"), "modelTitle", str(t, "modelTitle"),
                    "modelImg", r.store.img(str(t, "modelImg")), "modelStatus", 1, "modelWeight", 0,
                    "informationTarget", num(t, "type"), "allCount", messages.size(),
                    "readCount", messages.size() - unread, "unReadCount", unread,
                    "informationTitle", str(latest, "informationTitle"),
                    "informationContent", str(latest, "informationContent"),
                    "informationCreateTime", num(latest, "createTime"),
                    "informationCreateTimeStr", messages.isEmpty() ? "" : Store.time(num(latest, "createTime"))));
        }
        return obj("allUnReadCount", unread(account, 0), "informationOverviewList", groups);
    }

    /** type, timeStamp (createTime of the last message already shown), pageSize (10). */
    private static JsonElement category(Req r) {
        long before = r.number("timeStamp", Long.MAX_VALUE, "参数错误");
        JsonArray out = new JsonArray();
        for (JsonObject m : ofType(r.account(), type(r))) {
            if (num(m, "createTime") < before && out.size() < r.number("pageSize", 10, "参数错误")) {
                out.add(item(m));
            }
        }
        return obj("informationList", out);
    }

    private static JsonElement legacyOverview(Req r) {
        JsonObject account = r.account();
        JsonArray out = new JsonArray();
        for (JsonObject t : list(r.store.seed.getAsJsonArray("messageTypes"))) {
            List<JsonObject> messages = ofType(account, num(t, "type"));
            JsonObject latest = messages.isEmpty() ? new JsonObject() : messages.get(0);
            out.add(obj("type", str(t, "type"), "title", str(t, "modelTitle"), "img", r.store.img(str(t, "modelImg")),
                    "one_title", str(latest, "informationTitle"),
                    "create_time", messages.isEmpty() ? "" : Store.time(num(latest, "createTime")),
                    "unread_count", unread(account, num(t, "type"))));
        }
        return out;
    }

    /** type, p (from 1), size. */
    private static JsonElement legacyCategory(Req r) {
        JsonObject t = Store.find(r.store.seed.getAsJsonArray("messageTypes"), "type", String.valueOf(type(r)));
        List<JsonObject> messages = ofType(r.account(), num(t, "type"));
        long size = r.number("size", 10, "参数错误");
        JsonArray out = new JsonArray();
        for (JsonObject m : Store.slice(messages, (r.number("p", 1, "页码格式错误") - 1) * size, size)) {
            out.add(obj("id", str(m, "informationId"), "title", str(m, "informationTitle"),
                    "content", str(m, "informationContent"), "create_time", Store.time(num(m, "createTime")),
                    "is_read", num(m, "isRead"),
                    "sender_name", m.has("sender") ? str(m, "sender") : str(t, "modelTitle"),
                    "sender_avatar", r.store.img(m.has("senderAvatar") ? str(m, "senderAvatar") : str(t, "modelImg"))));
        }
        return obj("list", out, "total", messages.size());
    }
}
