/*
 * Gives the loan statement fragment its Hilt dependency injection. A lazily built
 * FragmentComponentManager supplies the component, and the first onAttach call casts that
 * component to LoanStatementInjector to inject the screen. Both getContext and onGetLayoutInflater
 * hand out FragmentContextWrapper objects bound to this fragment, so code and views reading the
 * context go through the fragment's component instead of the base context. ensureContextWrapper
 * builds the wrapper once and keeps it, and the default ViewModel factory is routed through Hilt's
 * fragment factory.
 */
package loan.statement.injection;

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

import uz.ziraat.mobile.base.PresenterFragment;
import uz.ziraat.mobile.ui.loans.loan_statement.LoanStatementScreen;

/**
 * Base for LoanStatementScreen. Injection runs once, on whichever of j1 or i1 comes first, through
 * the component returned by generatedComponent().
 */
public abstract class Hilt_LoanStatementScreen extends PresenterFragment implements GeneratedComponentManager {

    /**
     * Created at most once by generatedComponent under componentLock; volatile so the unlocked
     * null check there sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Copied from FragmentGetContextFix when the wrapper is built; while true, getContext keeps
     * returning the wrapper even after the base context is gone.
     */
    public boolean contextReady;

    public final Object componentLock = new Object();

    /**
     * Makes injection happen once, on whichever onAttach overload runs first; later attaches skip
     * it.
     */
    public boolean injected = false;

    public Hilt_LoanStatementScreen(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
        // Hands out the Hilt context wrapper instead of the base context
        if (super.getContext() == null && !contextReady) {
            // With no base context and contextReady unset, no wrapper is built around a null
            // context and callers get null.
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a fresh wrapper around the inflater on each call rather than reusing
        // contextWrapper, so inflated views see the fragment-bound context.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The base context is attached by now, so the wrapper is built here before injection.
        ensureContextWrapper();
        if (!injected) {
            // Set before injecting so the other onAttach overload, if it follows, does not inject
            // a second time.
            injected = true;
            ((LoanStatementInjector) generatedComponent()).injectLoanStatementScreen((LoanStatementScreen) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A null wrapper means this is the first attach; otherwise the activity behind the wrapper
        // must be the one now attaching, or checkState fails with the message below.
        boolean sameActivity = contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(
                sameActivity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((LoanStatementInjector) generatedComponent()).injectLoanStatementScreen((LoanStatementScreen) this);
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Reads the superclass context because this class's getContext returns the wrapper
            // itself.
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Stored when the wrapper is built; getContext reads it later to decide whether to
            // keep returning the wrapper once the base context is null.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Second null check inside the lock keeps two racing threads from each
                    // creating a manager.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass's default factory to Hilt's fragment factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
