/*
 * Describes a Navigation action to the conversion screen that carries one TransferArgData under
 * the key "transfer_type". The constructor fills the arguments map, getArguments turns the entry
 * into a Bundle, getActionId names the action resource, and equals and hashCode depend on the
 * stored value and the action.
 */
package menu.navigation.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.transfer.model.TransferArgData;

// Navigation action to the conversion screen
public final class ToConversionArgs implements NavDirections {
    /**
     * Untyped map from argument name to value; the constructor always writes the "transfer_type"
     * entry, null included.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ToConversionArgs(TransferArgData transferType) {
        this.arguments.put("transfer_type", transferType);
    }

    public final TransferArgData getTransferType() {
        return (TransferArgData) arguments.get("transfer_type");
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("transfer_type")) {
            TransferArgData transferType = (TransferArgData) arguments.get("transfer_type");
            // Decided by the declared TransferArgData class; a null value goes through
            // putParcelable and is stored as null.
            if (Parcelable.class.isAssignableFrom(TransferArgData.class) || transferType == null) {
                __result.putParcelable("transfer_type", (Parcelable) Parcelable.class.cast(transferType));
            } else if (Serializable.class.isAssignableFrom(TransferArgData.class)) {
                __result.putSerializable("transfer_type", (Serializable) Serializable.class.cast(transferType));
            } else {
                // Thrown for a non-null value when TransferArgData is neither Parcelable nor
                // Serializable.
                throw new UnsupportedOperationException(TransferArgData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.toConversionScreen;
    }

    @Override
    public final int hashCode() {
        // For a value hashing to h and action id A, result is 31*(31+h)+A; a null value counts as
        // h = 0, giving 961+A.
        int result = 1;
        result = 31 * result + (getTransferType() != null ? getTransferType().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Class equality stands in for comparing action ids, since getActionId() is fixed per class.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ToConversionArgs that = (ToConversionArgs) object;
        // Presence of the key must agree before values are compared, so an instance with the entry
        // removed differs from one holding null.
        if (arguments.containsKey("transfer_type") != that.arguments.containsKey("transfer_type")) {
            return false;
        }
        // Null-safe: equal when both are null, otherwise TransferArgData.equals decides.
        if (getTransferType() != null ? !getTransferType().equals(that.getTransferType()) : that.getTransferType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Lists the action id and the transfer value.
        return "ToConversionScreen(actionId=" + getActionId() + "){" +
                "transferType=" + getTransferType() +
                "}";
    }
}
