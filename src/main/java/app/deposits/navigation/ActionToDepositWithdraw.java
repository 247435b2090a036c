/*
 * Describes the navigation move to the withdrawal destination, carrying one required deposit
 * object. The deposit is stored under online_deposit_dto, the same Bundle key used by
 * ActionToCloseBriveLix and ActionToRefillChose. getArguments serialises it, and getActionId
 * returns R.id.toDepositWithdrawScreen. The remaining methods compare, hash and print the stored
 * deposit.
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

public final class ActionToDepositWithdraw implements NavDirections {
    /**
     * Keyed by Bundle name; it is public, so changes made through it show up in getArguments,
     * equals and hashCode.
     */
    public final HashMap arguments = new HashMap();

    public ActionToDepositWithdraw(DepositDTO briveLixDto) {
        // Null is rejected up front, so a freshly built action always carries a real deposit.
        if (briveLixDto == null) {
            throw new IllegalArgumentException("Argument \"online_deposit_dto\" is marked as non-null but was passed a null value.");
        }
        arguments.put("online_deposit_dto", briveLixDto);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("online_deposit_dto")) {
            DepositDTO briveLixDto = (DepositDTO) arguments.get("online_deposit_dto");
            // The test is on the DepositDTO class, so it picks the same Bundle method for every
            // call. Parcelable wins when present, and null also goes there. Serializable comes
            // next, and a type with neither interface makes this method throw.
            if (Parcelable.class.isAssignableFrom(DepositDTO.class) || briveLixDto == null) {
                __outBundle.putParcelable("online_deposit_dto", (Parcelable) Parcelable.class.cast(briveLixDto));
            } else if (Serializable.class.isAssignableFrom(DepositDTO.class)) {
                __outBundle.putSerializable("online_deposit_dto", (Serializable) Serializable.class.cast(briveLixDto));
            } else {
                throw new UnsupportedOperationException(ClassNames.withSuffix(DepositDTO.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __outBundle;
    }

    @Override
    public final int getActionId() {
        return R.id.toDepositWithdrawScreen;
    }

    @SuppressWarnings("unchecked")
    public final DepositDTO getBriveLixDto() {
        return (DepositDTO) arguments.get("online_deposit_dto");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        ActionToDepositWithdraw that = (ActionToDepositWithdraw) object;

        // Presence of the key is compared first, so an instance lacking the key never equals one
        // holding it, even with a null value.
        if (arguments.containsKey("online_deposit_dto") != that.arguments.containsKey("online_deposit_dto")) {
            return false;
        }
        if (getBriveLixDto() != null ? !getBriveLixDto().equals(that.getBriveLixDto()) : that.getBriveLixDto() != null) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Feeds the deposit's hash, or 0 when there is none, together with the action id, so
        // instances that are equal under equals hash alike.
        return ArgsHasher.combine(getBriveLixDto() != null ? getBriveLixDto().hashCode() : 0, 31, 31,
                R.id.toDepositWithdrawScreen);
    }

    @Override
    public final String toString() {
        // Gives ToDepositWithdrawScreen(actionId=<id>){briveLixDto=<dto>}.
        return StringBuilders.join("ToDepositWithdrawScreen(actionId=", R.id.toDepositWithdrawScreen, "){briveLixDto=")
                .append(getBriveLixDto()).append("}").toString();
    }
}
