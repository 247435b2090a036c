package cards.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.q0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import uz.ziraat.mobile.base.NavigationDialog;
import uz.ziraat.mobile.ui.cards.dialog.CardAddDialog;

/**
 * Hilt base for CardAddDialog. Injection casts this to CardAddDialog, so only its subclasses work
 * here.
 */
public abstract class HiltCardAddDialog extends NavigationDialog implements nc.b_2 {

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
        // The volatile field plus the recheck under componentLock create exactly one manager, even
        // when threads race.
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
        // The check passes on the first call, when no wrapper exists, or when the stored wrapper
        // wraps this same activity.
        if (contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity) {
            sameActivity = true;
        }
        q5.a_2.l(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // This is shared with j1. Whichever runs first injects, and the flag skips the second.
        if (!this.injected) {
            this.injected = true;
            ((CardAddDialogInjector) h()).injectCardAddDialog((CardAddDialog) this);
        }
    }

    @Override
    public final LayoutInflater p1(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.p1(bundle);
        // The cloned inflater wraps its context with this fragment for the views it inflates.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public HiltCardAddDialog(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Context S0() {
        // With no base context and componentInjected false, null is passed through instead of
        // building a wrapper.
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
            ((CardAddDialogInjector) h()).injectCardAddDialog((CardAddDialog) this);
        }
    }

    @Override
    public final q0_2.b_2 v() {
        return kc.a_2.a(this, super.v());
    }
}
