/*
 * Connects a PresenterFragment to Dagger Hilt and injects its DepositTypesScreen subclass through
 * DepositTypesInjector. On attach it wraps the host context once, lazily builds the fragment's
 * component manager and injects a single time. That wrapper backs getContext and the cloned layout
 * inflater, and the default view model factory is routed through Hilt.
 */
package app.deposit.types;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import uz.ziraat.mobile.base.PresenterFragment;
import uz.ziraat.mobile.ui.deposits.types.DepositTypesScreen;

public abstract class HiltDepositTypesFragment extends PresenterFragment implements GeneratedComponentManager {
  /**
   * Volatile so the double-checked lock in generatedComponent hands other threads a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManagerInstance;

  public final Object componentLock = new Object();

  public ViewComponentManager.FragmentContextWrapper componentManager;

  /**
   * The two onAttach overloads can both run for one attach, so this flag limits injection to the
   * first of them.
   */
  public boolean injected = false;

  public boolean contextDisabled;
  /**
   * Builds the wrapper from the current base context on the first call and reads the context-fix
   * flag at the same moment; later calls, even after a reattach, keep that first wrapper.
   */
  private void initContextWrapper() {
    if (componentManager == null) {
      Context contextWrapped = super.getContext();
      componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(contextWrapped, this);
      contextDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  // Before attachment this returns null unless the context fix is disabled.
  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextDisabled) {
      return null;
    }
    initContextWrapper();
    return componentManager;
  }


  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      // Set before injecting; the casts below throw ClassCastException unless the component
      // implements DepositTypesInjector and this object is a DepositTypesScreen.
      injected = true;
      ((DepositTypesInjector) this.generatedComponent()).inject((DepositTypesScreen) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when a wrapper kept from an earlier attach belongs to a
    // different activity, as with a retained instance.
    Preconditions.checkState(
        componentManager == null
            || FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((DepositTypesInjector) this.generatedComponent()).inject((DepositTypesScreen) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with the wrapper gives views inflated for this fragment a context through which its
    // component can be found.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The unsynchronized read skips the lock once the manager exists; the second check inside
    // stops two threads from each building one.
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = new FragmentComponentManager(this);
        }
      }
    }
    return componentManagerInstance.generatedComponent();
  }

  public HiltDepositTypesFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory falls back to the fragment's own default factory for view models it does not
    // provide itself.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
