/*
 * Navigation action to toDepositStatementScreen that carries one required DepositDTO. The
 * constructor stores it in a map under "depositDTO", getArguments copies it into a Bundle, and
 * equals, hashCode and toString read the same entry.
 */
package depositdetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.ClassNames;
import androidx.activity.StringBuilders;
import androidx.navigation.NavDirections;

import hashing.ArgsHasher;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.deposits.model.DepositDTO;

public final class ToDepositStatementScreenArgs implements NavDirections {
    /**
     * Keyed by argument name; the constructor always puts the "depositDTO" entry.
     */
    public final HashMap arguments;

    @Override
    @SuppressWarnings("all")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ToDepositStatementScreenArgs that = (ToDepositStatementScreenArgs) object;
        // Compares key presence first, then the DTO values with equals, treating two null DTOs as
        // equal.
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
        int result = getDepositDTO() != null ? getDepositDTO().hashCode() : 0;
        // Folds the action id into the DTO's hash through ArgsHasher.combine, so equal DTOs give
        // equal hashes.
        result = ArgsHasher.combine(result, 31, 31, R.id.toDepositStatementScreen);
        return result;
    }

    @SuppressWarnings("unchecked")
    public ToDepositStatementScreenArgs(DepositDTO depositDTO) {
        this.arguments = new HashMap();
        if (depositDTO == null) {
            // Rejected here, so every instance holds a non-null DTO.
            throw new IllegalArgumentException("Argument \"depositDTO\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("depositDTO", depositDTO);
    }

    public DepositDTO getDepositDTO() {
        return (DepositDTO) arguments.get("depositDTO");
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("depositDTO")) {
            DepositDTO depositDTO = (DepositDTO) arguments.get("depositDTO");
            // The branch depends on DepositDTO's class, not the instance: a Parcelable class is
            // stored with putParcelable, otherwise a Serializable one with putSerializable,
            // otherwise UnsupportedOperationException names the class.
            if (Parcelable.class.isAssignableFrom(DepositDTO.class) || depositDTO == null) {
                bundle.putParcelable("depositDTO", (Parcelable) Parcelable.class.cast(depositDTO));
            } else if (Serializable.class.isAssignableFrom(DepositDTO.class)) {
                bundle.putSerializable("depositDTO", (Serializable) Serializable.class.cast(depositDTO));
            } else {
                throw new UnsupportedOperationException(ClassNames.withSuffix(DepositDTO.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        // The same ID feeds hashCode and toString.
        return R.id.toDepositStatementScreen;
    }

    @Override
    public String toString() {
        // Builds the text from the action prefix, the numeric ID and the DTO's own toString.
        StringBuilder builder = StringBuilders.join("ToDepositStatementScreen(actionId=", R.id.toDepositStatementScreen, "){depositDTO=");
        builder.append(getDepositDTO());
        builder.append("}");
        return builder.toString();
    }
}
