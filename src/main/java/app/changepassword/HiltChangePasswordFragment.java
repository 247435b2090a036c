package app.changepassword;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.change_password.ChangePasswordScreen;

// Hilt base for ChangePasswordScreen: wraps the context and injects the fragment on attach.
public abstract class HiltChangePasswordFragment extends NavigationFragment implements nc.b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    /**
     * Volatile so a manager created under the lock is visible to readers that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean hiltContextEnabled;
    public final Object componentLock = new Object();
    public boolean injected = false;

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Built once, around the first base context; the attach check relies on this.
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.S0(), this);
            this.hiltContextEnabled = ic.a_2.a(super.S0());
        }
    }

    @Override
    public final Object h() {
        // Double-checked creation ensures only one manager exists for the fragment.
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
        this.U = true;
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A later attach must come from the same activity as the existing wrapper.
        q5.a_2.l(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag guarantees a single injection across both attach callbacks.
        if (!this.injected) {
            this.injected = true;
            ((ChangePasswordComponent) h()).inject((ChangePasswordScreen) this);
        }
    }

    @Override
    public final LayoutInflater p1(Bundle bundle) {
        LayoutInflater inflater = super.p1(bundle);
        // Views inflated through this inflater see the Hilt wrapper context.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    public HiltChangePasswordFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Context S0() {
        // The flag is set only inside ensureContextWrapper, so with no base context this yields
        // null or the existing wrapper.
        if (super.S0() == null && !this.hiltContextEnabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void j1(Context context) {
        super.j1(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ChangePasswordComponent) h()).inject((ChangePasswordScreen) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory v() {
        return kc.a_2.a(this, super.v());
    }
}
