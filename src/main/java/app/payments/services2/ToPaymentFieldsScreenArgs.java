/*
 * Navigation directions for the toPaymentFieldsScreen action, carrying one PaymentCheckData under
 * the key paymentCheckData. getArguments turns the map into a Bundle, choosing Parcelable or
 * Serializable storage by the declared class. equals, hashCode and toString look only at that one
 * value, since the action id is fixed.
 */
package app.payments.services2;

import android.os.Bundle;
import android.os.Parcelable;

import hashing.ArgsHasher;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.payments.check.model.PaymentCheckData;

public final class ToPaymentFieldsScreenArgs implements NavDirections {
    /**
     * The constructor puts the paymentCheckData key; a null value is stored and still counts as
     * present.
     */
    public final HashMap arguments;

    public ToPaymentFieldsScreenArgs(PaymentCheckData paymentCheckData) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("paymentCheckData", paymentCheckData);
    }

    @Override
    public final int getActionId() {
        return R.id.toPaymentFieldsScreen;
    }

    public final PaymentCheckData getPaymentCheckData() {
        return (PaymentCheckData) this.arguments.get("paymentCheckData");
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("paymentCheckData")) {
            PaymentCheckData paymentCheckData = (PaymentCheckData) this.arguments.get("paymentCheckData");
            // The test is on the declared class, not the value, so every call takes the same
            // branch; a null value also goes through putParcelable, leaving a null entry.
            if (Parcelable.class.isAssignableFrom(PaymentCheckData.class) || paymentCheckData == null) {
                bundle.putParcelable("paymentCheckData", (Parcelable) Parcelable.class.cast(paymentCheckData));
            } else if (Serializable.class.isAssignableFrom(PaymentCheckData.class)) {
                bundle.putSerializable("paymentCheckData", (Serializable) Serializable.class.cast(paymentCheckData));
            } else {
                // Reached only if PaymentCheckData is neither Parcelable nor Serializable.
                throw new UnsupportedOperationException(PaymentCheckData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ToPaymentFieldsScreenArgs.class != obj.getClass()) {
            return false;
        }
        ToPaymentFieldsScreenArgs toPaymentFieldsScreenArgs = (ToPaymentFieldsScreenArgs) obj;
        // Two instances are equal when key presence matches and the payloads are equal or both
        // null.
        if (this.arguments.containsKey("paymentCheckData") != toPaymentFieldsScreenArgs.arguments.containsKey("paymentCheckData")) {
            return false;
        }
        if (getPaymentCheckData() != null) {
            if (!getPaymentCheckData().equals(toPaymentFieldsScreenArgs.getPaymentCheckData())) {
                return false;
            }
        } else if (toPaymentFieldsScreenArgs.getPaymentCheckData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null payload hashes as 0 before being combined with the constants and the action id,
        // matching equals, which treats two null payloads as equal.
        return ArgsHasher.combine(getPaymentCheckData() != null ? getPaymentCheckData().hashCode() : 0, 31, 31, R.id.toPaymentFieldsScreen);
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder("ToPaymentFieldsScreen(actionId=");
        result.append(R.id.toPaymentFieldsScreen);
        result.append("){");
        result.append("paymentCheckData=");
        result.append(getPaymentCheckData());
        result.append("}");
        return result.toString();
    }
}
