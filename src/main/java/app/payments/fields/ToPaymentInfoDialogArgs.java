/*
 * Navigation action toward the payment info dialog that carries a single PaymentCheckData. The
 * value is kept in a map under paymentCheckData and turned into a Bundle only when navigation asks
 * for the arguments. Equals, hashCode and toString work over that map and the fixed action id.
 */
package app.payments.fields;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.payments.check.model.PaymentCheckData;

public final class ToPaymentInfoDialogArgs implements NavDirections {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ToPaymentInfoDialogArgs(PaymentCheckData paymentCheckData) {
    // Stores the value as given, null included, so the key is always present.
    this.arguments.put("paymentCheckData", paymentCheckData);
  }

  // Builds the argument bundle for this navigation action.
  @SuppressWarnings("unchecked")
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("paymentCheckData")) {
      PaymentCheckData paymentCheckData = (PaymentCheckData) arguments.get("paymentCheckData");
      // A null value takes the Parcelable branch, so it is stored as a null parcelable whatever
      // the class implements.
      if (Parcelable.class.isAssignableFrom(PaymentCheckData.class) || paymentCheckData == null) {
        __result.putParcelable("paymentCheckData", (Parcelable) Parcelable.class.cast(paymentCheckData));
      } else if (Serializable.class.isAssignableFrom(PaymentCheckData.class)) {
        __result.putSerializable("paymentCheckData", (Serializable) Serializable.class.cast(paymentCheckData));
      } else {
        // Reached only when PaymentCheckData is neither Parcelable nor Serializable and the value
        // is non-null.
        throw new UnsupportedOperationException(PaymentCheckData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  // Navigation action id.
  @SuppressWarnings("unchecked")
  @Override
  public int getActionId() {
    return R.id.toPaymentInfoDialog;
  }

  @SuppressWarnings("unchecked")
  public PaymentCheckData getPaymentCheckData() {
    // Returns null only if null was passed to the constructor.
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
    ToPaymentInfoDialogArgs that = (ToPaymentInfoDialogArgs) object;
    // The action id is not compared, but the class check already implies the same id.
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
    // For a null value the result is 31 * (31 * 1 + 0) + actionId, that is 961 plus the id.
    result = 31 * result + getActionId();
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "ToPaymentInfoDialog(actionId=" + getActionId() + "){"
        + "paymentCheckData=" + getPaymentCheckData()
        + "}";
  }
}
