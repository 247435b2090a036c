/*
 * Carries one TransferArgData value to the money transfer destination. The constructor rejects
 * null and stores the value in the arguments map. getArguments copies that entry into a Bundle as
 * a Parcelable or a Serializable. equals, hashCode and toString all read the same entry, so
 * instances holding equal values compare equal.
 */
package app.nav;

import hashing.ArgsHasher;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.ClassNames;
import androidx.activity.StringBuilders;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.transfer.model.TransferArgData;

/**
 * Navigation arguments for the money transfer screen. The only entry is keyed "transfer_type", and
 * getActionId() supplies the destination id.
 */
public final class ToMoneyTransferScreenArgs implements NavDirections {
  /**
   * Raw map read by the getter, getArguments, equals and hashCode.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ToMoneyTransferScreenArgs(TransferArgData transferType) {
    // Rejects null with IllegalArgumentException before anything is stored.
    if (transferType == null) {
      throw new IllegalArgumentException("Argument \"transfer_type\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("transfer_type", transferType);
  }

  public TransferArgData getTransferType() {
    return (TransferArgData) arguments.get("transfer_type");
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("transfer_type")) {
      TransferArgData transferType = (TransferArgData) arguments.get("transfer_type");
      // The Parcelable test is on the declared class, not on the instance, so every non-null value
      // takes the same branch. A null value goes to putParcelable and is stored as null.
      if (Parcelable.class.isAssignableFrom(TransferArgData.class) || transferType == null) {
        __result.putParcelable("transfer_type", Parcelable.class.cast(transferType));
      } else if (Serializable.class.isAssignableFrom(TransferArgData.class)) {
        __result.putSerializable("transfer_type", Serializable.class.cast(transferType));
      } else {
        // Reached only when TransferArgData is neither Parcelable nor Serializable.
        throw new UnsupportedOperationException(ClassNames.withSuffix(TransferArgData.class, new StringBuilder(),
            " must implement Parcelable or Serializable or must be an Enum."));
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.toMoneyTransferScreen;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ToMoneyTransferScreenArgs that = (ToMoneyTransferScreenArgs) object;
    // Key presence is compared first, so a map holding the key with a null value differs from a
    // map without the key, even though both getters return null.
    if (arguments.containsKey("transfer_type") != that.arguments.containsKey("transfer_type")) {
      return false;
    }
    // Null-safe comparison: both null counts as equal; otherwise TransferArgData.equals decides.
    if (getTransferType() != null ? !getTransferType().equals(that.getTransferType()) : that.getTransferType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A null value contributes 0. The destination id also goes into the hash.
    return ArgsHasher.combine(getTransferType() != null ? getTransferType().hashCode() : 0, 31, 31, R.id.toMoneyTransferScreen);
  }

  @Override
  public String toString() {
    // StringBuilder.append prints a null value as "null".
    return StringBuilders.join("ToMoneyTransferScreen(actionId=", R.id.toMoneyTransferScreen, "){transferType=")
        .append(getTransferType())
        .append("}").toString();
  }
}
