/*
 * Navigation directions for the action that opens the automatic payment confirm screen, carrying
 * one AutoPaymentCheckData under the key paymentCheckData. getArguments packs that value into a
 * Bundle as a Parcelable or a Serializable. equals and hashCode compare only that value, since the
 * action id is fixed.
 */
package calrevan.cards;

import hashing.ArgsHasher;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.ClassNames;
import androidx.activity.StringBuilders;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.automatic_payments.model.AutoPaymentCheckData;

public final class PaymentConfirmScreenArgs implements NavDirections {

    /**
     * Raw HashMap keyed by argument name; the constructor always stores paymentCheckData, even
     * when it is null.
     */
    public final HashMap arguments = new HashMap<>();

    @Override
    public final Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (this.arguments.containsKey("paymentCheckData")) {
            AutoPaymentCheckData paymentCheckData = (AutoPaymentCheckData) this.arguments.get("paymentCheckData");
            // Uses putParcelable when the class is Parcelable or the value is null, so a null
            // payload is still written under the key. Otherwise the class must be Serializable, or
            // the call throws.
            if (!Parcelable.class.isAssignableFrom(AutoPaymentCheckData.class) && paymentCheckData != null) {
                if (Serializable.class.isAssignableFrom(AutoPaymentCheckData.class)) {
                    __outBundle.putSerializable("paymentCheckData", (Serializable) Serializable.class.cast(paymentCheckData));
                } else {
                    throw new UnsupportedOperationException(ClassNames.withSuffix(AutoPaymentCheckData.class, new StringBuilder(),
                            " must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                __outBundle.putParcelable("paymentCheckData", (Parcelable) Parcelable.class.cast(paymentCheckData));
            }
        }
        return __outBundle;
    }

    @Override
    public final String toString() {
        return StringBuilders.join("ToAutomaticPaymentConfirmScreen(actionId=", R.id.toAutomaticPaymentConfirmScreen,
                "){paymentCheckData=").append(getPaymentCheckData()).append("}").toString();
    }

    @Override
    public final int getActionId() {
        return R.id.toAutomaticPaymentConfirmScreen;
    }

    public PaymentConfirmScreenArgs(AutoPaymentCheckData paymentCheckData) {
        this.arguments.put("paymentCheckData", paymentCheckData);
    }

    /**
     * Returns null when the directions were built with a null payload.
     */
    public final AutoPaymentCheckData getPaymentCheckData() {
        return (AutoPaymentCheckData) this.arguments.get("paymentCheckData");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && PaymentConfirmScreenArgs.class == object.getClass()) {
            PaymentConfirmScreenArgs that = (PaymentConfirmScreenArgs) object;
            // When both sides were built by the constructor, both hold the key, so in practice
            // only the value comparison below can differ.
            if (this.arguments.containsKey("paymentCheckData") != that.arguments.containsKey("paymentCheckData")) {
                return false;
            }
            if (getPaymentCheckData() == null ? that.getPaymentCheckData() != null : !getPaymentCheckData().equals(that.getPaymentCheckData())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the payload's hash, or 0 when it is null, with the constant action id, so two
        // objects that are equal under equals hash alike.
        return ArgsHasher.combine(getPaymentCheckData() != null ? getPaymentCheckData().hashCode() : 0, 31, 31,
                R.id.toAutomaticPaymentConfirmScreen);
    }
}
