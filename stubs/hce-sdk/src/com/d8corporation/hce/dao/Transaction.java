// Stand-in for the D8 Corporation HCE SDK (com.d8corporation.hce, a vendor AAR that no registry serves):
// one contactless transaction as handed to the app's listeners.
package com.d8corporation.hce.dao;

import java.util.Date;

public class Transaction {
    private final String id;
    private final Date date;
    private final String amount;
    private final String currencyCode;

    public Transaction(String id, Date date, String amount, String currencyCode) {
        this.id = id;
        this.date = date;
        this.amount = amount;
        this.currencyCode = currencyCode;
    }

    public String getId() {
        return id;
    }

    public Date getDate() {
        return date;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
