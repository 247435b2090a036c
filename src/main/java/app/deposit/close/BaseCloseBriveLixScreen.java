/*
 * Connects CloseBriveLixScreen to a Hilt fragment component. Both onAttach overloads first fix the
 * context wrapper, then cast generatedComponent() to CloseBriveLixScreenInjector and pass this
 * screen to it, so the concrete subclass must be CloseBriveLixScreen or the cast fails. getContext
 * returns the cached wrapper, while onGetLayoutInflater builds a fresh wrapper around the
 * inflater. The default ViewModel factory comes from Hilt's DefaultViewModelFactories, with the
 * superclass factory behind it.
 */
package app.deposit.close;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import uz.ziraat.mobile.base.ViewModelProviderFragment;
import uz.ziraat.mobile.ui.deposits.online_deposits.close_deposit.CloseBriveLixScreen;

/**
 * Hilt base for CloseBriveLixScreen. It wraps the context, creates the component lazily and
 * injects the screen once.
 */
public abstract class BaseCloseBriveLixScreen extends ViewModelProviderFragment implements dagger.hilt.internal.GeneratedComponentManager  {

    /**
     * The field is volatile so that the double-checked creation in generatedComponent() hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Monitor for the second null check in generatedComponent(); it is final so every thread locks
     * the same object.
     */
    public final Object componentLock = new Object();

    /**
     * Guards injection across both onAttach overloads: AndroidX's onAttach(Context) can call
     * onAttach(Activity), and only the first of them to run performs the injection.
     */
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Hilt flag value read when the wrapper is made; while it is true, getContext keeps returning
     * the wrapper even after the parent context becomes null.
     */
    public boolean parentContextAvailable;
    /**
     * The wrapper is created once and kept, even if super.getContext() later changes.
     * parentContextAvailable is recorded at that same moment.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            parentContextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public BaseCloseBriveLixScreen(int args) {
        super(args);
    }

    @Override
    public final Context getContext() {
        // Without a parent context no wrapper is created, unless the flag above is set
        if (super.getContext() == null && !parentContextAvailable) {
            // Example: after detach super.getContext() is null, so with the flag false this
            // returns null although contextWrapper still holds the old wrapper.
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips the lock once the manager exists; the locked recheck makes two
        // racing threads create only one manager.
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
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Fails when a wrapper already exists and the activity found through it differs from the
        // one now attaching, that is, when this fragment instance is reused across activities.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            // Set before the inject call, so a nested onAttach during injection skips it.
            injected = true;
            ((CloseBriveLixScreenInjector) generatedComponent()).injectCloseBriveLixScreen((CloseBriveLixScreen) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((CloseBriveLixScreenInjector) generatedComponent()).injectCloseBriveLixScreen((CloseBriveLixScreen) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Unlike getContext, a new wrapper is built around each inflater, so views inflated from
        // it get a Hilt-wrapped context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
