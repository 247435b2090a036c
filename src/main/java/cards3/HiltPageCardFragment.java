package cards3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.q0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.base.ViewModelFragment;
import uz.ziraat.mobile.ui.cards.page_card.PageCardScreen;

/**
 * Hilt base for PageCardScreen. It wraps the context and injects the screen exactly once,
 * whichever attach runs first.
 */
public abstract class HiltPageCardFragment extends ViewModelFragment implements nc.b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean keepContextAfterDetach;
    /**
     * Volatile plus the lock below give double-checked creation, so racing h() calls share one
     * manager.
     */
    public volatile f_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltPageCardFragment() {
        // The layout is fixed to page_card_list, so subclasses cannot choose a different one.
        super(R.layout.page_card_list);
    }

    /**
     * The wrapper is built once, and keepContextAfterDetach is taken from the first base context
     * seen.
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
        // This stays true on a first attach or a reattach to the same activity. It is false only
        // for a different activity.
        boolean sameActivity = true;
        if (wrapper != null && f_2.b(wrapper) != activity) {
            sameActivity = false;
        }
        q5.a_2.l(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag guards both attach paths. The cast means only PageCardScreen may extend this
        // class.
        if (!this.injected) {
            this.injected = true;
            ((PageCardScreenInjector) h()).inject((PageCardScreen) this);
        }
    }

    @Override
    public final void j1(Context context) {
        super.j1(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((PageCardScreenInjector) h()).inject((PageCardScreen) this);
        }
    }

    @Override
    public final LayoutInflater p1(Bundle bundle) {
        LayoutInflater inflater = super.p1(bundle);
        // Views inflated through this clone receive a context wrapper tied to this fragment.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Context S0() {
        // Once detached, the base context is null and null is returned, unless
        // keepContextAfterDetach was recorded as true.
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
