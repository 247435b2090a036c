/*
 * Hilt-style base for the credit calculator page: it wraps the fragment's context, lazily builds
 * one component manager and injects the fragment the first time it attaches. onAttach creates the
 * context wrapper, then asks generatedComponent for the component, casts it to CalculatorInjector
 * and injects itself as a CalculatorPage, so the concrete subclass must be a CalculatorPage.
 * getContext and onGetLayoutInflater hand out the wrapped context, and the view model factory is
 * routed through Hilt's default factories.
 */
package calculator;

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

import uz.ziraat.mobile.ui.main.page.ViewModelPage;
import uz.ziraat.mobile.ui.main.page.calculator.CalculatorPage;

public abstract class BaseCalculatorFragment<VM> extends ViewModelPage implements GeneratedComponentManager {

  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Holds what FragmentGetContextFix reports as the disabled state of the getContext fix;
   * getContext returns null after detach only while this is false.
   */
  public boolean contextFixEnabled;

  public volatile FragmentComponentManager fragmentManager;
  public final Object fragmentLock = new Object();
  public boolean injected = false;

  public BaseCalculatorFragment() {
    super(uz.ziraat.mobile.R.layout.page_credit_calculator);
  }

  private void initializeComponentContext() {
    // Runs once: the wrapper is built from the first host context seen and reused on later
    // attaches, which is why onAttach(Activity) checks the activity before reuse.
    if (componentContext == null) {
      Context superContext = super.getContext();
      this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
      this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field makes concurrent callers share a single
    // FragmentComponentManager.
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
    // A fragment re-attached to a new activity would keep a wrapper bound to the old one; in that
    // case checkState fails with the message below.
    if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
      sameActivity = false;
    }
    Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Both onAttach overloads can run for one attach, since androidx's onAttach(Context) calls
    // onAttach(Activity) when a host activity exists, so the flag keeps injection to a single
    // call.
    if (!this.injected) {
      this.injected = true;
      ((CalculatorInjector) generatedComponent()).injectCalculatorPage((CalculatorPage) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!this.injected) {
      this.injected = true;
      ((CalculatorInjector) generatedComponent()).injectCalculatorPage((CalculatorPage) this);
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !this.contextFixEnabled) {
      return null;
    }
    initializeComponentContext();
    return this.componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
    // The cloned inflater carries the Hilt context wrapper, so views inflated for this fragment
    // get it as their context.
    return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models requested without an explicit factory go through
    // Hilt's factory first.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
