/*
 * Hilt-style base for a dialog fragment that inflates dialog_sample_error: it wraps the fragment's
 * context, lazily builds a component manager and injects itself on first attach. Either onAttach
 * overload runs initContextWrapper, then generatedComponent, casts the result to DialogInjector
 * and calls inject; componentContextInjected limits this to once per instance. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so views and view models resolve through this
 * fragment's component. Any subclass must also be a SampleDialog, or attaching throws
 * ClassCastException.
 */
package app.ui.dialog;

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

import uz.ziraat.core.base.ui.dialogs.SampleDialog;
import uz.ziraat.mobile.R;
import app.base.BaseDialogFragment;

public abstract class BaseErrorDialog extends BaseDialogFragment implements GeneratedComponentManager {
    /**
     * Null until first built by initContextWrapper, then kept for the fragment's lifetime and
     * returned by getContext.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Shared by both onAttach overloads so injection runs once even if both are invoked.
     */
    public boolean componentContextInjected = false;

    /**
     * Volatile so the double-checked locking in generatedComponent publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set only after contextWrapper exists; when true, getContext keeps returning the stored
     * wrapper even after the base context becomes null.
     */
    public boolean wrapperNeeded;

    /**
     * Creates the context wrapper around the base context once and reads
     * whether the get-context fix is disabled.
     */
    public final void initContextWrapper() {
        // Once created, the wrapper is never rebuilt, so later calls keep the first base context.
        if (contextWrapper == null) {
            final Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            wrapperNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: an unlocked read for the common case, then a recheck under the
        // lock so only one manager is ever created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The first attach passes because no wrapper exists yet; a later attach must be to the
        // same activity the wrapper was built on, otherwise checkState throws
        // IllegalStateException.
        final boolean equal = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(equal, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!componentContextInjected) {
            componentContextInjected = true;
            // The component returned here must implement DialogInjector, or this cast throws.
            DialogInjector injector = (DialogInjector) generatedComponent();
            // Fails fast if this base is used by anything other than SampleDialog.
            SampleDialog dialog = (SampleDialog) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this path does not check that the wrapper belongs to the
        // same activity.
        initContextWrapper();
        if (!componentContextInjected) {
            componentContextInjected = true;
            DialogInjector injector = (DialogInjector) generatedComponent();
            // Fails fast if this base is used by anything other than SampleDialog.
            SampleDialog dialog = (SampleDialog) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapper built around it, so inflated views get a context
        // tied to this fragment's component.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public BaseErrorDialog() {
        super(R.layout.dialog_sample_error);
    }

    @Override
    public final Context getContext() {
        // Returns null only while unattached with the fix enabled; since wrapperNeeded is true
        // only after a wrapper exists, the other path returns that stored wrapper.
        if (super.getContext() == null && !wrapperNeeded) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be created through the Hilt component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
