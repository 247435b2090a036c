/*
 * Stand-in for the bank's API server, written from the app's callers (DepositApi, the deposit and
 * loan calls of BankApi, the deposit and loan screens): deposits and loans with balances, deposit
 * statements and agreement, online deposit products, opening, topping up, withdrawing from and
 * closing a deposit, the loan repayment schedule worked out from amount, rate and term, loan
 * statements.
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves the deposit and loan endpoints over the bank's in-memory data: register binds each GET or
 * POST path to a handler on one shared instance. The list and balance handlers read bank.deposits
 * and bank.loans, and the list handlers also write derived fields (sout224, the main account's
 * balance, overall, nextPayDate) into the stored objects before returning them. Top-up, withdrawal
 * and closing are refused unless the deposit's type is ONLINE, and they move money with bank.move
 * between the deposit and a card or account. Opening adds the new deposit before its first move
 * and removes it again if that move throws. The loan list, graph and schedule all use rows, which
 * rebuilds the annuity schedule on every call from the loan's amount, rate and dates.
 */
final class SavingsRoutes {

    private final Bank bank;

    private SavingsRoutes(BankServer server) {
        this.bank = server.bank;
    }

    static void register(BankServer s) {
        SavingsRoutes r = new SavingsRoutes(s);
        s.on("GET", "v1/deposit/list", false, c -> r.deposits());
        s.on("GET", "v1/deposit/balance", false, c -> r.depositBalances());
        s.on("POST", "v1/deposit/statements", false, r::depositStatements);
        s.on("POST", "v1/deposit/statements/revolution", false, r::depositStatements);
        s.on("POST", "v1/deposit/template", false, r::template);
        s.on("GET", "v1/deposit/products", false, c -> r.products());
        s.on("POST", "v1/deposit/create", false, r::create);
        s.on("POST", "v1/deposit/refill", false, r::refill);
        s.on("POST", "v1/deposit/withdrawal", false, r::withdraw);
        s.on("POST", "v1/deposit/close", false, r::close);
        s.on("GET", "v1/loan/list", false, c -> r.loans());
        s.on("GET", "v1/loan/balance", false, c -> r.loanBalances());
        s.on("POST", "v1/loan/graph", false, r::graph);
        s.on("POST", "v1/loan/schedule", false, r::schedule);
        s.on("POST", "v1/loan/statements", false, r::loanStatements);
    }

    private Object deposits() {
        for (JsonElement e : bank.deposits) {
            JsonObject d = e.getAsJsonObject();
            d.add("sout224", d.get("saldo"));
            JsonObject main = d.getAsJsonArray("accounts").get(0).getAsJsonObject();
            main.add("balance", d.get("saldo"));
            main.add("sout", d.get("saldo"));
        }
        JsonObject dto = new JsonObject();
        dto.addProperty("count", bank.deposits.size());
        dto.add("deposits", bank.deposits);
        return dto;
    }

    private Object depositBalances() {
        JsonArray list = new JsonArray();
        for (JsonElement e : bank.deposits) {
            Bank.Ref d = bank.new Ref('d', e.getAsJsonObject());
            JsonObject b = new JsonObject();
            b.addProperty("branch", d.branch());
            b.add("convert", bank.converts(d.balance(), d.currency()));
            b.addProperty("currency", d.currency());
            b.addProperty("id", Long.parseLong(d.id()));
            b.addProperty("saldo", (double) d.balance());
            list.add(b);
        }
        JsonObject dto = new JsonObject();
        dto.addProperty("count", list.size());
        dto.add("deposits", list);
        return dto;
    }

    private Object depositStatements(BankServer.Call call) {
        Bank.Ref d = bank.deposit(call.need("id"));
        JsonArray list = new JsonArray();
        for (JsonObject m : bank.movements(d.key(), null, null)) {
            JsonObject s = new JsonObject();
            s.addProperty("bookId", Long.parseLong(Bank.str(m, "docNum")));
            s.addProperty("operDate", Bank.str(m, "date"));
            s.addProperty("amount", Bank.num(m, "amount"));
            s.addProperty("saldo", Bank.num(m, "balance"));
            s.addProperty("prcAmount", Bank.num(m, "interest"));
            s.addProperty("prcSaldo", Bank.num(m, "interestBalance"));
            s.addProperty("turnCode", Bank.num(m, "amount") >= 0 ? 1 : 2);
            s.addProperty("name", Bank.str(m, "purpose"));
            list.add(s);
        }
        JsonObject dto = new JsonObject();
        dto.add("statements", list);
        dto.addProperty("count", list.size());
        return dto;
    }

