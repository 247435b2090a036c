/*
 * Navigation directions for the toSingleNotificationScreen action, carrying one int notification
 * id. The constructor boxes the value into a HashMap and the getter unboxes it. getArguments
 * writes it into a Bundle under the same key, and equals, hashCode and toString use it together
 * with the action id.
 */
package app.notification.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import uz.ziraat.mobile.R;

public final class ToSingleNotificationScreenArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ToSingleNotificationScreenArgs(int singleNotificationId) {
        this.arguments.put("singleNotificationId", Integer.valueOf(singleNotificationId));
    }

    public int getSingleNotificationId() {
        // Unboxing relies on the key being present, which the constructor always ensures.
        return ((Integer) this.arguments.get("singleNotificationId")).intValue();
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("singleNotificationId")) {
            result.putInt("singleNotificationId", ((Integer) this.arguments.get("singleNotificationId")).intValue());
        }
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.toSingleNotificationScreen;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ToSingleNotificationScreenArgs.class != object.getClass()) {
            return false;
        }
        ToSingleNotificationScreenArgs that = (ToSingleNotificationScreenArgs) object;
        // Key presence is compared first and then the int values, so directions are equal only for
        // the same id.
        if (this.arguments.containsKey("singleNotificationId") != that.arguments.containsKey("singleNotificationId") || getSingleNotificationId() != that.getSingleNotificationId()) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For example, an id of 5 gives (5 + 31) * 31 = 1116, plus the action id.
        return ((getSingleNotificationId() + 31) * 31) + R.id.toSingleNotificationScreen;
    }

    public String toString() {
        return "ToSingleNotificationScreen(actionId=" + R.id.toSingleNotificationScreen + "){singleNotificationId=" + getSingleNotificationId() + "}";
    }
}
