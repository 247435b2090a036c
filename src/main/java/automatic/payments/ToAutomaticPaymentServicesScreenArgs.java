package automatic.payments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.f_2;
import androidx.activity.k_2;

import j1.l_2;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.automatic_payments.model.AutoPaymentCheckData;

/**
 * Navigation arguments for toAutomaticPaymentServicesScreen. Values are kept in the map under the
 * same keys the bundle uses.
 */
public final class ToAutomaticPaymentServicesScreenArgs implements l_2 {
    public final HashMap arguments = new HashMap();

    /**
     * There is no null check here, so a null paymentCheckData is stored and later written to the
     * bundle as a null Parcelable.
     */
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
        // Key presence is compared before the value, so a missing entry and a stored null never
        // compare equal.
        if (this.arguments.containsKey("paymentCheckData") != toAutomaticPaymentServicesScreenArgs.arguments.containsKey("paymentCheckData")) {
            return false;
        }
        return getPaymentCheckData() == null ? toAutomaticPaymentServicesScreenArgs.getPaymentCheckData() == null : getPaymentCheckData().equals(toAutomaticPaymentServicesScreenArgs.getPaymentCheckData());
    }

    @Override
    public final int b() {
        return R.id.toAutomaticPaymentServicesScreen;
    }

    public final AutoPaymentCheckData getPaymentCheckData() {
        return (AutoPaymentCheckData) this.arguments.get("paymentCheckData");
    }

    @Override
    public final int hashCode() {
        // A null check data hashes as 0, which keeps this consistent with equals treating two
        // nulls as equal.
        return c6.b_2.c(getPaymentCheckData() != null ? getPaymentCheckData().hashCode() : 0, 31, 31, R.id.toAutomaticPaymentServicesScreen);
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("paymentCheckData")) {
            AutoPaymentCheckData autoPaymentCheckData = (AutoPaymentCheckData) this.arguments.get("paymentCheckData");
            // A null value takes the Parcelable branch whatever the declared type, because casting
            // null succeeds for any class.
            if (Parcelable.class.isAssignableFrom(AutoPaymentCheckData.class) || autoPaymentCheckData == null) {
                bundle.putParcelable("paymentCheckData", (Parcelable) Parcelable.class.cast(autoPaymentCheckData));
            } else if (Serializable.class.isAssignableFrom(AutoPaymentCheckData.class)) {
                bundle.putSerializable("paymentCheckData", (Serializable) Serializable.class.cast(autoPaymentCheckData));
            } else {
                // This is reached only for a non-null value whose type is neither Parcelable nor
                // Serializable.
                throw new UnsupportedOperationException(f_2.c(AutoPaymentCheckData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public final String toString() {
        return k_2.d("ToAutomaticPaymentServicesScreen(actionId=", R.id.toAutomaticPaymentServicesScreen, "){paymentCheckData=").append(getPaymentCheckData()).append("}").toString();
    }
}
