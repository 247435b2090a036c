/*
 * Base fragment that connects a NavigationFragment to Hilt. The first attach creates a context
 * wrapper, lazily builds a FragmentComponentManager and passes the page to
 * AccountToLoanInjector.inject, with the injected flag ensuring this runs once. Context lookups,
 * layout inflation and ViewModel creation are then served through Hilt's wrapper and factory.
 */
package fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.transfer.page.personal.account_to_loan.PersonalAccountToLoanPage;

public abstract class InjectableFragment extends NavigationFragment implements dagger.hilt.internal.GeneratedComponentManager {

  /**
   * volatile pairs with the locked second check in generatedComponent, so threads never observe a
   * partly built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean needsWrapper;

  /**
   * Guarded by the null check, so the wrapper and flag reflect the first context the fragment saw.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public InjectableFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Context getContext() {
    // Not attached yet: only hand out the wrapper when the context fix flag is set
    if (super.getContext() == null && !needsWrapper) {
      // needsWrapper is only assigned in initContextWrapper, so before the first attach it is
      // false and null is returned.
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Repeated inside the lock so that concurrent callers end up sharing one manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }


  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check fails only when a wrapper exists and it belongs to a different activity than the
    // one now attaching.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Whichever onAttach overload runs first performs the injection; the other one sees the flag
    // and skips it.
    if (!injected) {
      injected = true;
      ((AccountToLoanInjector) generatedComponent())
              .inject((PersonalAccountToLoanPage) this
      );
    }
  }

  /**
   * Called when the fragment is attached to its context.
   */
  @Override
  public void onAttach(Context context) {
    // Unlike the Activity overload this method is not final, so an override has to call super for
    // the wrapper and injection to happen.
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((AccountToLoanInjector) generatedComponent())
              .inject((PersonalAccountToLoanPage) this
      );
    }
  }

  public boolean injected = false;

  @Override
  @NonNull
  @CallSuper
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a wrapper built from the inflater makes inflated views resolve the Hilt
    // context.
    return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is handed to Hilt's fragment factory as its delegate.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
