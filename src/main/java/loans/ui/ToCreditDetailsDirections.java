/*
 * Navigation action to the credit details screen, carrying one LoanDTO that may be null. The
 * constructor stores the loan in the arguments map; getArguments puts it into a Bundle as
 * Parcelable or Serializable depending on LoanDTO's class. equals and hashCode depend only on the
 * loan and the fixed action id.
 */
package loans.ui;

import hashing.ArgsHasher;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.ClassNames;
import androidx.activity.StringBuilders;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.loans.model.LoanDTO;

public final class ToCreditDetailsDirections implements NavDirections {
    public final HashMap arguments = new HashMap();
    /**
     * No null check, so the key is always present even when the loan is null.
     */
    public ToCreditDetailsDirections(LoanDTO loanDTO) {
        this.arguments.put("loanDTO", loanDTO);
    }

    @Override
    public final Bundle getArguments() {
        final Bundle __result = new Bundle();
        if (this.arguments.containsKey("loanDTO")) {
            LoanDTO loanDTO = (LoanDTO) this.arguments.get("loanDTO");
            // A null loan passes this test and is stored with putParcelable as a null entry.
            if (Parcelable.class.isAssignableFrom(LoanDTO.class) || loanDTO == null) {
                __result.putParcelable("loanDTO", Parcelable.class.cast(loanDTO));
            } else if (Serializable.class.isAssignableFrom(LoanDTO.class)) {
                __result.putSerializable("loanDTO", Serializable.class.cast(loanDTO));
            } else {
                // Reached only if LoanDTO is neither Parcelable nor Serializable, and only when
                // the arguments are bundled.
                throw new UnsupportedOperationException(ClassNames.withSuffix(LoanDTO.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.toCreditDetailsScreen;
    }

    public final LoanDTO getLoanDTO() {
        return (LoanDTO) arguments.get("loanDTO");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ToCreditDetailsDirections that = (ToCreditDetailsDirections) object;
        if (arguments.containsKey("loanDTO") != that.arguments.containsKey("loanDTO")) {
            return false;
        }
        // Equal when both loans are null or the first loan's equals accepts the second.
        if (getLoanDTO() != null ? !getLoanDTO().equals(that.getLoanDTO()) : that.getLoanDTO() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null loan hashes as 0 before being combined with the action id.
        return ArgsHasher.combine(getLoanDTO() != null ? getLoanDTO().hashCode() : 0, 31, 31, R.id.toCreditDetailsScreen);
    }

    @Override
    public final String toString() {
        return StringBuilders.join("ToCreditDetailsScreen(actionId=", R.id.toCreditDetailsScreen, "){loanDTO=")
            .append(getLoanDTO())
            .append("}").toString();
    }
}
