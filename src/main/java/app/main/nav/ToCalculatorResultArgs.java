/*
 * Directions to the calculator result screen with two arguments: the LoanCalculatorRequestDTO
 * under "data", set by the constructor, and an int "amount" that is present only if put into the
 * map directly. getArguments always writes an amount, 0 when absent, and writes data only when its
 * key exists. equals, hashCode and toString all go through the getters, so the 0 default is
 * applied the same way in each.
 */
package app.main.nav;

import hashing.ArgsHasher;
import androidx.activity.ClassNames;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.StringBuilders;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.main.page.calculator.model.LoanCalculatorRequestDTO;

/**
 * Navigation directions to the calculator result.
 *
 * @noinspection DataFlowIssue
 */
public final class ToCalculatorResultArgs implements NavDirections {
    /**
     * Holds "data" from the constructor and, if set from outside, an Integer under "amount"; any
     * other type there makes getAmount throw ClassCastException.
     */
    public final HashMap arguments = new HashMap();

    public ToCalculatorResultArgs(LoanCalculatorRequestDTO loanCalculatorRequestDTO) {
        arguments.put("data", loanCalculatorRequestDTO);
    }

    @SuppressWarnings("unchecked")
    public int getAmount() {
        // "amount" is not set by the constructor; use the same default as a()
        return arguments.containsKey("amount") ? (Integer) arguments.get("amount") : 0;
    }

    @SuppressWarnings("unchecked")
    public LoanCalculatorRequestDTO getData() {
        return (LoanCalculatorRequestDTO) arguments.get("data");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            ToCalculatorResultArgs that = (ToCalculatorResultArgs) object;
            // Presence is compared first, so an instance with amount put as 0 differs from one
            // without it, though getAmount returns 0 for both.
            if (arguments.containsKey("amount") != that.arguments.containsKey("amount")) {
                return false;
            }
            if (getAmount() != that.getAmount()) {
                return false;
            }
            if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
                return false;
            }
            if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With no amount set the first term is (0 + 31) * 31 = 961; an amount of 5 gives 36 * 31 =
        // 1116.
        return ArgsHasher.combine((getAmount() + 31) * 31, getData() != null ? getData().hashCode() : 0, 31, R.id.toCalculatorResult);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // The amount is written even when never set, so the receiving bundle always has an int, 0
        // by default.
        __result.putInt("amount", arguments.containsKey("amount") ? ((Integer) arguments.get("amount")).intValue() : 0);
        if (arguments.containsKey("data")) {
            LoanCalculatorRequestDTO data = (LoanCalculatorRequestDTO) arguments.get("data");
            // Parcelable is tried first and also takes a null value; only a non-null value of a
            // Serializable-only class goes through putSerializable.
            if (Parcelable.class.isAssignableFrom(LoanCalculatorRequestDTO.class) || data == null) {
                __result.putParcelable("data", (Parcelable) Parcelable.class.cast(data));
            } else if (Serializable.class.isAssignableFrom(LoanCalculatorRequestDTO.class)) {
                __result.putSerializable("data", (Serializable) Serializable.class.cast(data));
            } else {
                throw new UnsupportedOperationException(ClassNames.withSuffix(LoanCalculatorRequestDTO.class,
                        new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __result;
    }

    @Override
    public String toString() {
        return StringBuilders.join("ToCalculatorResult(actionId=", R.id.toCalculatorResult, "){amount=").append(getAmount())
                .append(", data=").append(getData()).append("}").toString();
    }

    @Override
    public int getActionId() {
        return R.id.toCalculatorResult;
    }

}
