/*
 * Wraps the welcome fragment's context for Hilt, builds its component lazily and injects the
 * screen once. Each onAttach overload first runs the private ensureContextWrapper, which wraps the
 * base context only on the first call. When not yet injected, it then casts generatedComponent()
 * to WelcomeInjector and injects this as WelcomeScreen, which requires the concrete class to be
 * WelcomeScreen. getContext, the layout inflater and the ViewModel factory all go through Hilt
 * wrappers.
 */
package app.hilt.welcome;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.welcome.WelcomeScreen;

// Hilt base for WelcomeScreen: wraps the fragment context and injects the screen on first attach.
public abstract class WelcomeFragmentBase extends NavigationFragment implements GeneratedComponentManager {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Recorded from FragmentGetContextFix when the wrapper is built. When true, getContext still
   * returns the wrapper after the base context becomes null.
   */
  public boolean hasRetainedContext;

  public boolean injected;

  public final Object componentLock = new Object();

  public volatile FragmentComponentManager componentManager;

  public WelcomeFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Context getContext() {
    // Null is returned only when there is no base context and no retained wrapper; otherwise the
    // wrapper comes back, created if needed.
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
    // Fails with IllegalStateException when a wrapper from a previous attach points to an activity
    // other than this one.
    dagger.hilt.internal.Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((WelcomeInjector) generatedComponent()).injectWelcome(((WelcomeScreen) (this)));
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((WelcomeInjector) generatedComponent()).injectWelcome(((WelcomeScreen) (this)));
    }
  }

  /**
   * Both the wrapper and the flag are written only on the first call, so later attaches keep the
   * first base context's wrapper.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasRetainedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // The lock plus the recheck guarantee one FragmentComponentManager even when threads race
      // past the unlocked check.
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
    // Cloning the inflater into a wrapper of itself makes views inflated for this fragment resolve
    // against the Hilt context.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
