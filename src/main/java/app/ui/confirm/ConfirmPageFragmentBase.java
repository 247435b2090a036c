/*
 * Hilt base for the ConfirmPage fragment. On attach it wraps the host context once, lazily builds
 * a component manager under a lock, and runs member injection exactly once through
 * ConfirmPageInjector. Views inflated by the fragment get the wrapped context, and view models
 * come from the Hilt default factory. The concrete subclass must be a ConfirmPage, or the
 * injection cast fails.
 */
package app.ui.confirm;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.forgot.page.confirm.ConfirmPage;

public abstract class ConfirmPageFragmentBase extends NavigationFragment implements GeneratedComponentManager {

  /**
   * Null until injectContext first runs, then fixed. getContext returns it, and onAttach(Activity)
   * compares its activity with the new host.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * Taken from the FragmentGetContextFix flag when the wrapper is built. When true, getContext
   * keeps returning the wrapper even after the fragment detaches.
   */
  public boolean contextReady;

  /**
   * Idempotent: only the first call wraps super.getContext(), so the wrapper stays bound to the
   * first attached context.
   */
  private void injectContext() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Returns the Hilt context wrapper, creating it on first use. */
  @Override
  public final Context getContext() {
    // After detach super.getContext() is null. Unless the flag allows it, the method returns null
    // instead of the old wrapper.
    if(super.getContext() == null && !contextReady) return null;
    injectContext();

    return contextWrapper;
  }

  /**
   * Volatile so the unlocked null check in generatedComponent sees a fully built manager from
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /** Returns the generated component used to inject Hilt fragments. */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the fast path skips the lock, and the second check inside it means
    // two racing threads create only one manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Both onAttach overloads can run for the same attach. This flag keeps injection to a single
   * run.
   */
  public boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectContext();

    if (!injected) {
      injected = true;
      ((ConfirmPageInjector)this.generatedComponent()).injectConfirmPage((ConfirmPage)this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // Throws if the fragment is re-attached to a different activity than the one its wrapper was
    // built from.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    injectContext();

    if (!injected) {
      injected = true;
      ((ConfirmPageInjector)this.generatedComponent()).injectConfirmPage((ConfirmPage)this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the Hilt wrapper, so views inflated here can resolve Hilt
    // bindings.
    return superLayoutInflater.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public ConfirmPageFragmentBase() {
    // Fixes the layout to page_confirm for every subclass.
    super(uz.ziraat.mobile.R.layout.page_confirm);
  }
}
