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
 * Stand-in for the back end's home page: banners, the "我的应用" apps and "我的数据" tiles the
 * merchant chose (tile values computed from the rest of the data), the app manager that lists
 * every app and saves the chosen ones in order, and the update check (/publish/version/last).
 */
final class HomeHandler {

    static void register(Map<String, StandInServer.Route> routes) {
        routes.put("/xj/home/page", HomeHandler::page);
        routes.put("/xj/home/app/all", HomeHandler::all);
        routes.put("/xj/home/app/edit", HomeHandler::edit);
        routes.put("/publish/version/last", HomeHandler::version);
    }

    /** versionNumber: the app's version ("1.0" is 10); the latest version when it is newer. */
    private static JsonElement version(Req r) {
        JsonObject latest = r.store.seed.getAsJsonObject("version").deepCopy();
        if (r.number("versionNumber", 0, "版本号格式错误") >= num(latest, "versionNumber")) {
            r.msg = "已是最新版本";
            return new JsonObject();
        }
        latest.addProperty("downloadUrl", r.store.url(str(latest, "downloadUrl")));
        r.msg = "发现新版本";
        return obj("version", latest);
    }

    private static JsonElement page(Req r) {
        JsonObject account = r.account();
        JsonArray banners = new JsonArray();
        for (JsonObject b : list(r.store.seed.getAsJsonArray("homeBanners"))) {
            banners.add(banner(r.store, b));
        }
        JsonArray others = new JsonArray();
        others.add(section(r, account, 2));
        return obj("unreadMsgCount", MessageHandler.unread(account, 0), "bannerList", banners,
                "userModelList", section(r, account, 1), "otherModelList", others);
    }

    static JsonObject banner(Store s, JsonObject b) {
        String urlType = str(b, "urlType");
        String param = str(b, "urlParam");
        return obj("imgUrl", s.img(str(b, "imgUrl")), "urlType", urlType,
                "urlParam", urlType.equals("1") ? s.url(param) : param);
    }

    /** One home section: the chosen items of a top category, in the chosen order. */
    private static JsonObject section(Req r, JsonObject account, int top) {
        JsonArray items = new JsonArray();
        for (JsonObject item : chosen(r, account, top)) {
            items.add(item);
        }
        return obj("id", top, "name", str(catalog(r, top), "name"), "orderIndex", top == 1 ? -1 : 0, "modelList", items);
    }

    private static JsonElement all(Req r) {
        JsonObject account = r.account();
        int top = (int) r.number("topCategoryId", 0, "应用分类不存在");
        List<JsonObject> mine = chosen(r, account, top);
        List<Long> mineIds = new ArrayList<>();
        for (JsonObject item : mine) {
            mineIds.add(num(item, "id"));
        }
        JsonArray allList = new JsonArray();
        JsonArray notSelected = new JsonArray();
        for (JsonObject category : list(catalog(r, top).getAsJsonArray("categories"))) {
            JsonArray items = new JsonArray();
            JsonArray rest = new JsonArray();
            for (JsonObject item : list(category.getAsJsonArray("modelList"))) {
                JsonObject shown = item(r, account, top, item);
                items.add(shown);
                if (!mineIds.contains(num(item, "id"))) {
                    rest.add(shown.deepCopy());
                }
            }
            allList.add(obj("name", str(category, "name"), "modelList", items));
            notSelected.add(obj("name", str(category, "name"), "modelList", rest));
        }
        return obj("myModelList", Store.array(mine), "allModelList", allList, "notSelectedModelList", notSelected);
    }

    /** appListStr = [{"id":7,"orderIndex":0},…]; left out, the section is emptied. */
    private static JsonElement edit(Req r) {
        JsonObject account = r.account();
        int top = (int) r.number("topCategoryId", 0, "应用分类不存在");
        catalog(r, top);
        List<Long> ids = new ArrayList<>();
        if (!r.str("appListStr").isEmpty()) {
            for (JsonObject entry : UserHandler.orderedItems(r.str("appListStr"))) {
                long id = num(entry, "id");
                if (catalogItem(r, top, id) == null) {
                    throw new Refusal("应用不存在");
                }
                if (!ids.contains(id)) {
                    ids.add(id);
                }
            }
        }
        account.getAsJsonObject("homeApps").add(String.valueOf(top), new com.google.gson.Gson().toJsonTree(ids));
        r.msg = "保存成功";
        return null;
    }

    private static List<JsonObject> chosen(Req r, JsonObject account, int top) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray ids = account.getAsJsonObject("homeApps").getAsJsonArray(String.valueOf(top));
        for (JsonElement id : ids == null ? new JsonArray() : ids) {
            JsonObject item = catalogItem(r, top, id.getAsLong());
            if (item != null) {
                out.add(item(r, account, top, item));
            }
        }
        return out;
    }

    private static JsonObject catalog(Req r, int top) {
        JsonObject c = Store.find(r.store.seed.getAsJsonArray("appCatalog"), "topCategoryId", String.valueOf(top));
        if (c == null) {
            throw new Refusal("应用分类不存在");
        }
        return c;
    }

    private static JsonObject catalogItem(Req r, int top, long id) {
        for (JsonObject category : list(catalog(r, top).getAsJsonArray("categories"))) {
            JsonObject item = Store.find(category.getAsJsonArray("modelList"), "id", String.valueOf(id));
            if (item != null) {
                return item;
            }
        }
        return null;
    }

    /** An app or data tile as the app shows it; topId 1 draws an icon cell, 2 a number cell. */
    private static JsonObject item(Req r, JsonObject account, int top, JsonObject item) {
        String urlType = str(item, "urlType");
        String param = str(item, "urlParam");
        JsonObject out = obj("id", num(item, "id"), "name", str(item, "name"), "icon", r.store.img(str(item, "icon")),
                "urlType", urlType, "urlParam", urlType.equals("1") ? r.store.url(param) : param, "topId", top);
        if (item.has("metric")) {
            out.addProperty("dataValue", metric(account, str(item, "metric")));
        }
        return out;
    }

    /** The value of a "我的数据" tile, from the account's current data. */
    private static String metric(JsonObject a, String name) {
        switch (name) {
            case "todayVerified": {
                String today = Store.day(System.currentTimeMillis());
                int n = 0;
                for (JsonObject v : list(a.getAsJsonArray("verifications"))) {
                    n += Store.day(num(v, "verifiedTime")).equals(today) ? 1 : 0;
                }
                return String.valueOf(n);
            }
            case "verifiedCount":
                return String.valueOf(a.getAsJsonArray("verifications").size());
            case "memberCount":
                return String.valueOf(a.getAsJsonArray("members").size());
            case "waitWithdraw":
                return Store.yuan(num(a.getAsJsonObject("wallet"), "waitWithdraw"));
            case "surplusMoney":
                return Store.yuan(num(a.getAsJsonObject("shop"), "surplusMoney"));
            case "unreadCount":
                return String.valueOf(MessageHandler.unread(a, 0));
            default:
                return "0";
        }
    }
}
