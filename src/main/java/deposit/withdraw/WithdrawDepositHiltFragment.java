/*
 * Base fragment that gives the withdraw deposit screen its Hilt component. On the first attach it
 * wraps the host context once, builds the component manager lazily under a lock, and injects the
 * screen a single time. getContext and the layout inflater then hand out wrapped contexts, so
 * views and view models resolve through that component. Injection casts this fragment to the
 * withdraw deposit screen, so only that screen can extend it.
 */
package deposit.withdraw;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import uz.ziraat.mobile.base.ViewModelFragment;
import uz.ziraat.mobile.ui.deposits.online_deposits.withdraw.WithdrawDepositScreen;

public abstract class WithdrawDepositHiltFragment extends ViewModelFragment implements GeneratedComponentManager {
  // Context wrapper shared by the fragment and its views, created once
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Set from the library flag when the wrapper is made; when the flag reports its fix disabled,
   * getContext keeps returning the wrapper after the fragment's own context is gone.
   */
  public boolean hasBaseContext;
  /**
   * Volatile so the double-checked null test in generatedComponent sees a fully built manager from
   * any thread.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Guards injection, since both onAttach overloads can run during a single attach.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
      if (super.getContext() == null && !hasBaseContext) {
          return null;
      }
      ensureComponentContext();
      return componentContext;
  }

  private void ensureComponentContext() {
      if (componentContext == null) {
          componentContext =
                  (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
          hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
  }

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

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so view models obtained from this fragment are created through
      // Hilt.
      return DefaultViewModelFactories.getFragmentFactory(
              this,
              super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
      super.onAttach(context);

      ensureComponentContext();
      if (injected) {
          return;
      }
      injected = true;
      ((WithdrawDepositInjector) generatedComponent()).inject((WithdrawDepositScreen) this);
  }

  public WithdrawDepositHiltFragment(int contentLayoutId) {
      super(contentLayoutId);
  }

  @Override
  public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // The wrapper is built only once, so an attach to a different activity would keep a stale
      // context; this check throws IllegalStateException instead.
      Preconditions.checkState(componentContext == null
              || FragmentComponentManager.findActivity(componentContext) == activity,
              "onAttach called multiple times with different Context! "
                      + "Hilt Fragments should not be retained.");
      ensureComponentContext();
      if (injected) {
          return;
      }
      injected = true;
      ((WithdrawDepositInjector) generatedComponent()).inject((WithdrawDepositScreen) this);
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // A fresh wrapper around the base inflater is made on each call, so views inflated here get
      // a component-aware context.
      return baseLayoutInflater.cloneInContext(
              (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }
}
