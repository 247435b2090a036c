package app.fragments.loginrecords;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.q0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import uz.ziraat.mobile.base.PresenterFragment;
import uz.ziraat.mobile.ui.profile_settings.login_records.LoginRecordsScreen;

/**
 * Hilt base for LoginRecordsScreen. Both attach overrides run the same one-time injection, guarded
 * by injected.
 */
public abstract class LoginRecordsScreenBase extends PresenterFragment implements nc.b_2 {
    public ViewComponentManager$FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile, so a thread that skips the lock still sees a fully built manager once the field is
     * non-null.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    // Wraps the host context once so Hilt can hand out fragment-scoped bindings.
    public final void initializeComponentContext() {
        // Runs once. Later calls keep the first wrapper and the flag computed along with it.
        if (componentContext == null) {
            Context context = super.S0();
            componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            disableGetContextFix = ic.a_2.a(super.S0());
        }
    }

    /**
     * Double-checked locking. Only one FragmentComponentManager is ever created per fragment, even
     * when first calls race.
     */
    @Override
    public final Object h() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.h();
    }

    @Override
    public final void i1(Activity activity) {
        U = true;
        ViewComponentManager$FragmentContextWrapper componentContext = this.componentContext;
        // Passes on first attach, when there is no wrapper yet. Otherwise
        // FragmentComponentManager.b of the existing wrapper must be this same activity.
        q5.a_2.l(componentContext == null || FragmentComponentManager.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag is set before inject, so whichever of i1 or j1 runs second does not inject
        // again.
        if (!injected) {
            injected = true;
            ((LoginRecordsInjector) h()).inject((LoginRecordsScreen) this);
        }
    }

    @Override
    public final LayoutInflater p1(Bundle bundle) {
        // The clone gets a wrapper for this fragment, so views inflated from it see that wrapper
        // as their context.
        LayoutInflater inflater = super.p1(bundle);
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    /**
     * The layout id goes straight to NavigationFragment; the subclass chooses it.
     */
    public LoginRecordsScreenBase(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Context S0() {
        // Null comes back only when super has no context and the fix flag is off. Otherwise the
        // wrapper is created on demand.
        if (super.S0() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void j1(Context context) {
        super.j1(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((LoginRecordsInjector) h()).inject((LoginRecordsScreen) this);
        }
    }

    @Override
    public final q0_2.b_2 v() {
        return kc.a_2.a(this, super.v());
    }
}
