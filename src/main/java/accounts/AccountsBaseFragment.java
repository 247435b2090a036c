/*
 * Supplies the Hilt wiring for the accounts page. It wraps the fragment's context in a Hilt
 * fragment context wrapper, builds one FragmentComponentManager on demand, and injects the page
 * once when it attaches. getContext and both onAttach overloads go through initContext, so
 * whichever runs first creates the wrapper and later calls reuse it. onGetLayoutInflater clones
 * the inflater onto a Hilt wrapper so inflated views see that context. ViewModel creation is
 * routed through Hilt's fragment factory, and the constructor fixes the layout to page_accounts.
 */
package accounts;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.main.page.PresenterPage;
import uz.ziraat.mobile.ui.main.page.account.AccountsPage;

public abstract class AccountsBaseFragment extends PresenterPage implements dagger.hilt.internal.GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextChecked;
    /**
     * volatile so that the double-checked locking in generatedComponent sees a fully built manager
     * without taking componentLock on every call.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * {@inheritDoc}
     */
    @Override
    public final Context getContext() {
        // Gives null only when super.getContext() is null and contextChecked is false. Otherwise it
        // returns the lazily created wrapper.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            // The flag is set before inject runs, so a later attach through either overload never
            // injects this instance a second time.
            injected = true;
            ((AccountsPageInjector) generatedComponent()).inject((AccountsPage) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The wrapper here is built around the inflater, not taken from the cached contextWrapper,
        // so each inflater returned carries its own Hilt context.
        return layoutInflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(
                        layoutInflater, this));
    }

    private void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed once, together with the wrapper; when it is true, getContext returns the
            // wrapper even after super.getContext() becomes null.
            this.contextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The first attach, with no wrapper yet, always passes; a later attach fails if the
        // existing wrapper resolves to a different activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple" + " times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            ((AccountsPageInjector) generatedComponent()).inject((AccountsPage) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips the lock once a manager exists, and the second check under
        // componentLock keeps two racing threads from each creating one.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public AccountsBaseFragment() {
        super(R.layout.page_accounts);
    }
}
