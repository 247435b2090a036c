/*
 * Gives the screen fragment a Hilt-wrapped context, a lazily created component and a one-time
 * injection. Either onAttach overload first calls ensureContextWrapper, which builds
 * contextWrapper from the base context once. On the first attach it then casts
 * generatedComponent() to BranchDetailsInjector and injects this as BranchDetailsScreen, so the
 * concrete subclass must be that screen. getContext and onGetLayoutInflater hand out wrapped
 * contexts, and the default ViewModel factory is routed through DefaultViewModelFactories.
 */
package app.hilt.branchdetail;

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

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.map.branch_detail.BranchDetailsScreen;

// Hilt base for BranchDetailsScreen: wraps the fragment context and injects the screen on first attach.
public abstract class BranchDetailsFragmentBase extends NavigationFragment implements GeneratedComponentManager {
  /**
   * Created once in ensureContextWrapper and not cleared in this class, so later attaches reuse
   * the first wrapper.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set in the same step as contextWrapper, so when it is true the wrapper already exists.
   * getContext then keeps returning it after the base context goes null.
   */
  public boolean hasRetainedContext;

  /**
   * Shared by both onAttach overloads, so injection runs at most once per instance whichever
   * overload the framework calls.
   */
  public boolean injected;

  public final Object componentLock = new Object();

  /**
   * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
   * published by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public BranchDetailsFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Context getContext() {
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
    // Throws IllegalStateException when a wrapper from an earlier attach belongs to a different
    // activity than this one.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((BranchDetailsInjector) generatedComponent()).injectBranchDetails(((BranchDetailsScreen) (this)));
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((BranchDetailsInjector) generatedComponent()).injectBranchDetails(((BranchDetailsScreen) (this)));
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
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
