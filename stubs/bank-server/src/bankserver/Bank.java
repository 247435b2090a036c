/*
 * Stand-in for the bank's API server, written from the app's callers (the Retrofit interfaces in
 * app/network/api and the JSON names their models' serializers read). This file holds the
 * in-memory state seeded from seed.json and the rules that move money between products.
 * Amounts are kept in minor units (tiyin, cents), as the app sends and reads them.
 */
package bankserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Bank {

    /** An answer other than 200: the HTTP status and the text the app reads as errorMessage. */
    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final Gson GSON = new Gson();
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");
    /** CurrencyAmount names (cards carry them) against the numeric codes everything else uses. */
    static final Map<String, String> CODES = new LinkedHashMap<>();

    static {
        String[] pairs = {"UZS", "000", "USD", "840", "EUR", "978", "JPY", "392", "RUB", "643", "CHF", "756",
                "GBP", "826", "TRY", "949"};
        for (int i = 0; i < pairs.length; i += 2) {
            CODES.put(pairs[i], pairs[i + 1]);
        }
    }

    final JsonObject seed;
    final JsonObject customer;
    final JsonArray cards, accounts, deposits, loans, processingCards;
    /** Accounts of other customers of the bank: they receive transfers and have an owner to look up. */
    final JsonArray otherAccounts;
    final JsonArray favourites, autoPayments, autoHistory, entries, sms;
    /** Finished operations (transfers, conversions, payments), newest last. */
    final List<JsonObject> operations = new ArrayList<>();
    /** One line per product per operation: the statements and histories read these. */
    final List<JsonObject> movements = new ArrayList<>();
    int nextId;

    Bank(JsonObject seed) {
        this.seed = seed;
        customer = seed.getAsJsonObject("customer");
        cards = array("cards");
        accounts = array("accounts");
        deposits = array("deposits");
        loans = array("loans");
        processingCards = array("processingCards");
        otherAccounts = array("otherAccounts");
        favourites = array("favourites");
        autoPayments = array("autoPayments");
        autoHistory = array("autoPaymentHistory");
        entries = array("entryHistory");
        sms = new JsonArray();
        nextId = seed.has("nextId") ? seed.get("nextId").getAsInt() : 1000;
        for (JsonArray list : new JsonArray[]{cards, processingCards}) {
            for (JsonElement e : list) {
                JsonObject c = e.getAsJsonObject();
                String pan = c.has("_pan") ? str(c, "_pan") : str(c, "pan");
                c.add("additions", additions(pan.substring(0, 6), str(c, "type").toLowerCase()));
            }
        }
        for (JsonElement e : array("movements")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.addProperty("docNum", String.valueOf(nextId++));
            movements.add(m);
        }
    }

    /** The card's pictures on the images host, by BIN and payment system, in three sizes each. */
    static JsonObject additions(String bin, String system) {
        JsonObject a = new JsonObject();
        String[][] parts = {{"img", "card/" + bin}, {"bg", "bg/" + system}, {"type", "type/" + system}, {"bank", "bank/" + bin}};
        for (String[] part : parts) {
            String base = "https://images.example/upload/images/" + part[1];
            a.addProperty(part[0], base + ".png");
            a.addProperty(part[0] + "X2", base + "@2x.png");
            a.addProperty(part[0] + "X3", base + "@3x.png");
        }
        return a;
    }

    /** Reads seed.json from the class path, or from the source folder when run from the repository. */
    static JsonObject loadSeed() {
        try (InputStream in = Bank.class.getResourceAsStream("seed.json")) {
            if (in != null) {
                return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
            Path file = Path.of("stubs/bank-server/src/bankserver/seed.json");
            return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException("seed.json not found", e);
        }
    }

    JsonArray array(String name) {
        if (!seed.has(name)) {
            seed.add(name, new JsonArray());
        }
        return seed.getAsJsonArray(name);
    }

    int newId() {
        return nextId++;
    }

    static String today() {
        return LocalDate.now().format(DAY);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static long num(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    /** A copy for the wire: keys starting with '_' are the server's own and null members are left out. */
    static JsonElement out(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return JsonNull.INSTANCE;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                a.add(out(x));
            }
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                if (!m.getKey().startsWith("_") && !m.getValue().isJsonNull()) {
                    o.add(m.getKey(), out(m.getValue()));
                }
            }
            return o;
        }
        if (e.getAsJsonPrimitive().isNumber() && e.getAsDouble() == Math.rint(e.getAsDouble())
                && Math.abs(e.getAsDouble()) < 1e15) {
            return new JsonPrimitive(e.getAsLong());  // whole numbers without exponent or ".0"
        }
        return e;
    }

    static JsonObject find(JsonArray list, String key, String value) {
        if (value == null) {
            return null;
        }
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (value.equals(str(o, key))) {
                return o;
            }
        }
        return null;
    }

    static String mask(String pan) {
        if (pan == null || pan.length() < 10) {
            return pan;
        }
        return pan.substring(0, 6) + "******" + pan.substring(pan.length() - 4);
    }

    static String digits(String s) {
        return s == null ? null : s.replaceAll("[^0-9*]", "");
    }

    /** The app sends an expiry as YYMM; the bank keeps and answers it as MMYY, as the app reads it. */
    static String sentExpiry(String yymm) {
        String d = digits(yymm);
        return d == null || d.length() != 4 ? d : d.substring(2) + d.substring(0, 2);
    }

    // ---- products: a card (p), account (a), deposit (d), loan (l), a card of another person (x) ----

    /** One side of an operation. */
    final class Ref {
        final char kind;
        final JsonObject o;

        Ref(char kind, JsonObject o) {
            this.kind = kind;
            this.o = o;
        }

        String currency() {
            String c = str(o, "currency");
            return CODES.getOrDefault(c, c);
        }

        String balanceKey() {
            return kind == 'd' ? "saldo" : kind == 'l' ? "_debt" : "balance";
        }

        long balance() {
            return num(o, balanceKey());
        }

        void add(long amount) {
            if (kind == 'l') {
                o.addProperty("_debt", balance() - amount);
                return;
            }
            o.addProperty(balanceKey(), balance() + amount);
            if (kind == 'a') {
                o.addProperty("saldo", balance());
            }
        }

        String id() {
            switch (kind) {
                case 'p': return str(o, "cardId");
                case 'a': return str(o, "number");
                case 'x': return str(o, "pan");
                default: return str(o, "id");
            }
        }

        String key() {
            return kind + ":" + id();
        }

        String label() {
            switch (kind) {
                case 'p': return str(o, "pan");
                case 'x': return mask(str(o, "pan"));
                case 'a': return str(o, "number");
                case 'd': return str(o, "name");
                default: return str(o, "target");
            }
        }

        String owner() {
            String owner = str(o, kind == 'p' || kind == 'x' ? "owner" : "customerName");
            return owner != null ? owner : str(customer, "fullName");
        }

        String branch() {
            String b = str(o, "branch");
            return b == null ? "" : b;
        }
    }

    Ref card(long id) {
        JsonObject c = find(cards, "cardId", String.valueOf(id));
        if (c == null) {
            throw new ApiError(404, "Card not found");
        }
        return new Ref('p', c);
    }

    Ref account(String number) {
        JsonObject a = find(accounts, "number", number);
        if (a == null) {
            a = find(otherAccounts, "number", number);
        }
        if (a == null) {
            throw new ApiError(404, "Account not found");
        }
        return new Ref('a', a);
    }

    Ref deposit(String id) {
        JsonObject d = find(deposits, "id", id);
        if (d == null) {
            throw new ApiError(404, "Deposit not found");
        }
        return new Ref('d', d);
    }

    Ref loan(String id) {
        JsonObject l = find(loans, "id", id);
        if (l == null) {
            throw new ApiError(404, "Loan not found");
        }
        return new Ref('l', l);
    }

    /** A card by its id among the customer's cards, else by its number among all cards the processing knows. */
    Ref anyCard(Long id, String pan) {
        if (id != null && id > 0 && find(cards, "cardId", String.valueOf(id)) != null) {
            return card(id);
        }
        String digits = digits(pan);
        if (digits != null && !digits.isEmpty()) {
            for (JsonElement e : cards) {
                JsonObject c = e.getAsJsonObject();
                if (digits.equals(str(c, "_pan")) || digits.equals(str(c, "pan"))) {
                    return new Ref('p', c);
                }
            }
            JsonObject x = find(processingCards, "pan", digits);
            if (x != null) {
                return new Ref('x', x);
            }
        }
        throw new ApiError(404, "Card not found");
    }

    // ---- exchange ----

    /** The course of a currency against UZS for one unit ({course, scale}); type 1 = CB, 4 = bank sells, 5 = bank buys. */
    double course(String currency, String type) {
        if ("000".equals(currency)) {
            return 1;
        }
        for (JsonElement e : array("exchangeRates")) {
            JsonObject r = e.getAsJsonObject();
            if (currency.equals(str(r, "currency")) && type.equals(str(r, "courseType"))) {
                return r.get("course").getAsDouble() / Math.max(1, r.get("scale").getAsInt());
            }
        }
        throw new ApiError(400, "No exchange rate for currency " + currency);
    }

    /** Converts minor units of one currency into another through UZS. */
    long convert(long amount, String from, String to, boolean exchange) {
        if (from.equals(to)) {
            return amount;
        }
        double uzs = amount * course(from, exchange ? "5" : "1");
        return Math.round(uzs / course(to, exchange ? "4" : "1"));
    }

    /** The "convert" list of a balance item: the amount in UZS, USD and EUR at the CB rate. */
    JsonArray converts(long amount, String currency) {
        JsonArray list = new JsonArray();
        for (String code : new String[]{"000", "840", "978"}) {
            JsonObject c = new JsonObject();
            c.addProperty("amount", (double) convert(amount, currency, code, false));
            c.addProperty("currency", code);
            c.addProperty("rate", course(currency, "1") / course(code, "1"));
            list.add(c);
        }
        return list;
    }

    // ---- moving money ----

    /**
     * Takes debit + fee from one product and puts credit on the other, and writes the operation and
     * one movement line per side. Throws when the sender can't pay or the receiver can't take it.
     */
    JsonObject move(Ref from, Ref to, long debit, long credit, long fee, String mode, String purpose) {
        if (debit <= 0) {
            throw new ApiError(400, "Amount must be positive");
        }
        if (from.kind == 'p' && !"ACTIVE".equals(str(from.o, "status"))) {
            throw new ApiError(400, "Card is blocked");
        }
        if (to != null && to.kind == 'p' && !"ACTIVE".equals(str(to.o, "status"))) {
            throw new ApiError(400, "Receiver card is blocked");
        }
        if (from.balance() < debit + fee) {
            throw new ApiError(400, "Insufficient funds");
        }
        if (to != null && to.kind == 'l' && credit > to.balance()) {
            throw new ApiError(400, "Amount exceeds the loan debt");
        }
        from.add(-(debit + fee));
        if (to != null) {
            to.add(credit);
        }
        JsonObject op = new JsonObject();
        op.addProperty("operationId", newId());
        op.addProperty("operationMode", mode);
        op.addProperty("date", today());
        op.addProperty("time", now());
        op.addProperty("sender", from.label());
        op.addProperty("senderKey", from.key());
        op.addProperty("senderName", from.owner());
        op.addProperty("senderBranch", from.branch());
        op.addProperty("amount", debit);
        op.addProperty("commission", fee);
        op.addProperty("currency", from.currency());
        op.addProperty("credit", credit);
        op.addProperty("purpose", purpose);
        if (to != null) {
            op.addProperty("receiver", to.label());
            op.addProperty("receiverKey", to.key());
            op.addProperty("receiverName", to.owner());
            op.addProperty("receiverBranch", to.branch());
            op.addProperty("creditCurrency", to.currency());
        }
        operations.add(op);
        movement(from, op, -(debit + fee), fee, to == null ? purpose : to.label(), to == null ? purpose : to.owner());
        if (to != null) {
            movement(to, op, credit, 0, from.label(), from.owner());
        }
        return op;
    }

    private void movement(Ref ref, JsonObject op, long amount, long fee, String counterpart, String owner) {
        JsonObject m = new JsonObject();
        m.addProperty("key", ref.key());
        m.addProperty("operationId", op.get("operationId").getAsInt());
        m.addProperty("docNum", op.get("operationId").getAsString());
        m.addProperty("date", str(op, "date"));
        m.addProperty("time", str(op, "time"));
        m.addProperty("amount", amount);
        m.addProperty("fee", fee);
        m.addProperty("currency", ref.currency());
        m.addProperty("balance", ref.balance());
        m.addProperty("purpose", str(op, "purpose"));
        m.addProperty("counterpart", counterpart);
        m.addProperty("owner", owner);
        m.addProperty("transType", str(op, "operationMode"));
        movements.add(m);
    }

    /** Movements of one product between two days (inclusive, yyyy-MM-dd; null = open). */
    List<JsonObject> movements(String key, String from, String to) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : movements) {
            String day = str(m, "date");
            if (key.equals(str(m, "key")) && (from == null || day.compareTo(from) >= 0)
                    && (to == null || day.compareTo(to) <= 0)) {
                list.add(m);
            }
        }
        return list;
    }

    JsonObject operation(long id) {
        for (JsonObject op : operations) {
            if (op.get("operationId").getAsLong() == id) {
                return op;
            }
        }
        throw new ApiError(404, "Operation not found");
    }

    /** A receipt of a finished operation, as the base64 PDF the app saves and shows. */
    String receipt(JsonObject op) {
        List<String> lines = new ArrayList<>();
        lines.add("Receipt No " + str(op, "operationId"));
        lines.add("Date: " + str(op, "date") + " " + str(op, "time"));
        lines.add("Operation: " + str(op, "operationMode"));
        lines.add("Sender: " + str(op, "sender") + " (" + str(op, "senderName") + ")");
        if (op.has("receiver")) {
            lines.add("Receiver: " + str(op, "receiver") + " (" + str(op, "receiverName") + ")");
        }
        if (op.has("serviceTitle")) {
            lines.add("Service: " + str(op, "serviceTitle"));
        }
        lines.add("Amount: " + money(num(op, "amount")) + " " + currencyName(str(op, "currency")));
        lines.add("Commission: " + money(num(op, "commission")) + " " + currencyName(str(op, "currency")));
        if (op.has("creditCurrency") && !str(op, "creditCurrency").equals(str(op, "currency"))) {
            lines.add("Credited: " + money(num(op, "credit")) + " " + currencyName(str(op, "creditCurrency")));
        }
        lines.add("Status: done");
        return pdf(lines);
    }

    /** A currency code's short name, as the app's CurrencyAmount names it (000 is UZS, 978 is EUR). */
    static String currencyName(String code) {
        return CODES.entrySet().stream().filter(e -> e.getValue().equals(code)).map(Map.Entry::getKey)
                .findFirst().orElse(code);
    }

    static String money(long minor) {
        long abs = Math.abs(minor);
        return String.format(java.util.Locale.US, "%s%d.%02d", minor < 0 ? "-" : "", abs / 100, abs % 100);
    }

    /** A plain one-font PDF of text lines, 50 lines a page, base64-encoded. */
    static String pdf(List<String> lines) {
        List<String> objects = new ArrayList<>();
        int pages = Math.max(1, (lines.size() + 49) / 50);
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < pages; p++) {
            kids.append(4 + 2 * p).append(" 0 R ");
        }
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (int p = 0; p < pages; p++) {
            StringBuilder text = new StringBuilder("BT /F1 11 Tf 40 800 Td 15 TL\n");
            for (String line : lines.subList(p * 50, Math.min(lines.size(), p * 50 + 50))) {
                String safe = line.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\")
                        .replace("(", "\\(").replace(")", "\\)");
                text.append('(').append(safe).append(") '\n");
            }
            text.append("ET");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * p) + " 0 R >>");
            objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        StringBuilder doc = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(doc.length());
            doc.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = doc.length();
        doc.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            doc.append(String.format("%010d 00000 n \n", offset));
        }
        doc.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return Base64.getEncoder().encodeToString(doc.toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    /** A statement file in the asked format: "pdf" gives a PDF, anything else comma-separated text. */
    static String document(String format, List<String> lines) {
        if (format == null || format.toLowerCase().contains("pdf")) {
            return pdf(lines);
        }
        return Base64.getEncoder().encodeToString(String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
    }

    static JsonElement tree(Object o) {
        return o instanceof JsonElement ? (JsonElement) o : GSON.toJsonTree(o);
    }
}
