package com.meldenia.xjsh.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * One request to the server stand-in: query and form parameters merged, the caller's token, and
 * room for the reply's message (and, for the two login replies, a legacy {@code data} part).
 */
final class Req {

    final Store store;
    final Map<String, String> params;
    /** Header "token", else form field "token", else query "cusmallToken". */
    final String token;
    String msg;
    JsonElement data;

    Req(Store store, Map<String, String> params, String token) {
        this.store = store;
        this.params = params;
        this.token = token;
    }

    /** The parameter, or "" when it is absent. */
    String str(String key) {
        String v = params.get(key);
        return v == null ? "" : v.trim();
    }

    /** The parameter, refused with the given text when it is absent or blank. */
    String need(String key, String refusal) {
        String v = str(key);
        if (v.isEmpty()) {
            throw new Refusal(refusal);
        }
        return v;
    }

    /** A whole number (a decimal text is rounded), or def when absent; anything else is refused. */
    long number(String key, long def, String refusal) {
        String v = str(key);
        if (v.isEmpty()) {
            return def;
        }
        try {
            return Math.round(Double.parseDouble(v));
        } catch (NumberFormatException e) {
            throw new Refusal(refusal);
        }
    }

    int page(String key) {
        return (int) Math.max(0, number(key, 0, "页码格式错误"));
    }

    /** The signed-in account for this token; a request without a valid token is refused. */
    JsonObject account() {
        JsonObject a = token == null ? null : store.tokens.get(token);
        if (a == null) {
            throw new Refusal(401, "登录已失效，请重新登录");
        }
        return a;
    }

    /** The account's shop; a shopId naming another shop is refused, an empty one means this shop. */
    JsonObject shop() {
        JsonObject shop = account().getAsJsonObject("shop");
        String id = str("shopId");
        if (!id.isEmpty() && !id.equals(Store.str(shop, "shopId"))) {
            throw new Refusal("无权操作该店铺");
        }
        return shop;
    }
}
