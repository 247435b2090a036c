/*
 * Base for CardAddDialog that plugs it into Hilt. Attaching wraps the dialog's context in a Hilt
 * context wrapper, lazily builds the fragment component and injects the dialog once through
 * CardAddDialogInjector. getContext and the layout inflater then hand out that wrapper. The
 * default ViewModel factory is swapped for Hilt's fragment factory, built around the one from
 * NavigationDialog.
 */
package cards.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import uz.ziraat.mobile.base.NavigationDialog;
import uz.ziraat.mobile.ui.cards.dialog.CardAddDialog;

public abstract class HiltCardAddDialog extends NavigationDialog implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Created once on first need and kept for the dialog's life; both getContext and the attach
     * check use it.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Holds whether Hilt's fragment getContext fix is disabled, not an injection state. If it is
     * true, getContext returns the wrapper even while the dialog is detached.
     */
    public boolean componentInjected;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection so that it happens once, whichever onAttach overload runs first.
     */
    public boolean injected = false;

    private void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    // Only the first caller inside the lock creates the manager; the volatile read
                    // lets later callers skip the lock.
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = false;
        // A first attach has no wrapper yet and passes. A later attach must reach the same
        // activity, or checkState throws with the message below.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((CardAddDialogInjector) generatedComponent()).injectCardAddDialog((CardAddDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a Hilt wrapper makes inflated views see the Hilt context.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public HiltCardAddDialog(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext is null, so this returns null unless the fix is
        // disabled. Otherwise it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !this.componentInjected) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((CardAddDialogInjector) generatedComponent()).injectCardAddDialog((CardAddDialog) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
