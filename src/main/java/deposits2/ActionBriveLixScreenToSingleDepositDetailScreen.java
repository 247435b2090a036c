/*
 * Navigation action that carries one DepositDTO from the BriveLix screen to the single deposit
 * detail screen. The DTO is stored in a HashMap under the key online_deposit_dto, and getArguments
 * copies it into a Bundle, choosing Parcelable or Serializable storage from the DepositDTO class.
 * equals and hashCode compare by that stored argument, and toString prints it together with the
 * action id.
 */
package deposits2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.deposits.model.DepositDTO;

public final class ActionBriveLixScreenToSingleDepositDetailScreen implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionBriveLixScreenToSingleDepositDetailScreen(DepositDTO briveLixDto) {
        // For an instance built here the key is present even when briveLixDto is null, so
        // getArguments writes an entry in that case too.
        arguments.put("online_deposit_dto", briveLixDto);
    }

    public DepositDTO getBriveLixDto() {
        return (DepositDTO) arguments.get("online_deposit_dto");
    }

    @Override
    public int getActionId() {
        return R.id.action_briveLixScreen_to_singleDepositDetailScreen;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("online_deposit_dto")) {
            DepositDTO briveLixDto = (DepositDTO) arguments.get("online_deposit_dto");
            // The type checks test the DepositDTO class, not the runtime value, and a null DTO
            // takes this branch, so the Bundle then holds a null parcelable.
            if (Parcelable.class.isAssignableFrom(DepositDTO.class) || briveLixDto == null) {
                __result.putParcelable("online_deposit_dto", (Parcelable) Parcelable.class.cast(briveLixDto));
            } else if (Serializable.class.isAssignableFrom(DepositDTO.class)) {
                __result.putSerializable("online_deposit_dto", (Serializable) Serializable.class.cast(briveLixDto));
            } else {
                // Reached only when the DTO is non-null and DepositDTO implements neither
                // Parcelable nor Serializable.
                throw new UnsupportedOperationException(DepositDTO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionBriveLixScreenToSingleDepositDetailScreen that = (ActionBriveLixScreenToSingleDepositDetailScreen) object;
        // Key presence is compared first, so a map holding the key with a null value is not equal
        // to one without the key.
        if (arguments.containsKey("online_deposit_dto") != that.arguments.containsKey("online_deposit_dto")) {
            return false;
        }
        if (getBriveLixDto() != null ? !getBriveLixDto().equals(that.getBriveLixDto()) : that.getBriveLixDto() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With a null DTO the result is 31*(31*1+0)+getActionId(), that is 961 plus the action id.
        result = 31 * result + (getBriveLixDto() != null ? getBriveLixDto().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionBriveLixScreenToSingleDepositDetailScreen(actionId=" + getActionId() + "){"
                + "briveLixDto=" + getBriveLixDto()
                + "}";
    }
}
