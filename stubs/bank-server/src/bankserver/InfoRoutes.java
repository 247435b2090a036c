/*
 * Stand-in for the bank's API server, written from the app's callers (the info, product, map,
 * favourite, notification and profile calls of BankApi and their screens): exchange rates,
 * currencies, the loan calculator, bank products, branches, favourites made from finished
 * operations, paged notifications and the customer's profile.
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

final class InfoRoutes {

    private final Bank bank;

    private InfoRoutes(BankServer server) {
        this.bank = server.bank;
    }

    static void register(BankServer s) {
        InfoRoutes r = new InfoRoutes(s);
        s.on("GET", "v1/info/exchange_rates", true, c -> r.exchangeRates());
        s.on("GET", "v1/info/currency/all", true, c -> r.counted("currencies"));
        s.on("POST", "v1/info/loan/calc", true, r::calculate);
        s.on("GET", "v1/product/deposit/list", true, c -> r.inTiyin("depositProducts", "minAmount"));
        s.on("GET", "v1/product/loan/list", true, c -> r.inTiyin("loanProducts", "minAmount", "maxAmount"));
        s.on("GET", "v1/map", true, c -> r.bank.array("branches"));
        s.on("GET", "v1/favorite/list", false, c -> r.favourites());
        s.on("POST", "v1/favorite/add", false, r::addFavourite);
        s.on("POST", "v1/favorite/edit", false, r::editFavourite);
        s.on("POST", "v1/favorite/delete", false, r::deleteFavourite);
        s.on("GET", "v1/notification/page", false, r::notifications);
        s.on("GET", "v1/notification/{id}", false, r::notification);
        s.on("GET", "v1/users/me/info", false, c -> r.userInfo());
    }

    /** The rates with each course in tiyin per unit, as the app reads courses (it divides them by 100, as amounts). */
    private Object exchangeRates() {
        JsonObject dto = (JsonObject) counted("exchangeRates");
        JsonArray rates = dto.getAsJsonArray("exchangeRates").deepCopy();
        for (JsonElement e : rates) {
            JsonObject r = e.getAsJsonObject();
            r.addProperty("course", Math.round(r.get("course").getAsDouble() * 100));
        }
        dto.add("exchangeRates", rates);
        return dto;
    }

    /**
     * Bank products with the named sums in tiyin, as the product lists read them (they divide amounts
     * by 100). A deposit product's maxAmount stays in sums: the app reads it as an Int and shows it nowhere.
     */
    private JsonArray inTiyin(String name, String... sums) {
        JsonArray products = bank.array(name).deepCopy();
        for (JsonElement e : products) {
            for (String sum : sums) {
                e.getAsJsonObject().addProperty(sum, Math.round(e.getAsJsonObject().get(sum).getAsDouble() * 100));
            }
        }
        return products;
    }

    private Object counted(String name) {
        JsonObject dto = new JsonObject();
        dto.add(name, bank.array(name));
        dto.addProperty("count", bank.array(name).size());
        return dto;
    }

    /**
     * A repayment table: type 1 annuity (the first of the app's loan types, sent as its position + 1),
     * otherwise equal principal parts; interest only during the grace months. Amounts in the units
     * sent, rate a yearly percent, period and grace in months.
     */
    private Object calculate(BankServer.Call call) {
        long amount = call.num("amount");
        int period = (int) call.num("period");
        int grace = call.opt("gracePeriod") == null ? 0 : (int) call.num("gracePeriod");
        double r = call.num("rate") / 1200.0;
        if (amount <= 0 || period <= 0 || grace < 0 || grace >= period) {
            throw new Bank.ApiError(400, "Wrong amount, period or grace period");
        }
        boolean annuity = call.num("type") == 1;
        int paying = period - grace;
        double payment = r == 0 ? (double) amount / paying : amount * r / (1 - Math.pow(1 + r, -paying));
        double saldo = amount;
        JsonArray list = new JsonArray();
        for (int i = 1; i <= period; i++) {
            double interest = saldo * r;
            double principal = i <= grace ? 0 : i == period ? saldo : annuity ? payment - interest : (double) amount / paying;
            saldo -= principal;
            JsonObject row = new JsonObject();
            row.addProperty("date", LocalDate.now().plusMonths(i).format(Bank.DAY));
            row.addProperty("principalAmount", round(principal));
            row.addProperty("interestAmount", round(interest));
            row.addProperty("totalAmount", round(principal + interest));
            row.addProperty("saldo", round(Math.max(0, saldo)));
            list.add(row);
        }
        return list;
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private Object favourites() {
        JsonArray operations = new JsonArray();
        JsonArray payments = new JsonArray();
        for (JsonElement e : bank.favourites) {
            ("payment".equals(Bank.str(e.getAsJsonObject(), "favoriteType")) ? payments : operations).add(e);
        }
        JsonObject dto = new JsonObject();
        dto.add("operations", operations);
        dto.add("payments", payments);
        return dto;
    }

    /** The word an operation type uses for one side: the card's system, account, service, deposit or loan. */
    private String word(String key, boolean sender) {
        if (key == null) {
            return "service";
        }
        char kind = key.charAt(0);
        String id = key.substring(2);
        if (kind == 'p' && Bank.find(bank.cards, "cardId", id) != null) {
            return Bank.str(bank.card(Long.parseLong(id)).o, "type").toLowerCase();
        }
        if (kind == 'x') {
            return Bank.str(Bank.find(bank.processingCards, "pan", id), "type").toLowerCase();
        }
        switch (kind) {
            case 'a': return "account";
            case 'd': return sender ? "deposit" : "depositIncrease";
            case 'l': return "loanRepayment";
            default: return "unknown";
        }
    }

    private Object addFavourite(BankServer.Call call) {
        JsonObject op = bank.operation(call.num("operationId"));
        boolean payment = "payment".equals(Bank.str(op, "kind"));
        JsonObject f = new JsonObject();
        int id = bank.newId();
        f.addProperty("favoriteId", id);
        f.addProperty("favoriteType", payment ? "payment" : "operation");
        f.addProperty("title", call.need("title"));
        f.addProperty("createdAt", Bank.today() + " " + Bank.now());
        f.addProperty("amount", Bank.num(op, "amount"));
        f.addProperty("currency", Bank.str(op, "currency"));
        String mode = Bank.str(op, "operationMode");
        f.addProperty("operationMode", mode.matches("p2p|p2a|a2p|p2d|d2p|p2l|p2s|a2l|acp|pca") ? mode : "unknown");
        String type = word(Bank.str(op, "senderKey"), true) + "2" + word(Bank.str(op, "receiverKey"), false);
        f.addProperty("operationType", type.contains("unknown") ? "unknown" : type);
        String senderKey = Bank.str(op, "senderKey");
        JsonObject senderCard = senderKey.startsWith("p:") ? Bank.find(bank.cards, "cardId", senderKey.substring(2)) : null;
        f.addProperty("sender", Bank.str(op, "sender"));
        f.addProperty("senderId", senderCard == null ? 0 : senderCard.get("cardId").getAsLong());
        f.addProperty("senderBranch", Bank.str(op, "senderBranch"));
        f.addProperty("senderExpire", senderCard == null ? "" : Bank.str(senderCard, "expire"));
        f.addProperty("senderOwner", Bank.str(op, "senderName"));
        f.addProperty("senderTitle", senderCard == null ? Bank.str(op, "sender") : Bank.str(senderCard, "title"));
        if (payment) {
            f.addProperty("logo", Bank.str(op, "logo"));
            f.addProperty("fieldData", op.get("fields").toString());
            f.add("fieldValueList", op.get("_fieldValueList"));
            f.addProperty("serviceCategory", Bank.num(op, "serviceCategory"));
            f.addProperty("serviceId", Bank.str(op, "serviceId"));
            f.addProperty("serviceTitle", Bank.str(op, "serviceTitle"));
            f.addProperty("serviceType", Bank.num(op, "serviceType"));
        } else {
            String receiverKey = Bank.str(op, "receiverKey");
            JsonObject receiverCard = receiverKey.startsWith("p:") ? Bank.find(bank.cards, "cardId", receiverKey.substring(2)) : null;
            f.addProperty("logo", "");
            f.addProperty("receiver", Bank.str(op, "receiver"));
            f.addProperty("receiverBranch", Bank.str(op, "receiverBranch"));
            f.addProperty("receiverExpire", receiverCard == null ? "" : Bank.str(receiverCard, "expire"));
            f.addProperty("receiverId", receiverCard == null ? 0 : receiverCard.get("cardId").getAsLong());
            f.addProperty("receiverOwner", Bank.str(op, "receiverName"));
            f.addProperty("receiverTitle", receiverCard == null ? Bank.str(op, "receiver") : Bank.str(receiverCard, "title"));
        }
        bank.favourites.add(f);
        JsonObject dto = new JsonObject();
        dto.addProperty("favoriteId", id);
        dto.add("favoriteType", f.get("favoriteType"));
        return dto;
    }

    private JsonObject favourite(long id) {
        JsonObject f = Bank.find(bank.favourites, "favoriteId", String.valueOf(id));
        if (f == null) {
            throw new Bank.ApiError(404, "Favourite not found");
        }
        return f;
    }

    private Object editFavourite(BankServer.Call call) {
        favourite(call.num("favoriteId")).addProperty("title", call.need("title"));
        return BankServer.message("Favourite renamed");
    }

    private Object deleteFavourite(BankServer.Call call) {
        bank.favourites.remove(favourite(call.num("favoriteId")));
        return BankServer.message("Favourite deleted");
    }

    /** Newest first, pages counted from 0. */
    private Object notifications(BankServer.Call call) {
        JsonArray all = bank.array("notifications");
        int size = call.opt("size") == null ? 10 : (int) Math.max(1, call.num("size"));
        int page = call.opt("page") == null ? 0 : (int) call.num("page");
        JsonArray content = new JsonArray();
        for (int i = all.size() - 1 - page * size; i >= 0 && content.size() < size; i--) {
            JsonObject n = all.get(i).getAsJsonObject();
            JsonObject item = new JsonObject();
            for (String key : new String[]{"id", "title", "shortText", "fullText", "createDate", "createTime"}) {
                item.add(key, n.get(key));
            }
            content.add(item);
        }
        JsonObject dto = new JsonObject();
        dto.add("content", content);
        dto.addProperty("first", page == 0);
        dto.addProperty("totalElements", all.size());
        dto.addProperty("totalPages", (all.size() + size - 1) / size);
        dto.addProperty("size", size);
        dto.addProperty("numberOfElements", content.size());
        return dto;
    }

    private Object notification(BankServer.Call call) {
        JsonObject n = Bank.find(bank.array("notifications"), "id", call.need("id"));
        if (n == null) {
            throw new Bank.ApiError(404, "Notification not found");
        }
        return n;
    }

    private Object userInfo() {
        JsonObject dto = new JsonObject();
        for (String key : new String[]{"username", "firstName", "lastName", "middleName", "fullName", "phone", "email",
                "lastLoginDay", "lastLoginTime", "lastLoginFailedDay", "lastLoginFailedTime", "failCount"}) {
            dto.add(key, bank.customer.get(key));
        }
        return dto;
    }
}