    private Object template(BankServer.Call call) {
        Bank.Ref d = bank.deposit(call.need("depositId"));
        List<String> lines = new ArrayList<>();
        lines.add("Deposit agreement No " + d.id());
        lines.add("Depositor: " + d.owner());
        lines.add("Deposit: " + Bank.str(d.o, "name") + ", " + Bank.currencyName(d.currency()));
        lines.add("Branch: " + Bank.str(d.o, "branchName") + " (" + d.branch() + ")");
        lines.add("Opened: " + Bank.str(d.o, "dateOpen") + ", closes: " + Bank.str(d.o, "dateClose"));
        lines.add("Interest: " + Bank.str(d.o, "interest") + "% a year");
        lines.add("Balance: " + Bank.money(d.balance()));
        JsonObject dto = new JsonObject();
        dto.addProperty("templateInBase64", Bank.pdf(lines));
        return dto;
    }

    private JsonArray productList() {
        return bank.array("onlineDepositProducts");
    }

    private Object products() {
        JsonObject dto = new JsonObject();
        dto.add("products", productList());
        dto.addProperty("count", productList().size());
        return dto;
    }

    /** The card or account money comes from (or goes to): "CARD" with its id, else "ACCOUNT" with its number. */
    private Bank.Ref source(String type, Long id, String number) {
        if ("CARD".equalsIgnoreCase(type)) {
            return bank.card(id == null ? 0 : id);
        }
        if ("ACCOUNT".equalsIgnoreCase(type)) {
            return bank.account(number);
        }
        throw new Bank.ApiError(400, "Wrong payment type " + type);
    }

    private Bank.Ref online(BankServer.Call call) {
        Bank.Ref d = bank.deposit(call.need("depositId"));
        if (!"ONLINE".equals(Bank.str(d.o, "type"))) {
            throw new Bank.ApiError(400, "This deposit is served at the branch");
        }
        return d;
    }

    private Object create(BankServer.Call call) {
        JsonObject product = Bank.find(productList(), "dep", call.need("depositProduct"));
        if (product == null) {
            throw new Bank.ApiError(404, "Deposit product not found");
        }
        long amount = call.num("amount");
        if (amount < Bank.num(product, "minAmount") || amount > Bank.num(product, "maxAmount")) {
            throw new Bank.ApiError(400, "Amount must be between " + Bank.money(Bank.num(product, "minAmount"))
                    + " and " + Bank.money(Bank.num(product, "maxAmount")));
        }
        Bank.Ref from = source(call.str("debitType"), call.opt("debitId"), call.str("debit"));
        Bank.Ref payout = source(call.str("creditType"), call.opt("creditId"), call.str("credit"));
        String currency = Bank.str(product, "currency");
        if (!currency.equals(from.currency()) || !currency.equals(payout.currency())) {
            throw new Bank.ApiError(400, "The deposit currency differs from the card or account");
        }
        LocalDate open = LocalDate.now();
        int term = Integer.parseInt(Bank.str(product, "term"));
        LocalDate close = "DAY".equalsIgnoreCase(Bank.str(product, "termUnit")) ? open.plusDays(term) : open.plusMonths(term);
        String id = String.valueOf(bank.newId());
        JsonObject account = new JsonObject();
        account.addProperty("number", "20606" + currency + bank.newId());
        account.addProperty("branch", from.branch());
        account.addProperty("branchName", Bank.str(from.o, "branchName") == null ? "" : Bank.str(from.o, "branchName"));
        account.addProperty("name", Bank.str(product, "name"));
        account.addProperty("currency", currency);
        account.addProperty("balance", 0);
        account.addProperty("accGroupId", 206);
        account.addProperty("dateOpen", open.format(Bank.DAY));
        account.addProperty("dateClose", close.format(Bank.DAY));
        account.addProperty("customerName", from.owner());
        account.addProperty("state", 2);
        account.addProperty("stateName", "Open");
        account.addProperty("sout", 0);
        account.addProperty("ldate", open.format(Bank.DAY));
        JsonObject condition = new JsonObject();
        condition.add("unit", product.get("conditionUnit"));
        condition.add("unitTerm", product.get("conditionUnitTerm"));
        JsonObject d = new JsonObject();
        d.addProperty("id", Integer.parseInt(id));
        d.addProperty("branch", account.get("branch").getAsString());
        d.add("branchName", account.get("branchName"));
        d.add("name", product.get("name"));
        d.addProperty("currency", currency);
        d.addProperty("saldo", 0);
        d.addProperty("sout224", 0);
        // a deposit's own dates go as the app parses them (yyyyMMdd)
        d.addProperty("dateOpen", open.format(DateTimeFormatter.BASIC_ISO_DATE));
        d.addProperty("dateClose", close.format(DateTimeFormatter.BASIC_ISO_DATE));
        d.add("interest", product.get("interest"));
        d.add("dep", product.get("dep"));
        d.addProperty("type", "ONLINE");
        JsonArray accounts = new JsonArray();
        accounts.add(account);
        d.add("accounts", accounts);
        d.add("condition", condition);
        JsonObject ref = new JsonObject();
        ref.addProperty("kind", String.valueOf(payout.kind));
        ref.addProperty("id", payout.id());
        d.add("_payout", ref);
        bank.deposits.add(d);
        try {
            bank.move(from, bank.deposit(id), amount, amount, 0, "p2d", "Opening deposit " + Bank.str(product, "name"));
        } catch (Bank.ApiError e) {
            bank.deposits.remove(d);
            throw e;
        }
        return BankServer.message("Deposit opened");
    }

