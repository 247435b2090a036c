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
}
