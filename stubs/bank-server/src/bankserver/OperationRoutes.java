/*
 * Stand-in for the bank's API server, written from the app's callers (TransferApi, the owner and
 * history calls of BankApi/CardApi, the transfer and conversion screens): owner look-up, prepare
 * (p2p, p2a, p2l, a2p, a2a, a2l...) and exchange (pca, acp) with fee and rate, transfer that asks
 * for an SMS code, confirm that moves the money, receipts, recent operations and receivers.
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class OperationRoutes {

    private final BankServer server;
    private final Bank bank;
    /** Prepared operations by token: the two sides, amounts and mode. */
    private final Map<String, Object[]> prepared = new HashMap<>();

    private OperationRoutes(BankServer server) {
        this.server = server;
        this.bank = server.bank;
    }

    static void register(BankServer s) {
        OperationRoutes r = new OperationRoutes(s);
        s.on("POST", "v1/{type}/owner", false, r::owner);
        s.on("POST", "v1/operation/prepare/{type}", false, c -> r.prepare(c, false));
        s.on("POST", "v1/operation/exchange/{type}", false, c -> r.prepare(c, true));
        s.on("POST", "v1/operation/transfer", false, r::transfer);
        s.on("POST", "v1/operation/confirm", false, r::confirm);
        s.on("POST", "v1/operation/receipt", false, r::receipt);
        s.on("POST", "v1/operation/history/operation", false, c -> r.history(c, false));
        s.on("POST", "v1/operation/history/payment", false, c -> r.history(c, true));
        s.on("POST", "v1/receiver/history/list", false, r::receivers);
    }

    private Object owner(BankServer.Call call) {
        String type = call.need("type");
        Bank.Ref ref;
        if ("card".equals(type)) {
            ref = bank.anyCard(call.opt("cardId"), call.str("pan"));
        } else if ("account".equals(type)) {
            ref = bank.account(call.need("account"));
        } else if ("loan".equals(type)) {
            ref = bank.loan(call.need("loan"));
        } else {
            throw new Bank.ApiError(404, "Unknown owner type " + type);
        }
        JsonObject dto = new JsonObject();
        dto.addProperty("ownerName", ref.owner());
        return dto;
    }

    /** One side of an operation from its letter: p card, a account, d deposit, l loan. */
    private Bank.Ref side(char kind, String label, Long id, boolean sender) {
        switch (kind) {
            case 'p': {
                Bank.Ref card = bank.anyCard(id, label);
                if (sender && card.kind != 'p') {
                    throw new Bank.ApiError(400, "The sender card is not yours");
                }
                return card;
            }
            case 'a': {
                Bank.Ref account = bank.account(label);
                if (sender && Bank.find(bank.accounts, "number", label) == null) {
                    throw new Bank.ApiError(400, "The sender account is not yours");
                }
                return account;
            }
            case 'd':
                return bank.deposit(id != null && id > 0 ? String.valueOf(id) : label);
            case 'l':
                return bank.loan(id != null && id > 0 ? String.valueOf(id) : label);
            default:
                throw new Bank.ApiError(404, "Unknown operation side " + kind);
        }
    }

    private Object prepare(BankServer.Call call, boolean exchange) {
        String type = call.need("type").toLowerCase();
        if (!type.matches("[pad]c?2?[padl]") || type.length() != 3) {
            throw new Bank.ApiError(404, "Unknown operation type " + type);
        }
        Bank.Ref from = side(type.charAt(0), call.str("sender"), call.opt("senderId"), true);
        Bank.Ref to = side(type.charAt(2), call.str("receiver"), call.opt("receiverId"), false);
        long amount = call.num("amount");
        if (from.key().equals(to.key())) {
            throw new Bank.ApiError(400, "Sender and receiver are the same");
        }
        if (amount <= 0) {
            throw new Bank.ApiError(400, "Amount must be positive");
        }
        boolean sameCurrency = from.currency().equals(to.currency());
        if (exchange == sameCurrency) {
            throw new Bank.ApiError(400, exchange ? "Both sides have the same currency" : "Use conversion for different currencies");
        }
        long fee = to.kind == 'x' ? Math.round(amount * bank.seed.get("transferFeePercent").getAsDouble() / 100) : 0;
        if (from.balance() < amount + fee) {
            throw new Bank.ApiError(400, "Insufficient funds");
        }
        long credit = bank.convert(amount, from.currency(), to.currency(), exchange);
        String token = BankServer.newToken();
        prepared.put(token, new Object[]{from, to, amount, credit, fee, type});
        JsonObject dto = new JsonObject();
        dto.addProperty("sender", from.label());
        dto.addProperty("senderBranch", from.branch());
        dto.addProperty("senderOwner", from.owner());
        dto.addProperty("receiver", to.label());
        dto.addProperty("receiverBranch", to.branch());
        dto.addProperty("receiverOwner", to.owner());
        if (exchange) {
            String foreign = "000".equals(from.currency()) ? to.currency() : from.currency();
            dto.addProperty("debit", amount);
            dto.addProperty("debitCurrency", from.currency());
            dto.addProperty("credit", credit);
            dto.addProperty("creditCurrency", to.currency());
            // In tiyin per unit, like the amounts (the app formats it as one).
            dto.addProperty("rate", Math.round(bank.course(foreign, "000".equals(from.currency()) ? "4" : "5") * 100));
            dto.addProperty("commission", fee);
        } else {
            dto.addProperty("amount", (double) amount);
            dto.addProperty("commission", (double) fee);
        }
        dto.addProperty("total", (double) (amount + fee));
        dto.addProperty("token", token);
        return dto;
    }

    private Object[] pending(String token) {
        Object[] op = prepared.get(token);
        if (op == null) {
            throw new Bank.ApiError(400, "Operation not found or already done");
        }
        return op;
    }

    private Object transfer(BankServer.Call call) {
        String token = call.need("token");
        Object[] op = pending(token);
        // Below the seed's limit (tiyin) the bank does the operation at once, with no SMS code,
        // and says what it did (the app's done page shows that message).
        if ((Long) op[2] < bank.seed.get("transferSmsFrom").getAsLong()) {
            JsonObject dto = finish(token, op);
            Bank.Ref to = (Bank.Ref) op[1];
            dto.addProperty("message", Bank.money((Long) op[3]) + " " + Bank.currencyName(to.currency())
                    + " sent to " + to.label() + " (" + to.owner() + ")");
            return dto;
        }
        server.sendSms(token, "operation");
        call.status = 202;
        JsonObject dto = new JsonObject();
        dto.addProperty("message", server.smsSentMessage());
        return dto;
    }

    private Object confirm(BankServer.Call call) {
        String token = call.need("token");
        Object[] op = pending(token);
        server.checkSms(token, call.need("code"));
        return finish(token, op);
    }

    /** Moves the money of a prepared operation; its id and receipt. */
    private JsonObject finish(String token, Object[] op) {
        prepared.remove(token);
        Bank.Ref from = (Bank.Ref) op[0];
        Bank.Ref to = (Bank.Ref) op[1];
        JsonObject done = bank.move(from, to, (Long) op[2], (Long) op[3], (Long) op[4], (String) op[5],
                "Transfer " + op[5]);
        done.addProperty("kind", "operation");
        if (from.kind == 'p') {
            done.addProperty("senderId", Long.parseLong(from.id()));
        }
        if (to.kind == 'p' || to.kind == 'x') {
            JsonObject additions = to.o.getAsJsonObject("additions");
            done.add("_receiverAdditions", additions);
            done.addProperty("_receiverUnique", Bank.str(to.o, to.kind == 'p' ? "_pan" : "pan"));
        }
        JsonObject dto = new JsonObject();
        dto.addProperty("operationId", done.get("operationId").getAsInt());
        dto.addProperty("receipt", bank.receipt(done));
        return dto;
    }

    private Object receipt(BankServer.Call call) {
        JsonObject dto = new JsonObject();
        dto.addProperty("receipt", bank.receipt(bank.operation(call.num("operationId"))));
        return dto;
    }

    private Object history(BankServer.Call call, boolean payments) {
        long size = call.opt("size") == null ? 20 : call.num("size");
        JsonArray list = new JsonArray();
        for (int i = bank.operations.size() - 1; i >= 0 && list.size() < size; i--) {
            JsonObject op = bank.operations.get(i);
            if ("payment".equals(Bank.str(op, "kind")) != payments) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("operationId", op.get("operationId").getAsInt());
            item.addProperty("operationMode", Bank.str(op, "operationMode"));
            item.addProperty("sender", Bank.str(op, "sender"));
            if (op.has("senderId")) {
                item.addProperty("senderId", op.get("senderId").getAsLong());
                item.addProperty("cardId", op.get("senderId").getAsLong());
            }
            item.addProperty("senderName", Bank.str(op, "senderName"));
            item.addProperty("receiverName", payments ? Bank.str(op, "serviceTitle") : Bank.str(op, "receiverName"));
            // What a repeat fills in: a card receiver by its whole number (and a customer's card by its id),
            // a paid service with its fields and the values paid.
            item.addProperty("receiver", op.has("_receiverUnique") ? Bank.str(op, "_receiverUnique") : Bank.str(op, "receiver"));
            String receiverKey = Bank.str(op, "receiverKey");
            if (receiverKey != null && receiverKey.startsWith("p:")) {
                item.addProperty("receiverId", Long.parseLong(receiverKey.substring(2)));
            }
            item.addProperty("receiverOwner", payments ? Bank.str(op, "serviceTitle") : Bank.str(op, "receiverName"));
            if (payments) {
                item.addProperty("serviceId", Long.parseLong(Bank.str(op, "serviceId")));
                item.addProperty("serviceType", Bank.num(op, "serviceType"));
                item.addProperty("icon", Bank.str(op, "logo"));
                item.add("fieldValueList", op.get("_fieldValueList"));
            }
            item.addProperty("date", Bank.str(op, "date"));
            item.addProperty("time", Bank.str(op, "time"));
            item.addProperty("amount", (double) Bank.num(op, "amount"));
            item.addProperty("currency", Bank.str(op, "currency"));
            list.add(item);
        }
        return list;
    }

    /** Cards transferred to before, newest first, one entry per card. */
    private Object receivers(BankServer.Call call) {
        Map<String, JsonObject> seen = new LinkedHashMap<>();
        for (int i = bank.operations.size() - 1; i >= 0; i--) {
            JsonObject op = bank.operations.get(i);
            String unique = Bank.str(op, "_receiverUnique");
            if (unique != null && !seen.containsKey(unique)) {
                JsonObject r = new JsonObject();
                r.addProperty("receiverUnique", unique);
                r.addProperty("receiverMask", Bank.mask(unique));
                r.addProperty("receiverOwner", Bank.str(op, "receiverName"));
                r.addProperty("receiverType", "CARD");
                r.add("additions", op.get("_receiverAdditions"));
                seen.put(unique, r);
            }
        }
        int size = (int) Math.max(1, call.opt("size") == null ? 10 : call.num("size"));
        int page = call.opt("page") == null ? 0 : (int) call.num("page");
        JsonArray list = new JsonArray();
        seen.values().stream().skip((long) page * size).limit(size).forEach(list::add);
        JsonObject dto = new JsonObject();
        dto.addProperty("totalItems", seen.size());
        dto.addProperty("totalPages", (seen.size() + size - 1) / size);
        dto.addProperty("currentPage", page);
        dto.add("receivers", list);
        return dto;
    }
}
