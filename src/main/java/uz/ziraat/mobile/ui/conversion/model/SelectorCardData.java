/*
 * Four selector choices, CARD, ACCOUNT, NOTHING and ALL, carrying no other data.
 */
package uz.ziraat.mobile.ui.conversion.model;

public enum SelectorCardData {
    CARD, ACCOUNT, NOTHING, ALL
}
