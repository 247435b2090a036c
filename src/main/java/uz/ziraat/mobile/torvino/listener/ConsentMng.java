package uz.ziraat.mobile.torvino.listener;

import android.content.Context;

import androidx.annotation.Keep;

/**
 * Holds the user's consent to pay with the wallet: given when the user confirms a payment, cleared
 * after it.
 */
@Keep
public class ConsentMng {
    private final Context context;
    private volatile boolean consentGiven;

    public ConsentMng(Context context) {
        this.context = context;
    }

    public void giveConsent() {
        consentGiven = true;
    }

    public void clearConsent() {
        consentGiven = false;
    }

    public boolean isConsentGiven() {
        return consentGiven;
    }
}
