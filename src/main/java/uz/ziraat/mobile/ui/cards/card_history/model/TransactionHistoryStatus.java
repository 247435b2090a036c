/*
 * Fixed set of three transaction history statuses; declaration order sets each ordinal.
 */
package uz.ziraat.mobile.ui.cards.card_history.model;

public enum TransactionHistoryStatus {
    ALL,
    ADMITTED,
    DECOMMISSIONED
}
