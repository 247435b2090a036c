/*
 * Navigation arguments for the payment fields screen, holding one required PaymentCheckData under
 * the key "paymentCheckData" in a map. fromBundle reads and validates it from a destination
 * bundle, and equality, hashing and the text form all go through getPaymentCheckData.
 */
package payments.fields.screen;

import androidx.activity.ClassNames;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

import util.LogBuilder;

import uz.ziraat.mobile.ui.payments.check.model.PaymentCheckData;

public final class PaymentFieldsScreenArgs
implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static PaymentFieldsScreenArgs fromBundle(Bundle bundle) {
        PaymentFieldsScreenArgs paymentFieldsScreenArgs = new PaymentFieldsScreenArgs();
        // Setting the class loader lets the stored Parcelable or Serializable be rebuilt with this
        // app's classes.
        bundle.setClassLoader(PaymentFieldsScreenArgs.class.getClassLoader());
        // The argument has no default, so a bundle without the key is rejected.
        if (!bundle.containsKey("paymentCheckData")) throw new IllegalArgumentException("Required argument \"paymentCheckData\" is missing and does not have an android:defaultValue");
        // Checks the declared class, not the value, and fails if PaymentCheckData can be neither
        // parcelled nor serialized.
        if (!Parcelable.class.isAssignableFrom(PaymentCheckData.class) && !Serializable.class.isAssignableFrom(PaymentCheckData.class)) {
            throw new UnsupportedOperationException(ClassNames.withSuffix(PaymentCheckData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        PaymentCheckData paymentCheckData = (PaymentCheckData) bundle.get("paymentCheckData");
        // A present key holding null is rejected too, so a successful fromBundle always stores a
        // non-null value.
        if (paymentCheckData == null) throw new IllegalArgumentException("Argument \"paymentCheckData\" is marked as non-null but was passed a null value.");
        paymentFieldsScreenArgs.arguments.put("paymentCheckData", paymentCheckData);
        return paymentFieldsScreenArgs;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null) return false;
        if (this.getClass() != object.getClass()) return false;
        PaymentFieldsScreenArgs paymentFieldsScreenArgs = (PaymentFieldsScreenArgs) object;
        // Key presence must match first: a missing key and a stored null differ here, even though
        // getPaymentCheckData returns null for both.
        if (this.arguments.containsKey("paymentCheckData") != paymentFieldsScreenArgs.arguments.containsKey("paymentCheckData")) {
            return false;
        }
        if (this.getPaymentCheckData() == null) {
            return paymentFieldsScreenArgs.getPaymentCheckData() == null;
        }
        return this.getPaymentCheckData().equals(paymentFieldsScreenArgs.getPaymentCheckData());
    }

    public PaymentCheckData getPaymentCheckData() {
        return (PaymentCheckData) this.arguments.get("paymentCheckData");
    }

    public int hashCode() {
        PaymentCheckData paymentCheckData = this.getPaymentCheckData();
        int n = 0;
        // A null or missing value hashes to 31; a value hash of 10 gives 41.
        if (paymentCheckData == null) return 31 + n;
        n = this.getPaymentCheckData().hashCode();
        return 31 + n;
    }

    public String toString() {
        return LogBuilder.start("PaymentFieldsScreenArgs{paymentCheckData=")
                .append(this.getPaymentCheckData()).append(
                        "}").toString();
    }
}
