/*
 * Direction to the done page, holding a single OperationCheckData in a map: getArguments turns it
 * into a Bundle, getActionId names the action, and equality, hash and text form are all computed
 * from that argument plus the fixed action id.
 */
package talvavia;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.ClassNames;
import androidx.activity.StringBuilders;

import hashing.ArgsHasher;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.transfer.model.OperationCheckData;

public final class ToDonePage implements NavDirections {
    /**
     * Filled by the constructor under "operationCheckData", so the key is present even when the
     * value is null.
     */
    public final HashMap arguments = new HashMap();

    public ToDonePage(OperationCheckData operationCheckData) {
      this.arguments.put("operationCheckData", operationCheckData);
    }

    @Override
    public final Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("operationCheckData")) {
        OperationCheckData operationCheckData = (OperationCheckData) arguments.get("operationCheckData");
        // Parcelable support is decided from OperationCheckData's class, so the branch is the same
        // for every non-null value; null always goes through putParcelable.
        if (Parcelable.class.isAssignableFrom(OperationCheckData.class) || operationCheckData == null) {
          __outBundle.putParcelable("operationCheckData", (Parcelable) Parcelable.class.cast(operationCheckData));
        } else if (Serializable.class.isAssignableFrom(OperationCheckData.class)) {
          __outBundle.putSerializable("operationCheckData", (Serializable) Serializable.class.cast(operationCheckData));
        } else {
          // Thrown when the class supports neither Parcelable nor Serializable; nothing is checked
          // when the direction is constructed.
          throw new UnsupportedOperationException(ClassNames.withSuffix(OperationCheckData.class, new StringBuilder(),
              " must implement Parcelable or Serializable or must be an Enum."));
        }
      }
      return __outBundle;
    }

    @Override
    public final int getActionId() {
      return R.id.toDonePage;
    }

    public final OperationCheckData getOperationCheckData() {
      return (OperationCheckData) arguments.get("operationCheckData");
    }

    @Override
    public final boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToDonePage that = (ToDonePage) object;
      // Presence of the key is compared first, so a missing key and a stored null are unequal.
      if (arguments.containsKey("operationCheckData") != that.arguments.containsKey("operationCheckData")) {
        return false;
      }
      if (getOperationCheckData() != null ? !getOperationCheckData().equals(that.getOperationCheckData()) : that.getOperationCheckData() != null) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // Null data feeds 0 into the combination with the action id.
      return ArgsHasher.combine(getOperationCheckData() != null ? getOperationCheckData().hashCode() : 0, 31, 31,
          R.id.toDonePage);
    }

    @Override
    public final String toString() {
      return StringBuilders.join("ToDonePage(actionId=", R.id.toDonePage, "){operationCheckData=")
          .append(getOperationCheckData())
          .append("}").toString();
    }
}