    private Object refill(BankServer.Call call) {
        Bank.Ref d = online(call);
        Bank.Ref from = source(call.str("debitType"), call.opt("debitId"), call.str("debit"));
        if (!from.currency().equals(d.currency())) {
            throw new Bank.ApiError(400, "The deposit currency differs from the card or account");
        }
        long amount = call.num("amount");
        bank.move(from, d, amount, amount, 0, "p2d", "Deposit top-up");
        return BankServer.message("Deposit topped up");
    }

    private Bank.Ref payout(Bank.Ref d) {
        JsonObject p = d.o.getAsJsonObject("_payout");
        return "a".equals(Bank.str(p, "kind")) ? bank.account(Bank.str(p, "id")) : bank.card(Bank.num(p, "id"));
    }

    private Object withdraw(BankServer.Call call) {
        Bank.Ref d = online(call);
        long amount = call.num("amount");
        bank.move(d, payout(d), amount, amount, 0, "d2p", "Deposit withdrawal");
        return BankServer.message("Money withdrawn from the deposit");
    }

    private Object close(BankServer.Call call) {
        Bank.Ref d = online(call);
        if (d.balance() > 0) {
            bank.move(d, payout(d), d.balance(), d.balance(), 0, "d2p", "Deposit closing");
        }
        bank.deposits.remove(d.o);
        return BankServer.message("Deposit closed");
    }

    // ---- loans ----

    private Object loans() {
        for (JsonElement e : bank.loans) {
            JsonObject l = e.getAsJsonObject();
            JsonObject overall = new JsonObject();
            overall.addProperty("balance", Bank.num(l, "_debt"));
            l.add("overall", overall);
            String next = null;
            for (JsonElement row : rows(l)) {
                if (next == null && Bank.num(row.getAsJsonObject(), "state") == 0) {
                    next = Bank.str(row.getAsJsonObject(), "payDate");
                }
            }
            l.addProperty("nextPayDate", next == null ? "" : next);
        }
        JsonObject dto = new JsonObject();
        dto.addProperty("count", bank.loans.size());
        dto.add("loans", bank.loans);
        return dto;
    }

    private Object loanBalances() {
        JsonArray list = new JsonArray();
        for (JsonElement e : bank.loans) {
            Bank.Ref l = bank.new Ref('l', e.getAsJsonObject());
            JsonObject b = new JsonObject();
            b.addProperty("loanAmount", l.o.get("amount").getAsDouble());
            b.addProperty("principalAmount", (double) l.balance());
            b.addProperty("branch", l.branch());
            b.add("convert", bank.converts(l.balance(), l.currency()));
            b.addProperty("currency", l.currency());
            b.addProperty("id", Long.parseLong(l.id()));
            list.add(b);
        }
        JsonObject dto = new JsonObject();
        dto.addProperty("count", list.size());
        dto.add("loans", list);
        return dto;
    }

