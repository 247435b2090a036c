/*
 * Adds Hilt injection to the deposit product details screen, a navigation fragment whose layout id
 * is chosen by the subclass constructor. The first attach builds a context wrapper and records the
 * context-fix flag; the component manager is created lazily on first request and then reused.
 * Injection passes this fragment as a DepositProductInfoScreen to its injector once, after which
 * the wrapped context serves getContext and layout inflation.
 */
package app.ui.depositproductinfo;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.bank_products.deposit.deposit_more.DepositProductInfoScreen;

public abstract class BaseDepositProductInfoFragment extends NavigationFragment implements GeneratedComponentManager {

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean disableContextWrapping;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public final void ensureContextWrapper() {
    // Both the wrapper and the flag come from the same base context, captured on the first call
    // only.
    if (contextWrapper == null) {
      contextWrapper =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableContextWrapping = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Returns the generated component */
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    // Returned as Object; callers cast it to the injector interface they need.
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
    boolean sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
    // Failure means a retained fragment was reattached to a new activity, which Hilt fragments do
    // not support.
    Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // The guard keeps injection to one run per instance, including repeat attaches with the same
    // activity.
    if (!this.injected) {
      this.injected = true;
      ((DepositProductInfoInjector) generatedComponent()).inject((DepositProductInfoScreen) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!this.injected) {
      this.injected = true;
      ((DepositProductInfoInjector) generatedComponent()).inject((DepositProductInfoScreen) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
    // The clone carries a wrapper around the inflater's context so Hilt views inflated here can
    // reach this fragment's component.
    return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
  }

  /**
   * layoutResId goes to NavigationFragment, so each subclass picks its own layout.
   */
  public BaseDepositProductInfoFragment(int layoutResId) {
    super(layoutResId);
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !disableContextWrapping) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
