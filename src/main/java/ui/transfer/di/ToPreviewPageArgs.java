/*
 * Navigation directions for the preview action. The constructor stores one OperationCheckData
 * under the key operationCheckData, and getArguments copies it into a Bundle as a Parcelable or a
 * Serializable value. getActionId names the action, and equals, hashCode and toString all read the
 * same stored value.
 */
package ui.transfer.di;

import hashing.ArgsHasher;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.ClassNames;
import androidx.activity.StringBuilders;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.transfer.model.OperationCheckData;

/** Navigation action to the preview page, carrying the operation check data. */
public final class ToPreviewPageArgs implements NavDirections {
  /**
   * Raw map keyed by argument name; the constructor puts operationCheckData in it, possibly as
   * null.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ToPreviewPageArgs(OperationCheckData operationCheckData) {
    this.arguments.put("operationCheckData", operationCheckData);
  }

  @SuppressWarnings("unchecked")
  public OperationCheckData getOperationCheckData() {
    return (OperationCheckData) arguments.get("operationCheckData");
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    // The constructor always puts the key, so this check fails only if the public map was changed
    // later.
    if (arguments.containsKey("operationCheckData")) {
      OperationCheckData operationCheckData = (OperationCheckData) arguments.get("operationCheckData");
      // A null value takes this branch whatever the class is, so null is stored as a null
      // Parcelable; non-null data goes in as Parcelable when its class is one, else as
      // Serializable.
      if (Parcelable.class.isAssignableFrom(OperationCheckData.class) || operationCheckData == null) {
        __result.putParcelable("operationCheckData", (Parcelable) Parcelable.class.cast(operationCheckData));
      } else if (Serializable.class.isAssignableFrom(OperationCheckData.class)) {
        __result.putSerializable("operationCheckData", (Serializable) Serializable.class.cast(operationCheckData));
      } else {
        // Reached only with non-null data whose class is neither Parcelable nor Serializable.
        throw new UnsupportedOperationException(ClassNames.withSuffix(OperationCheckData.class, new StringBuilder(),
            " must implement Parcelable or Serializable or must be an Enum."));
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("RestrictTo")
  public final int getActionId() {
    return R.id.toPreviewPage;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ToPreviewPageArgs that = (ToPreviewPageArgs) object;
    // Key presence is compared first, so an instance lacking the key never equals one that holds
    // null under it.
    if (arguments.containsKey("operationCheckData") != that.arguments.containsKey("operationCheckData")) {
      return false;
    }
    // Null-safe comparison of the data: two nulls match, and null against non-null does not.
    if (getOperationCheckData() != null ? !getOperationCheckData().equals(that.getOperationCheckData()) : that.getOperationCheckData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash is built from the data's hash, or 0 when it is null, plus the action id; equal data
    // therefore always gives equal hashes, matching equals.
    return ArgsHasher.combine(getOperationCheckData() != null ? getOperationCheckData().hashCode() : 0, 31, 31,
        R.id.toPreviewPage);
  }

  @Override
  public final String toString() {
    // The text shows the action id and the data's own string form.
    return StringBuilders.join("ToPreviewPage(actionId=", R.id.toPreviewPage, "){operationCheckData=")
        .append(getOperationCheckData()).append("}").toString();
  }
}
