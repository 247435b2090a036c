/*
 * Adds Hilt dependency injection to a navigation fragment whose concrete class is
 * SingleBriveLixScreen. A component context wrapper is built once around the host context and
 * returned from getContext and used by the layout inflater, so lookups from this fragment reach
 * its component. The FragmentComponentManager is created lazily, and the screen is injected on its
 * first attach under the injected flag. The view model factory is wrapped by Hilt's fragment
 * factory.
 */
package app.deposits.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.deposits.online_deposits.single_online_deposit.SingleBriveLixScreen;

/**
 * Base for SingleBriveLixScreen. The subclass must be that screen, since attach casts this to
 * it before injecting.
 */
public abstract class SingleBriveLixFragment extends NavigationFragment implements GeneratedComponentManager {
    /**
     * Null until ensureContextWrapper first runs, then reused for the fragment's lifetime.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public SingleBriveLixFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Context getContext() {
        // Null comes back only when there is no host context and the Hilt context fix is enabled.
        // With the fix disabled, isContextReady is true and the cached wrapper keeps being
        // returned after detach.
        if (super.getContext() == null && !isContextReady) {
            return null;
        }
        ensureContextWrapper();
        return componentContextWrapper;
    }

    private void ensureContextWrapper() {
        if (componentContextWrapper == null) {
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The Hilt flag is read once, when the wrapper is made, and getContext relies on that
            // cached value afterwards.
            isContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Members are injected only on the first attach
        if (!injected) {
            injected = true;
            ((SingleBriveLixInjector) generatedComponent()).injectSingleBriveLixScreen(((SingleBriveLixScreen) this));
        }
    }

    @Override public final void onAttach(Activity activity) { super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContextWrapper = this.componentContextWrapper;
        // A wrapper left from an earlier attach may be reused only for the same activity; any
        // other activity fails this state check.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper(); if (!injected) {
            injected = true;
            SingleBriveLixInjector injector = (SingleBriveLixInjector) generatedComponent();
            injector.injectSingleBriveLixScreen(((SingleBriveLixScreen) this));
        }
    }

    @Override public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public boolean isContextReady;

    @Override public final LayoutInflater onGetLayoutInflater(Bundle bundle) { LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater in the wrapper context makes inflated views see the fragment's
        // component as their context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is layered over the superclass factory, which stays its
        // delegate.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
