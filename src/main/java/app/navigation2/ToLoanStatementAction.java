/*
 * Describes the navigation step with action id R.id.toLoanStatementScreen and carries a required
 * LoanDTO under the key "loanDTO". The constructor refuses null and stores the value in the
 * arguments map. getArguments copies it into a Bundle as Parcelable or Serializable, whichever
 * LoanDTO implements. Equality, hashing and the string form are derived from that LoanDTO and the
 * action id.
 */
package app.navigation2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.loans.model.LoanDTO;

public final class ToLoanStatementAction implements NavDirections {
    /**
     * Maps argument names to values; the constructor adds the one "loanDTO" entry.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("loanDTO")) {
            LoanDTO loanDTO = (LoanDTO) this.arguments.get("loanDTO");
            // The branch depends only on the LoanDTO class: Parcelable is preferred, Serializable
            // is the fallback, and a type with neither throws UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(LoanDTO.class) && loanDTO != null) {
                if (Serializable.class.isAssignableFrom(LoanDTO.class)) {
                    result.putSerializable("loanDTO", (Serializable) Serializable.class.cast(loanDTO));
                } else {
                    throw new UnsupportedOperationException(LoanDTO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                result.putParcelable("loanDTO", (Parcelable) Parcelable.class.cast(loanDTO));
            }
        }
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.toLoanStatementScreen;
    }

    public ToLoanStatementAction( LoanDTO loanDTO) {
        if (loanDTO != null) {
            this.arguments.put("loanDTO", loanDTO);
            return;
        }
        // Refusing null here means a constructed action always starts with its argument present.
        throw new IllegalArgumentException("Argument \"loanDTO\" is marked as non-null but was passed a null value.");
    }

    public LoanDTO getLoanDTO() {
        return (LoanDTO) this.arguments.get("loanDTO");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ToLoanStatementAction.class != object.getClass()) {
            return false;
        }
        ToLoanStatementAction that = (ToLoanStatementAction) object;
        // The check on key presence separates a missing key from a key mapped to null before the
        // values are compared.
        if (this.arguments.containsKey("loanDTO") != that.arguments.containsKey("loanDTO")) {
            return false;
        }
        return getLoanDTO() != null ? getLoanDTO().equals(that.getLoanDTO()) : that.getLoanDTO() == null;
    }

    public int hashCode() {
        int result = 1;
        // For a LoanDTO hash of 0 (or no LoanDTO): (31 + 0) * 31 = 961, plus the action id.
        result = (result * 31) + (getLoanDTO() != null ? getLoanDTO().hashCode() : 0);
        return (result * 31) + R.id.toLoanStatementScreen;
    }

    public String toString() {
        return "ToLoanStatementScreen(actionId=" + R.id.toLoanStatementScreen + "){loanDTO=" + getLoanDTO() + "}";
    }
}
