/*
 * Navigation action to the confirmation page carrying one OperationCheckData: the constructor
 * stores it in the arguments map, getArguments copies it into a Bundle for the action returned by
 * getActionId, and equals, hashCode and toString all derive from that value and the action id.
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

public final class ToConfirmationPage implements NavDirections {
    /**
     * Raw map keyed by argument name; the constructor always puts the key, even for a null value.
     */
    public final HashMap arguments = new HashMap();

    public ToConfirmationPage(OperationCheckData operationCheckData) {
      this.arguments.put("operationCheckData", operationCheckData);
    }

    @Override
    public final Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("operationCheckData")) {
        OperationCheckData operationCheckData = (OperationCheckData) arguments.get("operationCheckData");
        // The type test is on the class, not the value, so every non-null value takes the same
        // branch; a null value is always stored with putParcelable.
        if (Parcelable.class.isAssignableFrom(OperationCheckData.class) || operationCheckData == null) {
          __outBundle.putParcelable("operationCheckData", (Parcelable) Parcelable.class.cast(operationCheckData));
        } else if (Serializable.class.isAssignableFrom(OperationCheckData.class)) {
          __outBundle.putSerializable("operationCheckData", (Serializable) Serializable.class.cast(operationCheckData));
        } else {
          // Reached only if OperationCheckData is neither Parcelable nor Serializable, failing on
          // the first getArguments call rather than at construction.
          throw new UnsupportedOperationException(ClassNames.withSuffix(OperationCheckData.class, new StringBuilder(),
              " must implement Parcelable or Serializable or must be an Enum."));
        }
      }
      return __outBundle;
    }

    @Override
    public final int getActionId() {
      return R.id.toConfirmationPage;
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
      ToConfirmationPage that = (ToConfirmationPage) object;
      // A map whose key was removed differs from one holding a null value, although
      // getOperationCheckData returns null for both.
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
      // A null value contributes 0 before being combined with the action id.
      return ArgsHasher.combine(getOperationCheckData() != null ? getOperationCheckData().hashCode() : 0, 31, 31,
          R.id.toConfirmationPage);
    }

    @Override
    public final String toString() {
      return StringBuilders.join("ToConfirmationPage(actionId=", R.id.toConfirmationPage, "){operationCheckData=")
          .append(getOperationCheckData())
          .append("}").toString();
    }
}
