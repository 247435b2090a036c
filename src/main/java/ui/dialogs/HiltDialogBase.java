/*
 * Gives a NavigationDialog its Hilt setup: a FragmentContextWrapper over the dialog's context, a
 * lazily built FragmentComponentManager, and one injection on first attach. Unlike the fragment
 * bases, injection casts the component to DialogInjector and calls inject() with no argument, so
 * the dialog instance is not handed to the component. setupComponentContext is private here, and
 * getContext, both onAttach overloads and onGetLayoutInflater share the wrapper it builds once.
 * Only a TransactionDetailDialog gets past the cast on first attach.
 */
package ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import uz.ziraat.mobile.base.NavigationDialog;
import uz.ziraat.mobile.ui.accounts.statement.dialog.TransactionDetailDialog;

public abstract class HiltDialogBase extends NavigationDialog implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile because generatedComponent reads it outside the lock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();

    /**
     * Result of isFragmentGetContextFixDisabled; when true, getContext returns the wrapper after
     * the base context is gone.
     */
    public boolean injected;

    /**
     * Builds the wrapper on the first call only; later calls keep it.
     */
    private void setupComponentContext() {
        if (componentContext == null) {
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Null until first needed; onAttach checks it against the attaching activity.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Guards against injecting twice, since both onAttach overloads can run for one attach.
     */
    public boolean injectedFlag = false;

    @Override
    public final Context getContext() {
        // Returns null when not attached, unless injected is true.
        if (super.getContext() == null && !injected) return null;
        setupComponentContext();
        return componentContext;
    }

    public HiltDialogBase(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper from a different activity makes this throw IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple " +
                        "times with different Context! Hilt Fragments should not be retained."

        );
        setupComponentContext();
        if (!injectedFlag) {
            injectedFlag = true;
            // ClassCastException here if the component does not implement DialogInjector.
            DialogInjector injector = (DialogInjector) generatedComponent();
            // fails fast if this is not a TransactionDetailDialog
            TransactionDetailDialog dialog = (TransactionDetailDialog) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        setupComponentContext();
        if (!injectedFlag) {
            injectedFlag = true;
            DialogInjector injector = (DialogInjector) generatedComponent();
            // fails fast if this is not a TransactionDetailDialog
            TransactionDetailDialog dialog = (TransactionDetailDialog) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning over a wrapper lets the dialog's inflated views reach its Hilt component.
        return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The lock makes concurrent first calls share one manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View model creation is routed through Hilt, with the superclass factory passed in.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
