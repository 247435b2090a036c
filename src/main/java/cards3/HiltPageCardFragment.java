/*
 * Base fragment that wires Hilt injection into PageCardScreen, the type this is cast to during
 * attach, using the page_card_list layout. On the first attach it builds a context wrapper backed
 * by FragmentComponentManager and injects once through PageCardScreenInjector. getContext and the
 * cloned layout inflater both expose that wrapper. getDefaultViewModelProviderFactory hands
 * ViewModel creation to Hilt's fragment factory around the inherited default.
 */
package cards3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.base.ViewModelFragment;
import uz.ziraat.mobile.ui.cards.page_card.PageCardScreen;

public abstract class HiltPageCardFragment extends ViewModelFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Null until initContextWrapper first runs; this class never resets it, so one wrapper serves
     * every later attach and getContext call.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Captures Hilt's get-context flag once; true lets getContext return the old wrapper after
     * detach instead of null.
     */
    public boolean keepContextAfterDetach;
    /**
     * Volatile plus the lock below give double-checked creation, so racing generatedComponent() calls share one
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards against double injection, since either onAttach overload can reach the inject step.
     */
    public boolean injected = false;

    public HiltPageCardFragment() {
        // Fixes the layout to page_card_list for every subclass.
        super(R.layout.page_card_list);
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            ViewComponentManager.FragmentContextWrapper wrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapper = wrapper;
            this.keepContextAfterDetach = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        // Marks the lifecycle call as handled without running the superclass implementation.
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity = true;
        // A second attach must come from the activity the wrapper was built for; otherwise
        // checkState fails with the message below.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((PageCardScreenInjector) generatedComponent()).inject((PageCardScreen) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((PageCardScreenInjector) generatedComponent()).inject((PageCardScreen) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated here get a Hilt wrapper around the inflater's own context, which is how
        // they reach the fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Example: after detach super.getContext() is null; with the flag false this returns null,
        // and with it true the earlier wrapper is returned.
        if (super.getContext() == null && !this.keepContextAfterDetach) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
