/*
 * Gives a navigation fragment its own dependency component, built lazily the first time it is
 * asked for. The first attach builds a context wrapper and then injects the screen through
 * BriveLixInjector, in that order. getContext, onGetLayoutInflater and the view-model factory all
 * route through Hilt's managers, so views and view models reach the same component. The
 * constructor only stores the layout id and the lock; nothing is injected before attach.
 */
package app.deposit.online;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.deposits.online_deposits.state.BriveLixStateScreen;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base for BriveLixStateScreen. The inject casts work only when the concrete subclass is
 * that screen.
 */
public abstract class HiltDepositFragment extends NavigationFragment implements GeneratedComponentManager {
    /**
     * Null until generatedComponent first runs; volatile so a thread passing the unlocked null
     * check sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    /**
     * Set only alongside the wrapper, from the host context's fix flag; while false, getContext
     * returns null once the host context is gone.
     */
    public boolean requiresWrapper;
    /**
     * Stays true after the first injection, so re-attaching this instance does not inject a second
     * time.
     */
    public boolean injected;

    /**
     * Builds the wrapper on the first call only; later calls keep that wrapper and the flag read
     * with it, even if the host context changes.
     */
    public final void ensureContextWrapper() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.requiresWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once a manager exists, and the
        // inner test stops two threads from each creating one.
        if (this.componentManager == null) {
            Object lock = this.componentLock;

            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Without a host context, hand out the wrapper only when the flag allows it.
        if (super.getContext() == null && !this.requiresWrapper) {
            return null;
        }

        // Reached with a host context, or without one when the flag is true; the flag is only ever
        // true after a wrapper was built, so the cached wrapper is returned rather than one made
        // from a null context.
        this.ensureContextWrapper();
        return this.componentContextWrapper;
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper componentContextWrapper = this.componentContextWrapper;
        // On the first attach the cached wrapper is still null and the check passes; on a later
        // attach it must lead back to this same activity.
        Preconditions.checkArgument(
            componentContextWrapper == null ||
                FragmentComponentManager.findActivity(componentContextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        this.ensureContextWrapper();
        // Inject only once, on the first attach.
        if (!this.injected) {
            // The flag is set before inject runs, so an exception thrown from inject still leaves
            // the fragment marked as injected.
            this.injected = true;
            ((BriveLixInjector) this.generatedComponent()).inject((BriveLixStateScreen) this);
        }
    }

    @Override
    public final void onAttach(final Context context) {
        // This overload builds the wrapper and injects like the Activity one, but runs no
        // same-activity check first.
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((BriveLixInjector) this.generatedComponent()).inject((BriveLixStateScreen) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater in a new wrapper instead of the cached one, so views
        // inflated through it get a context tied to this fragment's component.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory is handed in as the fallback that Hilt's fragment factory wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public HiltDepositFragment(int layoutId) {
        super(layoutId);
        // Created here so it is never null when generatedComponent first synchronises on it.
        this.componentLock = new Object();
        this.injected = false;
    }
}
