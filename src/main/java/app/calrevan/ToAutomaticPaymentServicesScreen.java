/*
 * Navigation directions to the services screen carrying one check-data value. The constructor
 * stores the value in a map. getArguments copies it into a Bundle under the same key when the
 * navigation controller asks. equals, hashCode and toString all read it back through
 * getPaymentCheckData.
 */
package app.calrevan;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.automatic_payments.model.AutoPaymentCheckData;

/**
 * Fixed action id from getActionId(), carrying the check data as its single argument.
 */
public final class ToAutomaticPaymentServicesScreen implements NavDirections {
    public final HashMap arguments;

    public ToAutomaticPaymentServicesScreen(AutoPaymentCheckData paymentCheckData) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // Stored even when null, so getArguments always writes the key and equals treats two
        // null-data instances as equal.
        hashMap.put("paymentCheckData", paymentCheckData);
    }

    @Override
    public final int getActionId() {
        return R.id.toAutomaticPaymentServicesScreen;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Holds for every instance from the constructor, since it always puts the key.
        if (this.arguments.containsKey("paymentCheckData")) {
            AutoPaymentCheckData paymentCheckData = (AutoPaymentCheckData) this.arguments.get("paymentCheckData");
            // Null goes through putParcelable regardless of the class; a non-null value is written
            // as Parcelable when the class allows it, otherwise as Serializable.
            if (Parcelable.class.isAssignableFrom(AutoPaymentCheckData.class) || paymentCheckData == null) {
                bundle.putParcelable("paymentCheckData", (Parcelable) Parcelable.class.cast(paymentCheckData));
            } else {
                // Only a non-null value of a class that is neither Parcelable nor Serializable
                // reaches the throw, and it happens inside getArguments.
                if (!Serializable.class.isAssignableFrom(AutoPaymentCheckData.class)) {
                    throw new UnsupportedOperationException(AutoPaymentCheckData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("paymentCheckData", (Serializable) Serializable.class.cast(paymentCheckData));
            }
        }
        return bundle;
    }

    public final AutoPaymentCheckData getPaymentCheckData() {
        return (AutoPaymentCheckData) this.arguments.get("paymentCheckData");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ToAutomaticPaymentServicesScreen.class != object.getClass()) {
            return false;
        }
        ToAutomaticPaymentServicesScreen that = (ToAutomaticPaymentServicesScreen) object;
        // Compares key presence, then the data with a null-safe equals, then the action id.
        if (this.arguments.containsKey("paymentCheckData") != that.arguments.containsKey("paymentCheckData")) {
            return false;
        }
        if (getPaymentCheckData() == null ? that.getPaymentCheckData() == null : getPaymentCheckData().equals(that.getPaymentCheckData())) {
            return getActionId() == that.getActionId();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For null data the result is (0 + 31) * 31 + actionId = 961 + actionId; for non-null data
        // the data's own hashCode replaces the 0.
        int result = 1 * 31;
        int result2 = getPaymentCheckData() != null ? getPaymentCheckData().hashCode() : 0;
        return ((result2 + result) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        return "ToAutomaticPaymentServicesScreen(actionId=" + getActionId() + "){paymentCheckData=" + getPaymentCheckData() + "}";
    }
}
