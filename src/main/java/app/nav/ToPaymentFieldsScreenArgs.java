/*
 * Carries one PaymentCheckData value to the payment fields destination. The constructor rejects
 * null and puts the value into the arguments map. getArguments turns that entry into a Bundle
 * entry. equals, hashCode and toString are all built from the same entry, so two instances with
 * equal data are equal.
 */
package app.nav;

import hashing.ArgsHasher;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.ClassNames;
import androidx.activity.StringBuilders;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.payments.check.model.PaymentCheckData;

/**
 * Navigation arguments for the payment fields screen. The only entry is keyed "paymentCheckData",
 * and getActionId() supplies the destination id.
 */
public final class ToPaymentFieldsScreenArgs implements NavDirections {
  /**
   * Raw map shared by the getter, getArguments, equals and hashCode. The constructor puts the
   * single key.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ToPaymentFieldsScreenArgs(PaymentCheckData paymentCheckData) {
    // Throws IllegalArgumentException on null, so a newly built instance always holds a non-null
    // value.
    if (paymentCheckData == null) {
      throw new IllegalArgumentException("Argument \"paymentCheckData\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("paymentCheckData", paymentCheckData);
  }

  public PaymentCheckData getPaymentCheckData() {
    return (PaymentCheckData) arguments.get("paymentCheckData");
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("paymentCheckData")) {
      PaymentCheckData paymentCheckData = (PaymentCheckData) arguments.get("paymentCheckData");
      // The branch depends on the declared class PaymentCheckData, so it is the same on every
      // call. Only a null value changes it, and that null is stored through putParcelable.
      if (Parcelable.class.isAssignableFrom(PaymentCheckData.class) || paymentCheckData == null) {
        __result.putParcelable("paymentCheckData", Parcelable.class.cast(paymentCheckData));
      } else if (Serializable.class.isAssignableFrom(PaymentCheckData.class)) {
        __result.putSerializable("paymentCheckData", Serializable.class.cast(paymentCheckData));
      } else {
        // Thrown only if PaymentCheckData is neither Parcelable nor Serializable.
        throw new UnsupportedOperationException(ClassNames.withSuffix(PaymentCheckData.class, new StringBuilder(),
            " must implement Parcelable or Serializable or must be an Enum."));
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.toPaymentFieldsScreen;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Uses exact class equality, so an ActionToPaymentFieldsDialogArgs holding the same
    // PaymentCheckData is not equal to this.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ToPaymentFieldsScreenArgs that = (ToPaymentFieldsScreenArgs) object;
    // An absent key and a key mapped to null are treated as different.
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
    // The hash of the value (0 for null) is combined with the destination id.
    return ArgsHasher.combine(getPaymentCheckData() != null ? getPaymentCheckData().hashCode() : 0, 31, 31, R.id.toPaymentFieldsScreen);
  }

  @Override
  public String toString() {
    // A null value prints as "null".
    return StringBuilders.join("ToPaymentFieldsScreen(actionId=", R.id.toPaymentFieldsScreen, "){paymentCheckData=")
        .append(getPaymentCheckData())
        .append("}").toString();
  }
}
