// Part of stubs/server, the replacement of the app's accounting web service for local runs and tests.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Small JSON and number helpers for the replacement of the app's accounting web service.
 * Records are kept as Gson JsonObjects; keys starting with "_" are the server's own and never sent.
 */
final class J {
    private J() {
    }

    /** The value of a key as text: numbers and booleans as written, null for missing or JSON null. */
    static String s(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return null;
        return e.getAsString();
    }

    static boolean blank(String v) {
        return v == null || v.trim().isEmpty();
    }

    static String or(String v, String fallback) {
        return blank(v) ? fallback : v;
    }

    /** Latin digits for Persian or Arabic-Indic ones, thousands separators dropped. */
    static String plain(String v) {
        if (v == null) return "";
        StringBuilder b = new StringBuilder();
        for (char c : v.trim().toCharArray()) {
            if (c >= '\u06F0' && c <= '\u06F9') b.append((char) ('0' + c - '\u06F0'));
            else if (c >= '\u0660' && c <= '\u0669') b.append((char) ('0' + c - '\u0660'));
            else if (c != ',' && c != '\u066C') b.append(c);
        }
        return b.toString();
    }

    /** A quantity or rate: decimal allowed; blank or unreadable reads as 0. */
    static double num(String v) {
        try {
            String p = plain(v);
            return p.isEmpty() ? 0 : Double.parseDouble(p);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** An amount of money, rounded to a whole number. */
    static long money(String v) {
        return Math.round(num(v));
    }

    /** True when the text is a number (after dropping separators). */
    static boolean isNum(String v) {
        try {
            Double.parseDouble(plain(v));
            return !plain(v).isEmpty();
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** "2" for 2.0, "2.5" for 2.5. */
    static String fmt(double d) {
        if (d == Math.rint(d) && Math.abs(d) < 1e15) return String.valueOf((long) d);
        return new BigDecimal(String.valueOf(d)).stripTrailingZeros().toPlainString();
    }

    /** A copy without the server's own "_" keys and without the given keys. */
    static JsonObject out(JsonObject o, String... drop) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getKey().startsWith("_")) continue;
            c.add(e.getKey(), e.getValue().deepCopy());
        }
        for (String k : drop) c.remove(k);
        return c;
    }

    /** The plain (non-array, non-object, non-null) values of a request body. */
    static JsonObject primitives(JsonObject body) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : body.entrySet())
            if (e.getValue().isJsonPrimitive() && !e.getKey().startsWith("_")) c.add(e.getKey(), e.getValue());
        return c;
    }

    /** The strings of an array value; also accepts a single value. */
    static List<String> strings(JsonObject o, String key) {
        List<String> r = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return r;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (x.isJsonPrimitive()) r.add(x.getAsString());
        } else if (e.isJsonPrimitive()) r.add(e.getAsString());
        return r;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v == null) continue;
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.add((String) kv[i], new JsonPrimitive((Number) v));
            else if (v instanceof Boolean) o.add((String) kv[i], new JsonPrimitive((Boolean) v));
            else o.addProperty((String) kv[i], String.valueOf(v));
        }
        return o;
    }

    /**
     * Parses "a=1&b=2&ids[]=x&ids[]=y" into {"a":"1","b":"2","ids":["x","y"]} (a form body or a
     * query string).
     */
    static JsonObject form(String text) {
        JsonObject o = new JsonObject();
        if (blank(text)) return o;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if (k.endsWith("[]")) {
                k = k.substring(0, k.length() - 2);
                if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
                o.getAsJsonArray(k).add(v);
            } else o.addProperty(k, v);
        }
        return o;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
