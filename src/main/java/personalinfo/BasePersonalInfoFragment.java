/*
 * Hilt-style base for the personal info page, built on the page_personal_info layout. The first
 * attach creates the context wrapper, lazily builds a single component manager and injects this
 * fragment through PersonalInfoInjector, casting it to PersonalInfoPage, so the concrete subclass
 * must be that page. The wrapped context is then returned by getContext and used to clone the
 * layout inflater, and view models go through Hilt's default factory wrapper.
 */
package personalinfo;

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
import uz.ziraat.mobile.ui.forgot.page.personal.PersonalInfoPage;

public abstract class BasePersonalInfoFragment extends NavigationFragment implements GeneratedComponentManager {

  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Filled from FragmentGetContextFix when the wrapper is created; while false, a detached
   * fragment reports a null context from getContext.
   */
  public boolean contextFixEnabled;

  public volatile FragmentComponentManager fragmentManager;
  public final Object fragmentLock = new Object();
  public boolean injected = false;

  public BasePersonalInfoFragment() {
    super(uz.ziraat.mobile.R.layout.page_personal_info);
  }

  private void initializeComponentContext() {
    // Built once from the first host context and reused afterwards, so a later attach never
    // replaces it.
    if (componentContext == null) {
      Context superContext = super.getContext();
      this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
      this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking; the volatile read keeps other threads from seeing a half-built
    // manager.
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
    // checkState fails when a wrapper already exists for a different activity, which happens if
    // this fragment instance outlives its activity and is attached again.
    if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
      sameActivity = false;
    }
    Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!this.injected) {
      this.injected = true;
      ((PersonalInfoInjector) generatedComponent()).injectPersonalInfoPage((PersonalInfoPage) this);
    }
  }

  /**
   * Unlike the other overrides this one is not final, so a subclass may override it but must call
   * super to keep the wrapper creation and injection.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // The flag prevents a second injection when androidx calls onAttach(Activity) from inside
    // super.onAttach(context).
    if (!this.injected) {
      this.injected = true;
      ((PersonalInfoInjector) generatedComponent()).injectPersonalInfoPage((PersonalInfoPage) this);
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
    // The inflater clone is built on the Hilt wrapper so this fragment's inflated views receive it
    // as their context.
    return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models without an explicit factory are created through
    // Hilt first.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
