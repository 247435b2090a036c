/*
 * Navigation directions that carry one PaymentCheckData under the key paymentCheckData. The
 * constructor stores it in the arguments map, getArguments copies it into a Bundle for navigation,
 * and equals, hashCode and toString all read it back through getPaymentCheckData.
 */
package app.main.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.payments.check.model.PaymentCheckData;

/**
 * Holds the single paymentCheckData argument. getActionId() returns the same R.id.toPaymentFieldsScreen for
 * every instance.
 */
public final class ToPaymentFieldsArgs implements NavDirections {
  /**
   * Raw map keyed by argument name; the constructor always puts the paymentCheckData key, even
   * when the value passed is null.
   */
  public final HashMap arguments = new HashMap();

  public ToPaymentFieldsArgs(final PaymentCheckData paymentCheckData) {
    this.arguments.put("paymentCheckData", paymentCheckData);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("paymentCheckData")) {
      PaymentCheckData paymentCheckData = (PaymentCheckData) arguments.get("paymentCheckData");
      // The null test lets a null value go through putParcelable instead of falling to the
      // Serializable branch or the throw; the class tests depend only on the type, so every
      // non-null value takes the same branch.
      if (Parcelable.class.isAssignableFrom(PaymentCheckData.class) || paymentCheckData == null) {
        __result.putParcelable("paymentCheckData", (Parcelable) Parcelable.class.cast(paymentCheckData));
      } else if (Serializable.class.isAssignableFrom(PaymentCheckData.class)) {
        __result.putSerializable("paymentCheckData", (Serializable) Serializable.class.cast(paymentCheckData));
      } else {
        // Reached only for a non-null value when PaymentCheckData is neither Parcelable nor
        // Serializable.
        throw new UnsupportedOperationException(PaymentCheckData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.toPaymentFieldsScreen;
  }

  @SuppressWarnings("unchecked")
  public PaymentCheckData getPaymentCheckData() {
    return (PaymentCheckData) arguments.get("paymentCheckData");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ToPaymentFieldsArgs that = (ToPaymentFieldsArgs) object;
    // Key presence is compared first because a missing key and a stored null both make
    // getPaymentCheckData return null.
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
    result = 31 * result + (getPaymentCheckData() != null ? getPaymentCheckData().hashCode() : 0);
    // getActionId() is a constant, so this term shifts every hash by the same amount and never tells two
    // instances apart.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ToPaymentFieldsScreen(actionId=" + getActionId() + "){"
        + "paymentCheckData=" + getPaymentCheckData()
        + "}";
  }
}
