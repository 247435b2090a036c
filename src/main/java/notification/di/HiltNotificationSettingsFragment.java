/*
 * Base fragment that sets up Hilt injection for NotificationSettingsScreen, which must extend it,
 * since onAttach casts this to that type. On attach it wraps the base context in a
 * FragmentContextWrapper. Then, once per instance, it gets the component from a lazily built
 * FragmentComponentManager and calls injectNotificationSettingsScreen on it. getContext and
 * onGetLayoutInflater hand out wrapped contexts, and the default ViewModel factory is passed
 * through Hilt's fragment factory.
 */
package notification.di;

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
import uz.ziraat.mobile.ui.notification.main.NotificationSettingsScreen;

abstract public class HiltNotificationSettingsFragment extends NavigationFragment implements GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    public boolean baseContextInitialized;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set to true before injection runs, so whichever onAttach overload runs later skips the
     * inject call.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Evaluated only when the wrapper is first built, and the wrapper is never reset, so
            // this flag keeps its first value for the life of the instance.
            baseContextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while no base context has been seen. Once baseContextInitialized is
        // true, the wrapper is returned even if super.getContext() is null.
        if (super.getContext() == null && !this.baseContextInitialized) {
            return null;
        } else {
            this.initContextWrapper();
            return this.fragmentContextWrapper;
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((NotificationSettingsInjector) this.generatedComponent()).injectNotificationSettingsScreen((NotificationSettingsScreen) this);
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is attached to an activity other than the one its existing
        // wrapper was built on; on a first attach the wrapper is still null and the check passes.
        Preconditions.checkState(this.fragmentContextWrapper == null || FragmentComponentManager.findActivity(this.fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((NotificationSettingsInjector) this.generatedComponent()).injectNotificationSettingsScreen((NotificationSettingsScreen) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a context wrapper tied to this fragment, so views it
        // inflates see that wrapper rather than the plain activity context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once a manager exists, and the
        // second check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public HiltNotificationSettingsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
