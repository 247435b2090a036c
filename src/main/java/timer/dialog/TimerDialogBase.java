/*
 * Hilt base for the additional-time dialog, a BaseDialogFragment that always inflates
 * dialog_additional_time. It creates the component manager lazily, wraps the host context with
 * that component, and runs TimerDialogInjector.inject once on attach. The injector method takes no
 * argument, so the dialog instance itself is never handed over. getContext and the cloned layout
 * inflater both return contexts built from the same cached wrapper.
 */
package timer.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.dialogs.timer.TimerDialog;

public abstract class TimerDialogBase extends BaseDialogFragment implements GeneratedComponentManager {
    /**
     * Guarded by componentLock through double-checked locking; volatile makes the finished manager
     * visible to threads that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean disableGetContext;
    /**
     * Set true before inject runs, so an attach that reaches both overloads injects only once.
     */
    public boolean injected = false;
    /**
     * Null until a host context is first seen, then kept for the dialog's lifetime.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

    public TimerDialogBase() {
        super(R.layout.dialog_additional_time);
    }

    /**
     * Only the first call with a wrapper still null builds it and reads the fix flag; later calls
     * change nothing.
     */
    public final void initializeComponentContext() {
        if (componentContextWrapper == null) {
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While unattached, with the fix flag still false, this returns null rather than a
        // wrapper.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return componentContextWrapper;
    }

    @Override
    public final Object generatedComponent() {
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
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = componentContextWrapper;
        // Throws IllegalStateException if the cached wrapper belongs to a different activity than
        // the one now attaching.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            TimerDialogInjector injector = (TimerDialogInjector) generatedComponent();
            // The cast still verifies that this is a TimerDialog
            TimerDialog dialog = (TimerDialog) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            TimerDialogInjector injector = (TimerDialogInjector) generatedComponent();
            // As in the Activity overload, a subclass other than TimerDialog fails here with
            // ClassCastException, and inject receives no reference to it.
            TimerDialog dialog = (TimerDialog) this;
            injector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is layered over the inherited default, which handles view models
        // that Hilt does not supply.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflating through the wrapper gives the dialog's views the component-carrying context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
