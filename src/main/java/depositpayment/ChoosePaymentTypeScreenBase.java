/*
 * Hilt-style base for the payment-type choice screen, a NavigationFragment whose layout the
 * subclass supplies. On first attach through either onAttach overload it builds the context
 * wrapper, lazily creates the component manager, casts the component to DepositPaymentInjector and
 * injects itself as a ChoosePaymentTypeScreen; componentContextInjected keeps that to once per
 * instance. getContext and onGetLayoutInflater return wrapped contexts, so views and view models
 * resolve through this fragment's component. Any subclass must be a ChoosePaymentTypeScreen, or
 * attaching throws ClassCastException.
 */
package depositpayment;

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
import uz.ziraat.mobile.ui.deposits.online_deposits.deposit_choose_payment.ChoosePaymentTypeScreen;

public abstract class ChoosePaymentTypeScreenBase extends NavigationFragment implements GeneratedComponentManager {
    /**
     * Null until the private initContextWrapper first runs, then fixed for this instance and
     * returned by getContext.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Shared by both onAttach overloads so inject happens once even if both are called.
     */
    public boolean componentContextInjected = false;

    /**
     * Volatile so the double-checked locking in generatedComponent publishes the manager safely to
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * True only once the wrapper exists and the get-context fix is disabled.
     */
    public boolean wrapperNeeded;

    /**
     * Creates the context wrapper around the base context once and reads
     * whether the get-context fix is disabled.
     */
    private void initContextWrapper() {
        // Only the first call builds anything, so the wrapper keeps the first base context.
        if (contextWrapper == null) {
            final Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            wrapperNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: later calls skip the lock, and the recheck under it stops two
        // threads each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The first attach passes with no wrapper yet; reattaching to another activity than the
        // wrapper's throws IllegalStateException from checkState.
        final boolean equal = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(equal, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The component must implement DepositPaymentInjector and this must be a
        // ChoosePaymentTypeScreen, or a cast below throws.
        if (!componentContextInjected) {
            componentContextInjected = true;
            ((DepositPaymentInjector) generatedComponent()).inject((ChoosePaymentTypeScreen)this);
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // Same once-only injection as the Activity overload, without the same-activity check.
        initContextWrapper();
        if (!componentContextInjected) {
            componentContextInjected = true;
            ((DepositPaymentInjector) generatedComponent()).inject((ChoosePaymentTypeScreen)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a wrapper built around the inflater, linking them to this fragment's
        // component.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public ChoosePaymentTypeScreenBase(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public final Context getContext() {
        // Returns null only when unattached with the fix enabled; otherwise the stored wrapper,
        // which already exists whenever wrapperNeeded is true.
        if (super.getContext() == null && !wrapperNeeded) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped so view models can be created through the Hilt component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
