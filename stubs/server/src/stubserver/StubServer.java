// Part of stubs/server, the replacement of the app's accounting web service for local runs and tests.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import stubserver.Books.Type;

/**
 * A small working replacement of the app's accounting web service, for local runs and tests.
 * It serves exactly the endpoints the app's Retrofit interface (network/API.java) calls, with the
 * JSON keys of the app's models, doing the work on in-memory data started from seed.json:
 * accounts and tokens, one-time codes (written to this server's log in place of an SMS),
 * persons, commodities, invoices ("factors"), receipts and payments, stock and balances.
 * It listens on 127.0.0.1 only. Every company it reports has license_is_expired true, always: the
 * licence server's answer is a refusal, and nothing here turns that off.
 * <p>
 * Tests: {@code StubServer.start(0)}, then point the app at {@code "http://127.0.0.1:" + port() + "/"}.
 * By hand, from the project root: {@code java -cp CLASSES:GSON_JAR stubserver.StubServer [port]}
 * (8080 by default; seed.json is found from the working directory, or give -Dstubserver.seed=PATH).
 */
public final class StubServer {
    private static final int PAGE_SIZE = 10;

    private final HttpServer http;
    private final Data db = Data.load();
    private final Books books = new Books(db);
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final List<Route> routes = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, JsonObject> pendingRegistrations = new HashMap<>();
    private final Map<String, JsonObject> pendingGoogle = new HashMap<>();
    private int minimumVersionCode = 25, recentVersionCode = 25;
    private boolean verbose;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        addRoutes();
    }

    /** Starts a server on 127.0.0.1 (port 0 picks a free port). */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    // ---- test hooks ----

    /** The last one-time code sent to a username (the same code the log line shows). */
    public synchronized String lastCode(String username) {
        return lastCodes.get(key(username));
    }

    /** The minimum version code auth/init reports (25 by default). */
    public synchronized void setMinimumVersionCode(int minimum) {
        minimumVersionCode = minimum;
    }

    /**
     * Gives an existing user one more company, not selected, built like seed.json's companies
     * (company_name plus optional record lists such as "persons"); returns its generation_id.
     */
    public synchronized String addCompanyFor(String username, String companyJson) {
        JsonObject c = db.addCompany(new JsonParser().parse(companyJson).getAsJsonObject());
        db.userByUsername(username).getAsJsonArray("_companies").add(J.s(c, "generation_id"));
        return J.s(c, "generation_id");
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        s.verbose = true;
        System.out.println("StubServer listening on http://127.0.0.1:" + s.port() + "/");
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
    }

    // ---- HTTP plumbing ----

    private static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String code;

        ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private static ApiError notFound(String message) {
        return new ApiError(404, "not_found", message);
    }

    private static ApiError invalid(String message) {
        return new ApiError(422, "invalid", message);
    }

    /** A request as the handlers see it. */
    private static final class Req {
        final List<String> params = new ArrayList<>();
        JsonObject query, body, user;
        String token, company;

        String p(int i) {
            return params.get(i);
        }

        /** A field of the body (JSON or form) or else of the query string. */
        String param(String key) {
            return J.or(J.s(body, key), J.s(query, key));
        }
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final boolean open;
        final Function<Req, Object> handler;

        Route(String method, String path, boolean open, Function<Req, Object> handler) {
            this.method = method;
            this.parts = path.split("/");
            this.open = open;
            this.handler = handler;
        }

        boolean matches(String[] path, List<String> params) {
            if (path.length != parts.length) return false;
            params.clear();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) params.add(path[i]);
                else if (!parts[i].equals(path[i])) return false;
            }
            return true;
        }
    }

    private void get(String path, Function<Req, Object> h) {
        routes.add(new Route("GET", path, false, h));
    }

    private void post(String path, Function<Req, Object> h) {
        routes.add(new Route("POST", path, false, h));
    }

    private void open(String path, Function<Req, Object> h) {
        routes.add(new Route("POST", path, true, h));
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object result;
        try {
            synchronized (this) {
                result = dispatch(ex);
            }
        } catch (ApiError e) {
            status = e.status;
            result = J.obj("message", e.getMessage(), "code", e.code);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            result = J.obj("message", "خطای داخلی سرور", "code", "server_error");
        }
        if (verbose)
            System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        byte[] bytes = gson.toJson(result).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object dispatch(HttpExchange ex) {
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        String[] parts = path.split("/");
        Req r = new Req();
        Route route = null;
        boolean otherVerb = false;
        for (Route candidate : routes) {
            if (!candidate.matches(parts, r.params)) continue;
            if (candidate.method.equals(ex.getRequestMethod())) {
                route = candidate;
                break;
            }
            otherVerb = true;
        }
        if (route == null) {
            if (otherVerb) throw new ApiError(405, "method_not_allowed", "این متد برای این مسیر مجاز نیست");
            throw notFound("مسیر یافت نشد");
        }
        r.query = J.form(ex.getRequestURI().getRawQuery());
        r.body = readBody(ex);
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        r.token = auth == null ? null : auth.replaceFirst("^Bearer\\s+", "").trim();
        r.user = r.token == null ? null : tokens.get(r.token);
        if (!route.open) {
            if (r.user == null)
                throw new ApiError(403, "unauthenticated", "نشست کاربر معتبر نیست؛ دوباره وارد شوید");
            r.company = J.or(J.s(r.query, "company_id"), selectedCompany(r.user));
        }
        return route.handler.apply(r);
    }

    private static JsonObject readBody(HttpExchange ex) {
        String text;
        try {
            text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String type = J.or(ex.getRequestHeaders().getFirst("Content-Type"), "");
        if (type.contains("application/x-www-form-urlencoded")) return J.form(text);
        if (J.blank(text)) return new JsonObject();
        try {
            JsonElement e = new JsonParser().parse(text);
            if (!e.isJsonObject()) throw new ApiError(400, "bad_request", "بدنه درخواست باید شیء JSON باشد");
            return e.getAsJsonObject();
        } catch (JsonParseException e) {
            throw new ApiError(400, "bad_request", "بدنه درخواست JSON معتبر نیست");
        }
    }

    // ---- routes: exactly the calls of the app's API.java ----

    private void addRoutes() {
        open("auth/init", this::init);
        open("auth/login", this::login);
        open("auth/register", this::register);
        open("auth/register/verify/code", r -> verify(r, "register"));
        open("auth/forget/password", this::forget);
        open("auth/forget/verify/code", r -> verify(r, "forget"));
        open("auth/google", this::google);
        open("auth/google/register/company", this::googleRegister);
        open("auth/logout", this::logout);

        get("persons", this::personList);
        get("persons/{gen}", r -> personOut(person(r, r.p(0))));
        get("get/person/code", r -> {
            String next = Data.nextCode(db.persons, r.company, "code", p -> true);
            return J.obj("person_code", next, "code", next);
        });
        post("persons/store", r -> personSave(r, null));
        post("persons/update/{gen}", r -> personSave(r, person(r, r.p(0))));
        post("persons/delete", this::personDelete);

        post("commodities", this::commodityList);
        get("commodities/{code}", r -> commodityOut(commodity(r, r.p(0))));
        get("suggestionCommodityCode", r -> J.obj("suggestion_code",
                Data.nextCode(db.commodities, r.company, "commodity_code", c -> true)));
        post("commodities/store", r -> commoditySave(r, null));
        post("commodities/update/{code}", r -> commoditySave(r, commodity(r, r.p(0))));
        post("commodities/delete", this::commodityDelete);
        get("services", r -> sorted(Data.of(db.commodities, r.company, c -> Books.SERVICE.equals(J.s(c, "product_type"))),
                "commodity_code", false).stream().map(this::commodityOut).collect(Collectors.toList()));

        get("commodityGroup", r -> plainList(db.groups, r));
        get("commodityUnit", r -> plainList(db.units, r));
        get("warehouse", r -> plainList(db.warehouses, r));
        get("suggestionCommodityGroupCode", r -> suggestion(db.groups, r));
        get("suggestionCommodityUnitCode", r -> suggestion(db.units, r));
        get("suggestionWarehouseGroupCode", r -> suggestion(db.warehouses, r));
        post("commodityGroup/store", r -> simpleStore(r, db.groups, "pgname", "نام گروه کالا الزامی است"));
        post("commodityUnit/store", r -> simpleStore(r, db.units, "uname", "نام واحد الزامی است"));
        post("warehouseGroup/store", r -> simpleStore(r, db.warehouses, "warehouse_name", "نام انبار الزامی است"));
        post("warehouseCommodityStock", this::warehouseStock);
        post("commoditiesCheckInWarehouse", this::checkInWarehouse);

        post("salesFactors", r -> factorList(r, true));
        post("buyFactors", r -> factorList(r, false));
        get("getFactorNumber/{type}", r -> {
            Type t = Type.byId(r.p(0));
            if (t == null) throw notFound("نوع فاکتور نامعتبر است");
            return J.obj("factor_type", t.id, "factor_number",
                    Data.nextCode(db.factors, r.company, "factor_number", f -> t == Books.type(f)));
        });
        for (Type t : Type.values()) {
            get(t.prefix + "/{gen}", r -> factorDetail(r, t));
            post(t.prefix + "/store", r -> factorSave(r, t, null));
            post(t.prefix + "/update/{gen}", r -> factorSave(r, t, factor(r, r.p(0), t)));
            post(t.prefix + "/delete", r -> factorDelete(r, t));
        }
        post("salesFactors/backList/{gen}", r -> backList(r, Type.SALE));
        post("buyFactors/backList/{gen}", r -> backList(r, Type.BUY));

        get("receipt/factor-receipts/{gen}", r -> transactionList(r, db.receipts));
        get("payment/factor-payments/{gen}", r -> transactionList(r, db.payments));
        get("receipt/{no}", r -> J.out(transaction(r, db.receipts, r.p(0))));
        get("payment/{no}", r -> J.out(transaction(r, db.payments, r.p(0))));
        post("receipt/store", r -> transactionSave(r, db.receipts, null));
        post("payment/store", r -> transactionSave(r, db.payments, null));
        post("receipt/update/{no}", this::transactionUpdate);
        post("receipt/delete", r -> transactionDelete(r, db.receipts));
        post("payment/delete", r -> transactionDelete(r, db.payments));

        get("fund", r -> plainList(db.funds, r));
        get("bank", r -> plainList(db.banks, r));
        get("check/listOfBankChecks/{bank}", r -> Data.of(db.chequebooks, r.company, b -> r.p(0).equals(J.s(b, "bank_code")))
                .stream().map(b -> J.out(b, "numbers")).collect(Collectors.toList()));
        get("check/listOfCheckNumber/{book}", this::chequeNumbers);
    }

    // ---- accounts ----

    private static String key(String username) {
        return username == null ? "" : J.plain(username).toLowerCase();
    }

    private String selectedCompany(JsonObject user) {
        String first = "";
        for (String gen : J.strings(user, "_companies")) {
            JsonObject c = db.company(gen);
            if (c == null) continue;
            if (first.isEmpty()) first = gen;
            if (c.get("is_selected").getAsBoolean()) return gen;
        }
        return first;
    }

    private JsonObject userOut(JsonObject u) {
        return J.obj("username", J.or(J.s(u, "mobile"), J.s(u, "email")), "email", J.s(u, "email"),
                "mobile", J.s(u, "mobile"), "display_name", J.s(u, "display_name"));
    }

    private JsonArray companiesOf(JsonObject u) {
        JsonArray a = new JsonArray();
        for (String gen : J.strings(u, "_companies")) {
            JsonObject c = db.company(gen);
            if (c == null) continue;
            JsonObject o = J.out(c);
            o.addProperty("license_is_expired", true);
            o.addProperty("license_active14", false);
            o.addProperty("license_color", "#D32F2F");
            o.addProperty("license_text", "اشتراک منقضی شده است");
            a.add(o);
        }
        return a;
    }

    /** An AuthModel with a new token for the user. */
    private JsonObject session(JsonObject u) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder t = new StringBuilder();
        for (byte x : b) t.append(String.format("%02x", x));
        tokens.put(t.toString(), u);
        return J.obj("token", t.toString(), "user", userOut(u), "companies", companiesOf(u),
                "need_register_after_google_auth", false);
    }

    private JsonObject init(Req r) {
        JsonObject o = J.obj("android_version_code_recent", recentVersionCode,
                "android_version_code_minimum", minimumVersionCode,
                "android_version_name_recent", String.valueOf(recentVersionCode),
                "android_version_name_minimum", String.valueOf(minimumVersionCode),
                "android_download_url", "https://app.example/download",
                "app_stores", "android_direct_download",
                "last_update_changelog", "",
                "app_share_text", "حسابداری آبرستان",
                "need_captcha", false);
        if (r.user != null) {
            o.add("user", userOut(r.user));
            o.add("companies", companiesOf(r.user));
        }
        return o;
    }

    private JsonObject login(Req r) {
        JsonObject u = db.userByUsername(J.plain(J.s(r.body, "username")));
        String password = J.s(r.body, "password");
        if (u == null || J.s(u, "_password") == null || !J.s(u, "_password").equals(password))
            throw new ApiError(422, "invalid_credentials", "نام کاربری یا رمز عبور اشتباه است");
        return session(u);
    }

    /** Makes a 6-digit one-time code; the log line stands in for the SMS/e-mail. */
    private void sendCode(String purpose, String username) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(purpose + ":" + key(username), code);
        lastCodes.put(key(username), code);
        System.out.println("OTP " + J.plain(username) + " " + code);
    }

    private JsonObject register(Req r) {
        String username = J.plain(J.s(r.body, "username"));
        boolean mobile = username.matches("09\\d{9}");
        if (!mobile && !username.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
            throw invalid("نام کاربری باید شماره موبایل یا ایمیل باشد");
        if (db.userByUsername(username) != null)
            throw new ApiError(422, "user_exists", "این نام کاربری قبلا ثبت شده است");
        if (J.blank(J.s(r.body, "company_name"))) throw invalid("نام کسب و کار الزامی است");
        pendingRegistrations.put(key(username), J.primitives(r.body));
        sendCode("register", username);
        return mobile ? J.obj("username", username, "mobile", username) : J.obj("username", username, "email", username);
    }

    private JsonObject forget(Req r) {
        String username = J.plain(J.s(r.body, "username"));
        if (db.userByUsername(username) == null)
            throw new ApiError(422, "user_not_found", "کاربری با این نام کاربری یافت نشد");
        sendCode("forget", username);
        return J.obj("message", "کد تایید ارسال شد");
    }

    /** register/verify/code and forget/verify/code: a right code logs the user in (once). */
    private JsonObject verify(Req r, String purpose) {
        String username = J.plain(J.s(r.body, "username"));
        String expected = codes.get(purpose + ":" + key(username));
        if (expected == null || !expected.equals(J.plain(J.s(r.body, "code"))))
            throw new ApiError(422, "invalid_code", "کد تایید نادرست است");
        codes.remove(purpose + ":" + key(username));
        JsonObject u = db.userByUsername(username);
        if (purpose.equals("register")) {
            if (u != null) throw new ApiError(422, "user_exists", "این نام کاربری قبلا ثبت شده است");
            JsonObject pending = pendingRegistrations.remove(key(username));
            boolean mobile = username.matches("09\\d{9}");
            u = db.addUser(mobile ? username : null, mobile ? null : username, null, null, null);
            addCompany(u, J.or(J.s(pending, "company_name"), J.s(r.body, "company_name")));
        }
        if (u == null) throw new ApiError(422, "user_not_found", "کاربری با این نام کاربری یافت نشد");
        return session(u);
    }

    private void addCompany(JsonObject u, String name) {
        JsonObject c = db.addCompany(J.obj("company_name", name, "is_selected", true));
        u.getAsJsonArray("_companies").add(J.s(c, "generation_id"));
    }

    /** A known Google id or e-mail logs in; otherwise the client is asked to register. */
    private JsonObject google(Req r) {
        String googleId = J.s(r.body, "google_id");
        JsonObject gUser = r.body.has("user") && r.body.get("user").isJsonObject() ? r.body.getAsJsonObject("user") : new JsonObject();
        String email = J.s(gUser, "email");
        JsonObject u = null;
        for (JsonObject x : db.users) if (googleId != null && googleId.equals(J.s(x, "_google_id"))) u = x;
        if (u == null) u = db.userByUsername(email);
        if (u != null) {
            if (googleId != null && J.s(u, "_google_id") == null) u.addProperty("_google_id", googleId);
            return session(u);
        }
        if (J.blank(email)) throw invalid("ایمیل حساب گوگل دریافت نشد");
        pendingGoogle.put(key(email), J.obj("google_id", googleId, "display_name", J.s(gUser, "display_name")));
        return J.obj("need_register_after_google_auth", true, "user",
                J.obj("username", email, "email", email, "display_name", J.s(gUser, "display_name")));
    }

    private JsonObject googleRegister(Req r) {
        String email = J.or(J.s(r.body, "email"), J.s(r.body, "username"));
        JsonObject pending = pendingGoogle.get(key(email));
        if (pending == null) throw new ApiError(422, "google_auth_required", "ابتدا با حساب گوگل وارد شوید");
        if (J.blank(J.s(r.body, "company_name"))) throw invalid("نام کسب و کار الزامی است");
        pendingGoogle.remove(key(email));
        JsonObject u = db.userByUsername(email);
        if (u == null) {
            u = db.addUser(null, email, J.s(pending, "display_name"), null, J.s(pending, "google_id"));
            addCompany(u, J.s(r.body, "company_name"));
        }
        return session(u);
    }

    private JsonObject logout(Req r) {
        if (r.token != null) tokens.remove(r.token);
        return J.obj("success", true);
    }

    // ---- lists: paging and sorting ----

    /** Page n (from 1) of 10; blank or -1 = all; past the end = empty. */
    private static <T> List<T> page(List<T> list, String page) {
        if (J.blank(page) || !J.isNum(page) || J.num(page) == -1) return list;
        int from = (Math.max(1, (int) J.num(page)) - 1) * PAGE_SIZE;
        if (from >= list.size()) return new ArrayList<>();
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + PAGE_SIZE)));
    }

    /** Numbers compare as numbers, other text as text. */
    private static int compare(String a, String b) {
        if (J.isNum(a) && J.isNum(b)) return Double.compare(J.num(a), J.num(b));
        return J.or(a, "").compareTo(J.or(b, ""));
    }

    private static List<JsonObject> sorted(List<JsonObject> list, String key, boolean desc) {
        return sorted(list, o -> J.s(o, key), desc);
    }

    private static List<JsonObject> sorted(List<JsonObject> list, Function<JsonObject, String> key, boolean desc) {
        Comparator<JsonObject> c = (a, b) -> compare(key.apply(a), key.apply(b));
        list.sort(desc ? c.reversed() : c);
        return list;
    }

    private static boolean desc(Req r) {
        return !"ASC".equalsIgnoreCase(r.param("sort_by"));
    }

    private static boolean contains(String text, String search) {
        return text != null && text.toLowerCase().contains(search.toLowerCase());
    }

    private static List<JsonObject> plainList(List<JsonObject> list, Req r) {
        return Data.of(list, r.company).stream().map(o -> J.out(o, "numbers")).collect(Collectors.toList());
    }

    private static JsonObject suggestion(List<JsonObject> list, Req r) {
        return J.obj("suggestion_code", Data.nextCode(list, r.company, "code", o -> true));
    }

    /** ResRemoved: success ids, failed ids and one message per refusal. */
    private static final class Removed {
        final JsonArray success = new JsonArray(), failed = new JsonArray(), message = new JsonArray();

        void fail(String id, String text) {
            failed.add(id);
            message.add(J.obj("message", text));
        }

        JsonObject json() {
            return J.obj("success", success, "failed", failed, "message", message);
        }
    }

    // ---- persons ----

    private JsonObject person(Req r, String gen) {
        JsonObject p = Data.find(db.persons, r.company, "generation_id", gen);
        if (p == null) throw notFound("طرف حساب یافت نشد");
        return p;
    }

    private JsonObject personOut(JsonObject p) {
        JsonObject o = J.out(p);
        long b = books.balance(p);
        o.addProperty("balance", Math.abs(b));
        o.addProperty("balance_status", Books.balanceStatus(b));
        return o;
    }

    private List<JsonObject> personList(Req r) {
        String search = r.param("search"), type = r.param("person_type");
        List<JsonObject> list = Data.of(db.persons, r.company, p ->
                (J.blank(type) || type.equals(J.s(p, "person_type"))) && (J.blank(search)
                        || contains(J.s(p, "code"), search) || contains(J.s(p, "display_name"), search)
                        || contains(J.s(p, "fname"), search) || contains(J.s(p, "lname"), search)
                        || contains(J.s(p, "mobile"), search)));
        String sort = "display_name".equals(r.param("sort")) ? "display_name" : "code";
        return page(sorted(list, sort, desc(r)), r.param("page")).stream().map(this::personOut).collect(Collectors.toList());
    }

    private JsonObject personSave(Req r, JsonObject p) {
        JsonObject b = r.body;
        boolean isNew = p == null;
        String oldCode = isNew ? null : J.s(p, "code");
        String code = J.or(J.s(b, "code"), isNew ? Data.nextCode(db.persons, r.company, "code", x -> true) : oldCode);
        if (J.blank(J.s(b, "display_name")) && (isNew || J.blank(J.s(p, "display_name"))))
            throw invalid("نام نمایشی الزامی است");
        JsonObject same = Data.find(db.persons, r.company, "code", code);
        if (same != null && same != p) throw new ApiError(422, "duplicate_code", "کد طرف حساب تکراری است");
        if (isNew) {
            p = J.obj("id", db.nextId(), "generation_id", Data.uuid(), "company_id", r.company);
            db.persons.add(p);
        }
        for (Map.Entry<String, JsonElement> e : J.primitives(b).entrySet())
            if (!Set.of("id", "generation_id", "company_id", "balance", "balance_status", "person_code", "person_id").contains(e.getKey()))
                p.add(e.getKey(), e.getValue());
        p.addProperty("code", code);
        p.addProperty("person_type", J.or(J.s(p, "person_type"), "1"));
        p.addProperty("is_visitor", J.or(J.s(p, "is_visitor"), "0"));
        if (oldCode != null && !oldCode.equals(code))
            for (JsonObject f : Data.of(db.factors, r.company, f -> oldCode.equals(J.s(f, "customer_code"))))
                f.addProperty("customer_code", code);
        return personOut(p);
    }

    private JsonObject personDelete(Req r) {
        Removed res = new Removed();
        for (String gen : J.strings(r.body, "persons_id")) {
            JsonObject p = Data.find(db.persons, r.company, "generation_id", gen);
            if (p == null) {
                res.fail(gen, "طرف حساب یافت نشد");
                continue;
            }
            String code = J.s(p, "code"), id = J.s(p, "id");
            if (!Data.of(db.factors, r.company, f -> code.equals(J.s(f, "customer_code")) || id.equals(J.s(f, "visitor_id"))).isEmpty()) {
                res.fail(gen, "«" + J.s(p, "display_name") + "» در فاکتور استفاده شده و قابل حذف نیست");
                continue;
            }
            db.persons.remove(p);
            res.success.add(gen);
        }
        return res.json();
    }

    // ---- commodities, groups, units, warehouses ----

    private JsonObject commodity(Req r, String code) {
        JsonObject c = Data.find(db.commodities, r.company, "commodity_code", code);
        if (c == null) throw notFound("کالا یا خدمت یافت نشد");
        return c;
    }

    private JsonObject commodityOut(JsonObject c) {
        JsonObject o = J.out(c);
        o.addProperty("commodity_stock", Books.SERVICE.equals(J.s(c, "product_type")) ? 0 : books.stock(c, null, null));
        return o;
    }

    private List<JsonObject> commodityList(Req r) {
        String search = r.param("search"), type = r.param("product_type");
        List<JsonObject> list = Data.of(db.commodities, r.company, c ->
                (J.blank(type) || type.equals(J.s(c, "product_type"))) && (J.blank(search)
                        || contains(J.s(c, "product_name"), search) || contains(J.s(c, "commodity_code"), search)
                        || contains(J.s(c, "barcode"), search)));
        String sort = "product_name".equals(r.param("sort")) ? "product_name" : "commodity_code";
        return page(sorted(list, sort, desc(r)), r.param("page")).stream().map(this::commodityOut).collect(Collectors.toList());
    }

    private static final Set<String> LINE_KEYS = Set.of("number", "amount", "discount", "tax", "complication",
            "total_amount", "total_discount", "warehouse_code", "warehouse_name", "commodity_stock", "suggestion_code",
            "generation_id", "company_id", "commodities_code");

    private JsonObject commoditySave(Req r, JsonObject c) {
        JsonObject b = r.body;
        boolean isNew = c == null;
        String oldCode = isNew ? null : J.s(c, "commodity_code");
        String code = J.or(J.or(J.s(b, "commodity_code"), J.s(b, "code")),
                isNew ? Data.nextCode(db.commodities, r.company, "commodity_code", x -> true) : oldCode);
        String type = J.or(J.s(b, "product_type"), isNew ? "1" : J.s(c, "product_type"));
        if (!type.equals("1") && !type.equals(Books.SERVICE)) throw invalid("نوع کالا نامعتبر است");
        if (J.blank(J.s(b, "product_name")) && (isNew || J.blank(J.s(c, "product_name"))))
            throw invalid("نام کالا الزامی است");
        JsonObject same = Data.find(db.commodities, r.company, "commodity_code", code);
        if (same != null && same != c) throw new ApiError(422, "duplicate_code", "کد کالا تکراری است");
        if (isNew) {
            c = J.obj("generation_id", Data.uuid(), "company_id", r.company);
            db.commodities.add(c);
        }
        for (Map.Entry<String, JsonElement> e : J.primitives(b).entrySet())
            if (!LINE_KEYS.contains(e.getKey())) c.add(e.getKey(), e.getValue());
        c.addProperty("commodity_code", code);
        c.addProperty("code", code);
        c.addProperty("product_type", type);
        if (type.equals(Books.SERVICE) && J.blank(J.s(c, "sale_price"))) c.addProperty("sale_price", J.s(c, "sale_price_service"));
        for (String k : new String[]{"buy_price", "sale_price", "initial_price", "sale_price_service"})
            if (c.has(k) && !J.blank(J.s(c, k))) c.addProperty(k, String.valueOf(J.money(J.s(c, k))));
        if (!J.blank(J.s(c, "initial_balance"))) c.addProperty("initial_balance", J.fmt(J.num(J.s(c, "initial_balance"))));
        c.addProperty("salable", J.or(J.s(c, "salable"), "1"));
        if (J.num(J.s(c, "initial_balance")) != 0 && J.blank(J.s(c, "initial_warehouse"))) {
            List<JsonObject> ws = Data.of(db.warehouses, r.company);
            if (!ws.isEmpty()) c.addProperty("initial_warehouse", J.s(ws.get(0), "code"));
        }
        name(c, "product_group", db.groups, "pgname");
        name(c, "main_unit", db.units, "uname");
        name(c, "initial_warehouse", db.warehouses, "warehouse_name");
        if (oldCode != null && !oldCode.equals(code))
            for (JsonObject f : Data.of(db.factors, r.company))
                for (JsonElement e : f.getAsJsonArray("items"))
                    if (oldCode.equals(J.s(e.getAsJsonObject(), "commodity_code"))) {
                        e.getAsJsonObject().addProperty("commodity_code", code);
                        e.getAsJsonObject().addProperty("code", code);
                    }
        return commodityOut(c);
    }

    /** Fills key_name from the referenced record's name (group, unit, warehouse). */
    private static void name(JsonObject o, String key, List<JsonObject> list, String nameKey) {
        JsonObject ref = Data.find(list, J.s(o, "company_id"), "code", J.s(o, key));
        if (ref != null) o.addProperty(key + "_name", J.s(ref, nameKey));
    }

    private JsonObject commodityDelete(Req r) {
        Removed res = new Removed();
        for (String code : J.strings(r.body, "commodities_code")) {
            JsonObject c = Data.find(db.commodities, r.company, "commodity_code", code);
            if (c == null) {
                res.fail(code, "کالا با کد " + code + " یافت نشد");
                continue;
            }
            boolean used = false;
            for (JsonObject f : Data.of(db.factors, r.company))
                for (JsonElement e : f.getAsJsonArray("items"))
                    used |= code.equals(J.s(e.getAsJsonObject(), "commodity_code"));
            if (used) {
                res.fail(code, "«" + J.s(c, "product_name") + "» در فاکتور استفاده شده و قابل حذف نیست");
                continue;
            }
            db.commodities.remove(c);
            res.success.add(code);
        }
        return res.json();
    }

    private JsonObject simpleStore(Req r, List<JsonObject> list, String nameKey, String nameRequired) {
        JsonObject b = r.body;
        if (J.blank(J.s(b, nameKey))) throw invalid(nameRequired);
        String code = J.or(J.s(b, "code"), Data.nextCode(list, r.company, "code", o -> true));
        if (Data.find(list, r.company, "code", code) != null) throw new ApiError(422, "duplicate_code", "کد تکراری است");
        JsonObject o = J.primitives(b);
        o.remove("suggestion_code");
        o.addProperty("code", code);
        o.addProperty("generation_id", Data.uuid());
        o.addProperty("company_id", r.company);
        if (list == db.units) o.addProperty("unit_type", J.or(J.s(o, "unit_type"), "1"));
        list.add(o);
        return J.out(o);
    }

    /** The salable products with their stock in one warehouse as of a date. */
    private List<JsonObject> warehouseStock(Req r) {
        String w = J.s(r.body, "warehouse_code"), date = J.s(r.body, "effective_date");
        JsonObject wh = Data.find(db.warehouses, r.company, "code", w);
        if (wh == null) throw invalid("انبار را انتخاب کنید");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : sorted(Data.of(db.commodities, r.company, c -> "1".equals(J.s(c, "product_type"))
                && !"0".equals(J.s(c, "salable"))), "commodity_code", false)) {
            JsonObject o = J.out(c);
            o.addProperty("commodity_stock", books.stock(c, w, date));
            o.addProperty("warehouse_code", w);
            o.addProperty("warehouse_name", J.s(wh, "warehouse_name"));
            out.add(o);
        }
        return out;
    }

    /** One {commodity_code, number} per asked code: its stock in the warehouse as of the date. */
    private List<JsonObject> checkInWarehouse(Req r) {
        String w = J.s(r.body, "warehouse_code"), date = J.s(r.body, "effective_date");
        List<JsonObject> out = new ArrayList<>();
        for (String code : J.strings(r.body, "commodities_code")) {
            JsonObject c = Data.find(db.commodities, r.company, "commodity_code", code);
            out.add(J.obj("commodity_code", code, "number", J.fmt(c == null ? 0 : books.stock(c, w, date))));
        }
        return out;
    }

    // ---- invoices (factors) ----

    private JsonObject factor(Req r, String gen, Type t) {
        JsonObject f = Data.find(db.factors, r.company, "generation_id", gen);
        if (f == null || Books.type(f) != t) throw notFound("فاکتور یافت نشد");
        return f;
    }

    private String personName(JsonObject f) {
        JsonObject p = Data.find(db.persons, J.s(f, "company_id"), "code", J.s(f, "customer_code"));
        return p != null ? J.s(p, "display_name") : J.s(f, "customer_name");
    }

    private JsonObject factorOut(JsonObject f, boolean withItems) {
        JsonObject o = J.out(f, "items");
        o.addProperty("total_account", Books.total(f));
        o.addProperty("account_remained", books.remained(f));
        o.addProperty("customer_coding", J.s(f, "customer_code"));
        o.addProperty("customer_name", personName(f));
        o.addProperty("person_display_name", personName(f));
        o.addProperty("has_back_factor", books.returnsOf(f).isEmpty() ? "0" : "1");
        String origin = J.s(f, "_origin");
        if (origin != null) {
            JsonObject of = Data.find(db.factors, J.s(f, "company_id"), "generation_id", origin);
            o.addProperty("origin_factor_reference", of != null ? J.s(of, "factor_number") : origin);
        }
        String status = books.status(f);
        if (status != null) o.addProperty("status", status);
        if (withItems) o.add("items", f.getAsJsonArray("items").deepCopy());
        return o;
    }

    private List<JsonObject> factorList(Req r, boolean sale) {
        String slug = r.param("factor_type"), search = r.param("search");
        Type only = J.blank(slug) ? null : Type.bySlug(slug);
        if (!J.blank(slug) && (only == null || only.sale != sale)) return new ArrayList<>();
        List<JsonObject> list = Data.of(db.factors, r.company, f -> {
            Type t = Books.type(f);
            return t.sale == sale && (only == null || only == t) && (J.blank(search)
                    || contains(J.s(f, "factor_number"), search) || contains(personName(f), search)
                    || contains(J.s(f, "customer_code"), search));
        });
        String sort = J.or(r.param("sort"), "factor_date");
        Function<JsonObject, String> key = sort.equals("factor_number") ? f -> J.s(f, "factor_number")
                : sort.equals("display_name") ? this::personName
                : sort.equals("price") ? f -> String.valueOf(Books.total(f))
                : f -> J.s(f, "factor_date");
        Comparator<JsonObject> c = Comparator.<JsonObject, String>comparing(key, StubServer::compare)
                .thenComparing(f -> f.get("id").getAsInt());
        list.sort(desc(r) ? c.reversed() : c);
        return page(list, r.param("page")).stream().map(f -> factorOut(f, false)).collect(Collectors.toList());
    }

    private JsonObject factorDetail(Req r, Type t) {
        JsonObject f = factor(r, r.p(0), t);
        JsonObject p = Data.find(db.persons, r.company, "code", J.s(f, "customer_code"));
        return J.obj("factors", factorOut(f, false), "factor_details", f.getAsJsonArray("items").deepCopy(),
                "person", p == null ? new JsonObject() : personOut(p));
    }

    private static final Set<String> FACTOR_COMPUTED = Set.of("id", "generation_id", "company_id", "factor_type",
            "status", "total_account", "account_remained", "has_back_factor", "origin_factor_reference",
            "customer_coding", "customer_name", "person_display_name", "sale_temporary_factor_id",
            "buy_temporary_factor_id", "factor_id");

    /** Store (old == null) or update an invoice of type t from the body. */
    private JsonObject factorSave(Req r, Type t, JsonObject old) {
        JsonObject b = r.body;
        if (old != null && !books.returnsOf(old).isEmpty())
            throw invalid("این فاکتور دارای مرجوعی است و قابل ویرایش نیست");
        if (old != null && J.s(old, "_converted_to") != null)
            throw invalid("این پیش فاکتور به فاکتور تبدیل شده و قابل ویرایش نیست");
        JsonObject person = Data.find(db.persons, r.company, "code", J.s(b, "customer_code"));
        if (person == null) throw invalid("طرف حساب را انتخاب کنید");
        if (J.blank(J.s(b, "factor_date"))) throw invalid("تاریخ فاکتور الزامی است");
        JsonArray in = b.has("items") && b.get("items").isJsonArray() ? b.getAsJsonArray("items") : new JsonArray();
        if (in.size() == 0) throw invalid("هیچ کالا یا خدمتی در فاکتور نیست");

        JsonObject origin = null;
        if (t.isReturn()) {
            String originGen = old != null ? J.s(old, "_origin") : J.s(b, "origin_factor_reference");
            origin = Data.find(db.factors, r.company, "generation_id", originGen);
            if (origin == null || Books.type(origin) != (t == Type.SALE_BACK ? Type.SALE : Type.BUY))
                throw invalid("فاکتور مرجع یافت نشد");
        }
        JsonObject temp = null;
        if (old == null && (t == Type.SALE || t == Type.BUY)) {
            String tempGen = J.s(b, t == Type.SALE ? "sale_temporary_factor_id" : "buy_temporary_factor_id");
            if (!J.blank(tempGen)) {
                temp = Data.find(db.factors, r.company, "generation_id", tempGen);
                if (temp == null || Books.type(temp) != (t == Type.SALE ? Type.SALE_TEMP : Type.BUY_TEMP))
                    throw invalid("پیش فاکتور یافت نشد");
                if (J.s(temp, "_converted_to") != null) throw invalid("این پیش فاکتور قبلا به فاکتور تبدیل شده است");
            }
        }

        String defaultWarehouse = J.s(b, "warehouse_code");
        if (J.blank(defaultWarehouse) && !Data.of(db.warehouses, r.company).isEmpty())
            defaultWarehouse = J.s(Data.of(db.warehouses, r.company).get(0), "code");
        JsonArray items = new JsonArray();
        for (JsonElement e : in) {
            JsonObject src = e.getAsJsonObject();
            String code = J.or(J.s(src, "commodity_code"), J.s(src, "code"));
            JsonObject c = Data.find(db.commodities, r.company, "commodity_code", code);
            if (c == null) throw invalid("کالا با کد " + code + " یافت نشد");
            double n = J.num(J.s(src, "number"));
            if (n <= 0) throw invalid("تعداد «" + J.s(c, "product_name") + "» باید بیشتر از صفر باشد");
            JsonObject it = J.primitives(src);
            it.addProperty("commodity_code", code);
            it.addProperty("code", code);
            it.addProperty("product_name", J.s(c, "product_name"));
            it.addProperty("product_type", J.s(c, "product_type"));
            if (J.s(c, "main_unit_name") != null) it.addProperty("main_unit_name", J.s(c, "main_unit_name"));
            it.addProperty("number", J.fmt(n));
            it.addProperty("amount", String.valueOf(J.money(J.s(src, "amount"))));
            it.addProperty("discount", String.valueOf(J.money(J.s(src, "discount"))));
            it.addProperty("tax", J.fmt(J.num(J.s(src, "tax"))));
            it.addProperty("complication", J.fmt(J.num(J.s(src, "complication"))));
            if (!Books.SERVICE.equals(J.s(c, "product_type"))) {
                String w = J.or(J.s(src, "warehouse_code"), defaultWarehouse);
                JsonObject wh = Data.find(db.warehouses, r.company, "code", w);
                if (wh == null) throw invalid("انبار را انتخاب کنید");
                it.addProperty("warehouse_code", w);
                it.addProperty("warehouse_name", J.s(wh, "warehouse_name"));
            }
            long gross = Books.gross(it);
            it.addProperty("total_amount", String.valueOf(gross));
            it.addProperty("total_discount", String.valueOf(gross - J.money(J.s(it, "discount"))));
            items.add(it);
        }
        if (origin != null) checkReturnable(r, origin, old, items);

        JsonObject f = J.primitives(b);
        FACTOR_COMPUTED.forEach(f::remove);
        f.addProperty("transition_cost", String.valueOf(J.money(J.s(b, "transition_cost"))));
        f.addProperty("customer_name", J.s(person, "display_name"));
        JsonObject wh = Data.find(db.warehouses, r.company, "code", defaultWarehouse);
        if (wh != null) {
            f.addProperty("warehouse_code", defaultWarehouse);
            f.addProperty("warehouse_name", J.s(wh, "warehouse_name"));
        }
        String number = J.s(b, "factor_number");
        String given = number;
        boolean numberTaken = !Data.of(db.factors, r.company, x -> x != old && Books.type(x) == t
                && J.or(given, "").equals(J.s(x, "factor_number"))).isEmpty();
        if (J.blank(number) || numberTaken || (old == null && (origin != null || temp != null)))
            number = old != null ? J.s(old, "factor_number")
                    : Data.nextCode(db.factors, r.company, "factor_number", x -> Books.type(x) == t);
        f.addProperty("factor_number", number);
        f.addProperty("factor_type", t.id);
        f.add("items", items);
        if (old == null) {
            f.addProperty("id", db.nextId());
            f.addProperty("generation_id", Data.uuid());
            f.addProperty("company_id", r.company);
            if (origin != null) f.addProperty("_origin", J.s(origin, "generation_id"));
            if (temp != null) {
                f.addProperty("_from_temporary", J.s(temp, "generation_id"));
                temp.addProperty("_converted_to", J.s(f, "generation_id"));
            }
            db.factors.add(f);
        } else {
            for (String k : new String[]{"id", "generation_id", "company_id", "_origin", "_from_temporary"})
                if (old.has(k)) f.add(k, old.get(k));
            db.factors.set(db.factors.indexOf(old), f);
        }
        return factorOut(f, true);
    }

    /** A return may hold only the original's commodities, up to what earlier returns left. */
    private void checkReturnable(Req r, JsonObject origin, JsonObject self, JsonArray items) {
        Map<String, Double> left = new HashMap<>();
        for (JsonElement e : origin.getAsJsonArray("items"))
            left.merge(J.s(e.getAsJsonObject(), "commodity_code"), J.num(J.s(e.getAsJsonObject(), "number")), Double::sum);
        for (JsonObject ret : books.returnsOf(origin)) {
            if (self != null && J.s(self, "generation_id").equals(J.s(ret, "generation_id"))) continue;
            for (JsonElement e : ret.getAsJsonArray("items"))
                left.merge(J.s(e.getAsJsonObject(), "commodity_code"), -J.num(J.s(e.getAsJsonObject(), "number")), Double::sum);
        }
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject();
            String code = J.s(it, "commodity_code");
            if (!left.containsKey(code)) throw invalid("«" + J.s(it, "product_name") + "» در فاکتور مرجع نیست");
            double rest = left.merge(code, -J.num(J.s(it, "number")), Double::sum);
            if (rest < -1e-9) throw invalid("تعداد مرجوعی «" + J.s(it, "product_name") + "» بیشتر از مقدار قابل برگشت است");
        }
    }

    private JsonObject factorDelete(Req r, Type t) {
        Removed res = new Removed();
        for (String gen : J.strings(r.body, "factors_id")) {
            JsonObject f = Data.find(db.factors, r.company, "generation_id", gen);
            if (f == null || Books.type(f) != t) {
                res.fail(gen, "فاکتور یافت نشد");
            } else if (!books.returnsOf(f).isEmpty()) {
                res.fail(gen, "فاکتور شماره " + J.s(f, "factor_number") + " دارای مرجوعی است و قابل حذف نیست");
            } else if (J.s(f, "_converted_to") != null) {
                res.fail(gen, "پیش فاکتور شماره " + J.s(f, "factor_number") + " به فاکتور تبدیل شده و قابل حذف نیست");
            } else {
                db.receipts.removeIf(x -> gen.equals(J.s(x, "factor_id")));
                db.payments.removeIf(x -> gen.equals(J.s(x, "factor_id")));
                JsonObject temp = Data.find(db.factors, r.company, "generation_id", J.s(f, "_from_temporary"));
                if (temp != null) temp.remove("_converted_to");
                db.factors.remove(f);
                res.success.add(gen);
            }
        }
        return res.json();
    }

    /** The earlier returns of an invoice, with their lines; 404 when there are none. */
    private List<JsonObject> backList(Req r, Type t) {
        List<JsonObject> rets = books.returnsOf(factor(r, r.p(0), t));
        if (rets.isEmpty()) throw notFound("برای این فاکتور مرجوعی ثبت نشده است");
        return rets.stream().map(f -> factorOut(f, true)).collect(Collectors.toList());
    }

    // ---- receipts and payments ----

    private JsonObject transaction(Req r, List<JsonObject> list, String number) {
        JsonObject t = Data.find(list, r.company, "payment_number", number);
        if (t == null) throw notFound(list == db.receipts ? "دریافت یافت نشد" : "پرداخت یافت نشد");
        return t;
    }

    private List<JsonObject> transactionList(Req r, List<JsonObject> list) {
        return sorted(Data.of(list, r.company, t -> r.p(0).equals(J.s(t, "factor_id"))), "payment_number", false)
                .stream().map(J::out).collect(Collectors.toList());
    }

    private static final Set<String> TRANSACTION_FIXED = Set.of("transactionType", "payment_number", "company_id",
            "generation_id", "factor_id", "factor_number", "person_id", "person_code");

    /** Store (old == null) or update (the body replaces all but the fixed keys) a receipt or payment. */
    private JsonObject transactionSave(Req r, List<JsonObject> list, JsonObject old) {
        JsonObject b = r.body;
        boolean receipt = list == db.receipts;
        String factorGen = old != null ? J.s(old, "factor_id") : J.s(b, "factor_id");
        JsonObject f = Data.find(db.factors, r.company, "generation_id", factorGen);
        if (f == null) throw invalid("فاکتور یافت نشد");
        JsonObject t = new JsonObject();
        if (old != null) for (String k : TRANSACTION_FIXED) if (old.has(k)) t.add(k, old.get(k));
        for (Map.Entry<String, JsonElement> e : J.primitives(b).entrySet())
            if (!TRANSACTION_FIXED.contains(e.getKey())) t.add(e.getKey(), e.getValue());
        long amount = J.money(J.s(b, "amount"));
        if (amount <= 0) throw invalid("مبلغ نامعتبر است");
        long allowed = books.remained(f) + (old != null ? J.money(J.s(old, "amount")) : 0);
        if (amount > allowed) throw invalid("مبلغ بیشتر از مانده فاکتور است");
        String type = receipt ? J.or(J.s(b, "receipt_type"), J.s(b, "payment_type")) : J.or(J.s(b, "payment_type"), J.s(b, "receipt_type"));
        if (type == null || !(receipt ? Set.of("1", "2", "3") : Set.of("1", "2", "3", "4", "5")).contains(type))
            throw invalid(receipt ? "نوع دریافت نامعتبر است" : "نوع پرداخت نامعتبر است");
        String date = J.or(J.s(b, "receipt_date"), J.s(b, "payment_date"));
        if (J.blank(date)) throw invalid("تاریخ الزامی است");
        String description = J.or(J.s(b, "receipt_description"), J.s(b, "payment_description"));
        String cheque = J.s(b, "pay_with_chack_check_number");
        if (!receipt && "3".equals(type) && !J.blank(cheque))
            for (JsonObject p : Data.of(db.payments, r.company, p -> p != old && cheque.equals(J.s(p, "pay_with_chack_check_number"))
                    && J.or(J.s(b, "checkbook"), "").equals(J.or(J.s(p, "checkbook"), ""))))
                throw invalid("این چک قبلا استفاده شده است");
        JsonObject person = Data.find(db.persons, r.company, "code", J.s(f, "customer_code"));
        t.addProperty("amount", String.valueOf(amount));
        for (String side : new String[]{"receipt_", "payment_"}) {
            t.addProperty(side + "type", type);
            t.addProperty(side + "date", date);
            if (description != null) t.addProperty(side + "description", description);
        }
        t.addProperty("factor_id", factorGen);
        t.addProperty("factor_number", J.s(f, "factor_number"));
        t.addProperty("person_code", J.s(f, "customer_code"));
        if (person != null) t.addProperty("person_id", J.s(person, "id"));
        if (old == null) {
            t.addProperty("payment_number", Data.nextCode(list, r.company, "payment_number", x -> true));
            t.addProperty("generation_id", Data.uuid());
            t.addProperty("company_id", r.company);
            list.add(t);
        } else list.set(list.indexOf(old), t);
        return J.out(t);
    }

    /** receipt/update/{no} serves both kinds; transactionType in the body says which. */
    private JsonObject transactionUpdate(Req r) {
        String kind = J.s(r.body, "transactionType");
        List<JsonObject> list = "payment".equals(kind) ? db.payments : db.receipts;
        JsonObject old = Data.find(list, r.company, "payment_number", r.p(0));
        if (old == null && kind == null) {
            list = db.payments;
            old = Data.find(list, r.company, "payment_number", r.p(0));
        }
        if (old == null) throw notFound("دریافت یا پرداخت یافت نشد");
        return transactionSave(r, list, old);
    }

    private JsonObject transactionDelete(Req r, List<JsonObject> list) {
        JsonObject t = transaction(r, list, J.s(r.body, "payment_number"));
        list.remove(t);
        Removed res = new Removed();
        res.success.add(J.s(t, "payment_number"));
        return res.json();
    }

    /** The cheque numbers of a chequebook that no payment has used yet. */
    private List<JsonObject> chequeNumbers(Req r) {
        JsonObject book = Data.find(db.chequebooks, r.company, "code", r.p(0));
        if (book == null) throw notFound("دسته چک یافت نشد");
        Set<String> used = Data.of(db.payments, r.company, p -> r.p(0).equals(J.s(p, "checkbook"))).stream()
                .map(p -> J.s(p, "pay_with_chack_check_number")).collect(Collectors.toSet());
        List<JsonObject> out = new ArrayList<>();
        for (String n : J.strings(book, "numbers"))
            if (!used.contains(n)) out.add(J.obj("check_number", Integer.parseInt(n)));
        return out;
    }
}
