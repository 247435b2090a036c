/*
 * Base fragment that performs Hilt injection for TransferScreen, which it casts itself to on
 * attach. The first onAttach builds a context wrapper and, guarded by the injected flag, asks the
 * lazily created component manager for a component to call injectTransferScreen on. Afterwards
 * getContext, the layout inflater and the default ViewModel factory all go through Hilt-provided
 * wrappers.
 */
package transfer.nav;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.transfer.TransferScreen;

abstract public class HiltTransferFragment extends NavigationFragment implements GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    public boolean baseContextInitialized;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initContextWrapper() {
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            baseContextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only before any base context has been seen; once baseContextInitialized
        // is true, the wrapper is returned even after super.getContext() becomes null.
        if (super.getContext() == null && !this.baseContextInitialized) {
            return null;
        } else {
            this.initContextWrapper();
            return this.fragmentContextWrapper;
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            // Flag flips before the inject call, so a second onAttach on the same instance never
            // injects twice.
            this.injected = true;
            ((TransferScreenInjector) this.generatedComponent()).injectTransferScreen((TransferScreen) this);
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Rejects a reattach to a different activity; before the first wrapper exists the
        // condition is trivially true.
        Preconditions.checkState(this.fragmentContextWrapper == null || FragmentComponentManager.findActivity(this.fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((TransferScreenInjector) this.generatedComponent()).injectTransferScreen((TransferScreen) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation uses a wrapper around the inflater's own context that is bound to this
        // fragment.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the re-check inside the lock mean concurrent callers share one
        // FragmentComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public HiltTransferFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
