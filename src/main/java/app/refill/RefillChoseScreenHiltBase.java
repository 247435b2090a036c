/*
 * Provides Hilt injection for a RefillChoseScreen fragment built on NavigationFragment. When the
 * fragment attaches, it wraps the host context once in a FragmentContextWrapper. It then creates
 * the component manager lazily under componentLock and injects this instance through
 * RefillChoseScreenInjector, at most once per object. getContext and onGetLayoutInflater expose
 * the wrapper rather than the host context, and ViewModel creation is routed through Hilt's
 * factory. A subclass that is not a RefillChoseScreen fails the cast during injection.
 */
package app.refill;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.deposits.online_deposits.refill.RefillChoseScreen;

// Hilt base for RefillChoseScreen: wraps the fragment context and injects the screen once.
public abstract class RefillChoseScreenHiltBase extends NavigationFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix when the wrapper is built; if true, getContext returns the
     * wrapper even when the fragment has no host context.
     */
    public boolean contextAvailable;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Runs only while contextWrapper is null, so one wrapper serves every later attach and every
     * getContext call.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read avoids locking once the manager exists, and the second null check
        // under the lock stops racing threads from creating two managers.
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
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails if a wrapper already exists for a different activity, which would mean the
        // fragment was kept across a new host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Setting the flag before injecting keeps the second onAttach overload, or a repeat
        // attach, from injecting again.
        if (!injected) {
            injected = true;
            ((RefillChoseScreenInjector) generatedComponent()).injectRefillChoseScreen((RefillChoseScreen) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment is detached and the flag is false; any other case
        // returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater( Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a fragment-bound wrapper, so views inflated for this screen
        // get that context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((RefillChoseScreenInjector) generatedComponent()).injectRefillChoseScreen((RefillChoseScreen) this);
        }
    }

    /**
     * The int goes straight to the NavigationFragment constructor.
     */
    public RefillChoseScreenHiltBase(int i) {
        super(i);
    }
}
