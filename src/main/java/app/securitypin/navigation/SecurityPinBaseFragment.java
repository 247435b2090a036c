/*
 * Connects the security PIN fragment to Hilt. generatedComponent lazily creates one
 * FragmentComponentManager. Each onAttach overload builds the context wrapper on first need and
 * injects the screen exactly once. getContext, the layout inflater and the default view model
 * factory return Hilt wrappers around the standard ones. The concrete class must be
 * SecurityPinCodeScreen, and the component must implement SecurityPinScreenInjector.
 */
package app.securitypin.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.security_settings.pin.SecurityPinCodeScreen;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class SecurityPinBaseFragment extends NavigationFragment implements GeneratedComponentManager {
    /**
     * Taken from FragmentGetContextFix along with the wrapper; when false, getContext returns null
     * once the host context is gone.
     */
    public boolean contextFallbackFlag;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Volatile, with componentLock guarding creation, so every thread sees the same fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentLock = new Object();
    /**
     * Set before the injector is called, so a later attach through either overload skips
     * injection.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Built only once; the flag is read at the same moment from the same host context.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFallbackFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // The check passes on first attach, when the wrapper is null, and on reattachment to the
        // same activity; any other activity fails with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The screen is injected only on the first attach.
        if (!this.injected) {
            this.injected = true;
            ((SecurityPinScreenInjector) generatedComponent()).injectSecurityPinScreen((SecurityPinCodeScreen) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public SecurityPinBaseFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Context getContext() {
        // A detached fragment returns null unless the flag is set, in which case the wrapper is
        // built if needed and returned.
        if (super.getContext() == null && !this.contextFallbackFlag) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            // Casting the component to SecurityPinScreenInjector and this to SecurityPinCodeScreen
            // throws ClassCastException if either type does not match.
            this.injected = true;
            ((SecurityPinScreenInjector) generatedComponent()).injectSecurityPinScreen((SecurityPinCodeScreen) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets this fragment obtain Hilt view models while keeping the standard factory as the
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
