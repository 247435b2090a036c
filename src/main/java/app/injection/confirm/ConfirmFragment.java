/*
 * Gives a navigation fragment Hilt injection, with ConfirmScreen as the required concrete
 * subclass, because injection casts this to that type. On attach it creates a component context
 * wrapper around the host context once. It then injects the screen once through the lazily built
 * component. getContext and onGetLayoutInflater hand out that wrapper, and the default view model
 * factory is wrapped by Hilt's fragment factory.
 */
package app.injection.confirm;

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
import uz.ziraat.mobile.ui.confirm.ConfirmScreen;

public abstract class ConfirmFragment extends NavigationFragment implements GeneratedComponentManager {
    /**
     * Built lazily by ensureContextWrapper and kept afterwards, so every caller of getContext gets
     * the same wrapper.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    /**
     * Set before the first injection so later attaches skip injecting again.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Volatile, paired with componentLock, so that only one manager is created even when
     * generatedComponent races across threads.
     */
    public volatile FragmentComponentManager componentManager;

    public ConfirmFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Context getContext() {
        // Returns null only when no host context exists and the cached flag is false. With the
        // Hilt fix disabled, the flag is true and the wrapper is returned even without a host.
        if (super.getContext() == null && !isContextReady) {
            return null;
        }
        ensureContextWrapper();
        return componentContextWrapper;
    }

    private void ensureContextWrapper() {
        if (componentContextWrapper == null) {
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Caches the Hilt fix flag at wrapper creation so getContext can decide its null case
            // without the host context.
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
            ((ConfirmInjector) generatedComponent()).injectConfirmScreen(((ConfirmScreen) this));
        }
    }

    @Override public final void onAttach(Activity activity) { super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContextWrapper = this.componentContextWrapper;
        // A second attach must come from the activity the existing wrapper was built for;
        // otherwise this check throws.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper(); if (!injected) {
            injected = true;
            ConfirmInjector injector = (ConfirmInjector) generatedComponent();
            injector.injectConfirmScreen(((ConfirmScreen) this));
        }
    }

    @Override public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null check inside the lock stops a thread that waited on the lock
                // from replacing a manager another thread just created.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public boolean isContextReady;

    @Override public final LayoutInflater onGetLayoutInflater(Bundle bundle) { LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is rebuilt around a wrapper so inflated views resolve to this fragment's
        // component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the superclass factory, which it keeps as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
