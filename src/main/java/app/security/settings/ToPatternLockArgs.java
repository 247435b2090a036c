/*
 * Navigation directions for the R.id.toPatternLockScreen action, carrying one boolean argument
 * isFirstTime that the constructor sets to true and getArguments copies into a Bundle.
 */
package app.security.settings;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import uz.ziraat.mobile.R;

public final class ToPatternLockArgs implements NavDirections {
  /**
   * Raw map keyed by argument name; the isFirstTime entry must stay present as a Boolean, since
   * isFirstTime() casts and unboxes it.
   */
  public final HashMap arguments = new HashMap();

  public ToPatternLockArgs() {
    arguments.put("isFirstTime", true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Only keys present in the map are written to the Bundle.
    if (arguments.containsKey("isFirstTime")) {
      boolean isFirstTime = (boolean) arguments.get("isFirstTime");
      __result.putBoolean("isFirstTime", isFirstTime);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int getActionId() {
    return R.id.toPatternLockScreen;
  }

  @SuppressWarnings("unchecked")
  public boolean isFirstTime() {
    return (boolean) arguments.get("isFirstTime");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ToPatternLockArgs that = (ToPatternLockArgs) object;
    // Presence of the key is compared first, then the flag values themselves.
    if (arguments.containsKey("isFirstTime") != that.arguments.containsKey("isFirstTime")) {
      return false;
    }
    return isFirstTime() == that.isFirstTime();
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With the flag true this gives 31 * 32 + action id, that is 992 plus the id.
    result = 31 * result + (isFirstTime() ? 1 : 0);
    result = 31 * result + R.id.toPatternLockScreen;
    return result;
  }

  @SuppressWarnings("unchecked")
  public String toString() {
    return "ToPatternLockScreen(actionId=" + R.id.toPatternLockScreen + "){" +
        "isFirstTime=" + isFirstTime() +
        "}";
  }
}
