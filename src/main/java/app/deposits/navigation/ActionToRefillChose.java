/*
 * Describes the navigation move that opens the refill choice destination with one required deposit
 * object. The constructor validates the deposit and keeps it under online_deposit_dto.
 * getArguments places it in a Bundle, using the Parcelable or Serializable form that DepositDTO
 * supports. equals and hashCode depend only on that deposit, plus a fixed action id in the hash.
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

public final class ActionToRefillChose implements NavDirections {
    /**
     * Maps Bundle keys to argument values; being public and mutable, its contents at call time
     * drive every other method.
     */
    public final HashMap arguments = new HashMap();

    public ActionToRefillChose(DepositDTO briveLixDto) {
        // Refusing null here means getBriveLixDto returns a non-null deposit unless the map is
        // changed afterwards.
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
            // The decision rests on what the DepositDTO class implements, not on the value. If it
            // is Parcelable, that form is used, and null is passed through it too. Otherwise it
            // must be Serializable, or getArguments throws UnsupportedOperationException naming
            // the class.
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
        return R.id.action_singleDepositDetailScreen_to_refillChoseScreen;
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

        ActionToRefillChose that = (ActionToRefillChose) object;

        // Key presence must match on both sides before the stored deposits are compared with
        // equals.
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
        // A missing deposit hashes as 0 before being combined with the constant action id.
        return ArgsHasher.combine(getBriveLixDto() != null ? getBriveLixDto().hashCode() : 0, 31, 31,
                R.id.action_singleDepositDetailScreen_to_refillChoseScreen);
    }

    @Override
    public final String toString() {
        // Reads
        // ActionSingleDepositDetailScreenToRefillChoseScreen(actionId=<id>){briveLixDto=<dto>}.
        return StringBuilders.join("ActionSingleDepositDetailScreenToRefillChoseScreen(actionId=",
                R.id.action_singleDepositDetailScreen_to_refillChoseScreen, "){briveLixDto=")
                .append(getBriveLixDto()).append("}").toString();
    }
}
