/*
 * Attaches a Hilt context wrapper and a lazily built component to the loan schedule fragment, and
 * injects it once. Each onAttach overload calls ensureContextWrapper, which wraps the base context
 * the first time only. On the first attach it then asks generatedComponent() for a
 * LoanScheduleInjector and injects this as LoanScheduleScreen, so the subclass must be that
 * screen. Contexts from getContext and the layout inflater are wrapped, and the ViewModel factory
 * goes through DefaultViewModelFactories.
 */
package app.hilt.loanschedule;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import uz.ziraat.mobile.base.ViewModelFragment;
import uz.ziraat.mobile.ui.loans.loan_schedule.LoanScheduleScreen;

// Hilt base for LoanScheduleScreen: wraps the fragment context and injects the screen on first attach.
public abstract class LoanScheduleFragmentBase extends ViewModelFragment implements GeneratedComponentManager {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * True only when FragmentGetContextFix reports the fix disabled. It is assigned alongside
   * contextWrapper, so the wrapper already exists whenever this is true.
   */
  public boolean hasRetainedContext;

  /**
   * Set before injecting, so a second onAttach call of either overload skips injection.
   */
  public boolean injected;

  public final Object componentLock = new Object();

  public volatile FragmentComponentManager componentManager;

  public LoanScheduleFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Context getContext() {
    // Returns null only while the base context is null and the flag is false; otherwise it returns
    // the wrapper, building it if needed.
    if (super.getContext() == null && !hasRetainedContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrappedActivity = contextWrapper;
    // Throws IllegalStateException if an existing wrapper's activity differs from the activity now
    // being attached.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((LoanScheduleInjector) generatedComponent()).injectLoanSchedule(((LoanScheduleScreen) (this)));
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((LoanScheduleInjector) generatedComponent()).injectLoanSchedule(((LoanScheduleScreen) (this)));
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasRetainedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the recheck inside the lock stops two threads from each creating a
    // FragmentComponentManager.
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
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a wrapper of itself, so views inflated for this fragment
    // resolve against the Hilt context.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
