/*
 * Hilt base fragment for DepositStatementScreen. On attach it builds a context wrapper once. It
 * then injects once by casting the lazily created component to DepositStatementInjector and itself
 * to DepositStatementScreen, so only that screen may extend it. The component manager is created
 * under double-checked locking on componentLock, and the volatile field makes the published
 * manager visible across threads. getContext, onGetLayoutInflater and the view-model factory all
 * route through Hilt, so the fragment's code sees the wrapped context.
 */
package app.injection.deposit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import uz.ziraat.mobile.base.ViewModelDelegateFragment;
import uz.ziraat.mobile.ui.deposits.offline_deposit.statement.DepositStatementScreen;

/**
 * Base class for {@link DepositStatementScreen} that sets up its Hilt context and injection.
 */
public abstract class HiltDepositStatementFragment extends ViewModelDelegateFragment implements dagger.hilt.internal.GeneratedComponentManager {

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public HiltDepositStatementFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  // Creates the component manager once, using double-checked locking.
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

  public boolean useWrapperWithoutContext;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @SuppressWarnings("deprecation")
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = componentContextWrapper;
    // A second attach must target the same activity, because the existing wrapper and component
    // are never rebuilt for a new one.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater is cloned with its own wrapper so views inflated through it receive the Hilt
    // context.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the delegate for the Hilt-aware fragment factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeContext() {
    // Runs once per instance. The wrapper is built from the base context at first attach. The flag
    // read from that same context later decides whether getContext may still return the wrapper
    // once the base context is gone.
    if (componentContextWrapper == null) {
      Context context = super.getContext();
      componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      useWrapperWithoutContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Returns the wrapped context, or null when there is no base context and the wrapper may not be used without one.
  @Override
  public final Context getContext() {
    if (super.getContext() == null && !useWrapperWithoutContext) {
      return null;
    }
    initializeContext();
    return componentContextWrapper;
  }

  // Injects this fragment only once.
  private void inject() {
    if (!injected) {
      // Setting the flag before injecting keeps a repeated or re-entrant attach from injecting
      // twice.
      injected = true;
      ((DepositStatementInjector) generatedComponent()).injectFragment((DepositStatementScreen) this);
    }
  }

  public boolean injected = false;
}
