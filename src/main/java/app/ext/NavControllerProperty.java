package app.ext;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import uz.ziraat.mobile.R;

/**
 * Property delegate that resolves the {@link NavController} of the nav host fragment
 * (R.id.navHostFragment) in the activity that hosts the given fragment.
 */
public final class NavControllerProperty implements pd.a_2<Fragment, NavController>
{
  public NavControllerProperty() {
    // The id is fixed here, so every instance resolves the same nav host container.
    this.navHostId = R.id.navHostFragment;
  }

  public final NavController resolve(Fragment thisRef, td.g_2<?> property)
  {
    return a6.c_2.r(thisRef.D1(), this.navHostId);
  }

  public final int navHostId;
}