    /**
     * The annuity schedule from the loan's amount, yearly rate and months between ldDate and
     * dateClose; rows whose principal is covered by what was repaid are PAID (state 1).
     */
    private JsonArray rows(JsonObject loan) {
        long amount = loan.get("amount").getAsLong();
        LocalDate start = LocalDate.parse(Bank.str(loan, "ldDate"));
        int months = (int) java.time.temporal.ChronoUnit.MONTHS.between(start, LocalDate.parse(Bank.str(loan, "dateClose")));
        double r = loan.get("_rate").getAsDouble() / 1200;
        double payment = r == 0 ? (double) amount / months : amount * r / (1 - Math.pow(1 + r, -months));
        long repaid = amount - Bank.num(loan, "_debt");
        long balance = amount;
        long principalSum = 0;
        JsonArray list = new JsonArray();
        for (int i = 1; i <= months; i++) {
            long percent = Math.round(balance * r);
            long principal = i == months ? balance : Math.round(payment) - percent;
            balance -= principal;
            principalSum += principal;
            boolean paid = principalSum <= repaid;
            JsonObject row = new JsonObject();
            row.addProperty("payDate", start.plusMonths(i).format(Bank.DAY));
            row.addProperty("principalAmount", principal);
            row.addProperty("percentAmount", percent);
            row.addProperty("payAmount", principal + percent);
            row.addProperty("balance", balance);
            row.addProperty("status", paid ? "PAID" : "WAITING");
            row.addProperty("state", paid ? 1 : 0);
            list.add(row);
        }
        return list;
    }

    private Object graph(BankServer.Call call) {
        JsonObject dto = new JsonObject();
        dto.add("graph", rows(bank.loan(call.need("id")).o));
        return dto;
    }

    private Object schedule(BankServer.Call call) {
        JsonArray rows = rows(bank.loan(call.need("id")).o);
        int limit = call.opt("limit") == null ? 100 : (int) call.num("limit");
        int start = call.opt("start") == null ? 1 : (int) Math.max(1, call.num("start"));
        JsonArray list = new JsonArray();
        for (int i = start - 1; i < rows.size() && list.size() < limit; i++) {
            JsonObject row = rows.get(i).getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("amount", row.get("payAmount"));
            item.addProperty("name", "Payment " + (i + 1));
            item.add("status", row.get("status"));
            item.add("vdate", row.get("payDate"));
            list.add(item);
        }
        JsonObject paging = new JsonObject();
        paging.addProperty("limit", limit);
        paging.addProperty("size", rows.size());
        paging.addProperty("start", start);
        JsonObject dto = new JsonObject();
        dto.add("schedule", list);
        dto.add("paging", paging);
        return dto;
    }

    private Object loanStatements(BankServer.Call call) {
        Bank.Ref l = bank.loan(call.need("id"));
        JsonArray list = new JsonArray();
        for (JsonObject m : bank.movements(l.key(), call.str("from"), call.str("to"))) {
            long amount = Bank.num(m, "amount");
            JsonObject s = new JsonObject();
            s.addProperty("accCll", Bank.str(m, "counterpart"));
            s.addProperty("bankCll", l.branch());
            s.addProperty("docNum", Bank.str(m, "docNum"));
            s.addProperty("typeDoc", Bank.str(m, "transType"));
            s.addProperty("bankCo", Bank.str(l.o, "branchName"));
            s.addProperty("accCo", Bank.str(m, "owner"));
            s.addProperty("purpose", Bank.str(m, "purpose"));
            s.addProperty("ldate", Bank.str(m, "date"));
            s.addProperty("vdate", Bank.str(m, "date"));
            s.addProperty("sin", Bank.num(m, "balance") + amount);
            s.addProperty("sdt", 0);
            s.addProperty("sct", amount);
            s.addProperty("sout", Bank.num(m, "balance"));
            list.add(s);
        }
        JsonObject dto = new JsonObject();
        dto.add("statements", list);
        dto.addProperty("count", list.size());
        return dto;
    }
}
