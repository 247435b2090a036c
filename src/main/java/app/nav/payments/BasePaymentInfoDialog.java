package app.nav.payments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.q0_2;

import checks.Preconditions;

import components.GeneratedComponentHolder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import device.FragmentContextFix;

import uz.ziraat.mobile.base.NavigationDialog;
import uz.ziraat.mobile.ui.payments.info.PaymentInfoDialog;

import viewmodel.ViewModelFactories;

/**
 * Hilt base for PaymentInfoDialog. The component is created lazily, the context is wrapped once,
 * and injection runs once.
 */
public abstract class BasePaymentInfoDialog extends NavigationDialog implements GeneratedComponentHolder {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    /**
     * Builds the wrapper only on the first call. The flag is read from that same inherited
     * context.
     */
    private void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.S0(), this);
            this.disableGetContextFix = FragmentContextFix.isContextFixEnabled(super.S0());
        }
    }

    @Override // components.GeneratedComponentHolder
    public final Object generatedComponent() {
        // Double-checked locking. componentManager is volatile, so the unlocked read sees a
        // complete manager, and only one is ever created.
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
    public final Context S0() {
        // With no inherited context and the flag unset, this returns null instead of wrapping
        // null.
        if (super.S0() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public final void j1(Context context) {
        super.j1(context);
        ensureContext();
        // Both j1 and i1 reach this point. The flag allows only one injection.
        if (!this.injected) {
            this.injected = true;
            PaymentInfoDialogInjector injector = (PaymentInfoDialogInjector) generatedComponent();
            // the cast only checks that this is a PaymentInfoDialog
            PaymentInfoDialog paymentInfoDialog = (PaymentInfoDialog) this;
            // inject() takes no argument, so the dialog instance is not passed to the component.
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater p1(Bundle savedInstanceState) {
        LayoutInflater inflater = super.p1(savedInstanceState);
        // Views inflated through the clone get a context wrapper tied to this dialog.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void i1(Activity activity) {
        boolean sameActivity = true;
        this.U = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        if (!(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity)) {
            sameActivity = false;
        }
        // Fails when the existing wrapper belongs to another activity. The first attach, with no
        // wrapper yet, always passes.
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
    public final q0_2.b_2 v() {
        return ViewModelFactories.forFragment(this, super.v());
    }
}
