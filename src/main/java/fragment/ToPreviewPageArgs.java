/*
 * Navigation directions for the toPreviewPage action that carry one optional OperationCheckData.
 * The constructor stores it in a map under the key "operationCheckData", getArguments copies it
 * into a Bundle under the same key, and equals, hashCode and toString read it back through
 * getOperationCheckData.
 */
package fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.transfer.model.OperationCheckData;

/**
 * Arguments for the toPreviewPage action. getActionId() gives the action id and a() builds the bundle.
 */
public final class ToPreviewPageArgs implements NavDirections {
  /**
   * The key is present after every construction, even when the stored value is null.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ToPreviewPageArgs(@Nullable OperationCheckData operationCheckData) {
    arguments.put("operationCheckData", operationCheckData);
  }

  @Override
  public int getActionId() {
    return R.id.toPreviewPage;
  }

  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("operationCheckData")) {
      OperationCheckData operationCheckData = (OperationCheckData) arguments.get("operationCheckData");
      // A null value always takes this branch whatever the class implements, so it is stored as a
      // null parcelable and no exception is thrown.
      if (Parcelable.class.isAssignableFrom(OperationCheckData.class) || operationCheckData == null) {
        __result.putParcelable("operationCheckData", (Parcelable) Parcelable.class.cast(operationCheckData));
      } else if (Serializable.class.isAssignableFrom(OperationCheckData.class)) {
        // Reached only for a non-null value of a class that is not Parcelable but is Serializable.
        __result.putSerializable("operationCheckData", (Serializable) Serializable.class.cast(operationCheckData));
      } else {
        // Thrown when a non-null value's class implements neither Parcelable nor Serializable.
        throw new UnsupportedOperationException(OperationCheckData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public OperationCheckData getOperationCheckData() {
    return (OperationCheckData) arguments.get("operationCheckData");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ToPreviewPageArgs that = (ToPreviewPageArgs) object;
    // The map is public and mutable, so whether the key is present is compared before the values.
    if (arguments.containsKey("operationCheckData") != that.arguments.containsKey("operationCheckData")) {
      return false;
    }
    if (getOperationCheckData() != null ? !getOperationCheckData().equals(that.getOperationCheckData()) : that.getOperationCheckData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With null data the hash is 31*1+0 = 31, then 31*31 plus the action id, which is 961 plus the
    // id.
    result = 31 * result + (getOperationCheckData() != null ? getOperationCheckData().hashCode() : 0);
    result = 31 * result + R.id.toPreviewPage;
    return result;
  }

  @Override
  public String toString() {
    return "ToPreviewPage(actionId=" + R.id.toPreviewPage + "){"
        + "operationCheckData=" + getOperationCheckData()
        + "}";
  }
}
