package automatic.payments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.q0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.automatic_payments.category.AutomaticCategoryScreen;

/**
 * Hilt base for AutomaticCategoryScreen. It wraps the fragment context and injects the screen
 * once, on whichever attach runs first.
 */
public abstract class HiltAutomaticCategoryFragment extends NavigationFragment implements nc.b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean keepContextAfterDetach;
    /**
     * The volatile field and the lock give double-checked creation, so concurrent h() calls build
     * only one manager.
     */
    public volatile f_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltAutomaticCategoryFragment(int i) {
        super(i);
    }

    /**
     * The wrapper is created once per instance, and keepContextAfterDetach is fixed from the first
     * base context seen.
     */
    public final void initContextWrapper() {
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
        // This becomes false only when a wrapper from an earlier attach belongs to a different
        // activity.
        boolean sameActivity = true;
        if (wrapper != null && f_2.b(wrapper) != activity) {
            sameActivity = false;
        }
        q5.a_2.l(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both attach paths share this flag, so injection runs once. The cast requires that the
        // only subclass is AutomaticCategoryScreen.
        if (!this.injected) {
            this.injected = true;
            ((AutomaticCategoryScreenInjector) h()).inject((AutomaticCategoryScreen) this);
        }
    }

    @Override
    public final void j1(Context context) {
        super.j1(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((AutomaticCategoryScreenInjector) h()).inject((AutomaticCategoryScreen) this);
        }
    }

    @Override
    public final LayoutInflater p1(Bundle bundle) {
        LayoutInflater inflater = super.p1(bundle);
        // The inflater is cloned so that views it creates get a context wrapper bound to this
        // fragment.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Context S0() {
        // After detach the base context is null. In that case null is returned unless
        // keepContextAfterDetach was set when the wrapper was first made.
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
