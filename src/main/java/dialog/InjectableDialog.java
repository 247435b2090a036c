/*
 * Base dialog that wires Hilt injection into a NavigationDialog. On first attach it builds a
 * fragment context wrapper, lazily creates a FragmentComponentManager, casts the generated
 * component to DialogInjectable and calls inject, with the injected flag keeping this to one run.
 * getContext and onGetLayoutInflater hand out Hilt-wrapped contexts, and the default ViewModel
 * factory is routed through Hilt's fragment factory.
 */
package dialog;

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

import uz.ziraat.mobile.base.NavigationDialog;
import uz.ziraat.mobile.ui.payments.check.CheckDialog;

public abstract class InjectableDialog extends NavigationDialog implements dagger.hilt.internal.GeneratedComponentManager {

  /**
   * volatile so that the double-checked creation in generatedComponent publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean needsWrapper;

  /**
   * The body runs only while no wrapper exists, so later calls keep the first wrapper and flag.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public InjectableDialog(@LayoutRes int layoutRes) {
    super(layoutRes);
  }

  @Override
  public final Context getContext() {
    // Not attached yet: only hand out the wrapper when the context fix flag is set
    if (super.getContext() == null && !needsWrapper) {
      // needsWrapper is set only inside initContextWrapper, so it is false until then and a dialog
      // that was never attached gets null here.
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again while holding the lock so that two threads racing here create only one
        // manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }


  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // A first attach or a re-attach to the same activity passes; attaching again to a different
    // activity fails the check.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // The flag is shared by both onAttach overloads, so injection happens once even when both of
    // them run.
    if (!injected) {
      injected = true;
      DialogInjectable injector = (DialogInjectable) generatedComponent();
      // This cast throws ClassCastException unless the concrete dialog is a CheckDialog.
      CheckDialog dialog = (CheckDialog) this;
      injector.inject();
    }
  }

  /**
   * Called when the fragment is attached to its context.
   */
  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      DialogInjectable injector = (DialogInjectable) generatedComponent();
      CheckDialog dialog = (CheckDialog) this;
      injector.inject();
    }
  }

  public boolean injected = false;

  @Override
  @NonNull
  @CallSuper
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a wrapper built from itself, so views inflated through it see
    // the Hilt context.
    return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory receives the superclass factory as its delegate.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
