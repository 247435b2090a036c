/*
 * Navigation arguments for the transfer screen, holding one required, non-null TransferArgData
 * under the key transfer_type. fromBundle validates a bundle and returns a filled instance or
 * throws; the public no-argument constructor leaves the map empty, so getTransferType then returns
 * null. equals, hashCode and toString read the value through getTransferType.
 */
package transfer.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.ui.transfer.model.TransferArgData;

public final class TransferScreenArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public TransferScreenArgs() {
  }

  public static TransferScreenArgs fromBundle(Bundle bundle) {
    TransferScreenArgs __result = new TransferScreenArgs();
    // The class loader is set before reading so the bundle can rebuild the app's TransferArgData
    // class.
    bundle.setClassLoader(TransferScreenArgs.class.getClassLoader());
    if (bundle.containsKey("transfer_type")) {
      // Checked before the value is read; it depends only on the type, so in a given build it
      // either always passes or always throws.
      if (!Parcelable.class.isAssignableFrom(TransferArgData.class) && !Serializable.class.isAssignableFrom(TransferArgData.class)) {
        throw new UnsupportedOperationException(TransferArgData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      TransferArgData transferType;
      transferType = (TransferArgData) bundle.get("transfer_type");
      if (transferType == null) {
        throw new IllegalArgumentException("Argument \"transfer_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("transfer_type", transferType);
    } else {
      // A missing key and a null value are rejected with separate messages; neither case has a
      // default.
      throw new IllegalArgumentException("Required argument \"transfer_type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public TransferArgData getTransferType() {
    return (TransferArgData) arguments.get("transfer_type");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TransferScreenArgs that = (TransferScreenArgs) object;
    if (arguments.containsKey("transfer_type") != that.arguments.containsKey("transfer_type")) {
      return false;
    }
    if (getTransferType() != null ? !getTransferType().equals(that.getTransferType()) : that.getTransferType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getTransferType() != null ? getTransferType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TransferScreenArgs{"
        + "transferType=" + getTransferType()
        + "}";
  }
}
