/*
 * Gives IdentityPage its Hilt setup on top of NavigationFragment, with the fixed page_identity
 * layout. The host context is wrapped once in a fragment-bound FragmentContextWrapper that
 * getContext and the attach callbacks share. The first attach gets the lazily created component,
 * casts it to IdentityPageInjector and injects the page, and the injected flag prevents a repeat.
 * Views are inflated in a fragment-bound context, and ViewModels come from Hilt's factory.
 */
package app.identity.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import uz.ziraat.mobile.ui.forgot.page.identity.IdentityPage;

public abstract class BaseIdentityFragment extends uz.ziraat.mobile.base.NavigationFragment
        implements dagger.hilt.internal.GeneratedComponentManager {
  public final Object componentLock = new Object();

  public volatile FragmentComponentManager componentManager;

  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean hasParentContext;

  public boolean injected = false;

  private void ensureComponentContext() {
    if (componentContext == null) {
      Context parent = super.getContext();
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parent, this);
      hasParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null while detached, unless the get-context-fix flag captured on the first wrap says
    // to keep the wrapper.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  /**
   * Not final, unlike the Activity overload, so an override must call this method or the page is
   * never injected.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    ensureComponentContext();
    if (!injected) {
      injected = true;
      ((IdentityPageInjector) generatedComponent()).injectIdentityPage(
              ((IdentityPage) this));
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
    // Fails with the message below if an earlier attach wrapped a different activity.
    dagger.hilt.internal.Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
    ensureComponentContext();
    // The subclass must be an IdentityPage; otherwise the cast below throws ClassCastException.
    if (!injected) {
      injected = true;
      ((IdentityPageInjector) generatedComponent()).injectIdentityPage(
              ((IdentityPage) this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Lazily creates the component manager and returns its generated component.
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecked under the lock because another thread may have created the manager while this
        // one waited.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public BaseIdentityFragment() {
    // Always inflates page_identity, so subclasses pass no layout id.
    super(uz.ziraat.mobile.R.layout.page_identity);
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
