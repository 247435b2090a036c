package ui.deposit.nav;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.q0_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.deposits.offline_deposit.DepositsScreen;

/**
 * Hilt base for DepositsScreen. It wraps the host context and injects the screen at most once when
 * attached.
 */
public abstract class DepositsFragmentBase
        extends NavigationFragment
        implements nc.b_2 {

    // Holder of the injected component for the injected Fragment.
    public volatile FragmentComponentManager componentManager;
    // Lock used when lazily initializing the component manager.
    public final Object componentLock = new Object();

    // This is set to true once the component is injected into the Fragment.
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    // When set, S0() returns the wrapper even if the host context is null.
    public boolean hiltEnabled;

    public DepositsFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Builds the wrapper and computes hiltEnabled only on the first call. Later calls change
     * nothing.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.S0();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            hiltEnabled = ic.a_2.a(super.S0());
        }
    }

    @Override
    public final Context S0() {
        // hiltEnabled stays false until a wrapper exists, so a null host context before that
        // returns null.
        if (super.S0() == null && !hiltEnabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater p1(Bundle savedInstanceState) {
        LayoutInflater inflater = super.p1(savedInstanceState);
        // Wraps the inflater in a new wrapper on every call instead of reusing contextWrapper.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this)
        );
    }

    @Override
    public final Object h() {
        // The volatile field with the lock ensures a single component manager, even under
        // concurrent calls.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void i1(Activity activity) {
        this.U = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds when no wrapper exists yet, or when the existing one belongs to this
        // activity.
        q5.a_2.l(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not "
                        + "be retained."
        );
        initContextWrapper();
        // The flag keeps injection to one run across both attach callbacks. It is set first, so a
        // failed injection is not repeated.
        if (!injected) {
            injected = true;
            ((DepositsScreenInjector) h()).injectDepositsScreen((DepositsScreen) this);
        }
    }

    @Override
    public final void j1(Context context) {
        super.j1(context);
        initContextWrapper();
        // Reached when the context callback runs. It shares the same flag as the activity
        // callback.
        if (!injected) {
            injected = true;
            ((DepositsScreenInjector) h()).injectDepositsScreen((DepositsScreen) this);
        }
    }

    @Override
    public final q0_2.b_2 v() {
        return kc.a_2.a(this, super.v());
    }
}
