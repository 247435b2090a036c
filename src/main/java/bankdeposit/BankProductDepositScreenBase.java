/*
 * Hilt-style base for the bank product deposit screen, a PresenterFragment whose layout the
 * subclass supplies. On first attach through either onAttach overload it builds the context
 * wrapper, lazily creates the component manager, casts the component to BankProductDepositInjector
 * and injects itself as a BankProductDepositScreen; componentContextInjected keeps that to once
 * per instance. getContext and onGetLayoutInflater return wrapped contexts, so views and view
 * models resolve through this fragment's component. Any subclass must be a
 * BankProductDepositScreen, or attaching throws ClassCastException.
 */
package bankdeposit;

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

import uz.ziraat.mobile.base.PresenterFragment;
import uz.ziraat.mobile.ui.bank_products.deposit.BankProductDepositScreen;

public abstract class BankProductDepositScreenBase extends PresenterFragment implements GeneratedComponentManager {
    /**
     * Null until initContextWrapper first runs; afterwards fixed for this instance and returned by
     * getContext.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Shared by both onAttach overloads so inject is called once even if both run.
     */
    public boolean componentContextInjected = false;

    /**
     * Volatile so the double-checked locking in generatedComponent publishes the manager safely
     * across threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Becomes true only after the wrapper is built and the get-context fix is disabled.
     */
    public boolean wrapperNeeded;

    /**
     * Creates the context wrapper around the base context once and reads
     * whether the get-context fix is disabled.
     */
    public final void initContextWrapper() {
        // A second call is a no-op, so the wrapper keeps the first base context it saw.
        if (contextWrapper == null) {
            final Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            wrapperNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read serves later calls, the locked recheck stops
        // two threads each creating a manager.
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
        // A first attach passes with no wrapper yet; reattaching to a different activity than the
        // wrapper's makes checkState throw IllegalStateException.
        final boolean equal = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(equal, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The wrapper is built first, then the component is fetched and cast; a component not
        // implementing BankProductDepositInjector throws here.
        if (!componentContextInjected) {
            componentContextInjected = true;
            ((BankProductDepositInjector) generatedComponent()).inject((BankProductDepositScreen)this);
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // Same once-only injection as the Activity overload, but without the same-activity check.
        initContextWrapper();
        if (!componentContextInjected) {
            componentContextInjected = true;
            ((BankProductDepositInjector) generatedComponent()).inject((BankProductDepositScreen)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a wrapper built around the inflater, tying them to this fragment's
        // component.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public BankProductDepositScreenBase(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public final Context getContext() {
        // Returns null only when unattached and the fix is enabled; otherwise the stored wrapper,
        // which must exist once wrapperNeeded is true.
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
