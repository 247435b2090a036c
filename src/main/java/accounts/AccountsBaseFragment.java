package accounts;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.q0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.main.page.MainPage;
import uz.ziraat.mobile.ui.main.page.account.AccountsPage;

/**
 * Base for AccountsPage, fixed to the page_accounts layout. It builds the component lazily and
 * injects the page once.
 */
public abstract class AccountsBaseFragment extends MainPage implements nc.b_2 {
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
        // Gives null only when super.S0() is null and contextChecked is false. Otherwise it
        // returns the lazily created wrapper.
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
        // Guarded by the flag, so a later i1 or j1 call does not inject the page again.
        if (!injected) {
            injected = true;
            ((AccountsPageInjector) h()).inject((AccountsPage) this);
        }
    }

    @Override
    public final LayoutInflater p1(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.p1(savedInstanceState);
        // Inflation goes through a wrapper bound to this fragment rather than the raw inflater
        // context.
        return layoutInflater.cloneInContext(
                new ViewComponentManager$FragmentContextWrapper(
                        layoutInflater, this));
    }

    private void initContext() {
        // A single creation: later calls keep the first wrapper and the contextChecked value taken
        // then.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.S0(), this);
            this.contextChecked = ic.a_2.a(super.S0());
        }
    }

    @Override
    public final void i1(Activity activity) {
        this.U = true;
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Allowed only when there is no wrapper yet or it resolves to the same activity being
        // attached.
        q5.a_2.l(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple" + " times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            ((AccountsPageInjector) h()).inject((AccountsPage) this);
        }
    }

    @Override
    public final Object h() {
        // The volatile field plus the inner recheck under componentLock ensure exactly one manager
        // is created.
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
    public final q0_2.b_2 v() {
        return kc.a_2.a(this, super.v());
    }

    public AccountsBaseFragment() {
        super(R.layout.page_accounts);
    }
}
