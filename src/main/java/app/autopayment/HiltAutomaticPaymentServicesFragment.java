/*
 * Base class for AutomaticPaymentServicesScreen that ties Hilt injection into the fragment
 * lifecycle. On attach it builds a Hilt context wrapper once. It then injects the screen through
 * the fragment component, cast to ServicesScreenInjector. getContext and onGetLayoutInflater hand
 * out Hilt-wrapped contexts, and ViewModel creation goes through Hilt's fragment factory. The
 * component manager is created lazily, and every caller of generatedComponent shares it.
 */
package app.autopayment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.automatic_payments.services.AutomaticPaymentServicesScreen;

public abstract class HiltAutomaticPaymentServicesFragment extends NavigationFragment implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Hilt wrapper around the host context; ensureComponentContext builds it once, and getContext
     * returns it from then on.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Holds the Hilt get-context flag read when the wrapper is built; while it is false,
     * getContext returns null whenever the fragment has no base context.
     */
    public boolean wasContextResolved;
    /**
     * volatile is needed for the double-checked locking in generatedComponent(), so other threads never see a
     * partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock object that guards the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltAutomaticPaymentServicesFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Sets the wrapper and the flag only on the first call, so later attaches reuse the same
     * wrapper; it reads super.getContext(), so both onAttach methods call it after super.onAttach.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            wasContextResolved = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !wasContextResolved) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Both attach paths inject; the flag limits this to one injection per fragment, which must
        // be an AutomaticPaymentServicesScreen.
        if (!injected) {
            injected = true;
            ((ServicesScreenInjector) generatedComponent()).inject((AutomaticPaymentServicesScreen) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with the given message when a wrapper already exists for an activity other than
        // the one now attaching.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ((ServicesScreenInjector) generatedComponent()).inject((AutomaticPaymentServicesScreen) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a fresh Hilt context tied to this fragment, so inflated
        // views see that context; this wrapper is separate from componentContext.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Returns the component from the lazily created manager; onAttach casts it to
     * ServicesScreenInjector, so the component must implement that interface or the cast fails.
     */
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes ViewModel creation through Hilt's fragment factory and passes super's default
        // factory in as the delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
