package app.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.q0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import nc.b_2;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.login_profile.LoginProfileScreen;

/**
 * Base for the login profile screen: it wraps the fragment's context and injects the subclass,
 * which must be a LoginProfileScreen or the inject casts throw ClassCastException.
 */
public abstract class HiltLoginProfileFragment extends NavigationFragment implements b_2 {

    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean contextFlag;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Builds the wrapper only once; contextFlag keeps the result of ic.a_2.a for the base context
     * at that moment.
     */
    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.S0(), this);
            this.contextFlag = ic.a_2.a(super.S0());
        }
    }

    @Override
    public final Object h() {
        // Double-checked locking: the volatile field plus the lock mean only one
        // FragmentComponentManager is ever created and other threads see it fully built.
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
        U = true;
        ViewComponentManager$FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        boolean sameActivity = false;
        // Passes when no wrapper exists yet, or when the existing wrapper belongs to this same
        // activity; any other activity fails the check below.
        if (viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.b(viewComponentManager$FragmentContextWrapper) == activity) {
            sameActivity = true;
        }
        q5.a_2.l(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag makes injection run once, whether i1 or j1 arrives first.
        if (!this.injected) {
            this.injected = true;
            ((LoginProfileInjector) h()).inject((LoginProfileScreen) this);
        }
    }

    @Override
    public final LayoutInflater p1(Bundle bundle) {
        LayoutInflater inflater = super.p1(bundle);
        // Views inflated through the returned inflater get a context wrapped for this fragment,
        // not the plain inflater context.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    public HiltLoginProfileFragment(int i) {
        super(i);
    }

    @Override
    public final Context S0() {
        // Null only when the base context is null and contextFlag is false; otherwise the wrapper
        // is created on demand and returned.
        if (super.S0() == null && !this.contextFlag) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void j1(Context context) {
        // super runs first so the base context exists before the wrapper is built from super.S0().
        super.j1(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((LoginProfileInjector) h()).inject((LoginProfileScreen) this);
        }
    }

    @Override
    public final q0_2.b_2 v() {
        return kc.a_2.a(this, super.v());
    }
}
