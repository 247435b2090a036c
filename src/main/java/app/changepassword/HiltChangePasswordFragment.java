/*
 * Gives the change-password screen its injection lifecycle. On the first onAttach overload to run,
 * it builds a context wrapper and injects the fragment once through a component manager created
 * lazily under a lock. getContext and onGetLayoutInflater return contexts wrapped around this
 * fragment, so injected lookups and inflated views resolve against its component. Fields injected
 * into the screen are ready only after attach. View models come from a factory layered over the
 * default one.
 */
package app.changepassword;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.change_password.ChangePasswordScreen;

// Hilt base for ChangePasswordScreen: wraps the context and injects the fragment on attach.
public abstract class HiltChangePasswordFragment extends NavigationFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Created once on first attach or getContext; onAttach(Activity) compares it with the
     * attaching activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked locking in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Consulted by getContext when the plain fragment context is null; set together with the
     * wrapper.
     */
    public boolean hiltContextEnabled;
    public final Object componentLock = new Object();
    /**
     * Prevents injecting twice when both onAttach overloads run or the fragment attaches again.
     */
    public boolean injected = false;

    /**
     * Requires a host context because the wrapper wraps super.getContext(); once the wrapper
     * exists this is a no-op.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltContextEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Lock-free first check for the common case; the check repeated inside the lock keeps two
        // threads from both creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails with IllegalStateException if the existing wrapper's activity differs from the one
        // now attaching.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag is set before injecting. The casts fail with ClassCastException unless the
        // component implements ChangePasswordComponent and this is a ChangePasswordScreen.
        if (!this.injected) {
            this.injected = true;
            ((ChangePasswordComponent) generatedComponent()).inject((ChangePasswordScreen) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Re-creates the inflater around a fragment wrapper so inflated views see this fragment's
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public HiltChangePasswordFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
        // Before attach there is no plain context; unless the flag is set this returns null rather
        // than wrapping nothing.
        if (super.getContext() == null && !this.hiltContextEnabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ChangePasswordComponent) generatedComponent()).inject((ChangePasswordScreen) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Default view model requests pass through the Hilt fragment factory, which falls back to
        // the default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
