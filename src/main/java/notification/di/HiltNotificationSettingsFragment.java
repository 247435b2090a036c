package notification.di;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.q0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.notification.main.NotificationSettingsScreen;

/**
 * Wraps the fragment's context and injects at most once per instance. Both attach overrides share
 * the injected flag.
 */
abstract public class HiltNotificationSettingsFragment extends NavigationFragment implements nc.b_2 {

    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    public boolean baseContextInitialized;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The wrapper is built once. Later calls keep the first wrapper even if super.S0() changes.
     * baseContextInitialized records the ic.a_2.a result that S0() checks.
     */
    public final void initContextWrapper() {
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.S0(), this);
            baseContextInitialized = ic.a_2.a(super.S0());
        }
    }

    @Override
    public final Context S0() {
        // Returns null only while no base context has been seen. Once baseContextInitialized is
        // true, the wrapper is returned even if super.S0() is null.
        if (super.S0() == null && !this.baseContextInitialized) {
            return null;
        } else {
            this.initContextWrapper();
            return this.fragmentContextWrapper;
        }
    }

    @Override
    public final void j1(final Context context) {
        super.j1(context);
        this.initContextWrapper();
        // The flag is set before injecting, so whichever attach override runs second skips
        // injection.
        if (!this.injected) {
            this.injected = true;
            ((NotificationSettingsInjector) this.h()).injectNotificationSettings((NotificationSettingsScreen) this);
        }
    }

    @Override
    public final void i1(final Activity activity) {
        U = true;
        // The condition holds on the first attach, when there is no wrapper yet, or when
        // reattaching to the same activity. The wrapper is never rebuilt for another activity.
        q5.a_2.l(this.fragmentContextWrapper == null || FragmentComponentManager.findActivity(this.fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((NotificationSettingsInjector) this.h()).injectNotificationSettings((NotificationSettingsScreen) this);
        }
    }

    @Override
    public final LayoutInflater p1(final Bundle savedInstanceState) {
        LayoutInflater inflater = super.p1(savedInstanceState);
        // Inflated views get their own wrapper around the inflater, separate from
        // fragmentContextWrapper.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final q0_2.b_2 v() {
        return kc.a_2.a(this, super.v());
    }

    @Override
    public final Object h() {
        // Double-checked locking. Because componentManager is volatile, a thread that sees it
        // non-null sees a fully built manager, and the lock keeps it to one instance.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public HiltNotificationSettingsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
