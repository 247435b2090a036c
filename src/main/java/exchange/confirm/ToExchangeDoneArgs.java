/*
 * Navigation action to the exchange done page, carrying an optional OperationCheckData. The value
 * sits in a map under "operationCheckData" and is written to a Bundle when navigation asks for
 * arguments. Together with the fixed action id, it decides equality and hashing.
 */
package exchange.confirm;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.transfer.model.OperationCheckData;

public final class ToExchangeDoneArgs implements NavDirections {
  /**
   * The constructor always puts the key, even for a null value, so getArguments always writes it.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ToExchangeDoneArgs(OperationCheckData operationCheckData) {
      // Null is accepted here, and the getter is marked nullable to match.
      this.arguments.put("operationCheckData", operationCheckData);
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public OperationCheckData getOperationCheckData() {
    return (OperationCheckData) arguments.get("operationCheckData");
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("operationCheckData")) {
      OperationCheckData operationCheckData = (OperationCheckData) arguments.get("operationCheckData");
      // A null value takes the Parcelable branch whatever the class, so the Bundle holds the key
      // with a null value. Otherwise the declared class picks putParcelable or putSerializable,
      // and a class that is neither makes the call throw.
      if (Parcelable.class.isAssignableFrom(OperationCheckData.class) || operationCheckData == null) {
        __outBundle.putParcelable("operationCheckData", (Parcelable) Parcelable.class.cast(operationCheckData));
      } else if (Serializable.class.isAssignableFrom(OperationCheckData.class)) {
        __outBundle.putSerializable("operationCheckData", (Serializable) Serializable.class.cast(operationCheckData));
      } else {
        throw new UnsupportedOperationException(OperationCheckData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outBundle;
  }

  @Override
  public int getActionId() {
    return R.id.toExchangeDonePage;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object != null && getClass() == object.getClass()) {
      ToExchangeDoneArgs that = (ToExchangeDoneArgs) object;
      // Key presence is compared first, then the values with OperationCheckData's own equals,
      // where two nulls count as equal.
      if (arguments.containsKey("operationCheckData") != that.arguments.containsKey("operationCheckData")) {
        return false;
      }
      if (getOperationCheckData() != null ? !getOperationCheckData().equals(that.getOperationCheckData()) : that.getOperationCheckData() != null) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getOperationCheckData() != null ? getOperationCheckData().hashCode() : 0);
    // For a null value the hash is 31 * 31 + actionId, that is 961 plus the id.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ToExchangeDonePage(actionId=" + getActionId() + "){"
        + "operationCheckData=" + getOperationCheckData()
        + "}";
  }
}
