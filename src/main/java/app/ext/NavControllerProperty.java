package app.ext;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import uz.ziraat.mobile.R;

/**
 * Property delegate that resolves the {@link NavController} of the nav host fragment
 * (R.id.navHostFragment) in the activity that hosts the given fragment.
 */
public final class NavControllerProperty implements ReadOnlyProperty<Fragment, NavController>
{
  public NavControllerProperty() {
    // The id is fixed here, so every instance resolves the same nav host container.
    this.navHostId = R.id.navHostFragment;
  }

  @Override
  public final NavController getValue(Fragment thisRef, KProperty<?> property)
  {
    return Navigation.findNavController(thisRef.requireActivity(), this.navHostId);
  }

  public final int navHostId;
}
