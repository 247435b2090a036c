/*
 * Sets up Hilt injection for a navigation dialog that must be a PaymentInfoDialog. On attach,
 * ensureContext wraps the context once. generatedComponent lazily creates the component, which is
 * cast to PaymentInfoDialogInjector and asked to inject. getContext, onGetLayoutInflater and the
 * view-model factory all return Hilt wrappers around the superclass values. Attaching again under
 * a different activity fails, because the wrapper is kept for the fragment's whole life.
 */
package app.nav.payments;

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

import uz.ziraat.mobile.base.NavigationDialog;
import uz.ziraat.mobile.ui.payments.info.PaymentInfoDialog;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BasePaymentInfoDialog extends NavigationDialog implements GeneratedComponentManager {
    /**
     * Built once by ensureContext and never reset. getContext returns it, and onAttach(Activity)
     * compares it with the attaching activity.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * False until the wrapper is first built, then taken from Hilt's flag.
     */
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    /**
     * Created lazily under componentLock. It is volatile so the unlocked read in
     * generatedComponent never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Keeps injection to one run, though both onAttach overloads can execute for a single attach.
     */
    public boolean injected = false;

    /**
     * Does nothing once a wrapper exists, so the first context seen is the one kept.
     */
    private void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // components.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock after creation, and the inner
        // check stops a second manager when two threads race past the outer one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public BasePaymentInfoDialog(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Context getContext() {
        // With no fragment context and the fix enabled, returns null. The flag is only true after
        // a wrapper exists, so with the fix disabled the earlier wrapper is returned even after
        // detach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // Set before injecting, so the second onAttach overload to run skips this block.
        if (!this.injected) {
            this.injected = true;
            // The component is cast to PaymentInfoDialogInjector, and its inject call takes no
            // argument.
            PaymentInfoDialogInjector injector = (PaymentInfoDialogInjector) generatedComponent();
            // the cast only checks that this is a PaymentInfoDialog
            PaymentInfoDialog paymentInfoDialog = (PaymentInfoDialog) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a Hilt wrapper made from the inflater and this dialog, so inflated
        // views can reach its bindings through their context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // A null wrapper means this is the first attach, which always passes. Otherwise the
        // wrapper's activity must match the new one.
        if (!(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity)) {
            sameActivity = false;
        }
        // Throws when the dialog is attached again under a different activity.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            PaymentInfoDialogInjector injector = (PaymentInfoDialogInjector) generatedComponent();
            // the cast only checks that this is a PaymentInfoDialog
            PaymentInfoDialog paymentInfoDialog = (PaymentInfoDialog) this;
            injector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives the superclass factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
