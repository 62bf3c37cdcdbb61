// Part of stubs/server, the replacement of the app's accounting web service for local runs and tests.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The in-memory records of the replacement of the app's accounting web service, started from
 * seed.json. Every business record carries "company_id" (the company's generation_id).
 */
final class Data {
    final List<JsonObject> users = new ArrayList<>();
    final List<JsonObject> companies = new ArrayList<>();
    final List<JsonObject> persons = new ArrayList<>();
    final List<JsonObject> commodities = new ArrayList<>();
    final List<JsonObject> groups = new ArrayList<>();
    final List<JsonObject> units = new ArrayList<>();
    final List<JsonObject> warehouses = new ArrayList<>();
    final List<JsonObject> funds = new ArrayList<>();
    final List<JsonObject> banks = new ArrayList<>();
    final List<JsonObject> chequebooks = new ArrayList<>();
    final List<JsonObject> factors = new ArrayList<>();
    final List<JsonObject> receipts = new ArrayList<>();
    final List<JsonObject> payments = new ArrayList<>();
    private JsonObject template = new JsonObject();
    private int lastId = 0;

    int nextId() {
        return ++lastId;
    }

    static String uuid() {
        return UUID.randomUUID().toString();
    }

    /** The records of one company that match the filter, in insertion order. */
    static List<JsonObject> of(List<JsonObject> list, String company, Predicate<JsonObject> filter) {
        return list.stream()
                .filter(o -> company.equals(J.s(o, "company_id")) && filter.test(o))
                .collect(Collectors.toList());
    }

    static List<JsonObject> of(List<JsonObject> list, String company) {
        return of(list, company, o -> true);
    }

    static JsonObject find(List<JsonObject> list, String company, String key, String value) {
        if (value == null) return null;
        for (JsonObject o : list)
            if (company.equals(J.s(o, "company_id")) && value.equals(J.s(o, key))) return o;
        return null;
    }

    /** One more than the largest numeric value of the key in the company (1 when none). */
    static String nextCode(List<JsonObject> list, String company, String key, Predicate<JsonObject> filter) {
        long max = 0;
        for (JsonObject o : of(list, company, filter)) {
            String v = J.s(o, key);
            if (v != null && v.matches("\\d{1,15}") && !"9999".equals(v)) max = Math.max(max, Long.parseLong(v));
        }
        return String.valueOf(max + 1);
    }

    JsonObject company(String generationId) {
        for (JsonObject c : companies) if (generationId.equals(J.s(c, "generation_id"))) return c;
        return null;
    }

    JsonObject userByUsername(String username) {
        if (J.blank(username)) return null;
        String u = username.trim().toLowerCase();
        for (JsonObject o : users)
            if (u.equals(J.or(J.s(o, "mobile"), "").toLowerCase()) || u.equals(J.or(J.s(o, "email"), "").toLowerCase()))
                return o;
        return null;
    }

    /**
     * Adds a company with the records every company starts with (the template: the default
     * person 9999, a warehouse, a fund, a commodity group and unit), plus the extra lists that the
     * seed gives this company ("banks", "chequebooks").
     */
    JsonObject addCompany(JsonObject seed) {
        JsonObject c = new JsonObject();
        String gen = J.or(J.s(seed, "generation_id"), uuid());
        int id = nextId();
        c.addProperty("id", String.valueOf(id));
        c.addProperty("generation_id", gen);
        c.addProperty("auto_id", String.valueOf(id));
        c.addProperty("company_name", J.or(J.s(seed, "company_name"), "کسب و کار"));
        c.addProperty("is_selected", seed.has("is_selected") && seed.get("is_selected").getAsBoolean());
        c.addProperty("tax", J.or(J.s(seed, "tax"), "0"));
        c.addProperty("complication", J.or(J.s(seed, "complication"), "0"));
        companies.add(c);
        addAll(template, gen);
        addAll(seed, gen);
        return c;
    }

    private void addAll(JsonObject lists, String company) {
        add(lists, "persons", persons, company);
        add(lists, "warehouses", warehouses, company);
        add(lists, "funds", funds, company);
        add(lists, "commodity_groups", groups, company);
        add(lists, "commodity_units", units, company);
        add(lists, "banks", banks, company);
        add(lists, "chequebooks", chequebooks, company);
        add(lists, "commodities", commodities, company);
    }

    private void add(JsonObject lists, String name, List<JsonObject> into, String company) {
        if (lists == null || !lists.has(name)) return;
        for (JsonElement e : lists.getAsJsonArray(name)) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("company_id", company);
            if (into == persons) o.addProperty("id", nextId());
            if (!o.has("generation_id")) o.addProperty("generation_id", uuid());
            into.add(o);
        }
    }

    /** Adds a user; the password and Google id stay server-side ("_password", "_google_id"). */
    JsonObject addUser(String mobile, String email, String displayName, String password, String googleId) {
        JsonObject u = new JsonObject();
        u.addProperty("id", nextId());
        if (!J.blank(mobile)) u.addProperty("mobile", mobile);
        if (!J.blank(email)) u.addProperty("email", email);
        u.addProperty("display_name", J.or(displayName, J.or(mobile, email)));
        if (password != null) u.addProperty("_password", password);
        if (googleId != null) u.addProperty("_google_id", googleId);
        u.add("_companies", new JsonArray());
        users.add(u);
        return u;
    }

    static Data load() {
        Data d = new Data();
        JsonObject seed = new JsonParser().parse(readSeed()).getAsJsonObject();
        if (seed.has("company_template")) d.template = seed.getAsJsonObject("company_template");
        for (JsonElement e : seed.getAsJsonArray("companies")) d.addCompany(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject u = d.addUser(J.s(s, "mobile"), J.s(s, "email"), J.s(s, "display_name"),
                    J.s(s, "password"), J.s(s, "google_id"));
            for (String c : J.strings(s, "companies")) u.getAsJsonArray("_companies").add(c);
        }
        return d;
    }

    /**
     * seed.json is looked up as: the system property stubserver.seed, the classpath (/seed.json),
     * stubs/server/seed.json under the working directory, the classes' directory or any of their
     * parents, then ./seed.json.
     */
    private static String readSeed() {
        try {
            String prop = System.getProperty("stubserver.seed");
            if (prop != null) return Files.readString(Paths.get(prop));
            try (InputStream in = Data.class.getResourceAsStream("/seed.json")) {
                if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            for (Path start : new Path[]{Paths.get("").toAbsolutePath(), classesDir()})
                for (Path dir = start; dir != null; dir = dir.getParent()) {
                    Path p = dir.resolve("stubs/server/seed.json");
                    if (Files.isRegularFile(p)) return Files.readString(p);
                }
            if (Files.isRegularFile(Paths.get("seed.json"))) return Files.readString(Paths.get("seed.json"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        throw new IllegalStateException("seed.json not found (set -Dstubserver.seed=PATH)");
    }

    private static Path classesDir() {
        try {
            return Paths.get(Data.class.getProtectionDomain().getCodeSource().getLocation().toURI()).toAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
