package com.meldenia.xjsh.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static com.meldenia.xjsh.server.Store.bool;
import static com.meldenia.xjsh.server.Store.find;
import static com.meldenia.xjsh.server.Store.list;
import static com.meldenia.xjsh.server.Store.num;
import static com.meldenia.xjsh.server.Store.obj;
import static com.meldenia.xjsh.server.Store.str;

/**
 * Stand-in for the back end's account area: login (password or SMS code), SMS codes, password
 * change, user info and its update, feedback, the shop's payment QR codes, the 猩家 module and
 * notification settings, the shop's QR code and the shop API's token exchange.
 */
final class UserHandler {

    static void register(Map<String, StandInServer.Route> routes) {
        routes.put("/xj/login/login", UserHandler::login);
        routes.put("/xj/verification/sendCode", UserHandler::sendCode);
        routes.put("/xj/user/changePassword", UserHandler::changePassword);
        routes.put("/xj/user/info", UserHandler::info);
        routes.put("/xj/user/updateInfo", UserHandler::updateInfo);
        routes.put("/xj/user/feedback/add", UserHandler::feedback);
        routes.put("/xj/applet/getQrcode", r -> {
            JsonObject shop = r.account().getAsJsonObject("shop");
            return obj("wxQrcode", r.store.img(str(shop, "wxQrcode")), "zfbQrcode", r.store.img(str(shop, "zfbQrcode")));
        });
        routes.put("/ttmb/api/qrcode/generateShopQrcode", r -> obj("qrUrl", r.store.img(str(r.shop(), "shopQrcode"))));
        routes.put("/xj/user/config/model/list", r -> obj("list", r.account().getAsJsonArray("modules")));
        routes.put("/xj/user/config/model/open", UserHandler::moduleOpen);
        routes.put("/xj/user/config/model/update", UserHandler::moduleOrder);
        routes.put("/xj/user/config/notice/list", r -> obj("list", r.account().getAsJsonArray("noticeSwitches")));
        routes.put("/xj/user/config/notice/open", UserHandler::noticeOpen);
        routes.put("/ttmb/getToken", UserHandler::ttmbToken);
    }

    private static JsonElement login(Req r) {
        String username = r.need("username", "请输入账号");
        JsonObject account = r.store.accountByMobile(username);
        if (account == null) {
            throw new Refusal("账号不存在");
        }
        if (!r.str("verificationCode").isEmpty()) {
            r.store.useCode(username, "1", r.str("verificationCode"));
        } else if (!r.need("password", "请输入密码").equals(str(account, "password"))) {
            throw new Refusal("账号或密码错误");
        }
        String token = r.store.issueToken(account);
        r.msg = "登录成功";
        r.data = legacyLogin(r.store, account, token);
        return userModel(r.store, account, token);
    }

    private static JsonElement sendCode(Req r) {
        String username = r.str("username");
        if (!Store.isMobile(username)) {
            throw new Refusal("请输入正确的手机号码");
        }
        String type = r.str("type");
        if (!type.equals("1") && !type.equals("2")) {
            throw new Refusal("验证码类型错误");
        }
        if (r.store.accountByMobile(username) == null) {
            throw new Refusal("该手机号未注册");
        }
        r.store.issueCode(username, type);
        r.msg = "验证码已发送";
        return null;
    }

    private static JsonElement changePassword(Req r) {
        String username = r.need("username", "请输入手机号码");
        JsonObject account = r.store.accountByMobile(username);
        if (account == null) {
            throw new Refusal("该手机号未注册");
        }
        String code = r.need("verificationCode", "请输入短信验证码");
        String password = r.need("password", "请输入新密码");
        if (password.length() < 6) {
            throw new Refusal("密码长度不能少于6位");
        }
        r.store.useCode(username, "2", code);
        account.addProperty("password", password);
        r.msg = "修改成功";
        return null;
    }

    private static JsonElement info(Req r) {
        JsonObject account = r.account();
        r.data = legacyLogin(r.store, account, r.token);
        r.msg = "获取成功";
        return userModel(r.store, account, r.token);
    }

    private static JsonElement updateInfo(Req r) {
        JsonObject account = r.account();
        String nickName = r.str("nickName");
        String headpic = r.str("headpic");
        if (nickName.isEmpty() && headpic.isEmpty()) {
            throw new Refusal("没有需要修改的内容");
        }
        if (nickName.length() > 20) {
            throw new Refusal("昵称不能超过20个字");
        }
        if (!nickName.isEmpty()) {
            account.addProperty("nickname", nickName);
        }
        if (!headpic.isEmpty()) {
            account.addProperty("headpic", headpic);
        }
        r.msg = "修改成功";
        return null;
    }

    private static JsonElement feedback(Req r) {
        JsonObject account = r.account();
        String content = r.need("content", "请输入您想说的内容");
        account.getAsJsonArray("feedback").add(obj("contact", r.str("contact"), "content", content,
                "createTime", System.currentTimeMillis()));
        r.msg = "提交成功";
        return null;
    }

