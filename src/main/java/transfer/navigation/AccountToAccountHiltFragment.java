/*
 * Base class for the personal account-to-account transfer page that connects the fragment to Hilt.
 * On attach it creates a context wrapper once, lazily sets up a FragmentComponentManager, and
 * injects the page a single time through the component cast to AccountToAccountInjector. The
 * wrapper is returned from getContext and used to clone the layout inflater, so inflated views get
 * the Hilt context. Subclasses must be PersonalAccountToAccountPage, because injection casts this
 * to that type.
 */
package transfer.navigation;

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

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.transfer.page.personal.account_to_account.PersonalAccountToAccountPage;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class AccountToAccountHiltFragment extends NavigationFragment implements GeneratedComponentManager {
    /**
     * Lazily created in generatedComponent; volatile makes the unsynchronized null check there see
     * only a completed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Lock used only to create componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Updated each time the wrapper is built; when false and the base context is null, getContext
     * returns null instead of the wrapper.
     */
    public boolean contextAvailable = false;
    /**
     * Set before the injector is called, so whichever onAttach overload runs first injects and the
     * other skips.
     */
    public boolean injected = false;

    /**
     * No-op once a wrapper exists, so the wrapper stays bound to the first attached context.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public AccountToAccountHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and the second
        // test stops a duplicate from being created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Every call after the first reuses the same manager.
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        boolean sameActivity = true;
        // A kept wrapper whose activity differs from the new one fails the state check; a first
        // attach, with no wrapper, always passes.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            AccountToAccountInjector accountToAccountInjector = (AccountToAccountInjector) generatedComponent();
            PersonalAccountToAccountPage personalAccountToAccountPage = (PersonalAccountToAccountPage) this;
            accountToAccountInjector.injectAccountToAccount(personalAccountToAccountPage);
        }
    }

    /**
     * Not final here, so an override must call this method to keep the wrapper and injection in
     * place.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            // Injection runs once per instance; a second attach does not inject again.
            injected = true;
            AccountToAccountInjector accountToAccountInjector = (AccountToAccountInjector) generatedComponent();
            PersonalAccountToAccountPage personalAccountToAccountPage = (PersonalAccountToAccountPage) this;
            accountToAccountInjector.injectAccountToAccount(personalAccountToAccountPage);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Gives inflated views a Hilt context wrapper around the inflater, not the raw host
        // context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes view model creation through Hilt's fragment factory, with the superclass factory
        // as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
