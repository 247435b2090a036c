/*
 * Base fragment that connects a navigation screen to Hilt. It lazily builds one component manager
 * and one wrapped context, then injects the AccountsScreen subclass once on attach. Layout
 * inflation and the default view-model factory are also routed through Hilt. getContext, both
 * onAttach overloads and generatedComponent share the wrapper, the manager and the injected flag.
 * ensureComponentManager is the single place the wrapper gets created.
 */
package app.observers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.accounts.AccountsScreen;

public abstract class HiltNavigationFragment extends NavigationFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Created once by ensureComponentManager from the base context and returned by getContext from
     * then on.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    public final Object componentLock = new Object();
    /**
     * volatile so that the unlocked first check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Makes injection run at most once per instance, even when both onAttach overloads fire.
     */
    public boolean injected = false;
    /**
     * Set by ensureComponentManager from Hilt's getContext fix flag, and read by getContext when
     * the base context is null.
     */
    public boolean isHiltContext;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is only taken while no manager exists, and the inner
        // check stops two threads from each constructing one.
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
    public final Context getContext() {
        // Without a base context the wrapper is only handed out when the flag allows it
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentContextWrapper;
    }

    public final void ensureComponentManager() {
        if (this.componentContextWrapper == null) {
            // Reads super.getContext() rather than getContext(), because getContext calls back
            // into this method and would recurse while the wrapper is still null.
            this.componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Marks the superclass callback as handled without calling it
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContextWrapper;
        // Fails if the fragment is reattached to a different activity than the one its wrapper was
        // built for; a null wrapper means this is the first attach.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The component is cast to AccountsScreenInjector and this to AccountsScreen, so the
        // concrete instance must be an AccountsScreen or a ClassCastException is thrown here.
        if (!this.injected) {
            this.injected = true;
            ((AccountsScreenInjector) generatedComponent()).inject((AccountsScreen) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((AccountsScreenInjector) generatedComponent()).inject((AccountsScreen) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries Hilt's wrapper context, so views inflated for this fragment
        // are created against that context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is built with the superclass factory passed in as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The layout resource id is passed straight through to NavigationFragment.
     */
    public HiltNavigationFragment(int layout) {
        super(layout);
    }
}
