/*
 * Navigation directions for the deposit details screen, carrying one DepositDTO under the key
 * "depositDTO" and turning it into a Bundle for the navigation library.
 */
package ui.deposit.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.deposits.model.DepositDTO;

public final class DepositDetailsScreenArgs implements NavDirections {
    /**
     * The constructor always puts the key, even when the value is null.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public DepositDetailsScreenArgs(DepositDTO depositDTO) {
        arguments.put("depositDTO", depositDTO);
    }

    public DepositDTO getDepositDTO() {
        return (DepositDTO) arguments.get("depositDTO");
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("depositDTO")) {
            DepositDTO depositDTO = (DepositDTO) arguments.get("depositDTO");
            // A null value is written through putParcelable, since casting null passes for any
            // class.
            if (Parcelable.class.isAssignableFrom(DepositDTO.class) || depositDTO == null) {
                __result.putParcelable("depositDTO", Parcelable.class.cast(depositDTO));
            } else if (Serializable.class.isAssignableFrom(DepositDTO.class)) {
                __result.putSerializable("depositDTO", Serializable.class.cast(depositDTO));
            } else {
                // Thrown only for a non-null value whose class is neither Parcelable nor
                // Serializable.
                throw new UnsupportedOperationException(DepositDTO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public int getActionId() {
        // This action id names the navigation action, and hashCode mixes it in.
        return R.id.toDepositDetailsScreen;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DepositDetailsScreenArgs that = (DepositDetailsScreenArgs) object;
        // Both the key set and the values must match; two null values count as equal.
        if (arguments.containsKey("depositDTO") != that.arguments.containsKey("depositDTO")) {
            return false;
        }
        if (getDepositDTO() != null ? !getDepositDTO().equals(that.getDepositDTO()) : that.getDepositDTO() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getDepositDTO() != null ? getDepositDTO().hashCode() : 0);
        // Example: with null data, 31 * 1 + 0 = 31, then 31 * 31 + actionId = 961 + actionId.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // Text such as "ToDepositDetailsScreen(actionId=…){depositDTO=…}", taken from the value's
        // own toString.
        return "ToDepositDetailsScreen(actionId=" + getActionId() + "){"
                + "depositDTO=" + getDepositDTO()
                + "}";
    }
}
