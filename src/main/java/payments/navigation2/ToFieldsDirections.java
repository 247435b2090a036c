/*
 * Navigation directions for the fields screen, carrying one PaymentCheckData argument. The value
 * is kept in a map under "paymentCheckData", and getArguments copies it into a Bundle, as a
 * Parcelable or a Serializable depending on the declared type. equals, hashCode and toString all
 * read through getPaymentCheckData, so two instances holding equal data compare equal and share a
 * hash.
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

public final class ToFieldsDirections implements NavDirections {
    /**
     * The only constructor always stores the key, even when the value is null.
     */
    public final HashMap arguments;

    public ToFieldsDirections(PaymentCheckData paymentCheckData) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("paymentCheckData", paymentCheckData);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("paymentCheckData")) {
            PaymentCheckData paymentCheckData = (PaymentCheckData) this.arguments.get("paymentCheckData");
            // The check is on the declared class, not the instance: a non-Parcelable type with a
            // non-null value must be Serializable or this throws. A null value takes the
            // Parcelable branch and is stored as null.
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
        return R.id.toFieldsScreen;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ToFieldsDirections.class == obj.getClass()) {
            ToFieldsDirections toFieldsDirections = (ToFieldsDirections) obj;
            // An instance missing the key differs from one holding it, even when the value read
            // back is null in both.
            if (this.arguments.containsKey("paymentCheckData") != toFieldsDirections.arguments.containsKey("paymentCheckData")) {
                return false;
            }
            // Null-safe comparison: two null values count as equal.
            if (getPaymentCheckData() == null ? toFieldsDirections.getPaymentCheckData() == null : getPaymentCheckData().equals(toFieldsDirections.getPaymentCheckData())) {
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
        // Passes 0 for a null argument; the action id is the same for every instance, so equal
        // arguments give equal hashes.
        return ArgsHasher.combine(getPaymentCheckData() != null ? getPaymentCheckData().hashCode() : 0, 31, 31, R.id.toFieldsScreen);
    }

    @Override
    public final String toString() {
        return "ToFieldsScreen(actionId=" + R.id.toFieldsScreen + "){paymentCheckData=" + getPaymentCheckData() + "}";
    }
}
