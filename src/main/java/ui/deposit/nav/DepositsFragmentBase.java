/*
 * Hooks an abstract navigation fragment into Hilt so DepositsScreen gets its fields injected. On
 * attach it creates a FragmentContextWrapper around the host context, builds a
 * FragmentComponentManager lazily with double-checked locking, and calls DepositsScreenInjector
 * through the generated component. The injected flag keeps that from happening more than once.
 * getContext, the layout inflater and the default ViewModel factory all go through Hilt's
 * wrappers. The concrete subclass has to be a DepositsScreen, because injection casts this to that
 * class.
 */
package ui.deposit.nav;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.deposits.offline_deposit.DepositsScreen;

public abstract class DepositsFragmentBase
        extends NavigationFragment
        implements GeneratedComponentManager {

    // Holder of the injected component for the injected Fragment.
    public volatile FragmentComponentManager componentManager;
    // Lock used when lazily initializing the component manager.
    public final Object componentLock = new Object();

    // This is set to true once the component is injected into the Fragment.
    public boolean injected = false;

    /**
     * Created on first use from the host context at that time and kept; onAttach checks that a
     * newly attached activity matches it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    // When set, getContext() returns the wrapper even if the host context is null.
    public boolean hiltEnabled;

    public DepositsFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * After the first call the wrapper exists, so later calls leave both fields unchanged.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            hiltEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null without building a wrapper when there is no host and the flag is false.
        if (super.getContext() == null && !hiltEnabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the Hilt wrapper as their context instead of the plain host context.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this)
        );
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager is set; the inner check keeps two
        // threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails when this fragment instance is attached to an activity other than the one its
        // wrapper was made for.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not "
                        + "be retained."
        );
        initContextWrapper();
        // Marked before injecting, so any later onAttach call, through either overload, skips
        // injection.
        if (!injected) {
            injected = true;
            ((DepositsScreenInjector) generatedComponent()).injectDepositsScreen((DepositsScreen) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((DepositsScreenInjector) generatedComponent()).injectDepositsScreen((DepositsScreen) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory takes the superclass factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
