/*
 * Navigation directions for the services screen, carrying one PaymentCheckData argument. The
 * constructor puts it in the arguments map, and getArguments converts it into a Bundle entry with
 * the same key, choosing Parcelable or Serializable storage from the declared class. Equality
 * compares whether the key is present and then the value, null-safely. The hash mixes the value's
 * hash with the fixed action id so that it agrees with equals.
 */
package payments.navigation2;

import android.os.Bundle;
import android.os.Parcelable;

import hashing.ArgsHasher;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.payments.check.model.PaymentCheckData;

public final class ToServicesDirections implements NavDirections {
    /**
     * Mutable public map; every getter and equals read the argument from here.
     */
    public final HashMap arguments;

    public ToServicesDirections(PaymentCheckData paymentCheckData) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("paymentCheckData", paymentCheckData);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("paymentCheckData")) {
            PaymentCheckData paymentCheckData = (PaymentCheckData) this.arguments.get("paymentCheckData");
            // Chosen from the declared type: if PaymentCheckData is Parcelable, or the value is
            // null, it goes through putParcelable. Otherwise it must be Serializable or an
            // UnsupportedOperationException is thrown.
            if (!Parcelable.class.isAssignableFrom(PaymentCheckData.class) && paymentCheckData != null) {
                if (Serializable.class.isAssignableFrom(PaymentCheckData.class)) {
                    bundle.putSerializable("paymentCheckData", (Serializable) Serializable.class.cast(paymentCheckData));
                } else {
                    throw new UnsupportedOperationException(PaymentCheckData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("paymentCheckData", (Parcelable) Parcelable.class.cast(paymentCheckData));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.toServicesScreen;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ToServicesDirections.class == obj.getClass()) {
            ToServicesDirections toServicesDirections = (ToServicesDirections) obj;
            // Key presence has to match before the values are compared, so an empty map never
            // equals one holding a null.
            if (this.arguments.containsKey("paymentCheckData") != toServicesDirections.arguments.containsKey("paymentCheckData")) {
                return false;
            }
            // Falls through to false if the values differ.
            if (getPaymentCheckData() == null ? toServicesDirections.getPaymentCheckData() == null : getPaymentCheckData().equals(toServicesDirections.getPaymentCheckData())) {
                return true;
            }
        }
        return false;
    }

    public final PaymentCheckData getPaymentCheckData() {
        return (PaymentCheckData) this.arguments.get("paymentCheckData");
    }

    @Override
    public final int hashCode() {
        // A null value hashes as 0 before it is combined with the constant action id.
        return ArgsHasher.combine(getPaymentCheckData() != null ? getPaymentCheckData().hashCode() : 0, 31, 31, R.id.toServicesScreen);
    }

    @Override
    public final String toString() {
        // Builds text of the form ToServicesScreen(actionId=<id>){paymentCheckData=<value>},
        // printing null when the argument is null.
        StringBuilder sb2 = new StringBuilder("ToServicesScreen(actionId=");
        sb2.append(R.id.toServicesScreen);
        sb2.append("){paymentCheckData=");
        sb2.append(getPaymentCheckData());
        sb2.append("}");
        return sb2.toString();
    }
}
