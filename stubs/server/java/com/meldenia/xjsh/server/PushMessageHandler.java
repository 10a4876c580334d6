package com.meldenia.xjsh.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import static com.meldenia.xjsh.server.Store.list;
import static com.meldenia.xjsh.server.Store.num;
import static com.meldenia.xjsh.server.Store.obj;
import static com.meldenia.xjsh.server.Store.str;

/**
 * Stand-in for the back end's push messages, which the merchant sends to customers after review:
 * the monthly quota left and the counts, the sent and the in-review lists, sending one (refused
 * once the month's quota is used up), and the legacy commit (Base64 content) and detail with its
 * audit trail. Status: 0 提交未审核, 1 审核中, 2 已驳回, 3 通过, 4 已撤回, 5 已删除 (the legacy detail has its own codes).
 */
final class PushMessageHandler {

    static void register(Map<String, StandInServer.Route> routes) {
        routes.put("/xj/send/information/getInfo", PushMessageHandler::info);
        routes.put("/xj/send/information/getInformationList", PushMessageHandler::messages);
        routes.put("/xj/send/information/sendInformation", r -> {
            String content = r.params.containsKey("informationConent") ? r.str("informationConent") : r.str("informationContent");
            send(r, r.str("informationTitle"), content);
            return null;
        });
        routes.put("&v2.app.notice.commit", r -> {
            String content;
            try {
                content = new String(Base64.getDecoder().decode(r.str("content")), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                throw new Refusal("内容格式错误");
            }
            send(r, r.str("title"), content);
            return new JsonArray();
        });
        routes.put("&v2.app.noticeone", PushMessageHandler::detail);
    }

    /** The quota left this month: the monthly quota less the messages sent this month. */
    private static long leftThisMonth(JsonObject account) {
        String month = Store.month(System.currentTimeMillis());
        long sent = 0;
        for (JsonObject m : list(account.getAsJsonArray("pushMessages"))) {
            sent += Store.month(num(m, "createTime")).equals(month) ? 1 : 0;
        }
        return Math.max(0, num(account, "pushQuota") - sent);
    }

    private static JsonElement info(Req r) {
        JsonObject account = r.account();
        long sent = 0;
        long inReview = 0;
        for (JsonObject m : list(account.getAsJsonArray("pushMessages"))) {
            sent += num(m, "status") == 3 ? 1 : 0;
            inReview += num(m, "status") <= 1 ? 1 : 0;
        }
        return obj("informationVo", obj("theMonthNoticeNum", leftThisMonth(account), "monthQuota", num(account, "pushQuota"),
                "hasBeenSentNoticeNum", sent, "inReviewNum", inReview));
    }

    /** status ("1" sent, "0" not yet passed: statuses 0-2), pageNum (from 0): 10 a page. */
    private static JsonElement messages(Req r) {
        boolean sent = r.str("status").equals("1");
        List<JsonObject> all = list(r.account().getAsJsonArray("pushMessages"));
        all.removeIf(m -> sent ? num(m, "status") != 3 : num(m, "status") > 2);
        all.sort((a, b) -> Long.compare(num(b, "createTime"), num(a, "createTime")));
        JsonArray out = new JsonArray();
        for (JsonObject m : Store.slice(all, r.page("pageNum") * 10L, 10)) {
            out.add(obj("id", num(m, "id"), "title", str(m, "title"), "content", str(m, "content"),
                    "status", num(m, "status"), "hits", num(m, "hits"), "createTime", num(m, "createTime"),
                    "createTimeStr", Store.time(num(m, "createTime"))));
        }
        return obj("ttmbNoticeList", out);
    }

    private static void send(Req r, String title, String content) {
        JsonObject account = r.account();
        if (title.isEmpty()) {
            throw new Refusal("标题不能为空");
        }
        if (content.trim().isEmpty()) {
            throw new Refusal("内容不能为空");
        }
        if (leftThisMonth(account) <= 0) {
            throw new Refusal("本月推送次数已用完");
        }
        long now = System.currentTimeMillis();
        JsonArray audit = new JsonArray();
        audit.add(obj("status", 0, "content", "提交成功，等待审核", "createTime", now));
        JsonArray messages = account.getAsJsonArray("pushMessages");
        messages.add(obj("id", Store.nextId(messages, "id"), "title", title, "content", content, "status", 0,
                "hits", 0, "createTime", now, "audit", audit));
        r.msg = "提交成功，等待审核";
    }

    /** A status as the legacy detail gives it: "1" in review (0, 1), "2" passed (3), "3" rejected (2); else "". */
    private static String legacyStatus(long status) {
        return status == 3 ? "2" : status == 2 ? "3" : status <= 1 ? "1" : "";
    }

    /** notice_id: the message with its audit trail (legacy keys and status codes, times as text). */
    private static JsonElement detail(Req r) {
        JsonObject m = Store.find(r.account().getAsJsonArray("pushMessages"), "id", r.str("notice_id"));
        if (m == null) {
            throw new Refusal("消息不存在");
        }
        JsonArray audit = new JsonArray();
        for (JsonObject a : list(m.getAsJsonArray("audit"))) {
            audit.add(obj("audit_status", legacyStatus(num(a, "status")), "content", str(a, "content"),
                    "create_time", Store.time(num(a, "createTime"))));
        }
        return obj("id", str(m, "id"), "title", str(m, "title"), "content", str(m, "content"), "status", legacyStatus(num(m, "status")),
                "hits", num(m, "hits"), "send_time", Store.time(num(m, "createTime")), "audit", audit);
    }
}
