package ui.autopayment.nav;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.q0_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.automatic_payments.single_auto_payment.AutomaticPaymentDoneScreen;

/**
 * Hilt base for AutomaticPaymentDoneScreen. It wraps the host context and injects the screen at
 * most once when attached.
 */
public abstract class AutomaticPaymentDoneFragmentBase
        extends NavigationFragment
        implements nc.b_2 {

    // Holder of the injected component for the injected Fragment.
    public volatile FragmentComponentManager componentManager;
    // Lock used when lazily initializing the component manager.
    public final Object componentLock = new Object();

    // This is set to true once the component is injected into the Fragment.
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    // When set, S0() returns the wrapper even if the host context is null.
    public boolean hiltEnabled;

    public AutomaticPaymentDoneFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Runs only while no wrapper exists. Later calls keep the first wrapper, and hiltEnabled is
     * computed only here.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.S0();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            hiltEnabled = ic.a_2.a(super.S0());
        }
    }

    @Override
    public final Context S0() {
        // hiltEnabled stays false until a wrapper is built. So a null host context before that
        // returns null instead of wrapping nothing.
        if (super.S0() == null && !hiltEnabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater p1(Bundle savedInstanceState) {
        LayoutInflater inflater = super.p1(savedInstanceState);
        // Builds a fresh wrapper around the inflater on every call. The cached contextWrapper is
        // not reused here.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this)
        );
    }

    @Override
    public final Object h() {
        // Double-checked locking. The volatile field and the lock ensure only one component
        // manager is created, even with concurrent calls.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void i1(Activity activity) {
        this.U = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds when there is no wrapper yet, or when the existing one belongs to
        // this activity. The message covers attaching to a different one.
        q5.a_2.l(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not "
                        + "be retained."
        );
        initContextWrapper();
        // Both attach callbacks can run, and the flag limits injection to the first. Because it is
        // set before injecting, a failed injection is not retried.
        if (!injected) {
            injected = true;
            ((AutomaticPaymentDoneScreenInjector) h()).injectAutomaticPaymentDoneScreen((AutomaticPaymentDoneScreen) this);
        }
    }

    @Override
    public final void j1(Context context) {
        super.j1(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((AutomaticPaymentDoneScreenInjector) h()).injectAutomaticPaymentDoneScreen((AutomaticPaymentDoneScreen) this);
        }
    }

    @Override
    public final q0_2.b_2 v() {
        return kc.a_2.a(this, super.v());
    }
}
