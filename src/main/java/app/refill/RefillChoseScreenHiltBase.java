package app.refill;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.q0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.deposits.online_deposits.refill.RefillChoseScreen;

// Hilt base for RefillChoseScreen: wraps the fragment context and injects the screen once.
public abstract class RefillChoseScreenHiltBase extends NavigationFragment implements nc.b_2 {
    /**
     * Built once by initContextWrapper and then reused, so S0 hands out the same wrapper on every
     * call.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextAvailable;
    /**
     * Volatile so that the unlocked null check in h never sees a manager that is only partly
     * built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both i1 and j1 try to inject; this flag makes only the first of them do it.
     */
    public boolean injected = false;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.S0();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextAvailable = ic.a_2.a(super.S0());
        }
    }

    @Override
    public final Object h() {
        // Double-checked locking: only the first caller builds the manager, and later callers skip
        // the lock.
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
    public final void i1(Activity activity) {
        U = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The first call passes because the wrapper is still null. Later calls must pass the
        // activity that the existing wrapper resolves to.
        q5.a_2.l(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((RefillChoseScreenInjector) h()).injectRefillChoseScreen((RefillChoseScreen) this);
        }
    }

    @Override
    public final q0_2.b_2 v() {
        return kc.a_2.a(this, super.v());
    }

    @Override
    public final Context S0() {
        // Returns null only when super has no context and none was recorded as available.
        // Otherwise the wrapper is built on demand.
        if (super.S0() == null && !contextAvailable) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater p1( Bundle bundle) {
        LayoutInflater inflater = super.p1(bundle);
        // Each call gets a new wrapper around the inflater, so inflated views get a context tied
        // to this fragment.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void j1(Context context) {
        super.j1(context);
        // Runs after super.j1, so the wrapper is built from the context super has just been given.
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((RefillChoseScreenInjector) h()).injectRefillChoseScreen((RefillChoseScreen) this);
        }
    }

    public RefillChoseScreenHiltBase(int i) {
        super(i);
    }
}
