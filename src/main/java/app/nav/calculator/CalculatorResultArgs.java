/*
 * Wraps one loan calculator request as a navigation action to the calculator result destination.
 * The constructor stores the request in a map under "data". getArguments copies that entry into a
 * Bundle for the navigation framework, and getDto reads it back. equals, hashCode and toString all
 * read the same entry, so two instances holding equal requests compare equal.
 */
package app.nav.calculator;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.ClassNames;
import androidx.activity.StringBuilders;

import hashing.ArgsHasher;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.main.page.calculator.model.LoanCalculatorRequestDTO;

public final class CalculatorResultArgs implements NavDirections {
    /**
     * Raw, public map keyed by argument name. Code outside this class can replace or remove the
     * "data" entry, and every method here reads that entry.
     */
    public final HashMap arguments = new HashMap();

    @Override // navigation.NavArgs2
    public final int getActionId() {
        return R.id.toCalculatorResult;
    }

    @Override // navigation.NavArgs2
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("data")) {
            LoanCalculatorRequestDTO loanCalculatorRequestDTO = (LoanCalculatorRequestDTO) this.arguments.get("data");
            // The branch is chosen from the declared class, not the runtime object. A null value
            // always takes the putParcelable path, because Class.cast(null) returns null whatever
            // the type.
            if (Parcelable.class.isAssignableFrom(LoanCalculatorRequestDTO.class) || loanCalculatorRequestDTO == null) {
                __result.putParcelable("data", (Parcelable) Parcelable.class.cast(loanCalculatorRequestDTO));
            } else if (Serializable.class.isAssignableFrom(LoanCalculatorRequestDTO.class)) {
                __result.putSerializable("data", (Serializable) Serializable.class.cast(loanCalculatorRequestDTO));
            } else {
                throw new UnsupportedOperationException(ClassNames.withSuffix(LoanCalculatorRequestDTO.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __result;
    }

    /**
     * No null check, so a null request is stored and the key is present even without a value.
     */
    public CalculatorResultArgs(LoanCalculatorRequestDTO data) {
        this.arguments.put("data", data);
    }

    public final LoanCalculatorRequestDTO getDto() {
        return (LoanCalculatorRequestDTO) this.arguments.get("data");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || CalculatorResultArgs.class != object.getClass()) {
            return false;
        }
        CalculatorResultArgs that = (CalculatorResultArgs) object;
        // getDto returns null both for a stored null and for a removed key, so key presence is
        // compared first to tell the two apart.
        if (this.arguments.containsKey("data") != that.arguments.containsKey("data")) {
            return false;
        }
        if (getDto() == null ? that.getDto() == null : getDto().equals(that.getDto())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hands ArgsHasher the request's hash (0 when it is null), two constants of 31 and the
        // action id.
        return ArgsHasher.hash(getDto() != null ? getDto().hashCode() : 0, 31, 31, R.id.toCalculatorResult);
    }

    @Override
    public final String toString() {
        return StringBuilders.join("ToCalculatorResult(actionId=", R.id.toCalculatorResult, "){data=").append(getDto()).append("}").toString();
    }
}
