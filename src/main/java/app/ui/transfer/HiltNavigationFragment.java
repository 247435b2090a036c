/*
 * Gives a navigation fragment Hilt dependency injection by routing its context, layout inflater
 * and default ViewModel factory through Hilt's fragment wrappers, and by injecting members once on
 * attach. initContextWrapper builds the context wrapper lazily from the base context, and
 * generatedComponent builds the component manager lazily under componentLock. Both onAttach
 * overloads create the wrapper before injecting. They share the injected flag, so injection runs
 * only on the first attach, whichever overload runs. Injection casts the component to
 * ToAccountPageInjector and this to ToAccountPage, so a subclass must be that page.
 */
package app.ui.transfer;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.transfer.page.personal.card_to_account.ToAccountPage;

public abstract class HiltNavigationFragment extends NavigationFragment implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked creation in generatedComponent() hands other threads a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock object for the double-checked creation of componentManager in generatedComponent().
     */
    public final Object componentLock = new Object();
    /**
     * Set before inject is called, so a later onAttach through either overload does not inject
     * again.
     */
    public boolean injected = false;
    /**
     * Null until the first attach or getContext call builds it from the base context; it is reused
     * after that.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds the result of isFragmentGetContextFixDisabled; when true, getContext keeps returning
     * the wrapper even after the base context becomes null.
     */
    public boolean hasHiltContext;

    public HiltNavigationFragment(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the wrapper is not to be kept;
        // otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        // Members are injected only on the first attach
        if (!this.injected) {
            this.injected = true;
            ((ToAccountPageInjector) this.generatedComponent()).inject((ToAccountPage) this);
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Rejects a second attach to a different activity while a wrapper exists, since the
        // wrapper and the injected members belong to the first activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ToAccountPageInjector) this.generatedComponent()).inject((ToAccountPage) this);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt context wrapper so views inflated by this fragment
        // can reach its component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The field is read again under the lock so that only one manager is ever created,
                // even if two threads pass the first check.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's fragment factory, which is also given this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
