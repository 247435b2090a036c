/*
 * Hilt fragment base for the NFC PIN screen. It wraps the fragment's context in a component-aware
 * wrapper and injects the screen on the first attach. It builds the fragment component lazily
 * under a lock. getContext, both onAttach overloads and the layout inflater all share the one
 * wrapper, and view models come from Hilt's fragment factory layered over the default one.
 */
package ixvotra;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.humo_pay.nfc_pin.NfcPinScreen;

/**
 * The inject casts require the concrete subclass to be NfcPinScreen, or attach fails with
 * ClassCastException.
 */
public abstract class PinScreenFragmentBase extends NavigationFragment implements GeneratedComponentManager {
  /**
   * Built at most once by generatedComponent's double-checked lock; volatile so other threads see
   * the finished instance.
   */
  public volatile FragmentComponentManager componentManagerInstance;

  public final Object componentLock = new Object();

  public ViewComponentManager.FragmentContextWrapper componentManager;

  /**
   * Set on the first attach, so a second onAttach call does not inject again.
   */
  public boolean injected = false;

  /**
   * When true, getContext keeps returning the wrapper after the base context is gone.
   */
  public boolean contextDisabled;
  /**
   * Creates the wrapper once, around the base context present at the first call; later calls reuse
   * it.
   */
  public final void initContextWrapper() {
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
      injected = true;
      ((NfcPinInjector) this.generatedComponent()).injectNfcPinScreen((NfcPinScreen) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects an attach to a different activity, since the wrapper and injected objects belong to
    // the first one.
    dagger.hilt.internal.Preconditions.checkState(
        componentManager == null
            || FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((NfcPinInjector) this.generatedComponent()).injectNfcPinScreen((NfcPinScreen) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so views inflated for this fragment see the Hilt wrapper context.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = new FragmentComponentManager(this);
        }
      }
    }
    return componentManagerInstance.generatedComponent();
  }

  public PinScreenFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory supplies view models it knows and defers to the default factory for others.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
