/*
 * A Hilt-style base for a fragment whose concrete class must be BankProductLoanScreen. It wraps
 * the host context in a component context, injects the fragment once when it attaches, and routes
 * its layout inflater and view model factory through Hilt. getContext and both onAttach overloads
 * share initComponentContext, which builds the wrapper lazily. generatedComponent builds the
 * FragmentComponentManager once under componentLock. Injection casts the component to
 * LoanScreenInjector and this to BankProductLoanScreen, so any other subclass fails when it
 * attaches.
 */
package app.ui.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.bank_products.loan.BankProductLoanScreen;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class HiltLoanScreenFragment extends NavigationFragment implements
    dagger.hilt.internal.GeneratedComponentManager {
    // Guards the lazy creation of componentManager in generatedComponent().
    public final Object componentLock = new Object();

    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

    // Set from Hilt's context-fix flag when the wrapper is built. While it is true, getContext
    // keeps returning the wrapper even after the host context is gone.
    public boolean contextReady;

    // Volatile so the unlocked read in generatedComponent() sees a fully built manager.
    public volatile FragmentComponentManager componentManager;

    // Ensures only one injection, since either onAttach overload may run and may run more than
    // once.
    public boolean injected = false;

    public HiltLoanScreenFragment(int layoutRes) {
        super(layoutRes);
    }

    // Only the first call builds the wrapper, so it stays tied to the context the fragment first
    // attached with.
    public final void initComponentContext() {
        if (componentContextWrapper == null) {
            Context context = super.getContext();
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Without a host context the wrapper is only handed out when contextReady is set.
        Context context = super.getContext();
        if (context == null && !contextReady) {
            return null;
        } else {
            initComponentContext();
            return componentContextWrapper;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = componentContextWrapper;
        // Fails when a wrapper already exists for a different activity, which is what a fragment
        // instance reattached to a new activity would cause.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            ((LoanScreenInjector) generatedComponent()).injectLoanScreen((BankProductLoanScreen) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            ((LoanScreenInjector) generatedComponent()).injectLoanScreen((BankProductLoanScreen) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(
        Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a component context wrapper means views inflated for this
        // fragment see the Hilt component context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the default factory to Hilt's DefaultViewModelFactories, which returns the
        // factory that builds this fragment's view models.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
