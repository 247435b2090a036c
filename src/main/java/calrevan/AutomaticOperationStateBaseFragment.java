package calrevan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.q0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.automatic_payments.state.AutomaticOperationStateScreen;

/**
 * Base for AutomaticOperationStateScreen. It builds its component on first demand and injects the
 * screen once, from whichever attach override runs first.
 */
public abstract class AutomaticOperationStateBaseFragment extends NavigationFragment implements nc.b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean contextChecked;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * {@inheritDoc}
     */
    @Override
    public final Context S0() {
        // Returns null only while super.S0() is null and contextChecked is unset. Otherwise it
        // returns the wrapper, building it on first use.
        if (super.S0() == null && !contextChecked) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final void j1(Context context) {
        super.j1(context);
        initContext();
        // The flag limits injection to one run even when both j1 and i1 are called.
        if (!injected) {
            injected = true;
            ((AutomaticOperationStateInjector) h()).inject((AutomaticOperationStateScreen) this);
        }
    }

    @Override
    public final LayoutInflater p1(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.p1(savedInstanceState);
        // Views inflated through this inflater get a wrapper bound to this fragment.
        return layoutInflater.cloneInContext(
                new ViewComponentManager$FragmentContextWrapper(
                        layoutInflater, this));
    }

    public final void initContext() {
        // The wrapper and contextChecked are set once, both from the super.S0() seen at that
        // moment.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.S0(), this);
            contextChecked = ic.a_2.a(super.S0());
        }
    }

    @Override
    public final void i1(Activity activity) {
        U = true;
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes only when no wrapper exists yet or the wrapper resolves to this same activity.
        q5.a_2.l(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple" + " times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            ((AutomaticOperationStateInjector) h()).inject((AutomaticOperationStateScreen) this);
        }
    }

    @Override
    public final Object h() {
        // Double-checked locking: the volatile field makes the fully constructed manager visible
        // to other threads.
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

    public AutomaticOperationStateBaseFragment(int contentLayout) {
        super(contentLayout);
    }

}
