package com.meldenia.xjsh.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import static com.meldenia.xjsh.server.Store.list;
import static com.meldenia.xjsh.server.Store.num;
import static com.meldenia.xjsh.server.Store.obj;
import static com.meldenia.xjsh.server.Store.str;

/**
 * Stand-in for the back end's withdrawals: the balances waiting to be withdrawn (goods income and
 * commission, in cents), the Alipay payout account, applying for a withdrawal (not above the
 * balance, only with an account), and the legacy calls for the same data (draw.info, user.draw in
 * yuan, acount.record, alipay.edit with an SMS code).
 */
final class WithdrawHandler {

    static void register(Map<String, StandInServer.Route> routes) {
        routes.put("/xj/distributor/subAccountWithdrawals/queryWithdrawAccount", WithdrawHandler::query);
        routes.put("/xj/distributor/subAccountWithdrawals/updateWithdrawAccountInfo", WithdrawHandler::updateAccount);
        routes.put("/xj/distributor/subAccountWithdrawals/applyWithdraw", r -> {
            String type = r.str("type");
            if (!type.equals("0") && !type.equals("1")) {
                throw new Refusal("请选择提现类型");
            }
            withdraw(r, type.equals("1"), r.number("withdrawMoney", 0, "提现金额格式错误"));
            r.msg = "提现申请已提交，预计1-3个工作日到账";
            return null;
        });
        routes.put("&itaoke.app.draw.info", r -> obj("money", Store.yuan(num(r.account().getAsJsonObject("wallet"), "waitWithdraw")),
                "min_rmb", "0.01"));
        routes.put("&itaoke.app.user.draw", WithdrawHandler::legacyDraw);
        routes.put("&itaoke.app.acount.record", WithdrawHandler::legacyRecords);
        routes.put("&itaoke.app.alipay.edit", WithdrawHandler::legacyAccount);
    }

    private static JsonElement query(Req r) {
        JsonObject account = r.account();
        JsonObject model = account.getAsJsonObject("wallet").deepCopy();
        JsonElement payout = account.get("withdrawAccount");
        model.addProperty("hasCommissionAccount", payout != null && !payout.isJsonNull());
        model.add("accountCommissionInfo", payout);
        return model;
    }

    private static JsonElement updateAccount(Req r) {
        String userName = r.need("userName", "请输入姓名");
        String tel = r.need("tel", "请输入手机号码");
        if (!Store.isMobile(tel)) {
            throw new Refusal("请输入正确的手机号码");
        }
        JsonObject payout = obj("userName", userName, "tel", tel, "alipayAccount", r.need("alipayAccount", "请输入支付宝账号"),
                "accountNameAlipay", r.need("alipayUserName", "请输入支付宝实名"));
        r.account().add("withdrawAccount", payout);
        r.msg = "保存成功";
        return null;
    }

    /** Takes cents from the goods (or commission) balance into a withdrawal under review (status 0). */
    private static void withdraw(Req r, boolean goods, long cents) {
        JsonObject account = r.account();
        JsonObject wallet = account.getAsJsonObject("wallet");
        String balance = goods ? "goodsWaitWithdraw" : "waitWithdraw";
        String settled = goods ? "goodsSettlement" : "settlement";
        JsonElement payout = account.get("withdrawAccount");
        if (payout == null || payout.isJsonNull()) {
            throw new Refusal("请先设置提现账户");
        }
        if (cents <= 0) {
            throw new Refusal("提现金额必须大于0");
        }
        if (cents > num(wallet, balance)) {
            throw new Refusal("提现金额不能超过可提现余额");
        }
        wallet.addProperty(balance, num(wallet, balance) - cents);
        wallet.addProperty(settled, num(wallet, settled) + cents);
        JsonArray withdrawals = account.getAsJsonArray("withdrawals");
        withdrawals.add(obj("id", Store.nextId(withdrawals, "id"), "type", goods ? 1 : 0, "money", cents,
                "createTime", System.currentTimeMillis(), "status", 0));
    }

    /** money (yuan), type "0": the refusal comes back inside data as draw_status 1. */
    private static JsonElement legacyDraw(Req r) {
        r.account();
        try {
            double yuan = Double.parseDouble(r.str("money"));
            withdraw(r, false, Math.round(yuan * 100));
        } catch (NumberFormatException e) {
            return obj("draw_status", 1, "draw_msg", "请输入正确的提现金额");
        } catch (Refusal refusal) {
            if (refusal.ret == 401) {
                throw refusal;
            }
            return obj("draw_status", 1, "draw_msg", refusal.getMessage());
        }
        return obj("draw_status", 0, "draw_msg", "提现申请已提交");
    }

    /**
     * p (from 1), type "3": the withdrawals, newest first, 10 a page, times in seconds; status as
     * the app reads it: "1" under review, "2" paid out, "3" rejected (stored as 0, 1, 2).
     */
    private static JsonElement legacyRecords(Req r) {
        JsonObject account = r.account();
        List<JsonObject> all = list(account.getAsJsonArray("withdrawals"));
        all.sort((a, b) -> Long.compare(num(b, "createTime"), num(a, "createTime")));
        JsonArray out = new JsonArray();
        for (JsonObject w : Store.slice(all, (r.number("p", 1, "页码格式错误") - 1) * 10, 10)) {
            out.add(obj("id", str(w, "id"), "create_time", String.valueOf(num(w, "createTime") / 1000),
                    "money", Store.yuan(num(w, "money")), "username", str(account, "nickname"),
                    "type", str(w, "type"), "status", String.valueOf(num(w, "status") + 1)));
        }
        return out;
    }

    /** mobile, alipay_account, realname, captcha (sent by v2.app.sms.send to the bound mobile). */
    private static JsonElement legacyAccount(Req r) {
        JsonObject account = r.account();
        String alipay = r.need("alipay_account", "请输入支付宝账号");
        String realname = r.need("realname", "请输入真实姓名");
        r.store.useCode(str(account, "mobile"), "sms", r.need("captcha", "请输入验证码"));
        JsonElement old = account.get("withdrawAccount");
        JsonObject payout = old == null || old.isJsonNull()
                ? obj("userName", realname, "tel", str(account, "mobile")) : old.getAsJsonObject();
        payout.addProperty("alipayAccount", alipay);
        payout.addProperty("accountNameAlipay", realname);
        account.add("withdrawAccount", payout);
        r.msg = "支付宝账户设置成功";
        return new JsonArray();
    }
}
