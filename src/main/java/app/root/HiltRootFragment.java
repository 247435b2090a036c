/*
 * Gives the root screen its own dependency component, with the layout id supplied by the subclass.
 * The first attach builds a context wrapper and then injects RootScreen through RootInjector.
 * Context, layout inflater and view-model factory all go through Hilt's managers. Unlike its
 * siblings, a second attach to a different activity fails through checkState, so the error raised
 * is an IllegalStateException rather than an IllegalArgumentException.
 */
package app.root;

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
import uz.ziraat.mobile.ui.root.RootScreen;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltRootFragment extends NavigationFragment implements GeneratedComponentManager {
    /**
     * Lazily made and volatile, so the unlocked null test in generatedComponent is sound.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    /**
     * Stays false until the wrapper is built, then holds the host context's fix flag.
     */
    public boolean requiresWrapper;
    /**
     * Once true, further attaches do not inject again.
     */
    public boolean injected;

    /**
     * Does nothing after the first successful call, even if a later host context differs.
     */
    public final void ensureContextWrapper() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.requiresWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // First test avoids locking on every call; the second, under the lock, stops a duplicate
        // manager.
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
            // Before the first attach, or after detach with the flag false, callers get null.
            return null;
        }

        this.ensureContextWrapper();
        return this.componentContextWrapper;
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper componentContextWrapper = this.componentContextWrapper;
        // The first attach passes because no wrapper exists yet; a later attach passes only for
        // the activity already wrapped.
        Preconditions.checkState(
            componentContextWrapper == null ||
                FragmentComponentManager.findActivity(componentContextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        this.ensureContextWrapper();
        // Inject only once, on the first attach.
        if (!this.injected) {
            // Set ahead of inject, so the injector runs at most once.
            this.injected = true;
            ((RootInjector) this.generatedComponent()).inject((RootScreen) this);
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // This overload makes no same-activity check.
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((RootInjector) this.generatedComponent()).inject((RootScreen) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Every call builds a new wrapper around the inflater's context, so views inflated through
        // it reach this fragment's component.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the inherited one as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public HiltRootFragment(int layoutId) {
        super(layoutId);
        // Created here so generatedComponent always has a non-null lock.
        this.componentLock = new Object();
        this.injected = false;
    }
}
