/*
 * Hilt-style base for the cards screen, with the layout ID supplied by the subclass through the
 * constructor. The first attach builds a context wrapper, then lazily builds a single component
 * manager, casts its component to CardsInjector and injects this fragment as a CardsScreen, so the
 * concrete subclass must be one. Afterwards getContext and onGetLayoutInflater return the wrapped
 * context, and view models use Hilt's default factory wrapper.
 */
package cards;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.cards.CardsScreen;

public abstract class BaseCardsFragment extends NavigationFragment implements GeneratedComponentManager {

  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Set from FragmentGetContextFix when the wrapper is first built; while false, getContext
   * returns null once the fragment has no host context.
   */
  public boolean contextFixEnabled;

  public volatile FragmentComponentManager fragmentManager;
  public final Object fragmentLock = new Object();
  public boolean injected = false;

  public BaseCardsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // Lazy and single-shot: later attaches reuse the first wrapper, so onAttach(Activity) verifies
    // the activity beforehand.
    if (componentContext == null) {
      Context superContext = super.getContext();
      this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
      this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // The volatile field plus the lock let only one thread create the manager; once it exists,
    // later calls skip the lock.
    if (this.fragmentManager == null) {
      synchronized (this.fragmentLock){
        if (this.fragmentManager == null) {
          this.fragmentManager = new FragmentComponentManager(this);
        }
      }
    }
    return this.fragmentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
    boolean sameActivity = true;
    // A mismatch means the fragment was kept across an activity change; checkState then throws
    // instead of reusing a stale wrapper.
    if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
      sameActivity = false;
    }
    Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!this.injected) {
      this.injected = true;
      ((CardsInjector) generatedComponent()).injectCardsScreen((CardsScreen) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Guards against double injection, as androidx's onAttach(Context) also invokes
    // onAttach(Activity) when a host activity exists.
    if (!this.injected) {
      this.injected = true;
      ((CardsInjector) generatedComponent()).injectCardsScreen((CardsScreen) this);
    }
  }

  @Override
  public final Context getContext() {
    // Only the null return depends on the flag; otherwise the cached wrapper is returned, even one
    // created during an earlier attach.
    if (super.getContext() == null && !this.contextFixEnabled) {
      return null;
    }
    initializeComponentContext();
    return this.componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
    // Inflating through this clone gives the fragment's views its Hilt context wrapper.
    return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
