package com.meldenia.xjsh.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.meldenia.xjsh.server.Store.bool;
import static com.meldenia.xjsh.server.Store.list;
import static com.meldenia.xjsh.server.Store.num;
import static com.meldenia.xjsh.server.Store.obj;
import static com.meldenia.xjsh.server.Store.str;

/**
 * Stand-in for the back end's coupon verification (核销): finding an order by its 12-character
 * verification code, a coupon code or the QR payload, showing it with its unused and used codes,
 * redeeming codes (each once, not after expiry), the verification records (XJ by pageNum,
 * shop API by start/limit), and what a shop's QR tells of the shop.
 */
final class VerificationHandler {

    static void register(Map<String, StandInServer.Route> routes) {
        routes.put("/xj/verifiedClerk/deOrderCodeStr", r -> obj("orderId", str(byCode(r), "id")));
        routes.put("/xj/verifiedClerk/deOrderCode", r -> obj("orderId", str(byCode(r), "id")));
        routes.put("/xj/verifiedClerk/findOrderById", r -> orderBean(r, order(r)));
        routes.put("/ttmb/api/order/findOrderById", r -> orderBean(r, order(r)));
        routes.put("/xj/verifiedClerk/useOrderCode", VerificationHandler::use);
        routes.put("/xj/verifiedClerk/getVerificationList", VerificationHandler::records);
        routes.put("/ttmb/api/verification/getVerificationList", VerificationHandler::shopRecords);
        routes.put("/ttmb/api/qrcode/deQrcode", VerificationHandler::shopQr);
    }

    private static JsonObject order(Req r) {
        r.shop();
        JsonObject o = Store.find(r.account().getAsJsonArray("orders"), "id", r.str("orderId"));
        if (o == null) {
            throw new Refusal("订单不存在");
        }
        return o;
    }

    /**
     * code: a coupon code, the verification code (last 4 of orderNo + order id as %08d) or the QR
     * payload (payTime + id, shopId and openid, each %08d).
     */
    private static JsonObject byCode(Req r) {
        String code = r.need("code", "请输入核销码");
        JsonObject shop = r.account().getAsJsonObject("shop");
        for (JsonObject o : list(r.account().getAsJsonArray("orders"))) {
            String id = String.format("%08d", num(o, "id"));
            String orderNo = str(o, "orderNo");
            String qrTail = id + String.format("%08d", num(shop, "shopId")) + String.format("%08d", num(o, "openid"));
            if (Store.find(o.getAsJsonArray("codes"), "code", code) != null
                    || code.equals(orderNo.substring(orderNo.length() - 4) + id)
                    || code.length() > 24 && code.endsWith(qrTail)) {
                return o;
            }
        }
        throw new Refusal("核销码不存在");
    }

    /** orderId, codes = {"<code>":"0",…}: redeems all the codes or none. */
    private static JsonElement use(Req r) {
        JsonObject o = order(r);
        List<JsonObject> chosen = new ArrayList<>();
        try {
            for (String code : JsonParser.parseString(r.need("codes", "请选择要核销的券码")).getAsJsonObject().keySet()) {
                JsonObject c = Store.find(o.getAsJsonArray("codes"), "code", code);
                if (c == null) {
                    throw new Refusal("券码" + code + "不存在");
                }
                if (bool(c, "used")) {
                    throw new Refusal("券码" + code + "已核销，不能重复核销");
                }
                chosen.add(c);
            }
        } catch (IllegalStateException | com.google.gson.JsonParseException e) {
            throw new Refusal("券码格式错误");
        }
        if (chosen.isEmpty()) {
            throw new Refusal("请选择要核销的券码");
        }
        if (num(o, "expireTime") < System.currentTimeMillis()) {
            throw new Refusal("券码已过期，无法核销");
        }
        JsonArray records = r.account().getAsJsonArray("verifications");
        long now = System.currentTimeMillis();
        for (JsonObject c : chosen) {
            c.addProperty("used", true);
            c.addProperty("usedTime", now);
            records.add(obj("id", Store.nextId(records, "id"), "orderId", str(o, "id"), "verifiedCode", str(c, "code"),
                    "verifiedTime", now, "verifiederName", str(r.account(), "nickname")));
        }
        r.msg = "核销成功";
        return orderBean(r, o);
    }

