/*
 * Hilt setup for a fragment whose layout comes from its subclass. On attach it wraps the host
 * context and injects the concrete screen once, through a component created lazily under a lock.
 * getContext, inflated views and the default view-model factory all go through that wrapper or
 * component. The injected flag keeps injection to one run when both onAttach overloads fire. The
 * wrapper is kept after the first attach, and the Activity overload rejects a later attach to a
 * different activity.
 */
package ui.payments.di;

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

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.payments.done.PaymentDoneScreen;

/** Hilt base of {@link PaymentDoneScreen}: wraps the context and injects the screen once it is attached. */
public abstract class PaymentDoneBase extends NavigationFragment implements GeneratedComponentManager {
  /**
   * Built once by initContext and returned by getContext from then on; nothing here clears it.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Copied from the Hilt flag together with the wrapper; when true, getContext still returns the
   * wrapper after the raw context becomes null.
   */
  public boolean contextInitialized;

  /**
   * Volatile so that a thread passing the unsynchronized null check in generatedComponent() sees a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Lock used only for the one-time creation of componentManager.
   */
  public final Object componentLock = new Object();

  /**
   * Set before injecting, so a second onAttach call skips injection.
   */
  public boolean injected = false;

  /**
   * The layout id comes from the subclass and is passed unchanged to NavigationFragment.
   */
  public PaymentDoneBase(int layoutResID) {
    super(layoutResID);
  }

  /**
   * Does nothing once the wrapper exists, so the flag keeps the value it had at the first attach.
   */
  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Creates the component manager lazily and returns its component.
  @Override
  public final Object generatedComponent() {
    // Double-checked creation: the unlocked check is the fast path, and the locked recheck stops
    // two threads from both building a manager.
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
  public final Context getContext() {
    // Returns null before the first attach, when there is no raw context and the flag is still
    // false; otherwise the wrapper is returned, never the raw context.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    // Calls super first so that super.getContext() is set before initContext wraps it.
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      ((PaymentDoneInjector) generatedComponent()).inject((PaymentDoneScreen) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // If a wrapper already exists the fragment was attached before, and it must belong to this
    // same activity or checkState throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      ((PaymentDoneInjector) generatedComponent()).inject((PaymentDoneScreen) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context with this fragment so inflated views can reach its component.
    ViewComponentManager.FragmentContextWrapper wrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superInflater, this);
    return superInflater.cloneInContext(wrapper);
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Decorates the superclass factory so default-created view models can have their dependencies
    // injected.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
