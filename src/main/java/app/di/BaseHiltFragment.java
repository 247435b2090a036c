/*
 * Hilt plumbing for a fragment. It creates the fragment component lazily, injects the fragment
 * once on first attach, and hands out a Hilt context wrapper through getContext and layout
 * inflation. Injection casts the fragment to AccountStatementScreen, so any other subclass fails
 * with ClassCastException on attach. The ViewModel factory is wrapped so Hilt can build ViewModels
 * for this fragment.
 */
package app.di;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.accounts.statement.AccountStatementScreen;

abstract public class BaseHiltFragment extends NavigationFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseHiltFragment(int layoutResId) {
        super(layoutResId);
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean contextChecked;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment re-attached to a new activity would keep a wrapper bound to the old
        // one, so that case fails here with IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both onAttach overloads can run for one attach; the flag makes injection happen only
        // once.
        if (!injected) {
            injected = true;
            ((AccountStatementInjector)generatedComponent())
                    .inject((AccountStatementScreen) this);
        }
    }

    @Override
    public final Context getContext() {
        // While unattached this returns null unless contextChecked is set; otherwise the wrapper
        // is created on first use and reused afterwards.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((AccountStatementInjector)generatedComponent())
                    .inject((AccountStatementScreen) this);
        }
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // componentManager is volatile, so the second check under the lock keeps two threads from
        // each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through a clone bound to the Hilt wrapper lets views in this fragment's layout
        // reach the fragment's component.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
