/*
 * Lets the payments menu fragment receive Hilt injection. On attach, the host context is wrapped
 * once, a FragmentComponentManager is built lazily behind a lock, and its component injects the
 * PaymentsMenu a single time. getContext and onGetLayoutInflater return wrapped contexts so that
 * callers and inflated views reach the fragment component. Default ViewModel creation goes through
 * Hilt's fragment factory. The layout resource comes from the subclass constructor, and the
 * instance must be a PaymentsMenu for the injection casts to succeed.
 */
package payments;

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
import uz.ziraat.mobile.ui.payments.menu.PaymentsMenu;

public abstract class BasePaymentsMenuFragment extends NavigationFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFromParent;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Idempotent: the first call fixes both the wrapper and the contextFromParent flag that
     * getContext uses after detachment.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            final Context context1 = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context1, this);
            contextFromParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking on a volatile field means at most one manager is created, even on
     * concurrent first calls.
     */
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

    /**
     * The state check passes on a first attach. It throws if an existing wrapper points at a
     * different activity, which happens when the instance is kept across activities.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        final Context context = (wrapper == null) ? null : FragmentComponentManager.findActivity(wrapper);
        Preconditions.checkState(
            wrapper == null || context == activity,
            "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained."
        );
        ensureContextWrapper();
        // Setting the flag first ensures injection happens once across both onAttach overloads.
        if (!injected) {
            injected = true;
            ((PaymentsMenuInjector) generatedComponent()).injectPaymentsMenu(
                (PaymentsMenu) this
            );
        }
    }

    /**
     * The inflater is rebound to a wrapper so that views inflated from it can reach this
     * fragment's component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(
            (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this)
        );
    }
    public BasePaymentsMenuFragment(int layoutRes) {
        super(layoutRes);
    }
    /**
     * Returns null after detachment unless the get-context fix is disabled; then the wrapper from
     * the last attach is returned.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextFromParent) return null;
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * The super call must precede ensureContextWrapper so a host context exists to wrap.
     */
    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((PaymentsMenuInjector) generatedComponent()).injectPaymentsMenu(
                (PaymentsMenu) this
            );
        }
    }

    /**
     * Non-Hilt ViewModels fall through to the default factory, which is passed as the delegate.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
            this,
            super.getDefaultViewModelProviderFactory()
        );
    }
}
