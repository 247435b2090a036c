/*
 * Lets Hilt inject the AccountDetailsScreen. On attach it builds a fragment-bound context wrapper
 * once, then injects through a FragmentComponentManager created on first use. A flag stops any
 * repeat injection. The wrapper is what getContext returns, and a second wrapper is cloned into
 * the layout inflater. View models are made through Hilt's fragment factory, which wraps the
 * default one.
 */
package ui.navigation;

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

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.accounts.details.AccountDetailsScreen;

/**
 * Hilt base of AccountDetailsScreen: wraps the context for the fragment component and injects the screen once on
 * attach (every subclass must be a AccountDetailsScreen).
 */
public abstract class InjectableNavigationFragment extends NavigationFragment implements GeneratedComponentManager {
    /**
     * Created lazily by ensureContextWrapper and never replaced afterwards; getContext returns
     * this same object.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Taken from the get-context-fix flag when the wrapper is built; when true, getContext still
     * hands out the wrapper after the fragment's own context becomes null.
     */
    public boolean hasBaseContext;
    /**
     * Flipped to true before injecting, so injection runs at most once even if a later onAttach
     * call arrives or the first attempt throws.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();

    public InjectableNavigationFragment(int layoutId) {
        super(layoutId);
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private void inject() {
        if (!this.injected) {
            this.injected = true;
            ((AccountDetailsInjector) this.generatedComponent()).injectAccountDetailsScreen((AccountDetailsScreen) this);
        }
    }

    @Override
    public Context getContext() {
        // With no host context and the fix enabled, null is returned instead of the old wrapper.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Volatile field plus a second check inside the lock: concurrent first calls end up
        // sharing one manager, and later calls read it without locking.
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The existing wrapper must belong to the activity now attaching; re-attaching to another
        // activity fails, since the wrapper would keep pointing at the old one.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }
}
