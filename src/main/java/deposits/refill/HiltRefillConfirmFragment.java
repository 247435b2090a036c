package deposits.refill;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.q0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.deposits.online_deposits.refill.confirm.RefillConfirmScreen;

/**
 * Hilt base for RefillConfirmScreen. It sets up the context wrapper and injects the screen once,
 * on the first attach.
 */
public abstract class HiltRefillConfirmFragment extends NavigationFragment implements nc.b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean keepContextAfterDetach;
    /**
     * The volatile field and the lock form double-checked creation, so only one manager is ever
     * assigned.
     */
    public volatile f_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltRefillConfirmFragment(int i) {
        super(i);
    }

    /**
     * This runs at most once per instance. keepContextAfterDetach comes from the base context
     * present at that moment.
     */
    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            ViewComponentManager$FragmentContextWrapper wrapper = new ViewComponentManager$FragmentContextWrapper(super.S0(), this);
            this.contextWrapper = wrapper;
            this.keepContextAfterDetach = ic.a_2.a(super.S0());
        }
    }

    @Override
    public final Object h() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.h();
    }

    @Override
    public final void i1(Activity activity) {
        // Marks the lifecycle call as handled without running the superclass implementation.
        U = true;
        ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
        // This is false only when an earlier attach left a wrapper belonging to a different
        // activity.
        boolean sameActivity = true;
        if (wrapper != null && f_2.b(wrapper) != activity) {
            sameActivity = false;
        }
        q5.a_2.l(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Setting the flag first stops the second attach path from injecting again. The cast
        // requires RefillConfirmScreen as the subclass.
        if (!this.injected) {
            this.injected = true;
            ((RefillConfirmScreenInjector) h()).inject((RefillConfirmScreen) this);
        }
    }

    @Override
    public final void j1(Context context) {
        super.j1(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((RefillConfirmScreenInjector) h()).inject((RefillConfirmScreen) this);
        }
    }

    @Override
    public final LayoutInflater p1(Bundle bundle) {
        LayoutInflater inflater = super.p1(bundle);
        // A cloned inflater gives inflated views a context wrapper bound to this fragment.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Context S0() {
        // Detached fragments return null here unless keepContextAfterDetach was true when the
        // wrapper was built.
        if (super.S0() == null && !this.keepContextAfterDetach) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final q0_2.b_2 v() {
        return kc.a_2.a(this, super.v());
    }
}
