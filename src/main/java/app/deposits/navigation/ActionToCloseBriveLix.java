/*
 * Describes one navigation move that carries a single required deposit object to the next
 * destination. The constructor refuses null and stores the deposit under the key
 * online_deposit_dto. getArguments copies that entry into a Bundle, and getActionId supplies the
 * id resource for the move. equals, hashCode and toString all read the same entry through
 * getBriveLixDto.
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

public final class ActionToCloseBriveLix implements NavDirections {
    /**
     * Holds argument values keyed by their Bundle names; it is public and mutable, so the Bundle
     * and equality reflect whatever it holds at call time.
     */
    public final HashMap arguments = new HashMap();

    public ActionToCloseBriveLix(DepositDTO briveLixDto) {
        // Null is refused here so the entry put below is never null.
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
            // The branch is chosen by the declared type DepositDTO, not by the runtime object. If
            // that class implements Parcelable, every value, null included, goes through
            // putParcelable. Otherwise Serializable is tried, and a type that is neither makes
            // getArguments throw.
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
        return R.id.action_singleDepositDetailScreen_to_closeBriveLixScreen;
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

        ActionToCloseBriveLix that = (ActionToCloseBriveLix) object;

        // Two instances differ when only one of them has the key, even if both lookups would
        // return null.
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
        // The deposit's hash, or 0 when it is absent, is combined with the fixed action id, so
        // equal deposits give equal hashes, as equals requires.
        return ArgsHasher.combine(getBriveLixDto() != null ? getBriveLixDto().hashCode() : 0, 31, 31,
                R.id.action_singleDepositDetailScreen_to_closeBriveLixScreen);
    }

    @Override
    public final String toString() {
        // Produces
        // ActionSingleDepositDetailScreenToCloseBriveLixScreen(actionId=<id>){briveLixDto=<dto>}.
        return StringBuilders.join("ActionSingleDepositDetailScreenToCloseBriveLixScreen(actionId=",
                R.id.action_singleDepositDetailScreen_to_closeBriveLixScreen, "){briveLixDto=")
                .append(getBriveLixDto()).append("}").toString();
    }
}
