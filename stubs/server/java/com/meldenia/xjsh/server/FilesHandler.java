package com.meldenia.xjsh.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import static com.meldenia.xjsh.server.Store.list;
import static com.meldenia.xjsh.server.Store.str;

/**
 * Stand-in for the back end's web and file hosts: the web pages the app's web views open
 * (pages/&lt;name&gt;.html from the seed, article/&lt;id&gt;, goods/&lt;id&gt;), images under img/ (an
 * uploaded object, else a small solid PNG whose colour comes from the name), downloads under
 * download/ (the update APK, help videos; byte ranges for resuming), and the object-storage
 * upload: a PUT of /&lt;bucket&gt;/&lt;object name&gt; (from the OSS SDK with an IP-address endpoint:
 * //&lt;object name&gt;, an empty bucket segment) stores the bytes, served back at img/&lt;object name&gt;.
 */
final class FilesHandler {

    static void upload(HttpExchange ex, Store s, String path, byte[] body) throws IOException {
        String key = path.substring(1);
        if (key.contains("/")) {
            key = key.substring(key.indexOf('/') + 1);
        }
        s.files.put(key, body);
        try {
            ex.getResponseHeaders().set("ETag", "\"" + String.format("%032X",
                    new BigInteger(1, MessageDigest.getInstance("MD5").digest(body))) + "\"");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        ex.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
        StandInServer.send(ex, 200, "text/plain", new byte[0]);
    }

    /** Serves a GET of a page, image or download; false when the path is none of these. */
    static boolean serve(HttpExchange ex, Store s, String path) throws IOException {
        String[] parts = path.substring(1).split("/", 2);
        if (!ex.getRequestMethod().equals("GET") || parts.length < 2) {
            return false;
        }
        String name = parts[1];
        switch (parts[0]) {
            case "pages": {
                JsonObject page = s.seed.getAsJsonObject("pages").getAsJsonObject(name.replace(".html", ""));
                return page != null && html(ex, str(page, "title"), str(page, "body"));
            }
            case "article": {
                JsonObject a = Store.find(s.seed.getAsJsonArray("articles"), "id", name);
                return a != null && html(ex, str(a, "title"), str(a, "content"));
            }
            case "goods":
                for (JsonObject account : list(s.seed.getAsJsonArray("accounts"))) {
                    JsonObject g = Store.find(account.getAsJsonArray("goods"), "id", name);
                    if (g != null) {
                        return html(ex, str(g, "name"), "<p>价格：¥" + str(g, "price") + "</p><p>库存："
                                + str(g, "stock") + "</p><p>" + str(g, "description") + "</p>");
                    }
                }
                return false;
            case "img":
                byte[] file = s.files.get(name);
                StandInServer.send(ex, 200, file != null ? "application/octet-stream" : "image/png", file != null ? file : png(name));
                return true;
            case "download":
                download(ex, ("stand-in file " + name + "\n").getBytes(StandardCharsets.UTF_8), name.endsWith(".apk")
                        ? "application/vnd.android.package-archive" : "video/mp4");
                return true;
            default:
                return false;
        }
    }

    private static boolean html(HttpExchange ex, String title, String body) throws IOException {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width\"><title>" + title + "</title></head><body><h3>" + title + "</h3>"
                + body + "</body></html>";
        StandInServer.send(ex, 200, "text/html;charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
        return true;
    }

    /** The bytes, or with "Range: bytes=N-" the part from N (206). */
    private static void download(HttpExchange ex, byte[] bytes, String type) throws IOException {
        String range = ex.getRequestHeaders().getFirst("Range");
        int from = range != null && range.matches("bytes=\\d+-.*") ? Integer.parseInt(range.replaceAll("bytes=(\\d+)-.*", "$1")) : 0;
        if (from > 0 && from < bytes.length) {
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (bytes.length - 1) + "/" + bytes.length);
            StandInServer.send(ex, 206, type, Arrays.copyOfRange(bytes, from, bytes.length));
        } else {
            StandInServer.send(ex, 200, type, bytes);
        }
    }

    /** A 64×64 PNG of one colour taken from the name, so different images look different. */
    private static byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int colour = 0x404040 | (name.hashCode() & 0xBFBFBF);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, colour);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
