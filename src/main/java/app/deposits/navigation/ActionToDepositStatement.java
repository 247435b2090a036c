/*
 * Describes the navigation move that hands a required deposit object to the statement destination
 * under the Bundle key depositDTO. The deposit enters through the constructor, which rejects null,
 * and lives in the arguments map. getArguments turns it into a Bundle entry, and the equality,
 * hashing and text methods read it back through getDepositDto.
 */
package app.deposits.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.ClassNames;
import androidx.activity.StringBuilders;

import hashing.ArgsHasher;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.deposits.model.DepositDTO;

public final class ActionToDepositStatement implements NavDirections {
    /**
     * Public and mutable; getArguments, equals and hashCode all read its current contents rather
     * than a copy taken at construction.
     */
    public final HashMap arguments = new HashMap();

    public ActionToDepositStatement(DepositDTO depositDTO) {
        // Rejecting null keeps the stored depositDTO entry non-null for instances built here.
        if (depositDTO == null) {
            throw new IllegalArgumentException("Argument \"depositDTO\" is marked as non-null but was passed a null value.");
        }
        arguments.put("depositDTO", depositDTO);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("depositDTO")) {
            DepositDTO depositDTO = (DepositDTO) arguments.get("depositDTO");
            // Parcelable is checked on the DepositDTO class itself, so the branch is the same for
            // every call. A null value still takes the Parcelable branch and is stored as null. A
            // class implementing neither interface raises UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(DepositDTO.class) || depositDTO == null) {
                __outBundle.putParcelable("depositDTO", (Parcelable) Parcelable.class.cast(depositDTO));
            } else if (Serializable.class.isAssignableFrom(DepositDTO.class)) {
                __outBundle.putSerializable("depositDTO", (Serializable) Serializable.class.cast(depositDTO));
            } else {
                throw new UnsupportedOperationException(ClassNames.withSuffix(DepositDTO.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __outBundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_singleDepositDetailScreen_to_depositStatementScreen;
    }

    @SuppressWarnings("unchecked")
    public final DepositDTO getDepositDto() {
        return (DepositDTO) arguments.get("depositDTO");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        ActionToDepositStatement that = (ActionToDepositStatement) object;

        // A missing key and a key mapped to null count as different states here, before the values
        // themselves are compared.
        if (arguments.containsKey("depositDTO") != that.arguments.containsKey("depositDTO")) {
            return false;
        }
        if (getDepositDto() != null ? !getDepositDto().equals(that.getDepositDto()) : that.getDepositDto() != null) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses 0 for a missing deposit and mixes in the constant action id, which keeps the hash
        // consistent with equals.
        return ArgsHasher.combine(getDepositDto() != null ? getDepositDto().hashCode() : 0, 31, 31,
                R.id.action_singleDepositDetailScreen_to_depositStatementScreen);
    }

    @Override
    public final String toString() {
        return StringBuilders.join("ActionSingleDepositDetailScreenToDepositStatementScreen(actionId=",
                R.id.action_singleDepositDetailScreen_to_depositStatementScreen, "){depositDTO=")
                .append(getDepositDto()).append("}").toString();
    }
}
