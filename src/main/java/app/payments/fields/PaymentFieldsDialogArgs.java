/*
 * Reads the payment fields dialog's one required navigation argument, a PaymentCheckData stored
 * under paymentCheckData, from a Bundle into a map. It gives value-based equals, hashCode and
 * toString over that map.
 */
package app.payments.fields;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.ui.payments.check.model.PaymentCheckData;

public final class PaymentFieldsDialogArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static PaymentFieldsDialogArgs fromBundle(Bundle bundle) {
    PaymentFieldsDialogArgs __result = new PaymentFieldsDialogArgs();
    // Lets the bundle rebuild PaymentCheckData with the app's class loader when it reads the
    // value.
    bundle.setClassLoader(PaymentFieldsDialogArgs.class.getClassLoader());
    if (bundle.containsKey("paymentCheckData")) {
      // PaymentCheckData must be Parcelable or Serializable, or UnsupportedOperationException is
      // thrown; a present but null value raises IllegalArgumentException.
      if (Parcelable.class.isAssignableFrom(PaymentCheckData.class) || Serializable.class.isAssignableFrom(PaymentCheckData.class)) {
        PaymentCheckData paymentCheckData = (PaymentCheckData) bundle.get("paymentCheckData");
        if (paymentCheckData == null) {
          throw new IllegalArgumentException("Argument \"paymentCheckData\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("paymentCheckData", paymentCheckData);
      } else {
        throw new UnsupportedOperationException(PaymentCheckData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A bundle without the key is rejected, since the argument has no default.
      throw new IllegalArgumentException("Required argument \"paymentCheckData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public PaymentCheckData getPaymentCheckData() {
    // Non-null for any instance made by fromBundle; it returns null only when the map is empty.
    return (PaymentCheckData) arguments.get("paymentCheckData");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PaymentFieldsDialogArgs that = (PaymentFieldsDialogArgs) object;
    // Key presence is compared before values, so an empty map and one holding the key never match.
    if (arguments.containsKey("paymentCheckData") != that.arguments.containsKey("paymentCheckData")) {
      return false;
    }
    if (getPaymentCheckData() != null ? !getPaymentCheckData().equals(that.getPaymentCheckData()) : that.getPaymentCheckData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a value hashing to 5, the result is 31 * 1 + 5 = 36; a missing value gives 31.
    result = 31 * result + (getPaymentCheckData() != null ? getPaymentCheckData().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "PaymentFieldsDialogArgs{"
        + "paymentCheckData=" + getPaymentCheckData()
        + "}";
  }
}
