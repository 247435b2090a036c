/*
 * Gives the instalment loan-selection page its own dependency component, and always inflates the
 * screen_loan_selection layout. On the first attach it creates a context wrapper and then injects
 * the page through LoanSelectInjector, so the component must be reachable by then. getContext, the
 * layout inflater and the default view-model factory are all routed through Hilt's managers, so
 * views and view models see the same component as the page.
 */
package app.loan.selection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import uz.ziraat.mobile.R;
import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.loans.loan_pay_by_installment.pages.loan_select.LoanSelectPage;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltLoanSelectFragment extends NavigationFragment implements GeneratedComponentManager {
    /**
     * Stays null until first requested; volatile so the unlocked read never observes a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Built once from the host context and kept for the life of this instance.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    /**
     * Mirrors the fix flag from the host context; true keeps the wrapper available from getContext
     * after the host context is gone.
     */
    public boolean requiresWrapper;
    public boolean injected;

    /**
     * Idempotent: once the wrapper exists, the flag is not read again.
     */
    public final void ensureContextWrapper() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.requiresWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Only the first caller takes the lock; the repeated null test inside it keeps concurrent
        // first calls from each creating a manager.
        if (this.componentManager == null) {
            Object lock = this.componentLock;

            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Without a host context, hand out the wrapper only when the flag allows it.
        if (super.getContext() == null && !this.requiresWrapper) {
            // Before any attach the flag is still false, so a fragment with no host context yields
            // null here.
            return null;
        }

        this.ensureContextWrapper();
        return this.componentContextWrapper;
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper componentContextWrapper = this.componentContextWrapper;
        // Passes when no wrapper exists yet; otherwise the activity it wraps has to be the one now
        // attaching, or this throws.
        Preconditions.checkArgument(
            componentContextWrapper == null ||
                FragmentComponentManager.findActivity(componentContextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        this.ensureContextWrapper();
        // Inject only once, on the first attach.
        if (!this.injected) {
            // Marked before injecting, so a failing inject is not retried on the next attach.
            this.injected = true;
            ((LoanSelectInjector) this.generatedComponent()).inject((LoanSelectPage) this);
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // No same-activity check is made on this path; the wrapper from the first attach stays in
        // use.
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((LoanSelectInjector) this.generatedComponent()).inject((LoanSelectPage) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's own context each time, so inflated views get a context tied to this
        // fragment's component.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the inherited one, which serves as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public HiltLoanSelectFragment() {
        // Fixes the layout here, so subclasses need no constructor argument.
        super(R.layout.screen_loan_selection);
        this.componentLock = new Object();
        this.injected = false;
    }
}
