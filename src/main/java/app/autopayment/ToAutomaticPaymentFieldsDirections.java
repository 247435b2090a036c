/*
 * Describes the navigation action to the automatic payment fields screen and carries one
 * AutoPaymentCheckData argument under the key "paymentCheckData". The constructor stores the value
 * in the arguments map. Every other method reads it back from that map, so the key string must
 * match throughout. As a NavDirections, it gives the navigation library the action id and the
 * argument Bundle.
 */
package app.autopayment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.ClassNames;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.automatic_payments.model.AutoPaymentCheckData;

public final class ToAutomaticPaymentFieldsDirections implements NavDirections {
    /**
     * Raw map from argument name to value; the constructor puts the single key, even when the
     * value is null.
     */
    public final HashMap arguments = new HashMap();

    public ToAutomaticPaymentFieldsDirections(AutoPaymentCheckData paymentCheckData) {
        arguments.put("paymentCheckData", paymentCheckData);
    }

    @SuppressWarnings("unchecked")
    public final AutoPaymentCheckData getPaymentCheckData() {
        return (AutoPaymentCheckData) arguments.get("paymentCheckData");
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("paymentCheckData")) {
            AutoPaymentCheckData paymentCheckData = (AutoPaymentCheckData) arguments.get("paymentCheckData");
            // The type test depends on AutoPaymentCheckData's declared interfaces, not on the
            // instance, so the same branch is taken for every non-null value. A null value takes
            // the Parcelable branch and is stored as a null entry, so the key is still present in
            // the Bundle.
            if (Parcelable.class.isAssignableFrom(AutoPaymentCheckData.class) || paymentCheckData == null) {
                __result.putParcelable("paymentCheckData", (Parcelable) Parcelable.class.cast(paymentCheckData));
            } else if (Serializable.class.isAssignableFrom(AutoPaymentCheckData.class)) {
                __result.putSerializable("paymentCheckData", (Serializable) Serializable.class.cast(paymentCheckData));
            } else {
                // Reached only when the value is non-null and the type is neither Parcelable nor
                // Serializable.
                throw new UnsupportedOperationException(ClassNames.withSuffix(AutoPaymentCheckData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.toAutomaticPaymentFieldsScreen;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ToAutomaticPaymentFieldsDirections that = (ToAutomaticPaymentFieldsDirections) object;
        // Key presence is compared first, so a map without the key differs from one holding null.
        if (arguments.containsKey("paymentCheckData") != that.arguments.containsKey("paymentCheckData")) {
            return false;
        }
        // Compares the values with a null check first; the action id needs no check because equal
        // classes share one id.
        if (getPaymentCheckData() != null ? !getPaymentCheckData().equals(that.getPaymentCheckData()) : that.getPaymentCheckData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // With data hash h and action id a, the result is 31*(31+h)+a = 961+31h+a, wrapping on int
        // overflow; a null argument gives 961+a.
        result = 31 * result + (getPaymentCheckData() != null ? getPaymentCheckData().hashCode() : 0);
        result = 31 * result + R.id.toAutomaticPaymentFieldsScreen;
        return result;
    }

    @Override
    public final String toString() {
        // Prints the action id and the argument's own toString, or "null" when the value is null.
        return "ToAutomaticPaymentFieldsScreen(actionId=" + R.id.toAutomaticPaymentFieldsScreen + "){" +
                "paymentCheckData=" + getPaymentCheckData() +
                "}";
    }
}
