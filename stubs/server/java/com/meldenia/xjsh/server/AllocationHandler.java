package com.meldenia.xjsh.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.meldenia.xjsh.server.Store.list;
import static com.meldenia.xjsh.server.Store.num;
import static com.meldenia.xjsh.server.Store.obj;
import static com.meldenia.xjsh.server.Store.str;

/**
 * Stand-in for the back end's hot-product quota (爆品额度, cents): the shop's unallocated quota
 * and what its members hold, the member list searched by phone, adding or taking back a member's
 * quota, allocating quota for a member's payment (quota = payment × the shop's rate), the pay
 * types, and the quota records by month. Neither the shop's nor a member's quota goes below zero.
 */
final class AllocationHandler {

    static void register(Map<String, StandInServer.Route> routes) {
        routes.put("/xj/config/payType/list", r -> {
            r.account();
            return obj("payTypeList", r.store.seed.getAsJsonArray("payTypes"));
        });
        routes.put("/xj/hotBalance/calcMemberHotBalance", r -> {
            long money = r.number("money", -1, "请输入正确的支付金额");
            if (money < 0) {
                throw new Refusal("请输入正确的支付金额");
            }
            return obj("balance", money * num(r.shop(), "hotRate") / 100);
        });
        routes.put("/xj/hotBalance/getHotBalance", r -> obj("surplusMoney", num(r.shop(), "surplusMoney"), "ownMoney", allocated(r)));
        routes.put("/xj/hotBalance/getMemberHotBalance", r -> obj("list",
                Store.array(members(r, r.page("pageNum") * 10L, 10, false)), "total", members(r, 0, Long.MAX_VALUE, false).size()));
        routes.put("/xj/hotBalance/addMemberHotBalance", AllocationHandler::add);
        routes.put("/xj/hotBalance/assignMemberHotBalance", AllocationHandler::assign);
        routes.put("/ttmb/api/shop/getHotBalance", r -> obj("surplusMoney", String.valueOf(num(r.shop(), "surplusMoney")),
                "ownMoney", String.valueOf(allocated(r))));
        routes.put("/ttmb/api/shop/getMemberHotBalance", r -> obj("list", Store.array(members(r,
                r.number("start", 0, "参数错误"), r.number("limit", 20, "参数错误"), true)),
                "total", members(r, 0, Long.MAX_VALUE, true).size()));
        // The shop API's reply model here is a text.
        routes.put("/ttmb/api/shop/addMemberHotBalance", r -> {
            add(r);
            return new JsonPrimitive(r.msg);
        });
        routes.put("/ttmb/api/hotactivity/hotRechargeRecord0", AllocationHandler::records);
    }

    /** The quota the shop's members hold. */
    private static long allocated(Req r) {
        r.shop();
        long sum = 0;
        for (JsonObject m : list(r.account().getAsJsonArray("members"))) {
            sum += num(m, "memberMoney");
        }
        return sum;
    }

