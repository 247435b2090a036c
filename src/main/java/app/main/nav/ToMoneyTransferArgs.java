/*
 * Directions to the money transfer screen carrying one TransferArgData, stored and bundled under
 * the key "transfer_type" though the getter is named getTransferType. The constructor,
 * getArguments, equals and hashCode all use that one key, so changing it in one place would lose
 * the value in the others.
 */
package app.main.nav;

import hashing.ArgsHasher;
import androidx.activity.ClassNames;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.StringBuilders;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.transfer.model.TransferArgData;

/**
 * Navigation directions to the money transfer screen.
 *
 * @noinspection DataFlowIssue
 */
public final class ToMoneyTransferArgs implements NavDirections {

    /**
     * Always holds "transfer_type" after construction, even for a null argument, so getArguments
     * writes that key unless it is removed from this public map.
     */
    public final HashMap arguments = new HashMap();

    public ToMoneyTransferArgs(TransferArgData transferArgData) {
        arguments.put("transfer_type", transferArgData);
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
        if (object != null && getClass() == object.getClass()) {
            ToMoneyTransferArgs that = (ToMoneyTransferArgs) object;
            // Key presence is compared before the values, so removing the key from one map makes
            // otherwise equal instances differ.
            if (arguments.containsKey("transfer_type") != that.arguments.containsKey("transfer_type")) {
                return false;
            }
            if (getTransferType() != null ? !getTransferType().equals(that.getTransferType()) : that.getTransferType() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The value's hash, 0 for null, is combined with the action id, keeping equal instances at
        // equal hashes.
        return ArgsHasher.combine(getTransferType() != null ? getTransferType().hashCode() : 0, 31, 31, R.id.toMoneyTransferScreenIch);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("transfer_type")) {
            TransferArgData transferArgData = (TransferArgData) arguments.get("transfer_type");
            // Checked by reflection on each call: a Parcelable class or a null value goes to
            // putParcelable, else a Serializable class to putSerializable, else the exception
            // below.
            if (Parcelable.class.isAssignableFrom(TransferArgData.class) || transferArgData == null) {
                __result.putParcelable("transfer_type", (Parcelable) Parcelable.class.cast(transferArgData));
            } else if (Serializable.class.isAssignableFrom(TransferArgData.class)) {
                __result.putSerializable("transfer_type", (Serializable) Serializable.class.cast(transferArgData));
            } else {
                throw new UnsupportedOperationException(ClassNames.withSuffix(TransferArgData.class,
                        new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __result;
    }

    @Override
    public String toString() {
        // Uses the label ToMoneyTransferScreenIch and names the value transferType, so the printed
        // name differs from the map key.
        return StringBuilders.join("ToMoneyTransferScreenIch(actionId=", R.id.toMoneyTransferScreenIch, "){transferType=")
                .append(getTransferType()).append("}").toString();
    }

    @Override
    public int getActionId() {
        return R.id.toMoneyTransferScreenIch;
    }
}
