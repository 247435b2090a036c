/*
 * A navigation action that carries one LoanListDTO to the destination
 * R.id.toBankProductLoanInfoScreen. The constructor stores the DTO in arguments under the key
 * loanListDTOId, and getArguments copies it into a Bundle. equals, hashCode and toString read it
 * back through getLoanListDTO.
 */
package app.ui.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.bank_products.loan.model.LoanListDTO;

public final class ToLoanInfoDirections implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ToLoanInfoDirections(LoanListDTO loanListDTOId) {
        this.arguments.put("loanListDTOId", loanListDTOId);
    }

    @Override
    @SuppressWarnings("ReturnValueIgnored")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("loanListDTOId")) {
            LoanListDTO loanListDTOId = (LoanListDTO) arguments.get("loanListDTOId");
            // The test is on the class, not the value, so a null DTO is always written with
            // putParcelable. A DTO class that is neither Parcelable nor Serializable fails only
            // when the arguments are built.
            if (Parcelable.class.isAssignableFrom(LoanListDTO.class) || loanListDTOId == null) {
                __result.putParcelable("loanListDTOId", (Parcelable) Parcelable.class.cast(loanListDTOId));
            } else if (Serializable.class.isAssignableFrom(LoanListDTO.class)) {
                __result.putSerializable("loanListDTOId", (Serializable) Serializable.class.cast(loanListDTOId));
            } else {
                throw new UnsupportedOperationException(LoanListDTO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.toBankProductLoanInfoScreen;
    }

    public LoanListDTO getLoanListDTO() {
        return (LoanListDTO) arguments.get("loanListDTOId");
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ToLoanInfoDirections that = (ToLoanInfoDirections) o;
        // Instances built through the constructor always hold the key. The DTOs are then compared
        // with their own equals, and two nulls count as equal.
        if (arguments.containsKey("loanListDTOId") != that.arguments.containsKey("loanListDTOId")) {
            return false;
        }
        if (getLoanListDTO() != null ? !getLoanListDTO().equals(that.getLoanListDTO()) : that.getLoanListDTO() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = 1;
        // For a DTO hash h, the result is 31 * 1 + h and then 31 * (31 + h) + the action id. Equal
        // DTOs therefore give equal hashes, as equals requires.
        result = 31 * result + (getLoanListDTO() != null ? getLoanListDTO().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    public String toString() {
        return "ToBankProductLoanInfoScreen(actionId=" + getActionId() + "){" +
                "loanListDTOId=" + getLoanListDTO() +
                "}";
    }
}
