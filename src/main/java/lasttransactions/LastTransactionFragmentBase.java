/*
 * Gives the last-transactions list page its Hilt wiring: on attach it wraps the host context,
 * lazily creates a FragmentComponentManager, casts the component to LastTransactionInjector and
 * injects the page at most once per instance. getContext and onGetLayoutInflater hand out wrapped
 * contexts, and ViewModels come from Hilt's fragment factory.
 */
package lasttransactions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.main.page.last_transactions.last_page.LastTransactionListPage;

/**
 * Hilt base of {@link LastTransactionListPage}: supplies the wrapped fragment context and injects the page once attached.
 */
public abstract class LastTransactionFragmentBase extends NavigationFragment implements GeneratedComponentManager {

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before the inject call, so whichever attach callback runs first injects and any later
     * one skips; if injection throws, it is not retried.
     */
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Holds isFragmentGetContextFixDisabled for the base context; when true, getContext keeps
     * returning the wrapper after the base context becomes null.
     */
    public boolean hasParentContext;

    public LastTransactionFragmentBase() {
        super(R.layout.page_last_transactions);
    }

    /**
     * Wraps whatever super.getContext() returns on the first call; later calls keep that wrapper
     * even if the base context changes.
     */
    public final void ensureContextWrapper() {
        if ((contextWrapper == null)) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // In this class hasParentContext turns true only after the wrapper is built, so the else
        // branch never wraps a null base context.
        if( super.getContext() == null && !hasParentContext ) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();

    if ((!injected)) {
        injected = true;
        // Throws ClassCastException unless the component implements LastTransactionInjector and
        // this instance is a LastTransactionListPage.
        LastTransactionInjector fragmentComponent_generatedComponent_LastTransactionInjector =
        ((LastTransactionInjector) generatedComponent());
        fragmentComponent_generatedComponent_LastTransactionInjector.injectLastTransactionListPage(((LastTransactionListPage) (
            this)));
        
    }
  }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; the volatile field lets the unlocked test see a manager another
        // thread finished creating.
        if ((componentManager == null)) {
            synchronized ((componentManagerLock)) {
                if ((componentManager == null)) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

  @Override
  public final void onAttach(Activity activity) {
    // sets the base class's flag directly instead of calling super.i1
    super.onAttach(activity);
    // Throws IllegalStateException when an existing wrapper belongs to another activity, as when
    // the same instance is attached to a recreated activity.
    Preconditions.checkState(((contextWrapper == null)||(FragmentComponentManager.findActivity(contextWrapper) == activity)), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if ((!injected)) {
        injected = true;
        LastTransactionInjector fragmentComponent_generatedComponent_LastTransactionInjector =
        ((LastTransactionInjector) generatedComponent());
        fragmentComponent_generatedComponent_LastTransactionInjector.injectLastTransactionListPage(((LastTransactionListPage) (
            this)));
    }
}

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

  @Override
public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Builds a new wrapper around the inflater's context, separate from contextWrapper, so views
    // inflated here reach the fragment component.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
}

}
