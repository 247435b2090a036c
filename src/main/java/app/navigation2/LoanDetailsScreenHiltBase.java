/*
 * Provides dependency injection for a LoanDetailsScreen fragment through Hilt's fragment component
 * classes. On attach, the host context is wrapped once in a FragmentContextWrapper and the
 * component manager is created lazily under a lock. The component is then cast to
 * LoanDetailsScreenInjector to inject this instance, at most once per object. getContext and
 * onGetLayoutInflater hand out the wrapper instead of the raw host context, and the default
 * ViewModel factory is routed through Hilt. The concrete subclass must be a LoanDetailsScreen, or
 * the cast during injection throws ClassCastException.
 */
package app.navigation2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import uz.ziraat.mobile.base.ViewModelFragment;
import uz.ziraat.mobile.ui.loans.details.LoanDetailsScreen;

// Hilt base for LoanDetailsScreen: wraps the fragment context and injects the screen once.
public abstract class LoanDetailsScreenHiltBase extends ViewModelFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds the FragmentGetContextFix result taken when the wrapper is built; when true,
     * getContext keeps returning the wrapper even after the host context has gone null.
     */
    public boolean contextAvailable;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Builds the wrapper only on the first call, so later attaches and getContext calls reuse the
     * same wrapper object.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the fast path skip the lock, and the
        // recheck inside componentLock stops two threads from building two managers.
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
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A fragment re-attached to a different activity would still hold a wrapper bound to the
        // old one, so the check fails instead of reusing it.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag is set before injecting; whichever onAttach overload runs first injects, and
        // the other sees true and skips.
        if (!injected) {
            injected = true;
            ((LoanDetailsScreenInjector) generatedComponent()).injectLoanDetailsScreen((LoanDetailsScreen) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's fragment factory, so ViewModels from the
        // default provider go through Hilt first.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment is detached and the flag was false; otherwise it
        // builds the wrapper if needed and returns it.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater( Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a new wrapper, so views inflated for this fragment get a
        // context tied to the fragment.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((LoanDetailsScreenInjector) generatedComponent()).injectLoanDetailsScreen((LoanDetailsScreen) this);
        }
    }

    /**
     * The int is passed unchanged to the superclass constructor.
     */
    public LoanDetailsScreenHiltBase(int i) {
        super(i);
    }
}
