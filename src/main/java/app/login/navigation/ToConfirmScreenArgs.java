/*
 * Navigation directions for the toConfirmScreen action, carrying four strings: login, password, a
 * helper value and fio. The constructor stores them in a raw HashMap keyed by argument name, and
 * the getters read them back from it. getArguments copies the map into a Bundle for the Navigation
 * component. equals, hashCode and toString use the same four entries, and hashCode and toString
 * also use the action id.
 */
package app.login.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import uz.ziraat.mobile.R;

public final class ToConfirmScreenArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * helperValue is required and a null value throws IllegalArgumentException, while loginValue,
     * passValue and fio may be null; a constructed instance always holds all four keys.
     */
    public ToConfirmScreenArgs(String loginValue, String passValue, String helperValue, String fio) {
        this.arguments.put("loginValue", loginValue);
        this.arguments.put("passValue", passValue);
        if (helperValue != null) {
            this.arguments.put("helperValue", helperValue);
            this.arguments.put("fio", fio);
            return;
        }
        throw new IllegalArgumentException("Argument \"helperValue\" is marked as non-null but was passed a null value.");
    }

    public String getLoginValue() {
        return (String) this.arguments.get("loginValue");
    }

    public String getPassValue() {
        return (String) this.arguments.get("passValue");
    }

    public String getHelperValue() {
        return (String) this.arguments.get("helperValue");
    }

    public String getFio() {
        return (String) this.arguments.get("fio");
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // These containsKey checks are true for every constructed instance because the constructor
        // stores all four keys; a null value is still written as a null string entry.
        if (this.arguments.containsKey("loginValue")) {
            result.putString("loginValue", (String) this.arguments.get("loginValue"));
        }
        if (this.arguments.containsKey("passValue")) {
            result.putString("passValue", (String) this.arguments.get("passValue"));
        }
        if (this.arguments.containsKey("helperValue")) {
            result.putString("helperValue", (String) this.arguments.get("helperValue"));
        }
        if (this.arguments.containsKey("fio")) {
            result.putString("fio", (String) this.arguments.get("fio"));
        }
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.toConfirmScreen;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ToConfirmScreenArgs.class != object.getClass()) {
            return false;
        }
        ToConfirmScreenArgs that = (ToConfirmScreenArgs) object;
        // Each argument is compared in two steps, key presence and then a null-safe value
        // comparison, so two directions are equal only when all four strings match.
        if (this.arguments.containsKey("loginValue") != that.arguments.containsKey("loginValue")) {
            return false;
        }
        if (getLoginValue() == null ? that.getLoginValue() != null : !getLoginValue().equals(that.getLoginValue())) {
            return false;
        }
        if (this.arguments.containsKey("passValue") != that.arguments.containsKey("passValue")) {
            return false;
        }
        if (getPassValue() == null ? that.getPassValue() != null : !getPassValue().equals(that.getPassValue())) {
            return false;
        }
        if (this.arguments.containsKey("helperValue") != that.arguments.containsKey("helperValue")) {
            return false;
        }
        if (getHelperValue() == null ? that.getHelperValue() != null : !getHelperValue().equals(that.getHelperValue())) {
            return false;
        }
        if (this.arguments.containsKey("fio") != that.arguments.containsKey("fio")) {
            return false;
        }
        if (getFio() != null) {
            return getFio().equals(that.getFio());
        }
        if (that.getFio() == null) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Starts from 31, then for each value multiplies by 31 and adds its hash (0 for null), and
        // adds the action id last. With four zero hashes this gives 31^5 = 28629151 plus the id;
        // larger hashes wrap on int overflow.
        return (((((((((getLoginValue() != null ? getLoginValue().hashCode() : 0) + 31) * 31) + (getPassValue() != null ? getPassValue().hashCode() : 0)) * 31) + (getHelperValue() != null ? getHelperValue().hashCode() : 0)) * 31) + (getFio() != null ? getFio().hashCode() : 0)) * 31) + R.id.toConfirmScreen;
    }

    public String toString() {
        return "ToConfirmScreen(actionId=" + R.id.toConfirmScreen + "){loginValue=" + getLoginValue() + ", passValue=" + getPassValue() + ", helperValue=" + getHelperValue() + ", fio=" + getFio() + "}";
    }
}
