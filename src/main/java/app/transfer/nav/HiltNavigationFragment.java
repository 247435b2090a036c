/*
 * Connects a navigation fragment to Hilt: it wraps the fragment's context, lazily builds one
 * FragmentComponentManager, and injects the fragment through PageInjector on first attach. Both
 * onAttach overloads share the injected flag, so whichever runs first performs injection and later
 * calls skip it. getContext and both onAttach methods go through ensureContextWrapper, which
 * creates the wrapper once. The layout inflater is cloned into a wrapped context and the default
 * ViewModel factory is passed through Hilt's fragment factory.
 */
package app.transfer.nav;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.transfer.page.personal.account_to_card.PersonalAccountToCardPage;

/**
 * Base fragment that wraps the context for Hilt and injects PersonalAccountToCardPage once on attach.
 */
public abstract class HiltNavigationFragment extends NavigationFragment implements GeneratedComponentManager {
    /**
     * Created once by ensureContextWrapper around the base context; stays null until getContext or
     * onAttach first runs it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds the FragmentGetContextFix.isFragmentGetContextFixDisabled result read when the wrapper
     * is built.
     */
    public boolean hasBaseContext;
    /**
     * Set before injecting so a repeated onAttach does not inject a second time.
     */
    public boolean injected;
    public final Object componentLock;

    public HiltNavigationFragment(int layoutId) {
        super(layoutId);
        // The lock must exist before any generatedComponent call, hence it is created in the
        // constructor.
        this.componentLock = new Object();
        this.injected = false;
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Built only when absent, so a later attach keeps the first base context;
            // onAttach(Activity) checks that a new activity matches it.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context, the wrapper is only handed out when the flag allows it.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once set, the inner one stops two
        // threads each creating a manager.
        if (this.componentManager == null) {
            Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning leaves the superclass inflater untouched while views inflated from the clone get
        // the Hilt wrapper as their context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        // The cast requires the concrete fragment to be a PersonalAccountToCardPage, otherwise
        // injection throws ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((PageInjector)this.generatedComponent()).inject((PersonalAccountToCardPage)this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // True on first attach, when no wrapper exists yet, or when the wrapper's activity is the
        // one being attached; any other activity fails checkArgument with the retained-fragment
        // message.
        boolean sameActivity = false;
        if (this.contextWrapper != null) {
            if (FragmentComponentManager.findActivity(this.contextWrapper) == activity) {
                sameActivity = true;
            }
        } else {
            sameActivity = true;
        }
        Preconditions.checkArgument(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((PageInjector)this.generatedComponent()).inject((PersonalAccountToCardPage)this);
        }
    }
}
