/*
 * Carries one PaymentCheckData value along the
 * R.id.action_paymentCategoryScreen_to_paymentFieldsDialog action. The constructor stores the
 * value in the arguments map as given, null included. getArguments copies it into a Bundle. equals
 * and hashCode compare key presence and the stored value.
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

public final class ActionToPaymentFieldsDialogArgs implements NavDirections {
  /**
   * Raw map read by every method below. The constructor puts the single key.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ActionToPaymentFieldsDialogArgs(PaymentCheckData paymentCheckData) {
    // No null check: a null value is stored, and getArguments then puts null under the key through
    // putParcelable.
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
      // Parcelable is tested on the declared class, not on the value, so the branch is fixed for
      // non-null values. A null value always takes the first branch.
      if (Parcelable.class.isAssignableFrom(PaymentCheckData.class) || paymentCheckData == null) {
        __result.putParcelable("paymentCheckData", Parcelable.class.cast(paymentCheckData));
      } else if (Serializable.class.isAssignableFrom(PaymentCheckData.class)) {
        __result.putSerializable("paymentCheckData", Serializable.class.cast(paymentCheckData));
      } else {
        // Reached only if PaymentCheckData implements neither Parcelable nor Serializable.
        throw new UnsupportedOperationException(ClassNames.withSuffix(PaymentCheckData.class, new StringBuilder(),
            " must implement Parcelable or Serializable or must be an Enum."));
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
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
    // A missing key and a key mapped to null are not equal, although the getter returns null for
    // both.
    if (arguments.containsKey("paymentCheckData") != that.arguments.containsKey("paymentCheckData")) {
      return false;
    }
    // Both null counts as equal. Otherwise PaymentCheckData.equals decides.
    if (getPaymentCheckData() != null ? !getPaymentCheckData().equals(that.getPaymentCheckData()) : that.getPaymentCheckData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A null value contributes 0. The action id is mixed into the hash.
    return ArgsHasher.combine(getPaymentCheckData() != null ? getPaymentCheckData().hashCode() : 0, 31, 31,
        R.id.action_paymentCategoryScreen_to_paymentFieldsDialog);
  }

  @Override
  public String toString() {
    return StringBuilders.join("ActionPaymentCategoryScreenToPaymentFieldsDialog(actionId=",
        R.id.action_paymentCategoryScreen_to_paymentFieldsDialog, "){paymentCheckData=")
        .append(getPaymentCheckData())
        .append("}").toString();
  }
}
