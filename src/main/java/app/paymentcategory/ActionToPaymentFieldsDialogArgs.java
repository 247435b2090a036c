package app.paymentcategory;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.f_2;
import androidx.activity.k_2;

import j1.l_2;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.payments.check.model.PaymentCheckData;

/**
 * Arguments for the action from the payment category screen to the payment fields dialog, keyed
 * "paymentCheckData".
 */
public final class ActionToPaymentFieldsDialogArgs implements l_2 {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ActionToPaymentFieldsDialogArgs(PaymentCheckData paymentCheckData) {
    // No null check here: null is accepted and stored, so the key is always present after
    // construction.
    this.arguments.put("paymentCheckData", paymentCheckData);
  }

  public PaymentCheckData getPaymentCheckData() {
    return (PaymentCheckData) arguments.get("paymentCheckData");
  }

  @Override
  public Bundle a() {
    Bundle __result = new Bundle();
    // The key check only matters if the public map is later changed. Without the key, an empty
    // Bundle is returned.
    if (arguments.containsKey("paymentCheckData")) {
      PaymentCheckData paymentCheckData = (PaymentCheckData) arguments.get("paymentCheckData");
      // Parcelable wins over Serializable. A null value also takes this branch and is stored as a
      // null parcelable.
      if (Parcelable.class.isAssignableFrom(PaymentCheckData.class) || paymentCheckData == null) {
        __result.putParcelable("paymentCheckData", Parcelable.class.cast(paymentCheckData));
      } else if (Serializable.class.isAssignableFrom(PaymentCheckData.class)) {
        __result.putSerializable("paymentCheckData", Serializable.class.cast(paymentCheckData));
      } else {
        throw new UnsupportedOperationException(f_2.c(PaymentCheckData.class, new StringBuilder(),
            " must implement Parcelable or Serializable or must be an Enum."));
      }
    }
    return __result;
  }

  @Override
  public int b() {
    return R.id.action_paymentCategoryScreen_to_paymentFieldsDialog;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionToPaymentFieldsDialogArgs that = (ActionToPaymentFieldsDialogArgs) object;
    // A missing key and a stored null are different states and compare unequal.
    if (arguments.containsKey("paymentCheckData") != that.arguments.containsKey("paymentCheckData")) {
      return false;
    }
    // Null-safe: two null values are equal. Otherwise the value's own equals decides.
    if (getPaymentCheckData() != null ? !getPaymentCheckData().equals(that.getPaymentCheckData()) : that.getPaymentCheckData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return c6.b_2.c(getPaymentCheckData() != null ? getPaymentCheckData().hashCode() : 0, 31, 31,
        R.id.action_paymentCategoryScreen_to_paymentFieldsDialog);
  }

  @Override
  public String toString() {
    return k_2.d("ActionPaymentCategoryScreenToPaymentFieldsDialog(actionId=",
        R.id.action_paymentCategoryScreen_to_paymentFieldsDialog, "){paymentCheckData=")
        .append(getPaymentCheckData())
        .append("}").toString();
  }
}
