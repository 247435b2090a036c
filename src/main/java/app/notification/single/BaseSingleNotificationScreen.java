/*
 * Hilt base for SingleNotificationScreen, a NavigationFragment. On whichever of the two onAttach
 * overloads runs first, it fixes the context wrapper and passes this screen, cast to
 * SingleNotificationScreen, to the component cast as SingleNotificationScreenInjector; a subclass
 * of any other type fails that cast. The contexts returned by getContext and used for layout
 * inflation are FragmentComponentManager wrappers. The default ViewModel factory is Hilt's
 * fragment factory over the superclass one.
 */
package app.notification.single;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.notification.single_notification.SingleNotificationScreen;

public abstract class BaseSingleNotificationScreen extends NavigationFragment implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Volatile so that a thread seeing it non-null in generatedComponent() without the lock also
     * sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Shared monitor for the locked second check in generatedComponent().
     */
    public final Object componentLock = new Object();

    /**
     * Set before injecting, so whichever onAttach overload runs second skips injection.
     */
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Copy of the Hilt flag taken at wrapper creation; when true, getContext returns the wrapper
     * even after the parent context is gone.
     */
    public boolean parentContextAvailable;
    /**
     * Public here, but it still creates the wrapper only once; a later change of
     * super.getContext() is ignored.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            parentContextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public BaseSingleNotificationScreen(int args) {
        super(args);
    }

    @Override
    public final Context getContext() {
        // Without a parent context no wrapper is created, unless the flag above is set
        if (super.getContext() == null && !parentContextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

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
        // Sets the inherited flag directly instead of calling super.i1
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Fails if an existing wrapper resolves to a different activity than the one now
        // attaching.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((SingleNotificationScreenInjector) generatedComponent()).injectSingleNotificationScreen((SingleNotificationScreen) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((SingleNotificationScreenInjector) generatedComponent()).injectSingleNotificationScreen((SingleNotificationScreen) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a new wrapper from the inflater on each call rather than reusing contextWrapper.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
