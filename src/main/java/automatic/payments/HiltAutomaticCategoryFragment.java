/*
 * Base fragment that sets up Hilt injection for AutomaticCategoryScreen, which must extend it
 * because onAttach casts this to that type. On attach it wraps the host context in a Hilt
 * FragmentContextWrapper and lazily builds one FragmentComponentManager. It then injects the
 * screen at most once per instance, guarded by the injected flag. getContext returns the same
 * wrapper, and the layout inflater is cloned around a wrapper, so views and lookups reach the
 * fragment's component. ViewModel creation goes through Hilt's fragment factory wrapped around the
 * default one.
 */
package automatic.payments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.automatic_payments.category.AutomaticCategoryScreen;

public abstract class HiltAutomaticCategoryFragment extends NavigationFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Stays null until the first attach, and this class never clears it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Read from Hilt's flag when the wrapper is made; when true, getContext keeps returning the
     * wrapper after the host context is gone.
     */
    public boolean keepContextAfterDetach;
    /**
     * The volatile field and the lock give double-checked creation, so concurrent generatedComponent() calls build
     * only one manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before inject runs, so whichever onAttach overload fires first injects and the other
     * skips.
     */
    public boolean injected = false;

    public HiltAutomaticCategoryFragment(int i) {
        super(i);
    }

    /**
     * Only the first call, while the wrapper is null, builds it, so later calls keep the context
     * captured at the first attach.
     */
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
        // A wrapper from an earlier attach must belong to the same activity; a different one means
        // the fragment was kept across activities, and checkState throws.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((AutomaticCategoryScreenInjector) generatedComponent()).inject((AutomaticCategoryScreen) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((AutomaticCategoryScreenInjector) generatedComponent()).inject((AutomaticCategoryScreen) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a Hilt wrapper lets views inflated by this fragment reach its
        // component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null after detach unless the flag kept the old wrapper available.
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
