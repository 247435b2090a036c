/*
 * Describes the navigation step with action id R.id.toMoneyTransferScreen and carries a required
 * TransferArgData. The value is stored and written under the key "transfer_type", even though the
 * getter is named getTransferArgData and toString labels it transferType. The constructor rejects
 * null. getArguments puts the value into a Bundle as Parcelable or Serializable depending on the
 * TransferArgData type. equals and hashCode combine the stored value with the action id.
 */
package app.navigation2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.transfer.model.TransferArgData;

public final class ToMoneyTransferAction implements NavDirections {
    /**
     * The constructor adds the single "transfer_type" entry.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("transfer_type")) {
            TransferArgData transferArgData = (TransferArgData) this.arguments.get("transfer_type");
            // Chosen per class, not per value: Parcelable first, then Serializable, and if
            // TransferArgData has neither, UnsupportedOperationException is thrown.
            if (!Parcelable.class.isAssignableFrom(TransferArgData.class) && transferArgData != null) {
                if (Serializable.class.isAssignableFrom(TransferArgData.class)) {
                    result.putSerializable("transfer_type", (Serializable) Serializable.class.cast(transferArgData));
                } else {
                    throw new UnsupportedOperationException(TransferArgData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                result.putParcelable("transfer_type", (Parcelable) Parcelable.class.cast(transferArgData));
            }
        }
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.toMoneyTransferScreen;
    }

    public ToMoneyTransferAction( TransferArgData transferArgData) {
        if (transferArgData != null) {
            this.arguments.put("transfer_type", transferArgData);
            return;
        }
        // A null argument fails fast with IllegalArgumentException, naming the key
        // "transfer_type".
        throw new IllegalArgumentException("Argument \"transfer_type\" is marked as non-null but was passed a null value.");
    }

    /**
     * Reads the "transfer_type" entry; the getter name does not match the key.
     */
    public TransferArgData getTransferArgData() {
        return (TransferArgData) this.arguments.get("transfer_type");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ToMoneyTransferAction.class != object.getClass()) {
            return false;
        }
        ToMoneyTransferAction that = (ToMoneyTransferAction) object;
        // A missing key and a key mapped to null compare as different, because presence is checked
        // before the values.
        if (this.arguments.containsKey("transfer_type") != that.arguments.containsKey("transfer_type")) {
            return false;
        }
        return getTransferArgData() != null ? getTransferArgData().equals(that.getTransferArgData()) : that.getTransferArgData() == null;
    }

    public int hashCode() {
        int result = 1;
        // With a TransferArgData hash of 10: (31 + 10) * 31 = 1271, plus the action id.
        result = (result * 31) + (getTransferArgData() != null ? getTransferArgData().hashCode() : 0);
        return (result * 31) + R.id.toMoneyTransferScreen;
    }

    public String toString() {
        return "ToMoneyTransferScreen(actionId=" + R.id.toMoneyTransferScreen + "){transferType=" + getTransferArgData() + "}";
    }
}
