/*
 * Base fragment for the main screen that wires it into Hilt: onAttach builds a context wrapper and
 * then injects the fragment once through the component that generatedComponent() creates lazily
 * under a lock. getContext and onGetLayoutInflater hand out that wrapper, so inflated views and
 * later lookups see the fragment's component, and the view model factory is wrapped the same way.
 * The wrapper must exist before injection, so initContextWrapper runs ahead of the injector in
 * both onAttach overloads. Any subclass that is not a MainScreen fails with a ClassCastException
 * on attach.
 */
package app.main.nav;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.main.MainScreen;

/**
 * Base of the main screen that gets it injected through Hilt.
 */
public abstract class HiltNavigationFragment extends NavigationFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * This is volatile so that the double-checked creation in generatedComponent() publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock for the one-time creation of componentManager in generatedComponent().
     */
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so the other onAttach overload or a later re-attach skips injection;
     * it is never reset, so fields are injected once per instance.
     */
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Read from the Hilt flag when the wrapper is first built; while false, getContext returns
     * null once the fragment has no host context.
     */
    public boolean disableGetContext;

    public HiltNavigationFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the manager exists; the second, inside the lock,
        // stops two threads that both saw null from building two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    private void initContextWrapper() {
        // The wrapper is built only once, so a re-attach keeps the first one; onAttach(Activity)
        // checks that it still belongs to the same activity.
        if (componentContext == null) {
            componentContext =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context this returns null like the base Fragment, unless the flag turned
        // that off, in which case the wrapper built earlier is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is handed to Hilt's fragment factory, which is returned in its place.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        // In an activity host the base onAttach(Context) calls onAttach(Activity), so injection
        // normally runs there first and the flag below skips it here.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            MainScreenInjector injector = (MainScreenInjector) generatedComponent();
            MainScreen mainScreen = (MainScreen) this;
            injector.injectMainScreen(mainScreen);
        }
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = componentContext;
        // Fails when the fragment is attached to a different activity than before, since the
        // wrapper built on the first attach would still point at the old one.
        dagger.hilt.internal.Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            MainScreenInjector injector = (MainScreenInjector) generatedComponent();
            injector.injectMainScreen((MainScreen) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superInflater = super.onGetLayoutInflater(bundle);
        // The clone inflates with the Hilt wrapper as its context, so views created from this
        // fragment's layout can reach its component.
        return superInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superInflater, this));
    }
}
