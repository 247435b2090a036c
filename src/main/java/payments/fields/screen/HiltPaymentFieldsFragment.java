/*
 * Fragment base class that adds Hilt injection to the payment fields screen. On attach it wraps
 * the host context and lazily builds a per-fragment component, then injects the screen once
 * through PaymentFieldsInjector. getContext and onGetLayoutInflater hand out the wrapped context,
 * so views inflated here resolve through the fragment's component. The default view-model factory
 * is routed through Hilt. The concrete instance must be a PaymentFieldsScreen, or the cast in
 * either onAttach fails.
 */
package payments.fields.screen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import uz.ziraat.mobile.base.ViewModelFragment;
import uz.ziraat.mobile.ui.payments.fields.payment_fields.PaymentFieldsScreen;

public abstract class HiltPaymentFieldsFragment extends ViewModelFragment implements GeneratedComponentManager {
    /**
     * Volatile together with componentLock gives double-checked locking, so concurrent callers of
     * generatedComponent share one FragmentComponentManager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Read once from the host context when the wrapper is made; when true, getContext keeps
     * returning the wrapper even after the fragment is detached.
     */
    public boolean disableGetContext;
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Builds the wrapper only on the first call, so it stays bound to the context of the first
     * attach, and later calls do nothing.
     */
    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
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
        // the only work of the base onAttach(Activity)
        super.onAttach(activity);
        // If a wrapper already exists, the new activity must be the one it wraps; reattaching a
        // retained fragment to another activity fails here rather than keeping a wrapper over the
        // old one.
        Preconditions.checkState(this.contextWrapper == null
                || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with"
                + " different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // Both onAttach overloads can run for one attach, and the injected flag makes injectScreen
        // run only on the first.
        if (!this.injected) {
            this.injected = true;
            ((PaymentFieldsInjector) this.generatedComponent()).injectScreen((PaymentFieldsScreen) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((PaymentFieldsInjector) this.generatedComponent()).injectScreen((PaymentFieldsScreen) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the flag says to keep handing out the wrapper.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater around the wrapper makes every view inflated for this fragment see
        // the Hilt-aware context.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public HiltPaymentFieldsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
