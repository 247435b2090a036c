package deposits2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.q0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.deposits.online_deposits.OpenDepositScreen;

/**
 * Base for OpenDepositScreen. It creates the component lazily and injects the screen exactly once
 * per instance.
 */
public abstract class OpenDepositBaseFragment extends NavigationFragment implements nc.b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean contextChecked;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public OpenDepositBaseFragment(int contentLayout) {
        super(contentLayout);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Context S0() {
        // Null is returned only while super.S0() is null and contextChecked is false. Otherwise
        // the wrapper is built if needed and returned.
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
        // j1 and i1 can both run. The shared flag keeps the second call from injecting again.
        if (!injected) {
            injected = true;
            ((OpenDepositInjector) h()).inject((OpenDepositScreen) this);
        }
    }

    @Override
    public final LayoutInflater p1(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.p1(savedInstanceState);
        // The cloned inflater carries a wrapper tied to this fragment instead of the plain
        // context.
        return layoutInflater.cloneInContext(
                new ViewComponentManager$FragmentContextWrapper(
                        layoutInflater, this));
    }

    public final void initContext() {
        // Runs its body only once. contextChecked reflects the super.S0() present when the wrapper
        // was first made.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.S0(), this);
            contextChecked = ic.a_2.a(super.S0());
        }
    }

    @Override
    public final void i1(Activity activity) {
        U = true;
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Rejects an attach whose activity differs from the one the existing wrapper resolves to.
        q5.a_2.l(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple" + " times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            ((OpenDepositInjector) h()).inject((OpenDepositScreen) this);
        }
    }

    @Override
    public final Object h() {
        // The second null check inside the lock stops two threads from each creating a manager.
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

}
