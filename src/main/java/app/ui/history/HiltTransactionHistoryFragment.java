/*
 * Base fragment that wires Hilt injection into the transaction history screen. On attach it wraps
 * the host context, lazily builds the fragment component, and injects the fragment once, cast to
 * TransactionHistoryScreen, so the concrete subclass must be that screen. getContext and
 * onGetLayoutInflater hand out the wrapped context, so views and lookups see the Hilt component.
 * ViewModels come from Hilt's default factory layered over the superclass one.
 */
package app.ui.history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.cards.card_history.TransactionHistoryScreen;

public abstract class HiltTransactionHistoryFragment extends NavigationFragment implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked creation in generatedComponent hands other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Set from the get-context-fix flag. While it is false, getContext returns null once the
     * fragment has no host context, instead of returning the old wrapper.
     */
    public boolean hasContext = false;

    public HiltTransactionHistoryFragment(int i) {
        super(i);
    }

    private void ensureContextWrapper() {
        // The wrapper is built on first need, from attach or getContext, and reused afterwards.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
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
        ViewComponentManager.FragmentContextWrapper contextWrapper2 = this.contextWrapper;
        // Fails if the fragment is attached to a different activity than the one the existing
        // wrapper was built for.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The injected flag stops the two onAttach overloads, which can both run on one attach,
        // from injecting twice.
        if (!this.injected) {
            this.injected = true;
            ((TransactionHistoryInjector) generatedComponent()).injectTransactionHistoryScreen((TransactionHistoryScreen) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((TransactionHistoryInjector) generatedComponent()).injectTransactionHistoryScreen((TransactionHistoryScreen) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a context wrapper so that inflated views can reach the
        // fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
