/*
 * The event and the shop's goods both live in the account data. A goods item counts as in the
 * event when its id is in the event's goodsIds array, so change only edits that array and goodsIn
 * splits the goods on it. Each item's category array holds one id per tree level. prune keeps a
 * node only if some item's id at that depth matches, then recurses into subCategoryList one level
 * deeper; the goods route treats 0 at a level as any. Every route except info first checks the
 * request's activityId against the stored one.
 */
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
 * Stand-in for the back end's hot-product event (爆品活动): its settings (title, on/off,
 * auto-add), the shop's goods in and out of the event filtered by status and a three-level
 * category (category lists computed from the goods in each set), and adding/removing goods.
 */
final class EventHandler {

    static void register(Map<String, StandInServer.Route> routes) {
        routes.put("/xj/activity/hot/getActivityInfo", EventHandler::info);
        routes.put("/xj/activity/hot/getActivityGoodsList", EventHandler::goods);
        routes.put("/xj/activity/hot/changeActivityGoods", EventHandler::change);
        routes.put("/xj/activity/hot/updateActivity", EventHandler::update);
    }

    private static JsonObject event(Req r, boolean checkId) {
        r.shop();
        JsonObject event = r.account().getAsJsonObject("event");
        if (checkId && !r.str("activityId").equals(str(event, "activityId"))) {
            throw new Refusal("活动不存在");
        }
        return event;
    }

    /** The shop's goods in (inEvent) or out of the event. */
    private static List<JsonObject> goodsIn(Req r, JsonObject event, boolean inEvent) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : list(r.account().getAsJsonArray("goods"))) {
            if (inEvent == event.getAsJsonArray("goodsIds").contains(g.get("id"))) {
                out.add(g);
            }
        }
        return out;
    }

    private static JsonElement info(Req r) {
        JsonObject event = event(r, false);
        JsonArray status = r.store.seed.getAsJsonArray("goodsStatus");
        return obj("activityId", num(event, "activityId"), "activityTitle", str(event, "activityTitle"),
                "activitySwitch", Store.bool(event, "activitySwitch"), "isAutoAdd", Store.bool(event, "isAutoAdd"),
                "goodsInActivityStatus", status, "goodsNotInActivityStatus", status,
                "goodsType", types(r, goodsIn(r, event, true)), "goodsNotInActivityType", types(r, goodsIn(r, event, false)));
    }

    /** "全部" (0) and the category tree pruned to the categories the goods fall under. */
    private static JsonArray types(Req r, List<JsonObject> goods) {
        JsonArray out = new JsonArray();
        out.add(obj("categoryId", 0, "name", "全部", "subCategoryList", new JsonArray()));
        out.addAll(prune(r.store.seed.getAsJsonArray("goodsCategories"), goods, 0));
        return out;
    }

    private static JsonArray prune(JsonArray nodes, List<JsonObject> goods, int depth) {
        JsonArray out = new JsonArray();
        for (JsonObject node : list(nodes)) {
            boolean used = false;
            for (JsonObject g : goods) {
                used |= g.getAsJsonArray("category").get(depth).getAsLong() == num(node, "categoryId");
            }
            if (used) {
                JsonObject copy = node.deepCopy();
                if (node.has("subCategoryList")) {
                    copy.add("subCategoryList", prune(node.getAsJsonArray("subCategoryList"), goods, depth + 1));
                }
                out.add(copy);
            }
        }
        return out;
    }

    /**
     * activityId, listType (0 in the event, 1 not), goodsStatus, goodsType, categoryFirstPid,
     * categorySecondId (0 or absent: any), pageNum (from 0): 10 goods a page.
     */
    private static JsonElement goods(Req r) {
        JsonObject event = event(r, true);
        long status = r.number("goodsStatus", 0, "参数错误");
        long[] category = {r.number("goodsType", 0, "参数错误"), r.number("categoryFirstPid", 0, "参数错误"),
                r.number("categorySecondId", 0, "参数错误")};
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject g : goodsIn(r, event, r.str("listType").equals("0"))) {
            boolean match = status == 0 || num(g, "status") == status;
            for (int level = 0; level < 3; level++) {
                match &= category[level] == 0 || g.getAsJsonArray("category").get(level).getAsLong() == category[level];
            }
            if (match) {
                matching.add(g);
            }
        }
        JsonArray page = new JsonArray();
        for (JsonObject g : Store.slice(matching, r.page("pageNum") * 10L, 10)) {
            JsonObject s = Store.find(r.store.seed.getAsJsonArray("goodsStatus"), "key", str(g, "status"));
            page.add(obj("id", num(g, "id"), "name", str(g, "name"), "price", str(g, "price"),
                    "status", num(g, "status"), "statsu", str(s, "value"), "ttmbCode", num(g, "stock"),
                    "imgage", r.store.img(str(g, "imgage")), "goodsDetailUrl", r.store.url("goods/" + str(g, "id")),
                    "select", false));
        }
        return obj("total", matching.size(), "goodsList", page);
    }

    /** activityId, changeType ("0" add, "1" remove), ids ("3,8,12"). */
    private static JsonElement change(Req r) {
        JsonObject event = event(r, true);
        boolean add = r.str("changeType").equals("0");
        if (!add && !r.str("changeType").equals("1")) {
            throw new Refusal("参数错误");
        }
        List<JsonObject> chosen = new ArrayList<>();
        for (String id : r.need("ids", "请先选中商品").split(",")) {
            JsonObject g = Store.find(r.account().getAsJsonArray("goods"), "id", id.trim());
            if (g == null) {
                throw new Refusal("商品不存在");
            }
            if (add && num(g, "status") == 3) {
                throw new Refusal("已下架的商品不能加入活动：" + str(g, "name"));
            }
            chosen.add(g);
        }
        JsonArray ids = event.getAsJsonArray("goodsIds");
        for (JsonObject g : chosen) {
            if (add && !ids.contains(g.get("id"))) {
                ids.add(g.get("id"));
            } else if (!add) {
                ids.remove(g.get("id"));
            }
        }
        r.msg = (add ? "添加成功" : "删除成功") + "，共" + chosen.size() + "件商品";
        return null;
    }

    /** activityId and any of activityTitle, isAutoAdd, activitySwitch ("true"/"false"). */
    private static JsonElement update(Req r) {
        JsonObject event = event(r, true);
        if (r.params.containsKey("activityTitle")) {
            String title = r.need("activityTitle", "请输入活动名称");
            if (title.length() > 20) {
                throw new Refusal("活动名称不能超过20个字");
            }
            event.addProperty("activityTitle", title);
        }
        for (String key : new String[]{"isAutoAdd", "activitySwitch"}) {
            if (r.params.containsKey(key)) {
                event.addProperty(key, Boolean.parseBoolean(r.str(key)));
            }
        }
        r.msg = "修改成功";
        return null;
    }
}
