package app.splash;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.q0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import nc.b_2;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.splash.SplashScreen;

/**
 * Base for the splash screen: it wraps the fragment's context and injects the subclass, which must
 * be a SplashScreen or the cast throws.
 */
public abstract class HiltSplashFragment extends NavigationFragment implements b_2 {

    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean contextFlag;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The wrapper is created once; contextFlag keeps the result of ic.a_2.a for the base context
     * at that time.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.S0(), this);
            this.contextFlag = ic.a_2.a(super.S0());
        }
    }

    @Override
    public final Object h() {
        // Double-checked locking on a volatile field creates exactly one FragmentComponentManager
        // and publishes it safely to other threads.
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
        // Holds when no wrapper exists yet or when the wrapper was made for this same activity.
        if (viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.b(viewComponentManager$FragmentContextWrapper) == activity) {
            sameActivity = true;
        }
        q5.a_2.l(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag keeps injectSplash to a single call, whichever attach callback runs first.
        if (!this.injected) {
            this.injected = true;
            ((SplashInjector) h()).injectSplash((SplashScreen) this);
        }
    }

    @Override
    public final LayoutInflater p1(Bundle bundle) {
        LayoutInflater inflater = super.p1(bundle);
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    public HiltSplashFragment(int i) {
        super(i);
    }

    @Override
    public final Context S0() {
        // Returns null only if the base context is null and contextFlag is false.
        if (super.S0() == null && !this.contextFlag) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void j1(Context context) {
        // The base context must be set before initContextWrapper reads super.S0().
        super.j1(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((SplashInjector) h()).injectSplash((SplashScreen) this);
        }
    }

    @Override
    public final q0_2.b_2 v() {
        return kc.a_2.a(this, super.v());
    }
}
