package com.meldenia.xjsh.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.meldenia.xjsh.server.Store.list;
import static com.meldenia.xjsh.server.Store.num;
import static com.meldenia.xjsh.server.Store.obj;
import static com.meldenia.xjsh.server.Store.str;

/**
 * Stand-in for the rest of the legacy gateway: SMS codes, changing the bound mobile (verify the
 * old number, then set the new one; the mobile is also the login name), the fans list, the help
 * centre (boards, entries, article HTML) and the launch data (help and agreement page URLs).
 */
final class LegacyHandler {

    static void register(Map<String, StandInServer.Route> routes) {
        routes.put("&v2.app.sms.send", r -> {
            r.account();
            if (!Store.isMobile(r.str("mobile"))) {
                throw new Refusal("请输入正确的手机号码");
            }
            r.store.issueCode(r.str("mobile"), "sms");
            r.msg = "验证码已发送";
            return new JsonArray();
        });
        routes.put("&itaoke.app.phone.modify", LegacyHandler::phone);
        routes.put("&itaoke.app.agent.fans", LegacyHandler::fans);
        routes.put("&v3.get.help", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject b : list(r.store.seed.getAsJsonObject("help").getAsJsonArray("boards"))) {
                JsonObject board = b.deepCopy();
                board.addProperty("img", r.store.img(str(b, "img")));
                out.add(board);
            }
            return out;
        });
        routes.put("&v3.get.help.list", LegacyHandler::helpList);
        routes.put("&v3.get.help.details", r -> {
            JsonObject e = Store.find(r.store.seed.getAsJsonObject("help").getAsJsonArray("entries"), "hid", r.str("hid"));
            if (e == null || str(e, "hid").equals("0")) {
                throw new Refusal("帮助内容不存在");
            }
            return obj("hid", str(e, "hid"), "title", str(e, "title"), "info", str(e, "info"));
        });
        routes.put("&v2.app.launch", r -> obj("help_url", r.store.url("pages/help.html"),
                "user_protocol", r.store.url("pages/agreement.html"), "privacy_protocol", r.store.url("pages/privacy.html")));
    }

    /** mobile, step ("1": the bound mobile's code; "2": the new mobile's code), captcha. */
    private static JsonElement phone(Req r) {
        JsonObject account = r.account();
        String mobile = r.str("mobile");
        String captcha = r.need("captcha", "请输入验证码");
        if (r.str("step").equals("1")) {
            if (!mobile.equals(str(account, "mobile"))) {
                throw new Refusal("手机号与当前绑定的手机号不一致");
            }
            r.store.useCode(mobile, "sms", captcha);
            account.addProperty("mobileVerified", true);
            r.msg = "验证成功";
        } else if (r.str("step").equals("2")) {
            if (!Store.bool(account, "mobileVerified")) {
                throw new Refusal("请先验证原手机号");
            }
            if (!Store.isMobile(mobile)) {
                throw new Refusal("请输入正确的手机号码");
            }
            if (r.store.accountByMobile(mobile) != null) {
                throw new Refusal("该手机号已被绑定");
            }
            r.store.useCode(mobile, "sms", captcha);
            account.addProperty("mobile", mobile);
            account.remove("mobileVerified");
            r.msg = "修改成功";
        } else {
            throw new Refusal("参数错误");
        }
        return new JsonArray();
    }

    /** p (from 1), sort (time_desc, time_asc, money_desc, money_asc): 10 fans a page. */
    private static JsonElement fans(Req r) {
        List<JsonObject> all = list(r.account().getAsJsonArray("fans"));
        String sort = r.str("sort");
        Comparator<JsonObject> order = sort.startsWith("money")
                ? Comparator.comparingDouble(f -> f.get("amount").getAsDouble())
                : Comparator.comparingLong(f -> num(f, "reg_time"));
        all.sort(sort.endsWith("asc") ? order : order.reversed());
        double total = 0;
        for (JsonObject f : all) {
            total += f.get("amount").getAsDouble();
        }
        JsonArray out = new JsonArray();
        for (JsonObject f : Store.slice(all, (r.number("p", 1, "页码格式错误") - 1) * 10, 10)) {
            out.add(obj("nickname", str(f, "nickname"), "avatar", r.store.img(str(f, "avatar")),
                    "reg_time", String.valueOf(num(f, "reg_time") / 1000), "amount", str(f, "amount")));
        }
        return obj("total_fans", String.valueOf(all.size()), "total_amount", String.format("%.2f", total), "list", out);
    }

    /** board_id: the board's entries; hid "0" marks a video, played from url. */
    private static JsonElement helpList(Req r) {
        JsonObject help = r.store.seed.getAsJsonObject("help");
        if (Store.find(help.getAsJsonArray("boards"), "id", r.str("board_id")) == null) {
            throw new Refusal("帮助分类不存在");
        }
        JsonArray out = new JsonArray();
        for (JsonObject e : list(help.getAsJsonArray("entries"))) {
            if (str(e, "board_id").equals(r.str("board_id"))) {
                out.add(obj("hid", str(e, "hid"), "title", str(e, "title"), "img", r.store.img(str(e, "img")),
                        "url", r.store.url(str(e, "url"))));
            }
        }
        return out;
    }
}
