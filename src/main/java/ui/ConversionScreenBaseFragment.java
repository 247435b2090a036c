/*
 * Hilt base fragment for the conversion screen: it wraps the fragment context in a Hilt context
 * wrapper, builds the fragment component lazily and injects the screen on attach. Both onAttach
 * overloads and getContext go through ensureContextWrapper, so the wrapper is made once and then
 * reused, and the injected flag keeps injection to a single pass. Injection casts this to
 * ConversionScreen, so the concrete fragment must be that class.
 */
package ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.conversion.personal.ConversionScreen;

public abstract class ConversionScreenBaseFragment extends NavigationFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Made once by ensureContextWrapper and returned by getContext from then on.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    /**
     * Holds the Hilt flag read when the wrapper is made; when true, getContext still returns the
     * wrapper even if the base context is null.
     */
    public boolean contextNeedsFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps injection to one pass, since both onAttach overloads may run for the same attach.
     */
    public boolean injected = false;

    public ConversionScreenBaseFragment(int i) {
        super(i);
    }

    private void ensureContextWrapper() {
        // Only the first call builds the wrapper and reads the flag; a re-attach keeps the old
        // wrapper, which the activity check in onAttach(Activity) compares against.
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextNeedsFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Lazily creates the component manager with double-checked locking.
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

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContextWrapper;
        // The check passes on first attach, while the wrapper is still null, or when FragmentComponentManager.b of the
        // wrapper is this same activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ConversionScreenInjector) generatedComponent()).injectConversionScreen((ConversionScreen) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
        // Inflated views get a new Hilt wrapper around the inflater's own context on each call,
        // separate from componentContextWrapper.
        return cloneInContext.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag unset, a detached fragment reports null instead of its
        // cached wrapper.
        if (super.getContext() == null && !this.contextNeedsFix) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ConversionScreenInjector) generatedComponent()).injectConversionScreen((ConversionScreen) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory in Hilt's fragment factory so injected view models
        // resolve through this fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
