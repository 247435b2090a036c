/*
 * Navigation directions to action toLoanCalc whose only argument is "amount". The argument is kept
 * in a raw map and counts as set only when the key is present. getArguments writes amount into the
 * Bundle, falling back to 0 when it is absent, and toString and hashCode read through that Bundle.
 */
package app.hilt.welcome;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import uz.ziraat.mobile.R;

/**
 * Navigation action to the loan calculator, carrying an optional "amount" argument.
 */
public final class ToLoanCalcArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public int getAmount() {
        // With no "amount" key, get returns null and the int unboxing throws NullPointerException.
        return (int) arguments.get("amount");
    }

    @Override // navigation.NavArgs2
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("amount")) {
            int amount = (int) arguments.get("amount");
            __outBundle.putInt("amount", amount);
        } else {
            __outBundle.putInt("amount", 0);
        }
        return __outBundle;
    }

    @Override // navigation.NavArgs2
    @SuppressWarnings("unchecked")
    public int getActionId() {
        return R.id.toLoanCalc;
    }

    @Override // java.lang.Object
    @SuppressWarnings("unchecked")
    public String toString() {
        return new StringBuilder("ToLoanCalc(actionId=").append(R.id.toLoanCalc).append("){").append("amount=").append(getArguments().getInt("amount")).append("}").toString();
    }

    @Override // java.lang.Object
    @SuppressWarnings("unchecked")
    public int hashCode() {
        int result = 1;
        result = 31 * result + getArguments().getInt("amount");
        // For amount 5, result is 31 + 5 = 36, then 31 * 36 plus the action id, that is 1116 plus
        // the id.
        return 31 * result + getActionId();
    }

    @Override // java.lang.Object
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ToLoanCalcArgs that = (ToLoanCalcArgs) object;
        // An absent amount and an explicit 0 are unequal here, even though both hash alike because
        // getArguments maps absence to 0.
        if (arguments.containsKey("amount") != that.arguments.containsKey("amount")) {
            return false;
        }
        if (arguments.containsKey("amount") && getAmount() != that.getAmount()) {
            return false;
        }
        return true;
    }
}
