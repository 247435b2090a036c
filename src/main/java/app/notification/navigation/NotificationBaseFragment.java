/*
 * Connects the notification fragment to Hilt. A single FragmentComponentManager, created on first
 * use, provides the component. Attaching creates a context wrapper around the host context and
 * injects the NotificationScreen once. getContext, the inflater and the view model factory then
 * all hand out Hilt-aware versions. Subclasses must be NotificationScreen, and the component must
 * implement NotificationScreenInjector.
 */
package app.notification.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.notification.NotificationScreen;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class NotificationBaseFragment extends NavigationFragment implements GeneratedComponentManager {
    /**
     * Set together with the wrapper from FragmentGetContextFix; while true, a missing host context
     * does not make getContext return null.
     */
    public boolean contextFallbackFlag;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager = null;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so the injector is called at most once per instance.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Created only while null, so later attaches and getContext calls reuse the same
            // wrapper.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFallbackFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking on componentLock, with the volatile field, creates exactly
            // one manager even if threads race on the first call.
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
        // Throws with this message if an existing wrapper points to a different activity, so a
        // retained fragment cannot be attached to a new activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The screen is injected only on the first attach.
        if (!this.injected) {
            this.injected = true;
            ((NotificationScreenInjector) generatedComponent()).injectNotificationScreen((NotificationScreen) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt wrapper so that views inflated for this fragment can get
        // their dependencies from its component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public NotificationBaseFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Context getContext() {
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
            this.injected = true;
            ((NotificationScreenInjector) generatedComponent()).injectNotificationScreen((NotificationScreen) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the standard factory so Hilt view models can be created for this fragment, with
        // the default factory passed in as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
