/*
 * Stand-in for the bank's API server, written from the app's callers (BankApi/CardApi card calls,
 * AccountApi, the card, card-details and account-statement screens): the customer's cards and
 * accounts with their balances, adding, blocking and deleting cards, CVV and masked number, card
 * histories and account statements built from what happened, as JSON or as files.
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class CardRoutes {

    private final BankServer server;
    private final Bank bank;

    private CardRoutes(BankServer server) {
        this.server = server;
        this.bank = server.bank;
    }

    static void register(BankServer s) {
        CardRoutes r = new CardRoutes(s);
        s.on("GET", "v1/card/list", false, c -> r.cards());
        s.on("GET", "v1/card/balance", false, c -> r.cardBalances());
        s.on("POST", "v1/card/add", false, r::add);
        s.on("POST", "v1/card/block", false, c -> r.setStatus(c, "BLOCKED"));
        s.on("POST", "v1/card/unblock", false, c -> r.setStatus(c, "ACTIVE"));
        s.on("POST", "v1/card/delete", false, r::delete);
        s.on("POST", "v1/card/delete/confirm", false, r::confirmDelete);
        s.on("POST", "v1/card/cvv", false, r::cvv);
        s.on("POST", "v1/card/maskedpan", false, r::maskedPan);
        s.on("POST", "v1/card/history", false, r::history);
        s.on("POST", "v1/card/history/download", false, c -> r.download(c, 'p'));
        s.on("POST", "v1/card/history/send", false, c -> r.send(c, 'p'));
        s.on("GET", "v1/account/list", false, c -> r.accounts());
        s.on("GET", "v1/account/balance", false, c -> r.accountBalances());
        s.on("POST", "v1/account/statements", false, r::statements);
        s.on("POST", "v1/account/statements/download", false, c -> r.download(c, 'a'));
        s.on("POST", "v1/account/statements/send", false, c -> r.send(c, 'a'));
    }

    private Object cards() {
        JsonObject dto = new JsonObject();
        dto.add("cards", bank.cards);
        dto.addProperty("count", bank.cards.size());
        return dto;
    }

    private Object cardBalances() {
        JsonArray list = new JsonArray();
        for (JsonElement e : bank.cards) {
            Bank.Ref card = bank.new Ref('p', e.getAsJsonObject());
            JsonObject b = new JsonObject();
            b.addProperty("balance", (double) card.balance());
            b.addProperty("cardId", Long.parseLong(card.id()));
            b.add("convert", bank.converts(card.balance(), card.currency()));
            b.addProperty("currency", card.currency());
            b.addProperty("trueBalance", true);
            list.add(b);
        }
        JsonObject dto = new JsonObject();
        dto.add("cards", list);
        dto.addProperty("count", list.size());
        return dto;
    }

    /** Adds a card the processing knows, when number and expiry match and it is the customer's. */
    private Object add(BankServer.Call call) {
        String pan = Bank.digits(call.need("pan"));
        for (JsonElement e : bank.cards) {
            if (pan.equals(Bank.str(e.getAsJsonObject(), "_pan"))) {
                throw new Bank.ApiError(400, "The card is already added");
            }
        }
        JsonObject known = Bank.find(bank.processingCards, "pan", pan);
        if (known == null || !Bank.sentExpiry(call.need("expire")).equals(Bank.digits(Bank.str(known, "expire")))) {
            throw new Bank.ApiError(400, "Card not found or expiry date is wrong");
        }
        if (!Bank.str(known, "owner").equalsIgnoreCase(Bank.str(bank.customer, "cardName"))) {
            throw new Bank.ApiError(400, "The card belongs to another person");
        }
        bank.processingCards.remove(known);
        JsonObject card = known.deepCopy();
        int id = bank.newId();
        card.addProperty("cardId", id);
        card.addProperty("_pan", pan);
        card.addProperty("pan", Bank.mask(pan));
        card.addProperty("title", call.need("title"));
        card.addProperty("status", "ACTIVE");
        card.addProperty("cardHolderId", String.valueOf(Bank.str(bank.customer, "pinfl")));
        bank.cards.add(card);
        JsonObject dto = new JsonObject();
        dto.addProperty("message", "Card added");
        dto.addProperty("cardId", id);
        return dto;
    }

    private Object setStatus(BankServer.Call call, String status) {
        Bank.Ref card = bank.card(call.num("cardId"));
        if (status.equals(Bank.str(card.o, "status"))) {
            throw new Bank.ApiError(400, "The card is already " + status.toLowerCase());
        }
        card.o.addProperty("status", status);
        return BankServer.message("BLOCKED".equals(status) ? "Card blocked" : "Card unblocked");
    }

    private Object delete(BankServer.Call call) {
        Bank.Ref card = bank.card(call.num("cardId"));
        server.sendSms("delete:" + card.id(), "card deletion");
        call.status = 202;
        return BankServer.message(server.smsSentMessage());
    }

    private Object confirmDelete(BankServer.Call call) {
        Bank.Ref card = bank.card(call.num("cardId"));
        server.checkSms("delete:" + card.id(), call.need("code"));
        bank.cards.remove(card.o);
        return BankServer.message("Card deleted");
    }

    private Object cvv(BankServer.Call call) {
        Bank.Ref card = bank.card(call.num("cardId"));
        if (!"ACTIVE".equals(Bank.str(card.o, "status")) || Bank.str(card.o, "_cvv") == null) {
            throw new Bank.ApiError(400, "CVV is not available for this card");
        }
        // A message, as the bank words it: the code named, not a bare number.
        return BankServer.message("CVV: " + Bank.str(card.o, "_cvv"));
    }

    private Object maskedPan(BankServer.Call call) {
        JsonObject dto = new JsonObject();
        dto.addProperty("maskedPan", Bank.mask(Bank.str(bank.card(call.num("cardId")).o, "_pan")));
        return dto;
    }

    private Object history(BankServer.Call call) {
        Bank.Ref card = bank.card(call.num("cardId"));
        List<JsonObject> all = bank.movements(card.key(), call.str("startDate"), call.str("endDate"));
        Collections.reverse(all);
        int size = call.opt("pageSize") == null ? 10 : (int) Math.max(1, call.num("pageSize"));
        int page = call.opt("pageNumber") == null ? 0 : (int) call.num("pageNumber");
        JsonArray items = new JsonArray();
        for (JsonObject m : all.subList(Math.min(all.size(), page * size), Math.min(all.size(), page * size + size))) {
            JsonObject i = new JsonObject();
            long amount = Bank.num(m, "amount");
            i.addProperty("transType", Bank.str(m, "transType"));
            i.addProperty("transDate", Bank.str(m, "date"));
            i.addProperty("transTime", Bank.str(m, "time"));
            i.addProperty("amount", Math.abs(amount));
            i.addProperty("merchantName", Bank.str(m, "counterpart"));
            i.addProperty("fee", Bank.num(m, "fee"));
            i.addProperty("currency", Bank.str(m, "currency"));
            i.addProperty("isCredit", amount > 0);
            items.add(i);
        }
        int pages = (all.size() + size - 1) / size;
        JsonObject dto = new JsonObject();
        dto.add("history", items);
        dto.addProperty("last", page >= pages - 1);
        dto.addProperty("totalElements", all.size());
        dto.addProperty("totalPages", pages);
        dto.addProperty("size", size);
        dto.addProperty("number", page);
        dto.addProperty("numberOfElements", items.size());
        dto.addProperty("first", page == 0);
        return dto;
    }

    private Object accounts() {
        for (JsonElement e : bank.accounts) {
            JsonObject a = e.getAsJsonObject();
            a.addProperty("sout", Bank.num(a, "balance"));
        }
        JsonObject dto = new JsonObject();
        dto.add("accounts", bank.accounts);
        dto.addProperty("count", bank.accounts.size());
        return dto;
    }

    private Object accountBalances() {
        JsonArray list = new JsonArray();
        for (JsonElement e : bank.accounts) {
            Bank.Ref account = bank.new Ref('a', e.getAsJsonObject());
            JsonObject b = new JsonObject();
            b.addProperty("balance", (double) account.balance());
            b.addProperty("branch", account.branch());
            b.add("convert", bank.converts(account.balance(), account.currency()));
            b.addProperty("currency", account.currency());
            b.addProperty("number", account.id());
            list.add(b);
        }
        JsonObject dto = new JsonObject();
        dto.add("accounts", list);
        dto.addProperty("count", list.size());
        return dto;
    }

    private Object statements(BankServer.Call call) {
        Bank.Ref account = bank.account(call.need("id"));
        JsonArray list = new JsonArray();
        for (JsonObject m : bank.movements(account.key(), call.str("from"), call.str("to"))) {
            long amount = Bank.num(m, "amount");
            JsonObject s = new JsonObject();
            s.addProperty("accCll", Bank.str(m, "counterpart"));
            s.addProperty("accCo", Bank.str(m, "owner"));
            s.addProperty("bankCll", account.branch());
            s.addProperty("bankCo", Bank.str(account.o, "branchName"));
            s.addProperty("docNum", Bank.str(m, "docNum"));
            s.addProperty("ldate", Bank.str(m, "date"));
            s.addProperty("purpose", Bank.str(m, "purpose"));
            s.addProperty("sct", amount > 0 ? (double) amount : 0);
            s.addProperty("sdt", amount < 0 ? (double) -amount : 0);
            s.addProperty("sin", (double) (Bank.num(m, "balance") - amount));
            s.addProperty("sout", (double) Bank.num(m, "balance"));
            s.addProperty("typeDoc", Bank.str(m, "transType"));
            s.addProperty("vdate", Bank.str(m, "date"));
            list.add(s);
        }
        JsonObject dto = new JsonObject();
        dto.addProperty("count", list.size());
        dto.add("statements", list);
        return dto;
    }

    private Bank.Ref product(BankServer.Call call, char kind) {
        return kind == 'p' ? bank.card(call.num("id")) : bank.account(call.need("id"));
    }

    private Object download(BankServer.Call call, char kind) {
        Bank.Ref ref = product(call, kind);
        List<String> lines = new ArrayList<>();
        lines.add("Statement of " + ref.label() + " (" + Bank.currencyName(ref.currency()) + "), " + ref.owner());
        lines.add("Period: " + call.str("startDate") + " - " + call.str("endDate"));
        for (JsonObject m : bank.movements(ref.key(), call.str("startDate"), call.str("endDate"))) {
            lines.add(String.join(", ", Bank.str(m, "date"), Bank.str(m, "time"), Bank.money(Bank.num(m, "amount")),
                    Bank.str(m, "counterpart"), "balance " + Bank.money(Bank.num(m, "balance"))));
        }
        String format = call.str("format") == null ? "pdf" : call.str("format");
        JsonObject dto = new JsonObject();
        dto.addProperty("format", format);
        dto.addProperty("base64", Bank.document(format, lines));
        return dto;
    }

    private Object send(BankServer.Call call, char kind) {
        Bank.Ref ref = product(call, kind);
        BankServer.LOG.info("statement of " + ref.label() + " sent to " + Bank.str(bank.customer, "email"));
        return BankServer.message("The statement was sent to " + Bank.str(bank.customer, "email"));
    }
}
