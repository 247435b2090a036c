/*
 * Hilt base for the bank products screen on top of NavigationFragment, taking its layout id from
 * the subclass. It builds the component manager on first request, wraps the host context with that
 * component, and injects the BankProductsScreen once when attached. getContext, both attach
 * overloads and the layout inflater use the cached wrapper. The default view model factory is
 * Hilt's, backed by the inherited one.
 */
package selreno.injection;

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

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.bank_products.BankProductsScreen;

public abstract class BankProductsFragmentBase extends NavigationFragment implements GeneratedComponentManager {
    /**
     * Volatile and filled under componentLock, so concurrent callers of generatedComponent share a
     * single manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean disableGetContext;
    /**
     * Marks injection as done before it runs, so the second attach overload cannot repeat it.
     */
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

    public BankProductsFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Public here, so a subclass can build the wrapper early; later calls keep the first wrapper
     * and flag.
     */
    public final void initializeComponentContext() {
        if (componentContextWrapper == null) {
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Without a host context and with the fix flag off, callers get null instead of the
        // wrapper.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContextWrapper;
        // Passes on first attach because no wrapper exists yet; afterwards the activity behind the
        // wrapper must be the one now attaching.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((BankProductsInjector) generatedComponent()).injectBankProducts((BankProductsScreen) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The cast to BankProductsScreen throws if the subclass is any other type, before any
        // injection happens.
        if (!this.injected) {
            this.injected = true;
            ((BankProductsInjector) generatedComponent()).injectBankProducts((BankProductsScreen) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory serves Hilt view models and falls back to the inherited default for the
        // rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto the component wrapper so inflated views share this screen's
        // injection context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
