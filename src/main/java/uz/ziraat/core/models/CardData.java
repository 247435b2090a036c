package uz.ziraat.core.models;

import android.os.Parcelable;

import uz.ziraat.core.CurrencyAmount;

/**
 * Boxed Double and Long allow implementations to return null for balance or creation time.
 */
public interface CardData extends Parcelable {
    Double getBalance();

    String getCardAlias();

    String getCardId();

    String getCardNumber();

    String getCardType();

    Long getCreationTime();

    CurrencyAmount getCurrencyAmount();

    String getHolderName();

    String getStatus();

    /** The account behind the card, where the card type has one. */
    default String getAccountNumber() {
        return null;
    }

    /** The branch (MFO) of that account, where the card type has one. */
    default String getMfo() {
        return null;
    }
}
