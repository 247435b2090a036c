package app.di;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.q0_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.accounts.statement.AccountStatementScreen;

/**
 * Injection casts this to AccountStatementScreen, so any other subclass fails with
 * ClassCastException on attach.
 */
abstract public class BaseHiltFragment extends NavigationFragment implements nc.b_2 {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseHiltFragment(int layoutResId) {
        super(layoutResId);
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean contextChecked;

    @Override
    public final void i1(Activity activity) {
        U = true;
        // Re-attaching to a different Activity fails here, because the wrapper and injected fields
        // belong to the first one.
        q5.a_2.l(
                contextWrapper == null
                        || FragmentComponentManager.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both attach callbacks reach this point. The flag makes injection run once per instance.
        if (!injected) {
            injected = true;
            ((AccountStatementInjector)h())
                    .inject((AccountStatementScreen) this);
        }
    }

    @Override
    public final Context S0() {
        // Returns null until a base context exists, unless contextChecked was set earlier.
        if (super.S0() == null && !contextChecked) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void j1(Context context) {
        super.j1(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((AccountStatementInjector)h())
                    .inject((AccountStatementScreen) this);
        }
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.S0();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // The wrapper and contextChecked are set together, once, on first use.
            contextChecked = ic.a_2.a(super.S0());
        }
    }

    @Override
    public final Object h() {
        // Double-checked locking. The volatile field keeps other threads from seeing a half-built
        // manager.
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
    public final q0_2.b_2 v() {
        return kc.a_2.a(this, super.v());
    }


    @Override
    public final LayoutInflater p1(Bundle savedInstanceState) {
        LayoutInflater inflater = super.p1(savedInstanceState);
        // Views inflated through this inflater get the fragment-scoped wrapper as their context.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
