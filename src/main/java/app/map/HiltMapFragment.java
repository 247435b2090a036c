/*
 * Gives the map screen its own dependency component, with the layout id supplied by the subclass.
 * Attaching first makes a context wrapper and then injects MapScreenTwo through MapInjector, so
 * the component is reached only after the wrapper exists. The context, layout inflater and default
 * view-model factory are all served through Hilt's managers, so the screen's views and view models
 * share its component.
 */
package app.map;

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
import uz.ziraat.mobile.ui.map.MapScreenTwo;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltMapFragment extends NavigationFragment implements GeneratedComponentManager {
    /**
     * Created on demand in generatedComponent; volatile for the unlocked null check there.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    /**
     * Copied from the fix flag when the wrapper is built; decides whether getContext still answers
     * after the host context is gone.
     */
    public boolean requiresWrapper;
    public boolean injected;

    /**
     * Runs its body only when no wrapper exists, so the flag stays as read on the first attach.
     */
    public final void ensureContextWrapper() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.requiresWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock for speed and again inside it, so only one manager is ever
        // created.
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
            // Null is returned both before attach and after detach, unless the flag was set when
            // the wrapper was built.
            return null;
        }

        this.ensureContextWrapper();
        return this.componentContextWrapper;
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper componentContextWrapper = this.componentContextWrapper;
        // With a wrapper already present, attaching to any activity other than the one it wraps
        // throws.
        Preconditions.checkArgument(
            componentContextWrapper == null ||
                FragmentComponentManager.findActivity(componentContextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        this.ensureContextWrapper();
        // Inject only once, on the first attach.
        if (!this.injected) {
            // Set first, so the injector runs at most once per instance.
            this.injected = true;
            ((MapInjector) this.generatedComponent()).inject((MapScreenTwo) this);
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // This overload skips the same-activity check.
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((MapInjector) this.generatedComponent()).inject((MapScreenTwo) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A fresh wrapper per call, built around the inflater's context, makes inflated views
        // resolve this fragment's component.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory sits in front of the inherited one, which it falls back to.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public HiltMapFragment(int layoutId) {
        super(layoutId);
        // Built in the constructor so the lock exists before any thread can call
        // generatedComponent.
        this.componentLock = new Object();
        this.injected = false;
    }
}
