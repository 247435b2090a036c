/*
 * Navigation direction to the automatic payment services screen, carrying one
 * AutoPaymentCheckData, possibly null, under the key paymentCheckData. The value lives in an
 * untyped map and is read back by getPaymentCheckData. equals and hashCode compare it, and
 * getArguments copies it into a Bundle for the action returned by getActionId.
 */
package automatic.payments;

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

public final class ToAutomaticPaymentServicesScreenArgs implements NavDirections {
    /**
     * Holds the single argument, and equals and getArguments tell an absent key apart from a null
     * value.
     */
    public final HashMap arguments = new HashMap();

    public ToAutomaticPaymentServicesScreenArgs(AutoPaymentCheckData paymentCheckData) {
        this.arguments.put("paymentCheckData", paymentCheckData);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ToAutomaticPaymentServicesScreenArgs.class != obj.getClass()) {
            return false;
        }
        ToAutomaticPaymentServicesScreenArgs toAutomaticPaymentServicesScreenArgs = (ToAutomaticPaymentServicesScreenArgs) obj;
        // Both sides must agree on whether the key is present before the values are compared
        // null-safely.
        if (this.arguments.containsKey("paymentCheckData") != toAutomaticPaymentServicesScreenArgs.arguments.containsKey("paymentCheckData")) {
            return false;
        }
        return getPaymentCheckData() == null ? toAutomaticPaymentServicesScreenArgs.getPaymentCheckData() == null : getPaymentCheckData().equals(toAutomaticPaymentServicesScreenArgs.getPaymentCheckData());
    }

    @Override
    public final int getActionId() {
        return R.id.toAutomaticPaymentServicesScreen;
    }

    public final AutoPaymentCheckData getPaymentCheckData() {
        return (AutoPaymentCheckData) this.arguments.get("paymentCheckData");
    }

    @Override
    public final int hashCode() {
        // Null data contributes 0, and the constant action id is mixed in, so instances that are
        // equal under equals get the same hash.
        return ArgsHasher.combine(getPaymentCheckData() != null ? getPaymentCheckData().hashCode() : 0, 31, 31, R.id.toAutomaticPaymentServicesScreen);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("paymentCheckData")) {
            AutoPaymentCheckData autoPaymentCheckData = (AutoPaymentCheckData) this.arguments.get("paymentCheckData");
            // The type test is on the declared class, not the instance; a null value takes the
            // Parcelable branch and is stored as a null entry.
            if (Parcelable.class.isAssignableFrom(AutoPaymentCheckData.class) || autoPaymentCheckData == null) {
                bundle.putParcelable("paymentCheckData", (Parcelable) Parcelable.class.cast(autoPaymentCheckData));
            } else if (Serializable.class.isAssignableFrom(AutoPaymentCheckData.class)) {
                bundle.putSerializable("paymentCheckData", (Serializable) Serializable.class.cast(autoPaymentCheckData));
            } else {
                // Reached for a non-null value whose class implements neither Parcelable nor
                // Serializable.
                throw new UnsupportedOperationException(ClassNames.withSuffix(AutoPaymentCheckData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public final String toString() {
        return StringBuilders.join("ToAutomaticPaymentServicesScreen(actionId=", R.id.toAutomaticPaymentServicesScreen, "){paymentCheckData=").append(getPaymentCheckData()).append("}").toString();
    }
}
