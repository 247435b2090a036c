/*
 * Gives the confirm screen its injection lifecycle. Whichever onAttach overload runs first builds
 * the wrapped context and injects the fragment once, through a lazily built component manager.
 * Both getContext and onGetLayoutInflater hand out contexts wrapped around this fragment, so
 * lookups and inflated views resolve against the fragment-scoped component. Injected fields are
 * therefore usable only after attach. View models come from a factory layered over the default
 * one.
 */
package app.calrevan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.automatic_payments.confirm.AutomaticPaymentConfirmScreen;

// Hilt base for AutomaticPaymentConfirmScreen: wraps the context and injects the fragment on attach.
public abstract class HiltConfirmScreenFragment extends NavigationFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Built once on first attach or getContext, then reused; onAttach(Activity) checks it against
     * the attaching activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked locking in generatedComponent publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Read by getContext when the plain fragment context is null; set together with the wrapper.
     */
    public boolean hiltContextEnabled;
    public final Object componentLock = new Object();
    /**
     * Stops a second injection when both onAttach overloads run or the fragment attaches again.
     */
    public boolean injected = false;

    /**
     * Needs a host context, because the wrapper is built around super.getContext(); after the
     * first successful call it does nothing.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltContextEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock on the common path; the second, inside the lock, stops
        // two threads from each building a manager.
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
        // Throws IllegalStateException when an existing wrapper belongs to a different activity
        // than the one now attaching.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag is set before injecting. The casts require the component to implement
        // ConfirmScreenComponent and this instance to be an AutomaticPaymentConfirmScreen,
        // otherwise ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((ConfirmScreenComponent) generatedComponent()).inject((AutomaticPaymentConfirmScreen) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a wrapper so views inflated for this fragment get a context
        // tied to it.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public HiltConfirmScreenFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
        // Before attach the plain context is null; unless the flag is set this returns null
        // instead of wrapping no context.
        if (super.getContext() == null && !this.hiltContextEnabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ConfirmScreenComponent) generatedComponent()).inject((AutomaticPaymentConfirmScreen) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models requested without an explicit factory go through the Hilt fragment factory,
        // which falls back to the default one.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
