/*
 * Navigation action from the withdraw screen to its confirm screen, carrying one required
 * WithdrawModel. The model is kept in a map under "withdraw_model" and packed into a Bundle when
 * navigation asks for arguments. Equality and hashing both use that model, so two actions with
 * equal models are equal.
 */
package deposit.withdraw;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.deposits.online_deposits.withdraw.model.WithdrawModel;

public final class WithdrawConfirmArgs implements NavDirections {
  /**
   * Raw map holding the single argument; the getter, getArguments and equals all read it by key.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public WithdrawConfirmArgs(@NonNull WithdrawModel withdrawModel) {
    // The annotation is not enforced at runtime, so the constructor rejects a null model itself.
    if (withdrawModel == null) {
      throw new IllegalArgumentException("Argument \"withdraw_model\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("withdraw_model", withdrawModel);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public WithdrawModel getWithdrawModel() {
    return (WithdrawModel) arguments.get("withdraw_model");
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("withdraw_model")) {
      WithdrawModel withdrawModel = (WithdrawModel) arguments.get("withdraw_model");
      // The branch is chosen from the declared class, not the instance. A Parcelable model goes
      // through putParcelable and a Serializable one through putSerializable; a class that is
      // neither makes this call throw UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(WithdrawModel.class) || withdrawModel == null) {
        __outBundle.putParcelable("withdraw_model", (Parcelable) Parcelable.class.cast(withdrawModel));
      } else if (Serializable.class.isAssignableFrom(WithdrawModel.class)) {
        __outBundle.putSerializable("withdraw_model", (Serializable) Serializable.class.cast(withdrawModel));
      } else {
        throw new UnsupportedOperationException(WithdrawModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outBundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_withdrawBriveLixScreen_to_withdrawConfirmScreen;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object != null && getClass() == object.getClass()) {
      WithdrawConfirmArgs that = (WithdrawConfirmArgs) object;
      if (arguments.containsKey("withdraw_model") != that.arguments.containsKey("withdraw_model")) {
        return false;
      }
      // Models are compared with their own equals, and two absent models count as equal.
      if (getWithdrawModel() != null ? !getWithdrawModel().equals(that.getWithdrawModel()) : that.getWithdrawModel() != null) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The action id is folded in after the model; for a null model the result is 31 * 31 +
    // actionId, that is 961 plus the id.
    result = 31 * result + (getWithdrawModel() != null ? getWithdrawModel().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionWithdrawBriveLixScreenToWithdrawConfirmScreen(actionId=" + getActionId() + "){"
        + "withdrawModel=" + getWithdrawModel()
        + "}";
  }
}
