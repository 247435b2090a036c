/*
 * Prepares a CalculatorResultScreen fragment for Hilt. It wraps the host context in a
 * FragmentContextWrapper bound to this fragment and builds a FragmentComponentManager lazily. On
 * first attach it casts the generated component to CalculatorResultInjector and injects the
 * screen. Both onAttach overloads, getContext and onGetLayoutInflater share the cached
 * componentContext, and the injected flag makes injection run once even when both overloads fire.
 * ViewModel creation goes through Hilt's fragment factory wrapped around the inherited one.
 */
package app.calculatorresult.hilt;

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

import uz.ziraat.mobile.ui.calculatorresult.CalculatorResultScreen;

public abstract class BaseCalculatorResultFragment extends uz.ziraat.mobile.base.ViewModelFragment
        implements GeneratedComponentManager {
  public final Object componentLock = new Object();

  public volatile FragmentComponentManager componentManager;

  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean hasParentContext;

  /**
   * Set before the inject call, so whichever onAttach overload runs second does nothing.
   */
  public boolean injected = false;

  public BaseCalculatorResultFragment(int layoutResId) {
    super(layoutResId);
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      Context parent = super.getContext();
      // Created at most once and never cleared, which lets onAttach(Activity) detect a reattach to
      // a different activity.
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parent, this);
      // When the flag reports the fix disabled, getContext keeps returning the wrapper even after
      // the fragment's own context becomes null.
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);

    ensureComponentContext();
    if (!injected) {
      // The subclass must be a CalculatorResultScreen, otherwise the cast below throws
      // ClassCastException.
      injected = true;
      ((CalculatorResultInjector) generatedComponent()).injectCalculatorResultScreen(
              ((CalculatorResultScreen) this));
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
    Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      ((CalculatorResultInjector) generatedComponent()).injectCalculatorResultScreen(
              ((CalculatorResultScreen) this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a wrapper bound to this fragment instead of the plain host context.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Lazily creates the component manager and returns its generated component.
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // The volatile field and the second null check under the lock stop two threads from each
          // building a manager.
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
