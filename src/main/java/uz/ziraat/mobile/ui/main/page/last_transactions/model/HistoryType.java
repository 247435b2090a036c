/*
 * Two history kinds, each paired with a lowercase string label that is held privately.
 */
package uz.ziraat.mobile.ui.main.page.last_transactions.model;

public enum HistoryType {
    OPERATION("operation"),
    PAYMENT("payment");

    private final String type;

    HistoryType(String str) {
        this.type = str;
    }
}
