/*
 * Navigation directions for the R.id.toPinCodeSecurityScreen action; the constructor puts
 * isFirstTime = true into the argument map and getArguments copies it into a Bundle under the same
 * key.
 */
package app.security.settings;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import uz.ziraat.mobile.R;

public final class ToPinCodeSecurityArgs implements NavDirections {
  /**
   * Unparameterized map of argument names to values; isFirstTime() casts and unboxes its entry, so
   * that entry must hold a Boolean.
   */
  public final HashMap arguments = new HashMap();

  public ToPinCodeSecurityArgs() {
    arguments.put("isFirstTime", true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Keys absent from the map are left out of the Bundle.
    if (arguments.containsKey("isFirstTime")) {
      boolean isFirstTime = (boolean) arguments.get("isFirstTime");
      __result.putBoolean("isFirstTime", isFirstTime);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int getActionId() {
    return R.id.toPinCodeSecurityScreen;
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
    ToPinCodeSecurityArgs that = (ToPinCodeSecurityArgs) object;
    if (arguments.containsKey("isFirstTime") != that.arguments.containsKey("isFirstTime")) {
      return false;
    }
    return isFirstTime() == that.isFirstTime();
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For the default flag true: 31 * 1 + 1 = 32, then 32 * 31 + action id = 992 + id.
    result = 31 * result + (isFirstTime() ? 1 : 0);
    result = 31 * result + R.id.toPinCodeSecurityScreen;
    return result;
  }

  @SuppressWarnings("unchecked")
  public String toString() {
    // A default instance prints as ToPinCodeSecurityScreen(actionId=<id>){isFirstTime=true}.
    return "ToPinCodeSecurityScreen(actionId=" + R.id.toPinCodeSecurityScreen + "){" +
        "isFirstTime=" + isFirstTime() +
        "}";
  }
}
