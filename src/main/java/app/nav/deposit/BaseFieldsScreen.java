/*
 * Gives a Hilt-injected fragment its component, a wrapped context and a single injection. When the
 * fragment attaches, ensureContext builds the context wrapper. generatedComponent then supplies
 * the lazily created component, which is cast to FieldsScreenInjector and injects this object as a
 * FieldsScreen. getContext, onGetLayoutInflater and the view-model factory all hand out Hilt
 * wrappers. Because the wrapper is never cleared, a later attach to a different activity fails.
 */
package app.nav.deposit;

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

import uz.ziraat.mobile.base.PresenterFragment;
import uz.ziraat.mobile.ui.deposits.online_deposits.fields.FieldsScreen;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseFieldsScreen extends PresenterFragment implements GeneratedComponentManager {
    /**
     * Created on first use by generatedComponent. It is volatile so that a thread which reads it
     * as non-null also sees it fully constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Filled from Hilt's flag when the wrapper is first built, and false until then.
     */
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads can run for one attach, and this flag keeps injection to a single
     * run.
     */
    public boolean injected = false;

    /**
     * Builds the wrapper at most once. Later calls keep the first wrapper even if the fragment's
     * own context has changed.
     */
    private void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // components.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read avoids the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public BaseFieldsScreen(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment has no context, unless the fix is disabled. The flag can
        // only be true after a wrapper was built, so in that case the earlier wrapper is returned
        // even after detach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // Set before injecting, so whichever onAttach overload runs second skips this block. If
        // the subclass is not a FieldsScreen, the cast below throws ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((FieldsScreenInjector) generatedComponent()).inject((FieldsScreen) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a Hilt wrapper built from the inflater and this fragment, so
        // views inflated through it reach the fragment's bindings via their context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // On the first attach the wrapper is still null and the check passes. After that, the
        // wrapper's activity must be the one now attaching.
        if (!(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity)) {
            sameActivity = false;
        }
        // Throws when the fragment comes back under another activity, since the kept wrapper still
        // points at the old one.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            ((FieldsScreenInjector) generatedComponent()).inject((FieldsScreen) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory in Hilt's factory, passing it in as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
