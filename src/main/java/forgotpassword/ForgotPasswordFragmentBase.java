package forgotpassword;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.forgot.ForgotPasswordScreen;

/**
 * Base for ForgotPasswordScreen. It builds its Hilt component lazily, wraps the context, and
 * injects the screen once on attach.
 */
public abstract class ForgotPasswordFragmentBase extends NavigationFragment implements nc.b_2 {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public ForgotPasswordFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Object h() {
        // Double-checked locking. The volatile field lets the unlocked first read see a fully
        // built manager, and the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.h();
    }

    /**
     * The wrapper is built once. Later calls keep the first wrapper.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.S0(), this);
            contextReady = ic.a_2.a(super.S0());
        }
    }

    @Override
    public final Context S0() {
        // Returns null only while the base context is null and contextReady is still false.
        if (super.S0() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();

        return contextWrapper;
    }

    @Override
    public final void i1(Activity activity) {
        U = true;
        // Fails if the fragment is attached again to a different activity than the one the
        // existing wrapper was built from.
        q5.a_2.l(
                contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both attach overloads can run. The flag keeps injection to the first one.
        if (!injected) {
            injected = true;
            ((ForgotScreenInjector) h()).inject((ForgotPasswordScreen) this);
        }
    }

    @Override
    public final void j1(Context context) {
        super.j1(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((ForgotScreenInjector) h()).inject((ForgotPasswordScreen) this);
        }
    }

    @Override
    public final LayoutInflater p1(Bundle savedInstanceState) {
        LayoutInflater result = super.p1(savedInstanceState);

        // The returned inflater is cloned with a FragmentContextWrapper bound to this fragment.
        return result.cloneInContext(new ViewComponentManager.FragmentContextWrapper(result, this));
    }

    @Override
    public final ViewModelProvider.Factory v() {
        return kc.a_2.a(this, super.v());
    }
}
