package com.meldenia.xjsh.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the back end's database: the seed file {@code seed.json} (stubs/server/data) read
 * into Gson trees that the handlers read and change, plus the issued tokens, SMS codes and
 * uploaded files. Seed times are written relative to now ("-2d", "-3h", "+30d", "-5m") and become
 * epoch milliseconds on loading, so "today" and "this month" always have data.
 */
final class Store {

    private static final Pattern RELATIVE = Pattern.compile("([-+])(\\d+)([dhm])");
    private static final long CODE_LIFETIME = 10 * 60 * 1000L;

    final String base;
    JsonObject seed;
    final Map<String, JsonObject> tokens = new HashMap<>();
    /** phone -> {code, purpose, issued at}; purpose "1" login, "2" password reset, "sms" legacy. */
    final Map<String, String[]> codes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Store(String base) {
        this.base = base;
        reset();
    }

    void reset() {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            seed = expand(JsonParser.parseReader(in), System.currentTimeMillis()).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException("seed.json unreadable", e);
        }
        tokens.clear();
        codes.clear();
        files.clear();
    }

    private static JsonElement expand(JsonElement e, long now) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                en.setValue(expand(en.getValue(), now));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, expand(a.get(i), now));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = RELATIVE.matcher(e.getAsString());
            if (m.matches()) {
                long unit = m.group(3).equals("d") ? 86400000L : m.group(3).equals("h") ? 3600000L : 60000L;
                long offset = Long.parseLong(m.group(2)) * unit;
                return new JsonPrimitive(m.group(1).equals("-") ? now - offset : now + offset);
            }
        }
        return e;
    }

    // ---- accounts, tokens, codes

    JsonObject accountByMobile(String mobile) {
        for (JsonObject a : list(seed.getAsJsonArray("accounts"))) {
            if (str(a, "mobile").equals(mobile)) {
                return a;
            }
        }
        return null;
    }

    String issueToken(JsonObject account) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, account);
        return token;
    }

    String issueCode(String phone, String purpose) {
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone, new String[]{code, purpose, String.valueOf(System.currentTimeMillis())});
        return code;
    }

    /** Checks and spends the code last issued to phone for purpose. */
    void useCode(String phone, String purpose, String code) {
        String[] issued = codes.get(phone);
        if (issued == null || !issued[1].equals(purpose)) {
            throw new Refusal("请先获取验证码");
        }
        if (System.currentTimeMillis() - Long.parseLong(issued[2]) > CODE_LIFETIME) {
            codes.remove(phone);
            throw new Refusal("验证码已过期，请重新获取");
        }
        if (!issued[0].equals(code)) {
            throw new Refusal("验证码错误");
        }
        codes.remove(phone);
    }

    static boolean isMobile(String s) {
        return s.matches("1[3-9]\\d{9}");
    }

    // ---- URLs and formats

    /** Absolute URL of a server path ("pages/help.html"); absolute ones stay as they are. */
    String url(String path) {
        return path.isEmpty() || path.startsWith("http") ? path : base + path;
    }

    /** Absolute URL of an image name, served under img/. */
    String img(String name) {
        return name.isEmpty() || name.startsWith("http") ? name : base + "img/" + name;
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ms));
    }

    static String day(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(ms));
    }

    static String month(long ms) {
        return new SimpleDateFormat("yyyy-MM").format(new Date(ms));
    }

    static String yuan(long cents) {
        return String.format("%.2f", cents / 100.0);
    }

    // ---- JSON helpers

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static long num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) {
            for (JsonElement e : a) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }

    /** The elements from, from + size - 1 of items (fewer at the end). */
    static <T> List<T> slice(List<T> items, long from, long size) {
        int start = (int) Math.min(Math.max(0, from), items.size());
        return items.subList(start, (int) Math.min(items.size(), start + Math.max(0, size)));
    }

    /** The element of a whose key has the given value (compared as text), or null. */
    static JsonObject find(JsonArray a, String key, String value) {
        for (JsonObject o : list(a)) {
            if (str(o, key).equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** A JSON object from key, value pairs (String, Number, Boolean, JsonElement or null values). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            JsonElement e = v == null ? JsonNull.INSTANCE
                    : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : new JsonPrimitive(v.toString());
            o.add((String) kv[i], e);
        }
        return o;
    }

    /** The next id for a list whose elements carry a numeric key. */
    static long nextId(JsonArray a, String key) {
        long max = 0;
        for (JsonObject o : list(a)) {
            max = Math.max(max, num(o, key));
        }
        return max + 1;
    }
}
