/*
 * Adds Hilt injection to a bottom sheet that must be a CardsBottomDialog, and inflates its layout.
 * On attach it creates a context wrapper, lazily builds a FragmentComponentManager under a lock,
 * and calls the entry point's injectDialog once. getContext and onGetLayoutInflater expose the
 * wrapper, and Hilt's factory replaces the default view-model factory.
 */
package rennoren;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.dialogs.CardsBottomDialog;

public abstract class CardsBottomDialogBase extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from isFragmentGetContextFixDisabled; when true, getContext returns the cached wrapper
     * after detach instead of null.
     */
    public boolean needsContextFix;
    /**
     * Read outside the lock in generatedComponent, so it is volatile to make a fully built manager
     * visible to every thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads reach the injection block; this flag lets only the first one run it.
     */
    public boolean injected = false;

    /**
     * The content layout is inflated in onCreateView.
     */
    public CardsBottomDialogBase() {
        super();
    }

    /** The sheet's content, dialog_cards_bottom (material 1.2 has no content-layout constructor). */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_cards_bottom, container, false);
    }

    /**
     * Public here, and does work only on its first call, using the context available at that
     * moment.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A detached dialog reports null unless the flag is set, in which case the cached wrapper
        // is returned.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Re-checked under componentLock so concurrent first calls create only one
                // manager.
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
        // Re-attaching to an activity other than the wrapper's fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if(!injected) {
            injected = true;
            CardsBottomDialogEntryPoint injector = ((CardsBottomDialogEntryPoint) generatedComponent());
            // The cast throws ClassCastException unless the subclass is CardsBottomDialog;
            // injectDialog takes no argument, so this dialog is not passed to it.
            CardsBottomDialog viewModel = (CardsBottomDialog) this;
            injector.injectDialog();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // In AndroidX, super.onAttach(context) calls onAttach(Activity) when the host has an
        // activity, so injection usually happens there and injected is already true here.
        super.onAttach(context);
        initContextWrapper();
        if(!injected) {
            injected = true;
            CardsBottomDialogEntryPoint injector = ((CardsBottomDialogEntryPoint) generatedComponent());
            CardsBottomDialog viewModel = (CardsBottomDialog) this;
            injector.injectDialog();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get a context wrapper tied to this dialog's component.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default factory for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
