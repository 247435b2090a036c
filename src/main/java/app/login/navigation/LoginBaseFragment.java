/*
 * Connects the login fragment to Hilt. A lazily created FragmentComponentManager supplies the
 * component. Both onAttach overloads build a context wrapper once and inject the screen a single
 * time. getContext, the layout inflater and the default view model factory all go through Hilt
 * wrappers. The concrete subclass must be LoginScreen, and the component must implement
 * LoginScreenInjector, because injection casts to both.
 */
package app.login.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.login.LoginScreen;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class LoginBaseFragment extends NavigationFragment implements GeneratedComponentManager {
    /**
     * Read from FragmentGetContextFix when the wrapper is first built; while true, getContext
     * keeps returning the cached wrapper even after the host context is gone.
     */
    public boolean contextFallbackFlag;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Volatile so that the double-checked creation in generatedComponent hands other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentLock = new Object();
    public boolean injected = false;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFallbackFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock after the first call; the inner check under componentLock
        // stops two threads from each creating a manager.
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
        // Fails with this message when a wrapper already exists for a different activity, which
        // happens only if the same fragment instance is attached to a new activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The screen is injected only on the first attach.
        if (!injected) {
            injected = true;
            ((LoginScreenInjector) generatedComponent()).injectLoginScreen((LoginScreen) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public LoginBaseFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false, it returns null as a detached fragment would;
        // otherwise it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !contextFallbackFlag) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Each overload checks the flag, so the screen is injected once whichever overload runs
        // first; the casts throw ClassCastException if the subclass is not LoginScreen.
        if (!injected) {
            injected = true;
            ((LoginScreenInjector) generatedComponent()).injectLoginScreen((LoginScreen) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
