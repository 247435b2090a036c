/*
 * Wraps one payment check data object as a navigation action to the payment check dialog. The
 * constructor stores the object, which may be null, under "paymentCheckData". getArguments writes
 * it into a Bundle, and getData reads it back. equals, hashCode and toString all read that one
 * entry together with the fixed action id.
 */
package app.nav.payments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.ClassNames;
import androidx.activity.StringBuilders;

import hashing.ArgsHasher;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.payments.check.model.PaymentCheckData;

public final class PaymentCheckDialogArgs implements NavDirections {
    /**
     * Public raw map. Outside code can change or remove the "paymentCheckData" entry that every
     * method reads.
     */
    public final HashMap arguments = new HashMap();

    @Override // navigation.NavArgs2
    public final int getActionId() {
        return R.id.toPaymentCheckDialog;
    }

    @Override // navigation.NavArgs2
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("paymentCheckData")) {
            PaymentCheckData paymentCheckData = (PaymentCheckData) this.arguments.get("paymentCheckData");
            // The declared class decides the branch. A null value always goes through
            // putParcelable, because Class.cast(null) returns null.
            if (Parcelable.class.isAssignableFrom(PaymentCheckData.class) || paymentCheckData == null) {
                __result.putParcelable("paymentCheckData", (Parcelable) Parcelable.class.cast(paymentCheckData));
            } else if (Serializable.class.isAssignableFrom(PaymentCheckData.class)) {
                __result.putSerializable("paymentCheckData", (Serializable) Serializable.class.cast(paymentCheckData));
            } else {
                throw new UnsupportedOperationException(ClassNames.withSuffix(PaymentCheckData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __result;
    }

    /**
     * No null check, so the key is present even when the value is null.
     */
    public PaymentCheckDialogArgs(PaymentCheckData paymentCheckData) {
        this.arguments.put("paymentCheckData", paymentCheckData);
    }

    public final PaymentCheckData getData() {
        return (PaymentCheckData) this.arguments.get("paymentCheckData");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || PaymentCheckDialogArgs.class != object.getClass()) {
            return false;
        }
        PaymentCheckDialogArgs that = (PaymentCheckDialogArgs) object;
        // getData cannot tell a removed key from a stored null, so presence is compared first.
        if (this.arguments.containsKey("paymentCheckData") != that.arguments.containsKey("paymentCheckData")) {
            return false;
        }
        if (getData() == null ? that.getData() == null : getData().equals(that.getData())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hands ArgsHasher the data's hash (0 when it is null), two constants of 31 and the action
        // id.
        return ArgsHasher.hash(getData() != null ? getData().hashCode() : 0, 31, 31, R.id.toPaymentCheckDialog);
    }

    @Override
    public final String toString() {
        // The builder returned by StringBuilders.join gets the data and a closing brace appended.
        return StringBuilders.join("ToPaymentCheckDialog(actionId=", R.id.toPaymentCheckDialog, "){paymentCheckData=").append(getData()).append("}").toString();
    }
}
