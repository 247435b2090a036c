/*
 * componentContext and disableGetContext are set together on the first attach, the component
 * manager on the first generatedComponent call, and injection goes through CallCenterPageInjector.
 * Every override here is final, so a subclass cannot change how its context, inflater or
 * view-model factory reach the fragment component.
 */
package app.callcenter.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.main.page.PresenterPage;
import uz.ziraat.mobile.ui.main.page.call_center.CallCenterPage;

/**
 * Hilt base of CallCenterPage: wraps the context for the fragment component and injects the screen
 * once, on whichever attach comes first.
 */
public abstract class CallCenterPageBase extends PresenterPage implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Copied from Hilt's get-context-fix flag when the wrapper is built. While it is false,
     * getContext returns null whenever the base context is null.
     */
    public boolean disableGetContext;
    public boolean injected = false;

    public CallCenterPageBase() {
        super(R.layout.screen_call_center);
    }

    /**
     * Builds only while componentContext is null, so the wrapper keeps the first base context it
     * saw.
     */
    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips synchronizing once the manager exists. Because the field is
        // volatile, the check under the lock sees a manager built by another thread.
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
        // Read before initComponentContext runs, so on the first attach it is null and the check
        // passes.
        ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    /**
     * injected flips before the component call, so if injection throws, later attaches skip it
     * rather than retry.
     */
    private void inject() {
        if (!injected) {
            injected = true;
            ((CallCenterPageInjector) generatedComponent()).injectCallCenterPage((CallCenterPage) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A fresh wrapper is made around each inflater rather than reusing componentContext.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
