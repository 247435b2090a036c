package app.nav.torvino;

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

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.humo_pay.humo_result.TorviNoResultScreen;

import viewmodel.ViewModelFactories;

/**
 * Hilt base for TorviNoResultScreen. The component is created lazily, the context is wrapped once,
 * and injection happens once.
 */
public abstract class BaseTorviNoResultScreen extends NavigationFragment implements GeneratedComponentHolder {
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Only the first call builds the wrapper. The flag is taken from that same inherited context.
     */
    public final void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.S0(), this);
            this.disableGetContextFix = FragmentContextFix.isContextFixEnabled(super.S0());
        }
    }

    @Override // components.GeneratedComponentHolder
    public final Object generatedComponent() {
        // Double-checked locking on componentLock. The volatile field makes the unlocked read see
        // a fully built manager, so only one is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public BaseTorviNoResultScreen(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Context S0() {
        // With no inherited context and the flag unset, this returns null rather than wrapping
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
        // Reached from both j1 and i1. The flag stops a second injection.
        if (!this.injected) {
            this.injected = true;
            ((TorviNoResultInjector) generatedComponent()).inject((TorviNoResultScreen) this);
        }
    }

    @Override
    public final LayoutInflater p1(Bundle savedInstanceState) {
        LayoutInflater inflater = super.p1(savedInstanceState);
        // The cloned inflater gives inflated views a context wrapper bound to this fragment.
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
        // Fails if the existing wrapper belongs to a different activity. The first attach, with no
        // wrapper yet, always passes.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            ((TorviNoResultInjector) generatedComponent()).inject((TorviNoResultScreen) this);
        }
    }

    @Override
    public final q0_2.b_2 v() {
        return ViewModelFactories.forFragment(this, super.v());
    }
}
