package app.exchange2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.q0_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import uz.ziraat.mobile.base.PresenterFragment;
import uz.ziraat.mobile.ui.conversion.preview.ExchangePreViewScreen;

public abstract class HiltExchangePreViewFragment extends PresenterFragment implements nc.b_2 {

    public ViewComponentManager$FragmentContextWrapper componentContext;
    public boolean wasContextResolved;
    /**
     * volatile is needed for the double-checked locking in h(), so other threads never see a
     * partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltExchangePreViewFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void ensureComponentContext() {
        // The wrapper is built once and keeps the first base context, even if that context changes
        // later.
        if (componentContext == null) {
            componentContext = new ViewComponentManager$FragmentContextWrapper(super.S0(), this);
            wasContextResolved = ic.a_2.a(super.S0());
        }
    }

    @Override
    public final Context S0() {
        // Returns null only before any context was resolved; once wasContextResolved is true, the
        // wrapper is returned even with no base context.
        if (super.S0() == null && !wasContextResolved) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final void j1(Context context) {
        super.j1(context);
        ensureComponentContext();
        // Both attach paths inject; the flag limits this to one injection per fragment, which must
        // be an ExchangePreViewScreen.
        if (!injected) {
            injected = true;
            ((ExchangePreViewScreenInjector) h()).inject((ExchangePreViewScreen) this);
        }
    }

    @Override
    public final void i1(Activity activity) {
        this.U = true;
        // Passes when no wrapper exists yet or the wrapper belongs to this same activity.
        q5.a_2.l(componentContext == null || FragmentComponentManager.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ((ExchangePreViewScreenInjector) h()).inject((ExchangePreViewScreen) this);
        }
    }

    @Override
    public final LayoutInflater p1(Bundle savedInstanceState) {
        LayoutInflater inflater = super.p1(savedInstanceState);
        // A new wrapper is built on every call rather than reusing componentContext.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object h() {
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
