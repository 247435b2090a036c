/*
 * Navigation action to the payment confirmation screen, carrying a PaymentCheckData under the key
 * "paymentCheckData". The navigation library reads getActionId and getArguments to perform the
 * move. Equality compares only the carried value, while hashing and toString combine the action id
 * with it.
 */
package payments.fields.screen;

import androidx.activity.ClassNames;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.StringBuilders;

import hashing.ArgsHasher;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.payments.check.model.PaymentCheckData;

public final class ToPaymentConfirmationScreen implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * The value is stored as given, null included, so the key is present from construction onward.
     */
    public ToPaymentConfirmationScreen(PaymentCheckData paymentCheckData) {
        this.arguments.put("paymentCheckData", paymentCheckData);
    }

    @Override
    public boolean equals(Object paymentCheckData) {
        if (this == paymentCheckData) return true;
        if (paymentCheckData == null) return false;
        if (this.getClass() != paymentCheckData.getClass()) return false;
        ToPaymentConfirmationScreen toPaymentConfirmationScreen = (ToPaymentConfirmationScreen) paymentCheckData;
        if (this.arguments.containsKey("paymentCheckData") != toPaymentConfirmationScreen.arguments.containsKey("paymentCheckData")) {
            return false;
        }
        if (this.getPaymentCheckData() == null) {
            return toPaymentConfirmationScreen.getPaymentCheckData() == null;
        }
        return this.getPaymentCheckData().equals(toPaymentConfirmationScreen.getPaymentCheckData());
    }

    @Override
    public int getActionId() {
        return R.id.toPaymentConfirmationScreen;
    }

    @Override
    public Bundle getArguments() {
        PaymentCheckData paymentCheckData;
        Bundle bundle = new Bundle();
        // The bundle comes back empty only if the key has been removed from the public arguments
        // map.
        if (this.arguments.containsKey("paymentCheckData")) {
            paymentCheckData = (PaymentCheckData) this.arguments.get("paymentCheckData");
            // The Parcelable path is taken when the class is Parcelable, or when the value is
            // null, which is then stored as a null Parcelable.
            if (Parcelable.class.isAssignableFrom(PaymentCheckData.class) || paymentCheckData == null) {
                bundle.putParcelable("paymentCheckData", (Parcelable) Parcelable.class.cast(paymentCheckData));
            } else {
                // Falls back to Serializable, and throws if PaymentCheckData can be neither
                // parcelled nor serialized.
                if (Serializable.class.isAssignableFrom(PaymentCheckData.class)) {
                    bundle.putSerializable("paymentCheckData", (Serializable) Serializable.class.cast(paymentCheckData));
                } else {
                    throw new UnsupportedOperationException(ClassNames.withSuffix(PaymentCheckData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            }
        }
        return bundle;
    }

    public PaymentCheckData getPaymentCheckData() {
        return (PaymentCheckData) this.arguments.get("paymentCheckData");
    }

    @Override
    public int hashCode() {
        PaymentCheckData paymentCheckData = this.getPaymentCheckData();
        int n2 = 0;
        // A null value contributes 0, so every action of this type carrying null hashes alike.
        if (paymentCheckData != null) {
            n2 = this.getPaymentCheckData().hashCode();
        }
        // The value's hash is combined with the fixed action id, so equal carried data gives equal
        // hashes.
        return ArgsHasher.hash(n2, 31, 31, R.id.toPaymentConfirmationScreen);
    }

    public String toString() {
        // The text shows the action id first, then the carried value in braces.
        return StringBuilders.join("ToPaymentConfirmationScreen(actionId=", R.id.toPaymentConfirmationScreen, "){paymentCheckData=")
                .append(this.getPaymentCheckData()).append(
                "}").toString();
    }
}
