/*
 * Navigation directions for the delete screen, carrying one SingleAutoPaymentData under the key
 * "singleAutoPaymentData" and turning it into a Bundle when navigation asks.
 */
package ui.autopayment.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.automatic_payments.single_auto_payment.model.SingleAutoPaymentData;

public final class ToAutomaticPaymentDeleteScreenArgs implements NavDirections {
    /**
     * Raw map from argument key to value; the constructor always fills the single key, even with
     * null.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ToAutomaticPaymentDeleteScreenArgs(SingleAutoPaymentData singleAutoPaymentData) {
        arguments.put("singleAutoPaymentData", singleAutoPaymentData);
    }

    public SingleAutoPaymentData getSingleAutoPaymentData() {
        return (SingleAutoPaymentData) arguments.get("singleAutoPaymentData");
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // Always true here, because the constructor puts the key, so the bundle always carries the
        // entry.
        if (arguments.containsKey("singleAutoPaymentData")) {
            SingleAutoPaymentData singleAutoPaymentData = (SingleAutoPaymentData) arguments.get("singleAutoPaymentData");
            // A null value goes through putParcelable even when the class is not Parcelable,
            // because casting null succeeds for any type.
            if (Parcelable.class.isAssignableFrom(SingleAutoPaymentData.class) || singleAutoPaymentData == null) {
                __result.putParcelable("singleAutoPaymentData", Parcelable.class.cast(singleAutoPaymentData));
            } else if (Serializable.class.isAssignableFrom(SingleAutoPaymentData.class)) {
                __result.putSerializable("singleAutoPaymentData", Serializable.class.cast(singleAutoPaymentData));
            } else {
                // Reached only when the class is neither Parcelable nor Serializable and the value
                // is non-null.
                throw new UnsupportedOperationException(SingleAutoPaymentData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public int getActionId() {
        // Navigation uses this action id to find the destination; equals and hashCode depend on it
        // too.
        return R.id.toAutomaticPaymentDeleteScreen;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ToAutomaticPaymentDeleteScreenArgs that = (ToAutomaticPaymentDeleteScreenArgs) object;
        // Equality needs both the same key set and equal values; a null value equals only another
        // null.
        if (arguments.containsKey("singleAutoPaymentData") != that.arguments.containsKey("singleAutoPaymentData")) {
            return false;
        }
        if (getSingleAutoPaymentData() != null ? !getSingleAutoPaymentData().equals(that.getSingleAutoPaymentData()) : that.getSingleAutoPaymentData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getSingleAutoPaymentData() != null ? getSingleAutoPaymentData().hashCode() : 0);
        // Example: with null data, result = 31 * 1 + 0 = 31, then 31 * 31 + actionId = 961 +
        // actionId.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // Gives text such as
        // "ToAutomaticPaymentDeleteScreen(actionId=…){singleAutoPaymentData=…}", built from the
        // value's own toString.
        return "ToAutomaticPaymentDeleteScreen(actionId=" + getActionId() + "){"
                + "singleAutoPaymentData=" + getSingleAutoPaymentData()
                + "}";
    }
}
