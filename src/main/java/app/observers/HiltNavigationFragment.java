package app.observers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.q0_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.accounts.AccountsScreen;

/**
 * Injection casts this to AccountsScreen, so only that subclass can be attached.
 */
public abstract class HiltNavigationFragment extends NavigationFragment implements nc.b_2 {
    public ViewComponentManager$FragmentContextWrapper componentContextWrapper;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;
    public boolean isHiltContext;

    @Override
    public final Object h() {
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
    public final Context S0() {
        // Without a base context the wrapper is only handed out when the flag allows it
        if (super.S0() == null && !this.isHiltContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentContextWrapper;
    }

    public final void ensureComponentManager() {
        // Built once; later calls keep the first wrapper and flag even if the base context
        // changes.
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = new ViewComponentManager$FragmentContextWrapper(super.S0(), this);
            this.isHiltContext = ic.a_2.a(super.S0());
        }
    }

    @Override
    public final void i1(Activity activity) {
        // Marks the superclass callback as handled without calling it
        U = true;
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.componentContextWrapper;
        // Rejects a second attach to a different activity; attaching again to the same one passes.
        q5.a_2.l(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The injected flag stops the two attach paths from injecting twice.
        if (!this.injected) {
            this.injected = true;
            ((AccountsScreenInjector) h()).inject((AccountsScreen) this);
        }
    }

    @Override
    public final void j1(Context context) {
        super.j1(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((AccountsScreenInjector) h()).inject((AccountsScreen) this);
        }
    }

    @Override
    public final LayoutInflater p1(Bundle savedInstanceState) {
        LayoutInflater inflater = super.p1(savedInstanceState);
        // Each inflater is wrapped so the views it inflates get a context tied to this fragment.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final q0_2.b_2 v() {
        return kc.a_2.a(this, super.v());
    }

    public HiltNavigationFragment(int layout) {
        super(layout);
    }
}
