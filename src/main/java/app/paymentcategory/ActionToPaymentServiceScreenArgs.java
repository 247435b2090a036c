/*
 * Carries one PaymentCheckData value along the
 * R.id.action_paymentCategoryScreen_to_paymentServiceScreen action. The constructor stores the
 * value as given, null included. getArguments turns the map entry into a Bundle entry. equals,
 * hashCode and toString read that same entry, so equal data gives equal instances.
 */
package app.paymentcategory;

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

public final class ActionToPaymentServiceScreenArgs implements NavDirections {
  /**
   * Raw map holding the single key, which the constructor puts.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ActionToPaymentServiceScreenArgs(PaymentCheckData paymentCheckData) {
    // Stores null without complaint. Two instances built with null compare equal.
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
      // The class-level Parcelable check fixes the branch for non-null values. A null value always
      // uses putParcelable and is stored as null.
      if (Parcelable.class.isAssignableFrom(PaymentCheckData.class) || paymentCheckData == null) {
        __result.putParcelable("paymentCheckData", Parcelable.class.cast(paymentCheckData));
      } else if (Serializable.class.isAssignableFrom(PaymentCheckData.class)) {
        __result.putSerializable("paymentCheckData", Serializable.class.cast(paymentCheckData));
      } else {
        // Thrown only if PaymentCheckData implements neither interface.
        throw new UnsupportedOperationException(ClassNames.withSuffix(PaymentCheckData.class, new StringBuilder(),
            " must implement Parcelable or Serializable or must be an Enum."));
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_paymentCategoryScreen_to_paymentServiceScreen;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionToPaymentServiceScreenArgs that = (ActionToPaymentServiceScreenArgs) object;
    // Key presence is compared before the value, so a null-mapped key differs from a missing key.
    if (arguments.containsKey("paymentCheckData") != that.arguments.containsKey("paymentCheckData")) {
      return false;
    }
    // Null-safe: equal when both are null, otherwise PaymentCheckData.equals decides.
    if (getPaymentCheckData() != null ? !getPaymentCheckData().equals(that.getPaymentCheckData()) : that.getPaymentCheckData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The value's hash (0 when null) is combined with the action id.
    return ArgsHasher.combine(getPaymentCheckData() != null ? getPaymentCheckData().hashCode() : 0, 31, 31,
        R.id.action_paymentCategoryScreen_to_paymentServiceScreen);
  }

  @Override
  public String toString() {
    // A null value is printed as "null".
    return StringBuilders.join("ActionPaymentCategoryScreenToPaymentServiceScreen(actionId=",
        R.id.action_paymentCategoryScreen_to_paymentServiceScreen, "){paymentCheckData=")
        .append(getPaymentCheckData())
        .append("}").toString();
  }
}
