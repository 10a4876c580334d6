/*
 * Each route reads the shared catalogue (banners, categories, articles) from r.store.seed, and the
 * merchant's favourites from the collections array of r.account(), which collect edits in place.
 * The two list routes sort newest first, then keep only items strictly older than the cursor, so
 * passing the last item's time gives the next page; an item sharing that exact time is skipped.
 * Failures throw Refusal with the user-facing text, and changes return null with their text in
 * r.msg.
 */
package com.meldenia.xjsh.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import static com.meldenia.xjsh.server.Store.bool;
import static com.meldenia.xjsh.server.Store.find;
import static com.meldenia.xjsh.server.Store.list;
import static com.meldenia.xjsh.server.Store.num;
import static com.meldenia.xjsh.server.Store.obj;
import static com.meldenia.xjsh.server.Store.str;

/**
 * Stand-in for the back end's business school: banners and categories, a category's articles
 * newest first (time cursor; category 0 = all), the merchant's favourites (collect-time cursor),
 * and an article's detail, collect toggle and web page (served by FilesHandler at article/<id>).
 */
final class ArticleHandler {

    static void register(Map<String, StandInServer.Route> routes) {
        routes.put("/xj/article/home", ArticleHandler::home);
        routes.put("/xj/article/list", ArticleHandler::articles);
        routes.put("/xj/user/article/collect", ArticleHandler::favourites);
        routes.put("/xj/article/detail", ArticleHandler::detail);
        routes.put("/xj/article/collect", ArticleHandler::collect);
    }

    private static JsonElement home(Req r) {
        r.account();
        JsonArray banners = new JsonArray();
        for (JsonObject b : list(r.store.seed.getAsJsonArray("articleBanners"))) {
            banners.add(HomeHandler.banner(r.store, b));
        }
        return obj("bannerList", banners, "categoryList", r.store.seed.getAsJsonArray("articleCategories"));
    }

    /** categoryId, lastCreateTime (createdTime of the last article shown), pageSize (20). */
    private static JsonElement articles(Req r) {
        r.account();
        long category = r.number("categoryId", 0, "分类不存在");
        if (find(r.store.seed.getAsJsonArray("articleCategories"), "id", String.valueOf(category)) == null) {
            throw new Refusal("分类不存在");
        }
        long before = r.number("lastCreateTime", Long.MAX_VALUE, "参数错误");
        List<JsonObject> all = list(r.store.seed.getAsJsonArray("articles"));
        all.sort((a, b) -> Long.compare(num(b, "createdTime"), num(a, "createdTime")));
        JsonArray out = new JsonArray();
        for (JsonObject a : all) {
            if ((category == 0 || num(a, "categoryId") == category) && num(a, "createdTime") < before
                    && out.size() < r.number("pageSize", 20, "参数错误")) {
                JsonObject item = summary(r.store, a);
                item.addProperty("hasTop", bool(a, "hasTop"));
                item.addProperty("createdTime", str(a, "createdTime"));
                out.add(item);
            }
        }
        return obj("list", out);
    }

    /** pageSize (20), lastCollectTime (collectTime of the last favourite shown). */
    private static JsonElement favourites(Req r) {
        long before = r.number("lastCollectTime", Long.MAX_VALUE, "参数错误");
        List<JsonObject> collected = list(r.account().getAsJsonArray("collections"));
        collected.sort((a, b) -> Long.compare(num(b, "collectTime"), num(a, "collectTime")));
        JsonArray out = new JsonArray();
        for (JsonObject c : collected) {
            JsonObject a = find(r.store.seed.getAsJsonArray("articles"), "id", str(c, "articleId"));
            if (a != null && num(c, "collectTime") < before && out.size() < r.number("pageSize", 20, "参数错误")) {
                JsonObject item = summary(r.store, a);
                item.addProperty("collectTime", num(c, "collectTime"));
                out.add(item);
            }
        }
        return obj("list", out);
    }

    private static JsonObject summary(Store s, JsonObject a) {
        JsonObject category = find(s.seed.getAsJsonArray("articleCategories"), "id", str(a, "categoryId"));
        return obj("id", num(a, "id"), "title", str(a, "title"), "categoryName", str(category, "name"),
                "images", s.img(str(a, "images")), "hasVideo", bool(a, "hasVideo"));
    }

    private static JsonObject article(Req r) {
        String id = r.params.containsKey("articleId") ? r.str("articleId") : r.str("id");
        JsonObject a = find(r.store.seed.getAsJsonArray("articles"), "id", id);
        if (a == null) {
            throw new Refusal("文章不存在");
        }
        return a;
    }

    /** id (or articleId): the article with its web page URL and whether it is a favourite. */
    private static JsonElement detail(Req r) {
        JsonObject a = article(r);
        JsonObject out = summary(r.store, a);
        out.addProperty("content", str(a, "content"));
        out.addProperty("createdTime", str(a, "createdTime"));
        out.addProperty("url", r.store.url("article/" + str(a, "id")));
        out.addProperty("hasCollect", find(r.account().getAsJsonArray("collections"), "articleId", str(a, "id")) != null);
        return out;
    }

    /** id (or articleId): adds the article to the favourites, or takes it out if it is there. */
    private static JsonElement collect(Req r) {
        JsonObject a = article(r);
        JsonArray collections = r.account().getAsJsonArray("collections");
        JsonObject c = find(collections, "articleId", str(a, "id"));
        if (c != null) {
            collections.remove(c);
            r.msg = "已取消收藏";
        } else {
            collections.add(obj("articleId", num(a, "id"), "collectTime", System.currentTimeMillis()));
            r.msg = "收藏成功";
        }
        return null;
    }
}