    private static JsonElement moduleOpen(Req r) {
        JsonObject module = find(r.account().getAsJsonArray("modules"), "id", r.str("modelId"));
        if (module == null) {
            throw new Refusal("模块不存在");
        }
        module.addProperty("hasShow", Boolean.parseBoolean(r.need("operate", "参数错误")));
        r.msg = "设置成功";
        return null;
    }

    /** appListStr = [{"id":7,"orderIndex":0},…]; listed modules go first in that order. */
    private static JsonElement moduleOrder(Req r) {
        JsonObject account = r.account();
        JsonArray modules = account.getAsJsonArray("modules");
        List<JsonObject> ordered = new ArrayList<>();
        for (JsonObject item : orderedItems(r.need("appListStr", "请提交排序"))) {
            JsonObject module = find(modules, "id", str(item, "id"));
            if (module == null) {
                throw new Refusal("模块不存在");
            }
            if (!ordered.contains(module)) {
                ordered.add(module);
            }
        }
        for (JsonObject module : list(modules)) {
            if (!ordered.contains(module)) {
                ordered.add(module);
            }
        }
        account.add("modules", Store.array(ordered));
        r.msg = "排序成功";
        return null;
    }

    /** The items of a JSON array text of {id, orderIndex}, sorted by orderIndex. */
    static List<JsonObject> orderedItems(String json) {
        List<JsonObject> items;
        try {
            items = list(JsonParser.parseString(json).getAsJsonArray());
        } catch (RuntimeException e) {
            throw new Refusal("参数格式错误");
        }
        items.sort((a, b) -> Long.compare(num(a, "orderIndex"), num(b, "orderIndex")));
        return items;
    }

    private static JsonElement noticeOpen(Req r) {
        JsonObject setting = find(r.account().getAsJsonArray("noticeSwitches"), "bizKey", r.str("bizKey"));
        if (setting == null) {
            throw new Refusal("设置项不存在");
        }
        setting.addProperty("hasOpen", Boolean.parseBoolean(r.need("open", "参数错误")));
        r.msg = "设置成功";
        return null;
    }

    /** The shop API's token for a user: query cusmallToken = md5("yyyy-MM-dd-ttmb"), tel. */
    private static JsonElement ttmbToken(Req r) {
        String sign = md5(new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "-ttmb");
        if (!r.str("cusmallToken").equalsIgnoreCase(sign)) {
            throw new Refusal("签名错误");
        }
        JsonObject account = r.store.accountByMobile(r.str("tel"));
        if (account == null) {
            throw new Refusal("用户不存在");
        }
        return obj("cusmallToken", r.store.issueToken(account));
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** LoginPOJO.ModelBean: the signed-in user as the XJ API shows it. */
    static JsonObject userModel(Store s, JsonObject a, String token) {
        JsonObject shop = a.getAsJsonObject("shop");
        return obj("token", token, "username", str(a, "nickname"), "headpic", s.img(str(a, "headpic")),
                "role", str(a, "role"), "roleIcon", s.img(str(a, "roleIcon")), "serviceTel", str(a, "serviceTel"),
                "shopId", str(shop, "shopId"), "shopName", str(shop, "shopName"),
                "shopLevelIcon", s.img(str(shop, "levelIcon")),
                "needVoicePush", switchOn(a, "NEED_VOICE_PUSH"), "needMessagePush", switchOn(a, "NEED_MESSAGE_PUSH"),
                "aboutUsUrl", s.url("pages/about.html"), "termsOfAgreementUrl", s.url("pages/agreement.html"));
    }

    private static boolean switchOn(JsonObject a, String bizKey) {
        JsonObject setting = find(a.getAsJsonArray("noticeSwitches"), "bizKey", bizKey);
        return setting != null && bool(setting, "hasOpen");
    }

    /** LoginBean: the same user as the legacy API shows it (user_token + user). */
    static JsonObject legacyLogin(Store s, JsonObject a, String token) {
        JsonObject shop = a.getAsJsonObject("shop");
        JsonObject account = a.get("withdrawAccount").isJsonObject() ? a.getAsJsonObject("withdrawAccount") : null;
        String today = Store.day(System.currentTimeMillis());
        int fans = 0;
        int todayFans = 0;
        for (JsonObject fan : list(a.getAsJsonArray("fans"))) {
            fans++;
            todayFans += Store.day(num(fan, "reg_time")).equals(today) ? 1 : 0;
        }
        long expire = System.currentTimeMillis() / 1000 + 30 * 86400L;
        JsonObject user = obj("id", str(a, "id"), "username", str(a, "mobile"), "mobile", str(a, "mobile"),
                "nickname", str(a, "nickname"), "avatar", s.img(str(a, "headpic")),
                "shop_id", num(shop, "shopId"), "level_name", str(a, "levelName"),
                "alipay_account", account == null ? "" : str(account, "alipayAccount"),
                "realname", account == null ? "" : str(account, "accountNameAlipay"),
                "money", Store.yuan(num(a.getAsJsonObject("wallet"), "waitWithdraw")),
                "fensi_count", String.valueOf(fans), "today_fensi_count", String.valueOf(todayFans));
        return obj("user_token", obj("uid", str(a, "id"), "token", token, "expire_time", String.valueOf(expire)),
                "user", user);
    }
}
