/*
 * Stand-in for the bank's API server, written from the app's callers (the Retrofit interfaces in
 * app/network/api, the JSON names their models' serializers read, HeadersInterceptor's bearer
 * token). A plain HTTP server on 127.0.0.1 under /api/; every answer is the app's BaseResponse
 * {"data", "timestamp", "errorMessage"}. Errors carry the HTTP status the app's
 * ErrorCodesInterceptor would give them (400 refused, 401 no or stale session, 404 unknown item);
 * 202 asks for an SMS code. State lives in memory, seeded from seed.json.
 *
 * Run: java -cp <test classes>:<gson jar>:stubs/bank-server/src bankserver.BankServer [port]
 */
package bankserver;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BankServer {

    static final Logger LOG = Logger.getLogger("bankserver");
    static final SecureRandom RANDOM = new SecureRandom();

    /** One request: its body, path and query parameters, session; a handler may set status 202. */
    static final class Call {
        final JsonObject body;
        final Map<String, String> params;
        final String session;
        int status = 200;

        Call(JsonObject body, Map<String, String> params, String session) {
            this.body = body;
            this.params = params;
            this.session = session;
        }

        String str(String name) {
            String v = params.containsKey(name) ? params.get(name) : Bank.str(body, name);
            return v == null || v.isEmpty() ? null : v;
        }

        String need(String name) {
            String v = str(name);
            if (v == null) {
                throw new Bank.ApiError(400, "Field " + name + " is required");
            }
            return v;
        }

        long num(String name) {
            try {
                return Long.parseLong(need(name).trim());
            } catch (NumberFormatException e) {
                throw new Bank.ApiError(400, "Field " + name + " must be a number");
            }
        }

        Long opt(String name) {
            return str(name) == null ? null : num(name);
        }
    }

    interface Handler {
        Object handle(Call call) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final List<String> names = new ArrayList<>();
        final boolean open;
        final Handler handler;

        Route(String method, String template, boolean open, Handler handler) {
            this.method = method;
            this.open = open;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(template.substring(last)));
            path = Pattern.compile(regex.toString());
        }
    }

    final Bank bank;
    private final List<Route> routes = new ArrayList<>();
    /** Session token -> username, handed out by v1/auth/login/confirm. */
    final Map<String, String> sessions = new HashMap<>();
    /** Pending SMS codes by the token they confirm (login, recovery, operation, payment, card deletion). */
    final Map<String, String> codes = new HashMap<>();
    private final List<String> smsLog = new ArrayList<>();
    /** The text of the last captcha drawn, as the user reads it off the image. */
    String lastCaptcha;
    /** The oldest app build (X-App-Build) the bank still serves; older ones are told to update (426). */
    private int minAppBuild;
    private HttpServer http;

    public BankServer() {
        this(Bank.loadSeed());
    }

    BankServer(JsonObject seed) {
        bank = new Bank(seed);
        AuthRoutes.register(this);
        CardRoutes.register(this);
        OperationRoutes.register(this);
        PaymentRoutes.register(this);
        SavingsRoutes.register(this);
        InfoRoutes.register(this);
    }

    /** Registers a handler; open routes answer without a session. */
    void on(String method, String path, boolean open, Handler handler) {
        routes.add(new Route(method, path, open, handler));
    }

    /** Starts on 127.0.0.1; port 0 takes a free port. */
    public synchronized BankServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        LOG.info("bank server on " + baseUrl());
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's Retrofit instance is built with, here on loopback. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    /** From now on, apps older than this build get 426 (update required) on every call. */
    public synchronized void requireAppBuild(int build) {
        minAppBuild = build;
    }

    // ---- what a test can read ----

    /** The last SMS code the server sent, or null. */
    public synchronized String lastSmsCode() {
        return smsLog.isEmpty() ? null : smsLog.get(smsLog.size() - 1);
    }

    /** The text of the last captcha the server drew, or null. */
    public synchronized String lastCaptcha() {
        return lastCaptcha;
    }

    public synchronized String username() {
        return Bank.str(bank.customer, "username");
    }

    public synchronized String password() {
        return Bank.str(bank.customer, "password");
    }

    /** A card's balance in minor units. */
    public synchronized long cardBalance(long cardId) {
        return bank.card(cardId).balance();
    }

    public synchronized long accountBalance(String number) {
        return bank.account(number).balance();
    }

    public synchronized long depositBalance(String id) {
        return bank.deposit(id).balance();
    }

    /** How many deposits the customer holds. */
    public synchronized int depositCount() {
        return bank.deposits.size();
    }

    public synchronized long loanDebt(String id) {
        return bank.loan(id).balance();
    }

    /** A card's status (ACTIVE, BLOCKED). */
    public synchronized String cardStatus(long cardId) {
        return Bank.str(bank.card(cardId).o, "status");
    }

    /** The automatic payments: id to status (ACTIVE, INACTIVE), in list order. */
    public synchronized Map<Long, String> autoPayments() {
        Map<Long, String> list = new java.util.LinkedHashMap<>();
        bank.autoPayments.forEach(a -> list.put(Bank.num(a.getAsJsonObject(), "autoPayId"), Bank.str(a.getAsJsonObject(), "status")));
        return list;
    }

    /** The automatic payments' history: entry id to status (PREPARED, PAYED, FAILED). */
    public synchronized Map<Long, String> autoPaymentHistory() {
        Map<Long, String> list = new java.util.LinkedHashMap<>();
        bank.autoHistory.forEach(h -> list.put(Bank.num(h.getAsJsonObject(), "historyId"), Bank.str(h.getAsJsonObject(), "status")));
        return list;
    }

    /** Ids of the customer's cards, in list order. */
    public synchronized List<Long> cardIds() {
        List<Long> ids = new ArrayList<>();
        bank.cards.forEach(c -> ids.add(c.getAsJsonObject().get("cardId").getAsLong()));
        return ids;
    }

    // ---- helpers for the route groups ----

    /** Sends a new six-digit code for a token; the code goes to the log, as a phone would get it. */
    String sendSms(String token, String purpose) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        codes.put(token, code);
        smsLog.add(code);
        LOG.info("SMS to " + Bank.str(bank.customer, "phone") + ": code " + code + " (" + purpose + ")");
        return code;
    }

    /** Checks a code for a token; a code is good once. */
    void checkSms(String token, String code) {
        String expected = codes.get(token);
        if (expected == null || !expected.equals(code)) {
            throw new Bank.ApiError(400, "Wrong SMS code");
        }
        codes.remove(token);
    }

    String smsSentMessage() {
        String phone = Bank.str(bank.customer, "phone");
        return "SMS code sent to " + phone.substring(0, Math.min(4, phone.length())) + " ** *** "
                + phone.substring(Math.max(0, phone.length() - 4));
    }

    static JsonObject message(String text) {
        JsonObject m = new JsonObject();
        m.addProperty("message", text);
        m.addProperty("isOk", true);
        return m;
    }

    static String newToken() {
        return UUID.randomUUID().toString();
    }

    // ---- HTTP ----

    private void serve(HttpExchange exchange) throws IOException {
        int status;
        JsonElement data = null;
        String error = null;
        try {
            String path = exchange.getRequestURI().getPath().substring("/api/".length());
            Map<String, String> params = new HashMap<>();
            params.put("_ip", exchange.getRemoteAddress().getAddress().getHostAddress());
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    String[] kv = pair.split("=", 2);
                    params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                            kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                }
            }
            Route route = null;
            for (Route r : routes) {
                Matcher m = r.path.matcher(path);
                if (r.method.equals(exchange.getRequestMethod()) && m.matches()) {
                    route = r;
                    for (int i = 0; i < r.names.size(); i++) {
                        params.put(r.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
                    }
                    break;
                }
            }
            if (route == null) {
                throw new Bank.ApiError(404, "No such endpoint: " + exchange.getRequestMethod() + " " + path);
            }
            String build = exchange.getRequestHeaders().getFirst("X-App-Build");
            synchronized (this) {
                if (minAppBuild > 0 && (build == null || Integer.parseInt(build.trim()) < minAppBuild)) {
                    throw new Bank.ApiError(426, "This version of the app is no longer supported, please update it");
                }
            }
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body;
            try {
                body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Bank.ApiError(400, "Malformed JSON body");
            }
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
            synchronized (this) {
                if (!route.open && (token == null || !sessions.containsKey(token))) {
                    throw new Bank.ApiError(401, "Session expired, please log in again");
                }
                Call call = new Call(body, params, token);
                data = Bank.out(Bank.tree(route.handler.handle(call)));
                status = call.status;
            }
        } catch (Bank.ApiError e) {
            status = e.status;
            error = e.getMessage();
        } catch (Exception e) {
            status = 500;
            error = "Internal error: " + e;
            LOG.warning(error);
        }
        JsonObject response = new JsonObject();
        response.add("data", data == null ? com.google.gson.JsonNull.INSTANCE : data);
        response.addProperty("timestamp", System.currentTimeMillis());
        if (error != null) {
            response.addProperty("errorMessage", error);
        }
        byte[] bytes = new GsonBuilder().serializeNulls().create().toJson(response).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        BankServer server = new BankServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Bank API stand-in at " + server.baseUrl() + " (login " + server.username() + ")");
    }
}
