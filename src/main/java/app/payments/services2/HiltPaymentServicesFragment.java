/*
 * Supplies Hilt injection for the payment services screen: a lazily built fragment component, a
 * context wrapper returned by getContext and used by the layout inflater, and a view model factory
 * routed through Hilt. Attaching first creates the wrapper, then injects the fragment once through
 * the component cast to PaymentServicesInjector. The instance must be a PaymentServicesScreen,
 * because injection casts this to that type.
 */
package app.payments.services2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.payments.services_new.PaymentServicesScreen;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltPaymentServicesFragment extends NavigationFragment implements GeneratedComponentManager {
    /**
     * Built on the first attach and kept afterwards; getContext returns it instead of the raw host
     * context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds the getContext fix flag read when the wrapper is made; when true, getContext keeps
     * returning the wrapper even after the host context is gone.
     */
    public boolean contextChecked;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltPaymentServicesFragment(int i) {
        super(i);
    }

    public final void createComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test skips the lock once the manager exists, and
        // the locked test stops two threads from each building one.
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
    public final Context getContext() {
        // Before the first attach, and after detach when the flag is false, there is no host
        // context, so null is returned as a plain fragment would return it.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        createComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a fragment-bound wrapper gives views inflated here a context
        // tied to this fragment.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createComponentContext();
        // Either attach overload may run, and both can run in one attach, so the flag keeps
        // injection to a single call.
        if (!this.injected) {
            this.injected = true;
            ((PaymentServicesInjector) generatedComponent()).inject((PaymentServicesScreen) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // A wrapper kept from an earlier attach must belong to the same activity; a different
        // activity fails this check.
        Preconditions.checkState(wrapper == null ||
                        FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((PaymentServicesInjector) generatedComponent()).inject((PaymentServicesScreen) this);
        }
    }
}
