/*
 * Connects a navigation fragment to Hilt so that it can be injected as a TorviNoResultScreen.
 * Attaching builds the context wrapper through ensureContext and then injects through the
 * component cast to TorviNoResultInjector. getContext and onGetLayoutInflater hand out Hilt
 * wrappers, and view models come from Hilt's factory. A later attach under a different activity
 * fails, because the wrapper is never cleared.
 */
package app.nav.torvino;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.humo_pay.humo_result.TorviNoResultScreen;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base for TorviNoResultScreen. The component is created lazily, the context is wrapped once,
 * and injection happens once.
 */
public abstract class BaseTorviNoResultScreen extends NavigationFragment implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked read in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Stays false until ensureContext first builds the wrapper.
     */
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads can run for one attach, and this flag stops the second from
     * injecting again.
     */
    public boolean injected = false;

    /**
     * Public, so outside callers can also force the wrapper to be built. It is still built at most
     * once.
     */
    public final void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // components.GeneratedComponentManager
    public final Object generatedComponent() {
        // The outer check skips locking after creation, and the inner check stops two racing
        // threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public BaseTorviNoResultScreen(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Context getContext() {
        // Returns null with no fragment context while the fix is enabled. The flag can only be
        // true after a wrapper exists, so with the fix disabled the earlier wrapper is returned
        // even after detach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // Set before injecting, so the other overload skips the block. A subclass that is not a
        // TorviNoResultScreen makes the cast throw ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((TorviNoResultInjector) generatedComponent()).injectTorviNoResultScreen((TorviNoResultScreen) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a Hilt wrapper made from the inflater and this fragment, so inflated
        // views can reach its bindings.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // On the first attach the wrapper is null and the check passes. After that, the wrapper's
        // activity must be the attaching one.
        if (!(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity)) {
            sameActivity = false;
        }
        // Throws when the fragment is brought back under another activity.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            ((TorviNoResultInjector) generatedComponent()).injectTorviNoResultScreen((TorviNoResultScreen) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives the superclass factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
