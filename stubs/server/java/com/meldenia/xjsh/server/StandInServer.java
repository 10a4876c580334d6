package com.meldenia.xjsh.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's back end, which can't be had: one in-memory HTTP server on the loopback
 * interface that answers all of the app's hosts. XJ merchant API ({@code /xj/...}), the version
 * service ({@code /publish/...}), the shop API ({@code /ttmb/...}), the legacy gateway (a last
 * path segment {@code &method=<gateway method>}), and the files the app opens or loads: web pages,
 * images, the avatar upload (an object-storage PUT) and the update APK.
 * <p>
 * {@link #shared()} starts one per JVM and sets the system property {@code xjsh.server} to its base
 * URL; {@link #reset()} reseeds every piece of data from {@code seed.json}.
 */
public final class StandInServer {

    /** One endpoint: returns the reply's model (/xj, /publish, /ttmb) or data (legacy). */
    interface Route {
        JsonElement handle(Req r);
    }

    private static StandInServer shared;

    private final HttpServer http;
    private final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private StandInServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        store = new Store("http://127.0.0.1:" + http.getAddress().getPort() + "/");
        UserHandler.register(routes);
        HomeHandler.register(routes);
        MessageHandler.register(routes);
        ArticleHandler.register(routes);
        VerificationHandler.register(routes);
        EventHandler.register(routes);
        PushMessageHandler.register(routes);
        WithdrawHandler.register(routes);
        AllocationHandler.register(routes);
        LegacyHandler.register(routes);
        http.createContext("/", this::exchange);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** The server of this JVM, started on first use; sets the system property xjsh.server. */
    public static synchronized StandInServer shared() {
        if (shared == null) {
            try {
                shared = new StandInServer();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("xjsh.server", shared.baseUrl());
        }
        return shared;
    }

    /** http://127.0.0.1:port/ */
    public String baseUrl() {
        return store.base;
    }

    /** Reseeds all data from the data file; forgets tokens, SMS codes and uploads. */
    public synchronized void reset() {
        store.reset();
    }

    /** The SMS code last issued to a phone number and not yet used, or null. */
    public synchronized String lastCode(String phone) {
        String[] issued = store.codes.get(phone);
        return issued == null ? null : issued[0];
    }

    /** The feedback texts the account with this mobile number has sent, oldest first. */
    public synchronized List<String> feedbackOf(String mobile) {
        List<String> out = new ArrayList<>();
        JsonObject account = store.accountByMobile(mobile);
        for (JsonObject f : Store.list(account == null ? null : account.getAsJsonArray("feedback"))) {
            out.add(Store.str(f, "content"));
        }
        return out;
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8");
            byte[] body = readAll(ex.getRequestBody());
            synchronized (this) {
                if (ex.getRequestMethod().equals("PUT")) {
                    // The OSS SDK's IP-endpoint request line is "//<object>", whose first segment
                    // would parse as an authority: the whole request target is the path here.
                    FilesHandler.upload(ex, store, URLDecoder.decode(ex.getRequestURI().getRawSchemeSpecificPart(), "UTF-8"), body);
                    return;
                }
                Map<String, String> params = new HashMap<>();
                parse(ex.getRequestURI().getRawQuery(), params);
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                if (type == null || type.contains("x-www-form-urlencoded")) {
                    parse(new String(body, StandardCharsets.UTF_8), params);
                }
                String key = routeKey(path, params);
                Route route = routes.get(key);
                if (route == null) {
                    if (!FilesHandler.serve(ex, store, path)) {
                        send(ex, 404, "application/json;charset=UTF-8",
                                gson.toJson(Store.obj("ret", 404, "msg", "接口不存在")).getBytes(StandardCharsets.UTF_8));
                    }
                    return;
                }
                String token = ex.getRequestHeaders().getFirst("token");
                if (token == null || token.isEmpty()) {
                    token = params.containsKey("token") ? params.get("token") : params.get("cusmallToken");
                }
                Req r = new Req(store, params, token);
                JsonObject reply;
                try {
                    reply = success(key, route.handle(r), r);
                } catch (Refusal refusal) {
                    reply = key.startsWith("&") ? Store.obj("status", "1004", "msg", refusal.getMessage())
                            : Store.obj("ret", refusal.ret, "msg", refusal.getMessage());
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    send(ex, 500, "application/json;charset=UTF-8",
                            gson.toJson(Store.obj("ret", 500, "msg", "服务器开小差了，请稍后再试")).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                send(ex, 200, "application/json;charset=UTF-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    /** "&<gateway method>" for legacy calls, else the path without a trailing "/". */
    private static String routeKey(String path, Map<String, String> params) {
        String last = path.substring(path.lastIndexOf('/') + 1);
        if (last.startsWith("&method=")) {
            String method = last.substring("&method=".length());
            return "&" + (method.contains("&") ? method.substring(0, method.indexOf('&')) : method);
        }
        if (path.equals("/") && params.containsKey("method")) {
            return "&" + params.get("method");
        }
        return path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    private static JsonObject success(String key, JsonElement result, Req r) {
        String msg = r.msg == null ? "操作成功" : r.msg;
        if (key.startsWith("&")) {
            return Store.obj("status", "1", "msg", msg, "data", result);
        }
        JsonObject reply = Store.obj("ret", 0, "msg", msg, "model", result == null ? new JsonObject() : result);
        if (r.data != null) {
            reply.add("data", r.data);
        }
        return reply;
    }

    private static void parse(String encoded, Map<String, String> into) throws IOException {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
