/*
 * Base fragment for RefillConfirmScreen that performs Hilt setup on attach. It creates a context
 * wrapper based on FragmentComponentManager, lazily builds the component manager with
 * double-checked locking, and injects the screen through RefillConfirmScreenInjector once per
 * instance. The wrapper then backs getContext and the layout inflater. ViewModels are created
 * through Hilt's fragment factory layered over the default.
 */
package deposits.refill;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.deposits.online_deposits.refill.confirm.RefillConfirmScreen;

public abstract class HiltRefillConfirmFragment extends NavigationFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Built lazily by initContextWrapper from the host context and kept; getContext and the attach
     * check both read it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean keepContextAfterDetach;
    /**
     * Volatile, so a thread that sees it non-null outside the lock also sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped before inject, so a second attach or the other onAttach overload does not inject
     * again.
     */
    public boolean injected = false;

    /**
     * Passes the int straight to NavigationFragment.
     */
    public HiltRefillConfirmFragment(int i) {
        super(i);
    }

    /**
     * Private, so only this class decides when the wrapper is created; any call after the first
     * does nothing.
     */
    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            ViewComponentManager.FragmentContextWrapper wrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapper = wrapper;
            this.keepContextAfterDetach = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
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
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity = true;
        // Only a wrapper built earlier and tied to another activity fails the check; the first
        // attach has no wrapper and passes.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((RefillConfirmScreenInjector) generatedComponent()).inject((RefillConfirmScreen) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((RefillConfirmScreenInjector) generatedComponent()).inject((RefillConfirmScreen) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone keeps the inflater's settings but uses a Hilt wrapper as its context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // A null host context with a false flag is the only case that returns null; otherwise the
        // wrapper is built if needed and returned.
        if (super.getContext() == null && !this.keepContextAfterDetach) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
