package calrevan.cards;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.q0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.automatic_payments.cards.PaymentCardsScreen;

/**
 * Hilt base for PaymentCardsScreen. The casts below mean only PaymentCardsScreen subclasses can be
 * injected.
 */
public abstract class HiltPaymentCardsScreen extends NavigationFragment implements nc.b_2 {

    public ViewComponentManager$FragmentContextWrapper componentContext;

    public boolean componentInjected;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    private void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(super.S0(), this);
            this.componentInjected = ic.a_2.a(super.S0());
        }
    }

    @Override
    public final Object h() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and the lock keeps two threads from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.h();
    }

    @Override
    public final void i1(Activity activity) {
        this.U = true;
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = false;
        // The check passes when there is no wrapper yet or the wrapper is over this same activity.
        // A different activity fails it.
        if (contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity) {
            sameActivity = true;
        }
        q5.a_2.l(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // i1 and j1 both reach this point, and the flag makes injection run once.
        if (!this.injected) {
            this.injected = true;
            ((PaymentCardsScreenInjector) h()).injectPaymentCardsScreen((PaymentCardsScreen) this);
        }
    }

    @Override
    public final LayoutInflater p1(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.p1(bundle);
        // Views inflated through the clone get a context wrapper that carries this fragment.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public HiltPaymentCardsScreen(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Context S0() {
        // Null is returned only while there is no base context and componentInjected is false.
        // Otherwise the wrapper is built on demand.
        if (super.S0() == null && !this.componentInjected) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final void j1(Context context) {
        super.j1(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((PaymentCardsScreenInjector) h()).injectPaymentCardsScreen((PaymentCardsScreen) this);
        }
    }

    @Override
    public final q0_2.b_2 v() {
        return kc.a_2.a(this, super.v());
    }
}