    /** HexiaoOrderBean: the shop and the order with its one item and its unused/used codes. */
    private static JsonObject orderBean(Req r, JsonObject o) {
        JsonObject shop = r.account().getAsJsonObject("shop");
        JsonArray unused = new JsonArray();
        JsonArray used = new JsonArray();
        for (JsonObject c : list(o.getAsJsonArray("codes"))) {
            (bool(c, "used") ? used : unused).add(obj("code", str(c, "code"), "check", false));
        }
        long count = o.getAsJsonArray("codes").size();
        JsonObject item = obj("id", str(o, "id"), "orderId", str(o, "id"), "goodsId", str(o, "goodsId"),
                "title", str(o, "title"), "thumbnail", str(o, "thumbnail"), "price", str(o, "price"),
                "buyNum", String.valueOf(count), "totalFee", String.valueOf(num(o, "price") * count),
                "nnum", String.valueOf(unused.size()), "nlist", unused, "olist", used);
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject order = obj("id", str(o, "id"), "orderNo", str(o, "orderNo"), "uid", str(r.account(), "id"),
                "openid", str(o, "openid"), "nickname", str(o, "buyer"), "goodsNames", str(o, "title"),
                "goodsCount", String.valueOf(unused.size()), "goodsAmountTotal", String.valueOf(num(o, "price") * count),
                "orderAmountTotal", String.valueOf(num(o, "price") * count),
                "orderStatus", unused.size() == 0 ? "4" : "2", "payStatus", "1",
                "payTime", String.valueOf(num(o, "payTime")), "createTime", num(o, "payTime"),
                "expireTime", num(o, "expireTime"), "orderItems", items);
        return obj("shopId", str(shop, "shopId"), "shopeName", str(shop, "shopName"), "address", str(shop, "address"),
                "province", str(shop, "province"), "city", str(shop, "city"), "district", str(shop, "district"),
                "lat", shop.get("lat"), "lng", shop.get("lng"), "bindPhone", str(r.account(), "mobile"), "order", order);
    }

    /** The account's verification records, newest first, each with its order (or null). */
    private static List<JsonObject[]> history(Req r) {
        r.shop();
        List<JsonObject> records = list(r.account().getAsJsonArray("verifications"));
        records.sort((a, b) -> Long.compare(num(b, "verifiedTime"), num(a, "verifiedTime")));
        List<JsonObject[]> out = new ArrayList<>();
        for (JsonObject v : records) {
            out.add(new JsonObject[]{v, Store.find(r.account().getAsJsonArray("orders"), "id", str(v, "orderId"))});
        }
        return out;
    }

    /** pageNum (from 0), shopId: 10 records a page. */
    private static JsonElement records(Req r) {
        List<JsonObject[]> all = history(r);
        JsonArray out = new JsonArray();
        for (JsonObject[] vo : Store.slice(all, r.page("pageNum") * 10L, 10)) {
            JsonArray items = new JsonArray();
            items.add(obj("title", str(vo[1], "title"), "price", num(vo[1], "price"),
                    "thumbnail", r.store.img(str(vo[1], "thumbnail"))));
            JsonObject record = vo[0].deepCopy();
            record.addProperty("verifiedTimeStr", Store.time(num(vo[0], "verifiedTime")));
            record.add("orderItems", items);
            out.add(record);
        }
        return obj("total", all.size(), "recordList", out);
    }

    /** start, limit, shopId (shop API): prices in yuan, thumbnails relative to the image URL. */
    private static JsonElement shopRecords(Req r) {
        List<JsonObject[]> all = history(r);
        JsonArray out = new JsonArray();
        for (JsonObject[] vo : Store.slice(all, r.number("start", 0, "参数错误"), r.number("limit", 20, "参数错误"))) {
            JsonArray items = new JsonArray();
            items.add(obj("id", num(vo[1], "id"), "orderId", num(vo[1], "id"), "title", str(vo[1], "title"),
                    "thumbnail", str(vo[1], "thumbnail"), "price", num(vo[1], "price"), "buyNum", 1,
                    "totalFee", num(vo[1], "price")));
            out.add(obj("id", num(vo[0], "id"), "orderId", num(vo[0], "orderId"), "verifiedCode", str(vo[0], "verifiedCode"),
                    "verifiedTime", num(vo[0], "verifiedTime"), "verifiederName", str(vo[0], "verifiederName"),
                    "orderType", 1, "orderPrice", Store.yuan(num(vo[1], "price")), "orderItems", items));
        }
        return obj("total", all.size(), "recordList", out);
    }

    /** params = the shop id a shop's QR carries: ErcodeShopBean, the shop and its gift (money in yuan). */
    private static JsonElement shopQr(Req r) {
        r.account();
        String shopId = r.need("params", "二维码无效");
        for (JsonObject a : list(r.store.seed.getAsJsonArray("accounts"))) {
            JsonObject shop = a.getAsJsonObject("shop");
            if (str(shop, "shopId").equals(shopId)) {
                return obj("shopId", num(shop, "shopId"), "shopName", str(shop, "shopName"),
                        "hotActivityId", num(a.getAsJsonObject("event"), "activityId"),
                        "money", Store.yuan(num(shop, "mindGift")), "showMsg", "到店消费即可使用心意礼金");
            }
        }
        throw new Refusal("二维码无效");
    }
}