    /** tel filters by part of the phone number; the shop API gets the numbers as text. */
    private static List<JsonObject> members(Req r, long from, long size, boolean asText) {
        r.shop();
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject m : list(r.account().getAsJsonArray("members"))) {
            if (str(m, "memberTel").contains(r.str("tel"))) {
                matching.add(asText ? obj("memberId", str(m, "memberId"), "memberTel", str(m, "memberTel"),
                        "memberMoney", str(m, "memberMoney"), "remark", str(m, "remark")) : m);
            }
        }
        return Store.slice(matching, from, size);
    }

    private static JsonObject member(Req r) {
        r.shop();
        JsonObject m = Store.find(r.account().getAsJsonArray("members"), "memberId", r.str("memberId"));
        if (m == null) {
            throw new Refusal("会员不存在");
        }
        return m;
    }

    /** Moves quota between the shop and a member and records it for the shop. */
    private static void move(Req r, JsonObject member, long cents, String remark, String title) {
        JsonObject shop = r.shop();
        if (cents > num(shop, "surplusMoney")) {
            throw new Refusal("店铺剩余爆品额度不足");
        }
        if (num(member, "memberMoney") + cents < 0) {
            throw new Refusal("会员爆品额度不能小于0");
        }
        member.addProperty("memberMoney", num(member, "memberMoney") + cents);
        shop.addProperty("surplusMoney", num(shop, "surplusMoney") - cents);
        if (!remark.isEmpty()) {
            member.addProperty("remark", remark);
        }
        r.account().getAsJsonArray("quotaRecords").add(obj("title", title + " " + str(member, "memberTel"),
                "amount", -cents, "date", System.currentTimeMillis()));
    }

    /** memberId, balance (signed cents), remark (needed to take quota back). */
    private static JsonElement add(Req r) {
        JsonObject member = member(r);
        long cents = r.number("balance", 0, "请输入正确的数字");
        if (cents == 0) {
            throw new Refusal("请输入正确的有效数据");
        }
        if (cents < 0 && r.str("remark").isEmpty()) {
            throw new Refusal("减少爆品额度时必须填写备注");
        }
        move(r, member, cents, r.str("remark"), cents > 0 ? "分配给会员" : "收回会员额度");
        r.msg = "修改成功";
        return null;
    }

    /** memberId, payType, money (the payment, cents), balance (the quota, cents), remark. */
    private static JsonElement assign(Req r) {
        JsonObject member = member(r);
        JsonObject payType = Store.find(r.store.seed.getAsJsonArray("payTypes"), "id", r.str("payType"));
        if (payType == null) {
            throw new Refusal("请选择支付方式");
        }
        if (str(payType, "id").equals("9") && r.str("remark").isEmpty()) {
            throw new Refusal("当支付方式为其他时, 请填写备注");
        }
        if (r.number("money", 0, "请输入正确的支付金额") <= 0) {
            throw new Refusal("请输入正确的支付金额");
        }
        long cents = r.number("balance", 0, "请输入正确的实际分配额度");
        if (cents <= 0) {
            throw new Refusal("请输入正确的实际分配额度");
        }
        move(r, member, cents, r.str("remark"), "消费分配(" + str(payType, "name") + ")");
        r.msg = "分配成功";
        return null;
    }

    /**
     * date (yyyy-MM, empty: this month), rechargeType (1 used, 2 earned, other: all), start,
     * limit: the first page starts with the month's summary row.
     */
    private static JsonElement records(Req r) {
        JsonObject shop = r.shop();
        String month = r.str("date").isEmpty() ? Store.month(System.currentTimeMillis()) : r.str("date");
        if (!month.matches("\\d{4}-\\d{2}")) {
            throw new Refusal("日期格式错误");
        }
        String type = r.str("rechargeType");
        List<JsonObject> all = list(r.account().getAsJsonArray("quotaRecords"));
        all.sort((a, b) -> Long.compare(num(b, "date"), num(a, "date")));
        long earn = 0;
        long use = 0;
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject q : all) {
            if (!Store.month(num(q, "date")).equals(month)) {
                continue;
            }
            long amount = num(q, "amount");
            earn += Math.max(0, amount);
            use += Math.max(0, -amount);
            if (type.equals("1") && amount < 0 || type.equals("2") && amount > 0 || !type.equals("1") && !type.equals("2")) {
                shown.add(obj("title", str(q, "title"), "date", String.valueOf(num(q, "date")), "amount", amount,
                        "type", amount < 0 ? "1" : "2"));
            }
        }
        long start = r.number("start", 0, "参数错误");
        JsonArray out = new JsonArray();
        if (start == 0) {
            out.add(obj("month", month, "earn", String.valueOf(earn), "use", String.valueOf(use)));
        }
        out.addAll(Store.array(Store.slice(shown, start, r.number("limit", 20, "参数错误"))));
        return obj("total", all.size(), "hotMoney", String.valueOf(num(shop, "surplusMoney")), "list", out);
    }
}
