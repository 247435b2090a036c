/*
 * Supplies Hilt injection for a navigation fragment whose concrete class must be
 * DeleteAutoPaymentScreen, since both attach paths cast this to that type. The context wrapper and
 * the FragmentComponentManager are each created on first need and kept. The injected flag makes
 * member injection happen once per instance. The wrapper is what getContext returns and what the
 * layout inflater is cloned around, and the view model factory comes from Hilt wrapping the
 * superclass one.
 */
package app.injection.deletepayment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.automatic_payments.delete.DeleteAutoPaymentScreen;

public abstract class DeleteAutoPaymentFragment extends NavigationFragment implements GeneratedComponentManager {
    /**
     * Stays null until the first attach or context request builds it, and is never replaced
     * afterwards.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public DeleteAutoPaymentFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Context getContext() {
        // Gives null while no host context is present, unless the cached Hilt flag says the fix is
        // disabled; in that case the existing wrapper is still handed out.
        if (super.getContext() == null && !isContextReady) {
            return null;
        }
        ensureContextWrapper();
        return componentContextWrapper;
    }

    /**
     * Unlike the private version in the sibling fragments, this one is public. Repeated calls are
     * harmless because the wrapper and flag are set only while the wrapper is null.
     */
    public final void ensureContextWrapper() {
        if (componentContextWrapper == null) {
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Members are injected only on the first attach
        if (!injected) {
            injected = true;
            ((DeleteAutoPaymentInjector) generatedComponent()).injectDeleteAutoPaymentScreen(((DeleteAutoPaymentScreen) this));
        }
    }

    @Override public final void onAttach(Activity activity) { super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContextWrapper = this.componentContextWrapper;
        // Keeps a wrapper from an earlier attach valid only for the same activity; a different
        // activity fails this check.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper(); if (!injected) {
            injected = true;
            DeleteAutoPaymentInjector injector = (DeleteAutoPaymentInjector) generatedComponent();
            injector.injectDeleteAutoPaymentScreen(((DeleteAutoPaymentScreen) this));
        }
    }

    @Override public final Object generatedComponent() {
        if (componentManager == null) {
            // The lock and the inner null check make concurrent first calls create the manager
            // once.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public boolean isContextReady;

    @Override public final LayoutInflater onGetLayoutInflater(Bundle bundle) { LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Re-rooting the inflater on the wrapper makes views inflated here resolve to this
        // fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns Hilt's fragment factory, which keeps the superclass factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
