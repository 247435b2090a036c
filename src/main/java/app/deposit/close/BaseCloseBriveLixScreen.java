package app.deposit.close;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.q0_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.deposits.online_deposits.close_deposit.CloseBriveLixScreen;

/**
 * Hilt base for CloseBriveLixScreen. It wraps the context, creates the component lazily and
 * injects the screen once.
 */
public abstract class BaseCloseBriveLixScreen extends NavigationFragment implements nc.b_2  {

    /**
     * The field is volatile so that the double-checked creation in h() hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean parentContextAvailable;
    /**
     * The wrapper is created once and kept, even if super.S0() later changes.
     * parentContextAvailable is recorded at that same moment.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.S0(), this);
            parentContextAvailable = ic.a_2.a(super.S0());
        }
    }

    public BaseCloseBriveLixScreen(int args) {
        super(args);
    }

    @Override
    public final Context S0() {
        // Without a parent context no wrapper is created, unless the flag above is set
        if (super.S0() == null && !parentContextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object h() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.h();
    }

    @Override
    public final void i1(Activity activity) {
        // Sets the inherited flag directly instead of calling super.i1
        U = true;
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // The condition holds only when no wrapper exists yet, or when FragmentComponentManager.b
        // of the wrapper is this activity.
        q5.a_2.l(wrapper == null || FragmentComponentManager.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The injected flag means injection runs at most once, whichever of i1 and j1 runs first.
        if (!injected) {
            injected = true;
            ((CloseBriveLixScreenInjector) h()).injectCloseBriveLixScreen((CloseBriveLixScreen) this);
        }
    }

    @Override
    public final void j1(Context context) {
        super.j1(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((CloseBriveLixScreenInjector) h()).injectCloseBriveLixScreen((CloseBriveLixScreen) this);
        }
    }

    @Override
    public final LayoutInflater p1(Bundle savedInstanceState) {
        LayoutInflater inflater = super.p1(savedInstanceState);
        // The inflater is cloned around a fresh wrapper bound to this fragment, so views inflated
        // through it get that wrapper as context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final q0_2.b_2 v() {
        return kc.a_2.a(this, super.v());
    }
}
