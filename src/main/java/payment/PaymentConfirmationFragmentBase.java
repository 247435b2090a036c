package payment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.payments.confirmation.PaymentConfirmationScreen;

/**
 * Base for PaymentConfirmationScreen. It lazily builds its Hilt component, wraps the fragment
 * context, and injects the screen once on attach.
 */
public abstract class PaymentConfirmationFragmentBase extends NavigationFragment implements nc.b_2 {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public PaymentConfirmationFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Object h() {
        // Double-checked locking. volatile makes the unlocked read see a fully built manager, and
        // the lock stops two threads from creating separate managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.h();
    }

    /**
     * The wrapper is created once. Later calls reuse the first one.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.S0(), this);
            contextReady = ic.a_2.a(super.S0());
        }
    }

    @Override
    public final Context S0() {
        // Returns null only while the base context is null and contextReady is false.
        if (super.S0() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();

        return contextWrapper;
    }

    @Override
    public final void i1(Activity activity) {
        U = true;
        // Fails when attached to a different activity than the one the existing wrapper was built
        // from.
        q5.a_2.l(
                contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Either attach overload may run first. The flag makes injection happen only once.
        if (!injected) {
            injected = true;
            ((PaymentConfirmationInjector) h()).inject((PaymentConfirmationScreen) this);
        }
    }

    @Override
    public final void j1(Context context) {
        super.j1(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((PaymentConfirmationInjector) h()).inject((PaymentConfirmationScreen) this);
        }
    }

    @Override
    public final LayoutInflater p1(Bundle savedInstanceState) {
        LayoutInflater result = super.p1(savedInstanceState);

        // Inflated views get a FragmentContextWrapper bound to this fragment.
        return result.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final ViewModelProvider.Factory v() {
        return kc.a_2.a(this, super.v());
    }
}
