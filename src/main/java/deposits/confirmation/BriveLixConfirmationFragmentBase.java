/*
 * Hilt plumbing for the online deposit confirmation screen, built on PresenterFragment with a
 * layout id chosen by the subclass. A FragmentComponentManager created on demand yields the
 * component. initializeComponentContext wraps the host context with that component on first use,
 * and getContext, onAttach and onGetLayoutInflater all rely on the wrapper. Attaching injects the
 * subclass once through BriveLixConfirmationInjector. View models come from Hilt's fragment
 * factory layered over the inherited one.
 */
package deposits.confirmation;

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

import uz.ziraat.mobile.base.PresenterFragment;
import uz.ziraat.mobile.ui.deposits.online_deposits.confirmation.BriveLixConfirmationScreen;

/**
 * Attaching casts this to BriveLixConfirmationScreen, so only that screen can extend this
 * base without failing.
 */
public abstract class BriveLixConfirmationFragmentBase extends PresenterFragment implements GeneratedComponentManager {
    /**
     * Created at most once, under componentLock. Being volatile lets the unsynchronized first
     * check see a finished instance.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean disableGetContext;
    /**
     * Flipped before the inject call, so a second onAttach during the same attach skips injection.
     */
    public boolean injected = false;
    /**
     * Cached from the first non-null host context and reused by later calls and reattaches.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

    public BriveLixConfirmationFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Does nothing after the first successful call, so the fix flag reflects the context seen at
     * that moment.
     */
    private void initializeComponentContext() {
        if (componentContextWrapper == null) {
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while the host context is absent and the fix flag is off. With the
        // flag on, the cached wrapper is still returned after detach.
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
        // Stops the same fragment object from being attached to a second activity while it holds a
        // wrapper tied to the first.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((BriveLixConfirmationInjector) generatedComponent()).injectBriveLixConfirmation((BriveLixConfirmationScreen) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Runs after the Activity overload when the host is an activity; by then the flag is set
        // and injection is skipped.
        if (!this.injected) {
            this.injected = true;
            ((BriveLixConfirmationInjector) generatedComponent()).injectBriveLixConfirmation((BriveLixConfirmationScreen) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory wraps the inherited default, which stays as the fallback for view
        // models that Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater gets the component-carrying context, so views inflated here can reach the
        // same bindings.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
