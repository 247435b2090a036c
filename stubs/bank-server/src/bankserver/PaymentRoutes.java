/*
 * Stand-in for the bank's API server, written from the app's callers (PaymentApi, the autopay
 * calls of BankApi and AutoPaymentApi, the payment and automatic-payment screens): categories and
 * services with their fields, subscriber info, prepare/pay/confirm that pays a service from a
 * card, automatic payments with their status, history and pay-now.
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

final class PaymentRoutes {

    private final BankServer server;
    private final Bank bank;
    /** Prepared payments by token: {card, service, fields, amount, fee}. */
    private final Map<String, Object[]> prepared = new HashMap<>();

    private PaymentRoutes(BankServer server) {
        this.server = server;
        this.bank = server.bank;
    }

    static void register(BankServer s) {
        PaymentRoutes r = new PaymentRoutes(s);
        s.on("GET", "v1/payment/services/category", false, c -> r.categories(false));
        s.on("POST", "v1/payment/services", false, c -> r.services(c, false));
        s.on("POST", "v1/payment/services/one", false, c -> r.service(c.need("serviceId")));
        s.on("POST", "v1/payment/services/filter", false, r::filter);
        s.on("POST", "v1/payment/services/info", false, r::info);
        s.on("POST", "v1/payment/prepare", false, r::prepare);
        s.on("POST", "v1/payment/pay", false, r::pay);
        s.on("POST", "v1/payment/confirm", false, r::confirm);
        s.on("GET", "v1/autopay/services/category", false, c -> r.categories(true));
        s.on("POST", "v1/autopay/services", false, c -> r.services(c, true));
        s.on("POST", "v1/autopay/create", false, r::create);
        s.on("POST", "v1/autopay/list", false, r::list);
        s.on("POST", "v1/autopay/get", false, c -> r.autoPay(c.num("autoPayId")));
        s.on("POST", "v1/autopay/status", false, r::status);
        s.on("POST", "v1/autopay/delete", false, r::delete);
        s.on("POST", "v1/autopay/history/list", false, r::historyList);
        s.on("POST", "v1/autopay/history/get", false, c -> r.historyItem(c.num("historyId")));
        s.on("POST", "v1/autopay/history/pay/hard", false, r::payNow);
    }

    private JsonArray categoryList() {
        return bank.array("paymentCategories");
    }

    private static JsonArray services(JsonObject category) {
        return category.getAsJsonArray("services");
    }

    private Object categories(boolean autoPay) {
        JsonArray list = new JsonArray();
        for (JsonElement e : categoryList()) {
            JsonObject c = e.getAsJsonObject();
            boolean any = !autoPay;
            for (JsonElement s : services(c)) {
                any |= s.getAsJsonObject().get("autoPay").getAsBoolean();
            }
            if (any) {
                JsonObject item = new JsonObject();
                item.add("id", c.get("id"));
                item.add("logoUrl", c.get("logoUrl"));
                item.add("title", c.get("title"));
                list.add(item);
            }
        }
        return list;
    }

    private JsonObject category(String id) {
        JsonObject c = Bank.find(categoryList(), "id", id);
        if (c == null) {
            throw new Bank.ApiError(404, "Category not found");
        }
        return c;
    }

    private Object services(BankServer.Call call, boolean autoPay) {
        JsonArray list = new JsonArray();
        for (JsonElement e : services(category(call.need("categoryId")))) {
            JsonObject s = e.getAsJsonObject();
            if (!autoPay) {
                list.add(s);
            } else if (s.get("autoPay").getAsBoolean()) {
                list.add(autoPayService(s));
            }
        }
        return list;
    }

    /** A service as the autopay screens read it: fields with only their own keys. */
    private static JsonObject autoPayService(JsonObject s) {
        JsonObject dto = new JsonObject();
        JsonArray fields = new JsonArray();
        for (JsonElement f : s.getAsJsonArray("fields")) {
            // the amount is set apart on the automatic payment
            if (isMoney(f.getAsJsonObject())) {
                continue;
            }
            JsonObject field = new JsonObject();
            for (String key : new String[]{"mask", "name", "readOnly", "required", "title", "defaultValue", "type"}) {
                if (f.getAsJsonObject().has(key)) {
                    field.add(key, f.getAsJsonObject().get(key));
                }
            }
            fields.add(field);
        }
        dto.add("fields", fields);
        for (String key : new String[]{"logoUrl", "maxAmount", "minAmount", "serviceId", "title", "serviceType"}) {
            dto.add(key, s.get(key));
        }
        return dto;
    }

    private JsonObject service(String id) {
        for (JsonElement c : categoryList()) {
            JsonObject s = Bank.find(services(c.getAsJsonObject()), "serviceId", id);
            if (s != null) {
                return s;
            }
        }
        throw new Bank.ApiError(404, "Service not found");
    }

    private long categoryOf(JsonObject service) {
        for (JsonElement c : categoryList()) {
            if (services(c.getAsJsonObject()).contains(service)) {
                return c.getAsJsonObject().get("id").getAsLong();
            }
        }
        return 0;
    }

    private Object filter(BankServer.Call call) {
        String search = call.str("search") == null ? "" : call.str("search").toLowerCase();
        JsonArray list = new JsonArray();
        for (JsonElement e : categoryList()) {
            JsonObject c = e.getAsJsonObject();
            JsonArray found = new JsonArray();
            for (JsonElement s : services(c)) {
                if (Bank.str(s.getAsJsonObject(), "title").toLowerCase().contains(search)) {
                    found.add(s);
                }
            }
            if (!found.isEmpty()) {
                JsonObject item = new JsonObject();
                item.add("categoryId", c.get("id"));
                item.add("categoryTitle", c.get("title"));
                item.add("categoryLogoUrl", c.get("logoUrl"));
                item.add("filteredServices", found);
                list.add(item);
            }
        }
        return list;
    }

    private static boolean isMoney(JsonObject field) {
        return "MONEY".equals(Bank.str(field, "type"));
    }

    /** The subscriber account of a service named by the service's account field (a fund has one recipient). */
    private JsonObject subscriber(JsonObject service, JsonObject fields) {
        if (!service.has("_accountField")) {
            return service.getAsJsonObject("_recipient");
        }
        String field = Bank.str(service, "_accountField");
        String value = Bank.digits(Bank.str(fields, field));
        JsonObject subscribers = service.getAsJsonObject("_subscribers");
        for (String key : subscribers.keySet()) {
            // a phone may come with its country code in front
            if (value != null && value.endsWith(key) && value.length() - key.length() <= 3) {
                return subscribers.getAsJsonObject(key);
            }
        }
        throw new Bank.ApiError(400, "Subscriber not found");
    }

    private static JsonObject fields(BankServer.Call call) {
        JsonElement f = call.body.get("fields");
        return f != null && f.isJsonObject() ? f.getAsJsonObject() : new JsonObject();
    }

    private Object info(BankServer.Call call) {
        JsonObject service = service(call.need("serviceId"));
        JsonObject subscriber = subscriber(service, fields(call));
        JsonArray messages = new JsonArray();
        messages.add(line("owner", "Subscriber", Bank.str(subscriber, "name")));
        messages.add(saldo(subscriber));
        JsonObject dto = new JsonObject();
        dto.addProperty("finished", true);
        dto.add("messages", messages);
        return dto;
    }

    /** The subscriber's balance under the name the app shows as an amount, in tiyin. */
    private static JsonObject saldo(JsonObject subscriber) {
        JsonObject m = line("infoservice_007_SALDO", "Balance", String.valueOf(Bank.num(subscriber, "balance")));
        m.addProperty("type", "STRING");
        return m;
    }

    private static JsonObject line(String name, String title, String value) {
        JsonObject m = new JsonObject();
        m.addProperty("name", name);
        m.addProperty("title", title);
        m.addProperty("value", value);
        return m;
    }

    /**
     * Checks the fields against the service's (required, pattern) and gives them back with titles and types;
     * without money fields the amount comes apart from the fields.
     */
    private static JsonArray checkFields(JsonObject service, JsonObject values, boolean money) {
        JsonArray list = new JsonArray();
        for (JsonElement e : service.getAsJsonArray("fields")) {
            JsonObject f = e.getAsJsonObject();
            if (!money && isMoney(f)) {
                continue;
            }
            String name = Bank.str(f, "name");
            String value = Bank.str(values, name);
            if ((value == null || value.isEmpty()) && f.get("required").getAsBoolean()) {
                throw new Bank.ApiError(400, "Fill in " + Bank.str(f, "title"));
            }
            if (value != null && f.has("_pattern") && !value.matches(Bank.str(f, "_pattern"))) {
                throw new Bank.ApiError(400, "Wrong " + Bank.str(f, "title"));
            }
            JsonObject item = line(name, Bank.str(f, "title"), value == null ? "" : value);
            item.addProperty("type", f.has("type") ? Bank.str(f, "type") : "STRING");
            list.add(item);
        }
        return list;
    }

    /** The amount the request names, or else the one typed into the service's money field. */
    private static String amountText(BankServer.Call call, JsonObject service, JsonObject values) {
        if (call.str("amount") != null) {
            return call.str("amount");
        }
        for (JsonElement e : service.getAsJsonArray("fields")) {
            JsonObject f = e.getAsJsonObject();
            if (isMoney(f) && Bank.str(values, Bank.str(f, "name")) != null) {
                return Bank.str(values, Bank.str(f, "name"));
            }
        }
        throw new Bank.ApiError(400, "Fill in the amount");
    }

    private long amount(String text) {
        try {
            return Math.round(Double.parseDouble(text.trim()));
        } catch (RuntimeException e) {
            throw new Bank.ApiError(400, "Wrong amount");
        }
    }

    private static void checkAmount(JsonObject service, long amount) {
        if (amount < Bank.num(service, "minAmount") || amount > Bank.num(service, "maxAmount")) {
            throw new Bank.ApiError(400, "Amount must be between " + Bank.money(Bank.num(service, "minAmount"))
                    + " and " + Bank.money(Bank.num(service, "maxAmount")));
        }
    }

    private Object prepare(BankServer.Call call) {
        JsonObject service = service(call.need("serviceId"));
        JsonObject values = fields(call);
        JsonArray fieldValues = checkFields(service, values, call.str("amount") == null);
        JsonObject subscriber = subscriber(service, values);
        long amount = amount(amountText(call, service, values));
        checkAmount(service, amount);
        Bank.Ref card = bank.card(call.num("senderId"));
        long fee = Math.round(amount * service.get("_commissionPercent").getAsDouble() / 100);
        if (card.balance() < amount + fee) {
            throw new Bank.ApiError(400, "Insufficient funds");
        }
        String token = BankServer.newToken();
        prepared.put(token, new Object[]{card, service, values, amount, fee});
        JsonArray details = new JsonArray();
        JsonObject owner = line("owner", "Subscriber", Bank.str(subscriber, "name"));
        owner.addProperty("type", "STRING");
        details.add(owner);
        details.add(saldo(subscriber));
        // The fee and the total the card pays, in tiyin as money fields, so the app shows them as amounts.
        JsonObject commission = line("commission", "Commission", String.valueOf(fee));
        commission.addProperty("type", "MONEY");
        details.add(commission);
        JsonObject total = line("total", "Total", String.valueOf(amount + fee));
        total.addProperty("type", "MONEY");
        details.add(total);
        JsonObject dto = new JsonObject();
        dto.addProperty("amount", amount);
        dto.addProperty("commission", fee);
        dto.addProperty("senderPan", card.label());
        dto.addProperty("token", token);
        dto.addProperty("total", amount + fee);
        dto.add("fieldValues", fieldValues);
        dto.add("details", details);
        return dto;
    }

    private Object pay(BankServer.Call call) {
        String token = call.need("token");
        if (!prepared.containsKey(token)) {
            throw new Bank.ApiError(400, "Payment not found or already done");
        }
        server.sendSms(token, "payment");
        call.status = 202;
        JsonObject dto = new JsonObject();
        dto.addProperty("message", server.smsSentMessage());
        return dto;
    }

    /** Pays a service from a card and puts the amount on the subscriber's balance. */
    private JsonObject payService(Bank.Ref card, JsonObject service, JsonObject values, long amount, long fee) {
        JsonObject subscriber = subscriber(service, values);
        JsonObject op = bank.move(card, null, amount, 0, fee, "p2s", "Payment " + Bank.str(service, "title"));
        subscriber.addProperty("balance", Bank.num(subscriber, "balance") + amount);
        op.addProperty("kind", "payment");
        op.addProperty("senderId", Long.parseLong(card.id()));
        op.addProperty("serviceId", Bank.str(service, "serviceId"));
        op.addProperty("serviceTitle", Bank.str(service, "title"));
        op.addProperty("serviceType", service.get("serviceType").getAsInt());
        op.addProperty("serviceCategory", categoryOf(service));
        op.addProperty("logo", Bank.str(service, "logoUrl"));
        op.add("fields", values);
        // the service's fields with the values paid, as a payment favourite lists them (textData)
        JsonArray lines = new JsonArray();
        for (JsonElement e : service.getAsJsonArray("fields")) {
            JsonObject f = e.getAsJsonObject();
            if (Bank.str(values, Bank.str(f, "name")) != null) {
                JsonObject line = new JsonObject();
                for (String key : new String[]{"name", "title", "required", "readOnly", "type", "mask"}) {
                    if (f.has(key)) {
                        line.add(key, f.get(key));
                    }
                }
                line.addProperty("textData", Bank.str(values, Bank.str(f, "name")));
                lines.add(line);
            }
        }
        op.add("_fieldValueList", lines);
        return op;
    }

    private Object confirm(BankServer.Call call) {
        String token = call.need("token");
        Object[] p = prepared.get(token);
        if (p == null) {
            throw new Bank.ApiError(400, "Payment not found or already done");
        }
        server.checkSms(token, call.need("code"));
        prepared.remove(token);
        JsonObject op = payService((Bank.Ref) p[0], (JsonObject) p[1], (JsonObject) p[2], (Long) p[3], (Long) p[4]);
        JsonObject dto = new JsonObject();
        dto.addProperty("message", "Payment done");
        dto.addProperty("operationId", op.get("operationId").getAsInt());
        dto.addProperty("receipt", bank.receipt(op));
        return dto;
    }

    // ---- automatic payments ----

    private JsonObject findAutoPay(long id) {
        JsonObject a = Bank.find(bank.autoPayments, "autoPayId", String.valueOf(id));
        if (a == null) {
            throw new Bank.ApiError(404, "Automatic payment not found");
        }
        return a;
    }

    private Object autoPay(long id) {
        return findAutoPay(id);
    }

    private Object create(BankServer.Call call) {
        JsonObject service = service(call.need("serviceId"));
        if (!service.get("autoPay").getAsBoolean()) {
            throw new Bank.ApiError(400, "The service has no automatic payments");
        }
        JsonObject values = fields(call);
        JsonArray fieldValues = checkFields(service, values, false);
        subscriber(service, values);
        long amount = call.num("amount");
        checkAmount(service, amount);
        Bank.Ref card = bank.card(call.num("payerId"));
        String frequency = call.need("frequency").toUpperCase();
        long day = call.num("dayOf");
        int maxDay = "MONTHLY".equals(frequency) ? 28 : "WEEKLY".equals(frequency) ? 7 : -1;
        if (maxDay < 0 || day < 1 || day > maxDay) {
            throw new Bank.ApiError(400, "Wrong frequency or day");
        }
        JsonObject a = new JsonObject();
        int id = bank.newId();
        a.addProperty("autoPayId", id);
        a.addProperty("title", call.need("title"));
        a.addProperty("payerId", Long.parseLong(card.id()));
        a.addProperty("payerNumber", card.label());
        a.addProperty("payerBranch", card.branch());
        a.addProperty("payerOwner", card.owner());
        a.addProperty("serviceId", Bank.str(service, "serviceId"));
        a.addProperty("serviceType", service.get("serviceType").getAsLong());
        a.addProperty("frequency", frequency);
        a.addProperty("dayOf", day);
        a.addProperty("amount", amount);
        a.addProperty("status", "ACTIVE");
        a.add("fields", fieldValues);
        a.add("_values", values);
        bank.autoPayments.add(a);
        schedule(a);
        JsonObject dto = a.deepCopy();
        dto.addProperty("autoPayId", String.valueOf(id));
        dto.remove("fields");
        dto.add("fieldValues", fieldValues);
        return dto;
    }

    /** Adds the next PREPARED history entry of an active automatic payment. */
    private void schedule(JsonObject a) {
        LocalDate today = LocalDate.now();
        int day = (int) Bank.num(a, "dayOf");
        LocalDate next;
        if ("MONTHLY".equals(Bank.str(a, "frequency"))) {
            next = today.withDayOfMonth(day);
            next = next.isAfter(today) ? next : next.plusMonths(1);
        } else {
            next = today.plusDays(1);
            while (next.getDayOfWeek().getValue() != day) {
                next = next.plusDays(1);
            }
        }
        JsonObject h = new JsonObject();
        h.addProperty("historyId", bank.newId());
        h.addProperty("prepareDate", Bank.today());
        h.addProperty("payDate", next.format(Bank.DAY));
        h.addProperty("status", "PREPARED");
        h.addProperty("result", "Waiting for " + next.format(Bank.DAY));
        h.addProperty("_autoPayId", Bank.num(a, "autoPayId"));
        bank.autoHistory.add(h);
    }

    private Object list(BankServer.Call call) {
        String status = call.str("status");
        JsonArray list = new JsonArray();
        for (JsonElement e : bank.autoPayments) {
            if (status == null || "0".equals(status) || status.equalsIgnoreCase(Bank.str(e.getAsJsonObject(), "status"))) {
                list.add(e);
            }
        }
        return list;
    }

    private Object status(BankServer.Call call) {
        JsonObject a = findAutoPay(call.num("autoPayId"));
        String status = call.need("status").toUpperCase();
        if (!"ACTIVE".equals(status) && !"INACTIVE".equals(status)) {
            throw new Bank.ApiError(400, "Wrong status " + status);
        }
        a.addProperty("status", status);
        return BankServer.message("ACTIVE".equals(status) ? "Automatic payment resumed" : "Automatic payment paused");
    }

    private Object delete(BankServer.Call call) {
        JsonObject a = findAutoPay(call.num("autoPayId"));
        bank.autoPayments.remove(a);
        for (int i = bank.autoHistory.size() - 1; i >= 0; i--) {
            JsonObject h = bank.autoHistory.get(i).getAsJsonObject();
            if (Bank.num(h, "_autoPayId") == Bank.num(a, "autoPayId") && "PREPARED".equals(Bank.str(h, "status"))) {
                bank.autoHistory.remove(i);
            } else if (Bank.num(h, "_autoPayId") == Bank.num(a, "autoPayId") && !h.has("autoPay")) {
                // the rest of its history stays, with the automatic payment as it was
                h.add("autoPay", a.deepCopy());
            }
        }
        return BankServer.message("Automatic payment deleted");
    }

    /** A history entry with the automatic payment it belongs to (a snapshot once paid). */
    private JsonObject withAutoPay(JsonObject h) {
        JsonObject dto = h.deepCopy();
        if (!dto.has("autoPay")) {
            dto.add("autoPay", findAutoPay(Bank.num(h, "_autoPayId")));
        }
        return dto;
    }

    private Object historyList(BankServer.Call call) {
        Long id = call.opt("autoPayId");
        String status = call.str("status");
        JsonArray list = new JsonArray();
        for (int i = bank.autoHistory.size() - 1; i >= 0; i--) {
            JsonObject h = bank.autoHistory.get(i).getAsJsonObject();
            if ((id == null || id == Bank.num(h, "_autoPayId"))
                    && (status == null || status.equalsIgnoreCase(Bank.str(h, "status")))) {
                list.add(withAutoPay(h));
            }
        }
        return list;
    }

    private JsonObject findHistory(long id) {
        JsonObject h = Bank.find(bank.autoHistory, "historyId", String.valueOf(id));
        if (h == null) {
            throw new Bank.ApiError(404, "History entry not found");
        }
        return h;
    }

    private Object historyItem(long id) {
        return withAutoPay(findHistory(id));
    }

    /** Pays a PREPARED or FAILED entry now; a short balance marks it FAILED with the reason. */
    private Object payNow(BankServer.Call call) {
        JsonObject h = findHistory(call.num("historyId"));
        if ("PAYED".equals(Bank.str(h, "status"))) {
            throw new Bank.ApiError(400, "Already paid");
        }
        JsonObject a = findAutoPay(Bank.num(h, "_autoPayId"));
        JsonObject service = service(Bank.str(a, "serviceId"));
        long amount = Bank.num(a, "amount");
        long fee = Math.round(amount * service.get("_commissionPercent").getAsDouble() / 100);
        try {
            JsonObject op = payService(bank.card(Bank.num(a, "payerId")), service, a.getAsJsonObject("_values"), amount, fee);
            h.addProperty("status", "PAYED");
            h.addProperty("payDate", Bank.today());
            h.addProperty("result", "Paid, operation " + op.get("operationId").getAsInt());
            h.add("autoPay", a.deepCopy());
            if ("ACTIVE".equals(Bank.str(a, "status"))) {
                schedule(a);
            }
        } catch (Bank.ApiError e) {
            h.addProperty("status", "FAILED");
            h.addProperty("result", e.getMessage());
        }
        return withAutoPay(h);
    }
}
