/*
 * Navigation directions for moving to the payment done screen with one PaymentCheckData. The value
 * sits in a map under "paymentCheckData", and getArguments copies it into a Bundle. equals,
 * hashCode and toString all read it back through getPaymentCheckData together with the action id.
 */
package payment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.ClassNames;
import androidx.activity.StringBuilders;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import hashing.ArgsHasher;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.payments.check.model.PaymentCheckData;

/**
 * Arguments for the toPaymentDoneScreen action. getActionId() gives the action id and a() gives the bundle.
 */
public final class PaymentDoneScreenArgs implements NavDirections {
    /**
     * Keyed by the same name the Bundle uses, so the getter and getArguments agree.
     */
    public final HashMap arguments = new HashMap();

    public PaymentDoneScreenArgs(PaymentCheckData paymentCheckData) {
        arguments.put("paymentCheckData", paymentCheckData);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("paymentCheckData")) {
            PaymentCheckData paymentCheckData = (PaymentCheckData) arguments.get("paymentCheckData");
            // The branch is chosen by the declared class PaymentCheckData, not by the value. A
            // null value takes the Parcelable path and puts null under the key.
            if (Parcelable.class.isAssignableFrom(PaymentCheckData.class) || paymentCheckData == null) {
                __result.putParcelable("paymentCheckData", Parcelable.class.cast(paymentCheckData));
            } else if (Serializable.class.isAssignableFrom(PaymentCheckData.class)) {
                __result.putSerializable("paymentCheckData", Serializable.class.cast(paymentCheckData));
            } else {
                // Reached only when the class is neither Parcelable nor Serializable and the value
                // is non-null.
                throw new UnsupportedOperationException(ClassNames.withSuffix(PaymentCheckData.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.toPaymentDoneScreen;
    }

    @SuppressWarnings("unchecked")
    public final PaymentCheckData getPaymentCheckData() {
        return (PaymentCheckData) arguments.get("paymentCheckData");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PaymentDoneScreenArgs that = (PaymentDoneScreenArgs) object;
        // The key must be present on both objects or on neither before the values are compared.
        if (arguments.containsKey("paymentCheckData") != that.arguments.containsKey("paymentCheckData")) {
            return false;
        }
        // Null-safe comparison: two null values count as equal, but one null against a value does
        // not.
        if (getPaymentCheckData() != null ? !getPaymentCheckData().equals(that.getPaymentCheckData()) : that.getPaymentCheckData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Built from the value's hash, 0 for null, and the action id, so equal directions hash
        // alike.
        return ArgsHasher.combine(getPaymentCheckData() != null ? getPaymentCheckData().hashCode() : 0, 31, 31,
                R.id.toPaymentDoneScreen);
    }

    @Override
    public String toString() {
        return StringBuilders.join("ToPaymentDoneScreen(actionId=", R.id.toPaymentDoneScreen, "){paymentCheckData=")
                .append(getPaymentCheckData()).append("}").toString();
    }
}
