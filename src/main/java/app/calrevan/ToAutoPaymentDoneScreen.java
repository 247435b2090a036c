/*
 * Navigation directions to the done screen carrying one check-data value. The constructor stores
 * the value in a map. getArguments turns it into a Bundle under the same key for the navigation
 * controller. equals, hashCode and toString read it back through getPaymentCheckData.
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
 * Fixed action id from getActionId(), with the check data as its only argument.
 */
public final class ToAutoPaymentDoneScreen implements NavDirections {
    public final HashMap arguments;

    public ToAutoPaymentDoneScreen(AutoPaymentCheckData paymentCheckData) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // The key is stored even for a null value, so getArguments still writes an entry and two
        // null-data instances compare equal.
        hashMap.put("paymentCheckData", paymentCheckData);
    }

    @Override
    public final int getActionId() {
        return R.id.toAutoPaymentDoneScreen;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // True for every instance built by the constructor, since it always stores the key.
        if (this.arguments.containsKey("paymentCheckData")) {
            AutoPaymentCheckData paymentCheckData = (AutoPaymentCheckData) this.arguments.get("paymentCheckData");
            // A null value goes through putParcelable whatever the class implements; a non-null
            // value needs the class to be Parcelable, else Serializable.
            if (Parcelable.class.isAssignableFrom(AutoPaymentCheckData.class) || paymentCheckData == null) {
                bundle.putParcelable("paymentCheckData", (Parcelable) Parcelable.class.cast(paymentCheckData));
            } else {
                // Reached only for a non-null value whose class is not Parcelable; the exception
                // is thrown from getArguments, not from the constructor.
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
        if (object == null || ToAutoPaymentDoneScreen.class != object.getClass()) {
            return false;
        }
        ToAutoPaymentDoneScreen that = (ToAutoPaymentDoneScreen) object;
        // Key presence is compared first, then the data with a null-safe equals, then the action
        // id.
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
        // With null data the hash is (0 + 31) * 31 + actionId, that is 961 + actionId; equal
        // instances share data and action id, so they hash alike.
        int result = 1 * 31;
        int result2 = getPaymentCheckData() != null ? getPaymentCheckData().hashCode() : 0;
        return ((result2 + result) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        return "ToAutoPaymentDoneScreen(actionId=" + getActionId() + "){paymentCheckData=" + getPaymentCheckData() + "}";
    }
}
