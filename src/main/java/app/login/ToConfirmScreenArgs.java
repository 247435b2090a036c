/*
 * Navigation action toward toConfirmScreen that carries four string arguments in a map. The
 * constructor fills the map, and getArguments copies the present keys into a Bundle for
 * navigation. equals, hashCode and toString are built from the four entries and the action id.
 */
package app.login;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import hashing.ArgsHasher;

import uz.ziraat.mobile.R;

public final class ToConfirmScreenArgs implements NavDirections {
    /**
     * Raw map keyed by loginValue, passValue, helperValue and fio. A constructor call that returns
     * normally has put all four keys.
     */
    public final HashMap arguments;

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A key is copied only if present. A present key with a null value is put into the Bundle
        // as a null string.
        if (this.arguments.containsKey("loginValue")) {
            bundle.putString("loginValue", (String) this.arguments.get("loginValue"));
        }
        if (this.arguments.containsKey("passValue")) {
            bundle.putString("passValue", (String) this.arguments.get("passValue"));
        }
        if (this.arguments.containsKey("helperValue")) {
            bundle.putString("helperValue", (String) this.arguments.get("helperValue"));
        }
        if (this.arguments.containsKey("fio")) {
            bundle.putString("fio", (String) this.arguments.get("fio"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.toConfirmScreen;
    }

    public final String getFio() {
        return (String) this.arguments.get("fio");
    }

    public final String getHelperValue() {
        return (String) this.arguments.get("helperValue");
    }

    public final String getLoginValue() {
        return (String) this.arguments.get("loginValue");
    }

    public final String getPassValue() {
        return (String) this.arguments.get("passValue");
    }

    @Override
    public final int hashCode() {
        // Nulls count as 0. With every value null, the prefix is ((31 * 31 + 0) * 31 + 0) * 31 =
        // 923521. ArgsHasher.combine then takes that prefix, fio's hash, 31 and the action id.
        return ArgsHasher.combine(((((getLoginValue() != null ? getLoginValue().hashCode() : 0) + 31) * 31
                + (getPassValue() != null ? getPassValue().hashCode() : 0)) * 31
                + (getHelperValue() != null ? getHelperValue().hashCode() : 0)) * 31,
                getFio() != null ? getFio().hashCode() : 0, 31, R.id.toConfirmScreen);
    }

    @Override
    public final String toString() {
        // Produces text such as ToConfirmScreen(actionId=N){loginValue=, passValue=p,
        // helperValue=h, fio=null}.
        StringBuilder sb = new StringBuilder();
        sb.append("ToConfirmScreen(actionId=");
        sb.append(getActionId());
        sb.append("){");
        sb.append("loginValue=");
        sb.append(getLoginValue());
        sb.append(", ");
        sb.append("passValue=");
        sb.append(getPassValue());
        sb.append(", ");
        sb.append("helperValue=");
        sb.append(getHelperValue());
        sb.append(", ");
        sb.append("fio=");
        sb.append(getFio());
        sb.append("}");
        return sb.toString();
    }

    /**
     * loginValue is always set to the empty string, and passValue and fio may be null. A null
     * helperValue throws IllegalArgumentException, so no instance is returned.
     */
    public ToConfirmScreenArgs(String passValue, String helperValue, String fio) {
        this.arguments = new HashMap();
        this.arguments.put("loginValue", "");
        this.arguments.put("passValue", passValue);
        if (helperValue != null) {
            this.arguments.put("helperValue", helperValue);
            this.arguments.put("fio", fio);
            return;
        }
        throw new IllegalArgumentException("Argument \"helperValue\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        // Only read in the final fio branch.
        boolean result = true;
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, not a subclass.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ToConfirmScreenArgs toConfirmScreenArgs = (ToConfirmScreenArgs) obj;
        // For each key in turn, presence in both maps must match, and the values are then compared
        // null-safely. The first mismatch returns false.
        if (this.arguments.containsKey("loginValue") != toConfirmScreenArgs.arguments.containsKey("loginValue")) {
            return false;
        }
        if (getLoginValue() != null) {
            if (!getLoginValue().equals(toConfirmScreenArgs.getLoginValue())) {
                return false;
            }
        } else if (toConfirmScreenArgs.getLoginValue() != null) {
            return false;
        }
        if (this.arguments.containsKey("passValue") != toConfirmScreenArgs.arguments.containsKey("passValue")) {
            return false;
        }
        if (getPassValue() != null) {
            if (!getPassValue().equals(toConfirmScreenArgs.getPassValue())) {
                return false;
            }
        } else if (toConfirmScreenArgs.getPassValue() != null) {
            return false;
        }
        if (this.arguments.containsKey("helperValue") != toConfirmScreenArgs.arguments.containsKey("helperValue")) {
            return false;
        }
        if (getHelperValue() != null) {
            if (!getHelperValue().equals(toConfirmScreenArgs.getHelperValue())) {
                return false;
            }
        } else if (toConfirmScreenArgs.getHelperValue() != null) {
            return false;
        }
        if (this.arguments.containsKey("fio") != toConfirmScreenArgs.arguments.containsKey("fio")) {
            return false;
        }
        // fio is the last field checked, so its outcome decides the result once the earlier three
        // keys have matched.
        if (getFio() != null) {
            if (!getFio().equals(toConfirmScreenArgs.getFio())) {
                result = false;
            }
            return result;
        } else if (toConfirmScreenArgs.getFio() == null) {
            return true;
        } else {
            return false;
        }
    }
}
