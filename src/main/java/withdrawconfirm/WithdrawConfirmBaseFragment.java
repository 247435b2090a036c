package withdrawconfirm;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.deposits.online_deposits.withdraw.confirm.WithdrawConfirmScreen;

/**
 * Both onAttach overloads cast this to WithdrawConfirmScreen, so a subclass of any other type
 * fails with ClassCastException.
 */
public abstract class WithdrawConfirmBaseFragment extends NavigationFragment implements nc.b_2 {
    public ViewComponentManager$FragmentContextWrapper componentContextWrapper;
    public boolean contextNeedsFix;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public WithdrawConfirmBaseFragment(int i) {
        super(i);
    }

    /**
     * Runs its body once; the wrapper and contextNeedsFix keep the base context seen on first use.
     */
    private void ensureContextWrapper() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            this.contextNeedsFix = ic.a_2.a(super.getContext());
        }
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object h() {
        // volatile lets the unlocked outer read see a fully constructed instance without taking
        // the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.h();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.componentContextWrapper;
        // Holds on first attach, while the wrapper is still null, or when f_2.b of the wrapper is
        // this same activity.
        q5.a_2.l(contextWrapper == null || f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // super.onAttach(context) reaches onAttach(Activity), so this flag keeps injection to once
        // per instance. The flag is never reset.
        if (!this.injected) {
            this.injected = true;
            ((WithdrawConfirmInjector) h()).injectWithdrawConfirmScreen((WithdrawConfirmScreen) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
        // Each call builds a new wrapper around the cloned inflater instead of using
        // componentContextWrapper.
        return cloneInContext.cloneInContext(new ViewComponentManager$FragmentContextWrapper(cloneInContext, this));
    }

    @Override
    public final Context getContext() {
        // null while detached unless contextNeedsFix is set. Otherwise it returns the wrapper,
        // built here on first call if needed.
        if (super.getContext() == null && !this.contextNeedsFix) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((WithdrawConfirmInjector) h()).injectWithdrawConfirmScreen((WithdrawConfirmScreen) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return kc.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
