/*
 * Wires Hilt dependency injection into the loan info page fragment, which must be a LoanInfoPage
 * at runtime for the casts to succeed. On attach, initializeComponentContext wraps the host
 * context once, generatedComponent builds the fragment component lazily, and that component, cast
 * to LoanInfoPageInjector, injects the page one time under the injected flag. getContext and
 * onGetLayoutInflater then hand out the wrapper instead of the raw host context, and
 * getDefaultViewModelProviderFactory sends view model creation through Hilt.
 */
package app.fragments.loaninfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.loans.loan_pay_by_installment.pages.loan_info.LoanInfoPage;

public abstract class LoanInfoPageBase extends NavigationFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so that a manager built under the lock is fully visible to threads reading it
     * without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    // Wraps the host context once so Hilt can hand out fragment-scoped bindings.
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            // This only works after super.onAttach, because before attachment super.getContext()
            // is null and there is no host context to wrap.
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building a manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // A wrapper from an earlier attach must belong to this same activity, so a fragment
        // reattached to a new activity fails here instead of keeping a stale context.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads can run for one attachment, and the flag keeps fields from being
        // injected twice.
        if (!injected) {
            injected = true;
            ((LoanInfoPageInjector) generatedComponent()).inject((LoanInfoPage) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater see the wrapper as their context, so they can
        // reach the fragment's bindings.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public LoanInfoPageBase() {
        // The layout is fixed here, so subclasses pass no layout id.
        super(uz.ziraat.mobile.R.layout.page_pay_personal_loan);
    }

    @Override
    public final Context getContext() {
        // While detached this returns null, unless the Hilt flag turns the fix off, in which case
        // the wrapper kept from an earlier attach is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((LoanInfoPageInjector) generatedComponent()).inject((LoanInfoPage) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles injected view models and falls back to the superclass factory for
        // the rest.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
