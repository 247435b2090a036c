/*
 * Hilt base for NavigationFragment screens. A FragmentComponentManager is built lazily under a
 * lock. On attach, the fragment wraps its context in a FragmentContextWrapper and injects itself
 * once through the component cast to ReloginInjector, with this cast to ReloginScreen, so any
 * subclass other than ReloginScreen fails at attach. getContext and onGetLayoutInflater hand out
 * that wrapper, and the default ViewModel factory is routed through Hilt.
 */
package ui.relogin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.relogin.ReloginScreen;

public abstract class HiltNavigationFragment extends NavigationFragment implements GeneratedComponentManager
{
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    /**
     * volatile, so the double-checked creation in generatedComponent sees a fully built manager
     * without taking the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * AndroidX's onAttach(Context) calls onAttach(Activity) when the host is an activity, so both
     * overrides run on one attach; this flag keeps injection to the first.
     */
    public boolean injected = false;
    // When set, getContext() hands out the wrapper even while the base context is null.
    public boolean contextReady;


    /**
     * Creates the wrapper once, around the base context of that moment; later calls keep the first
     * wrapper.
     */
    public final void initContextWrapper() {
        if (this.componentContextWrapper == null) {
            Context baseContext = super.getContext();
            this.componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.componentContextWrapper;
        // Reattaching to a different activity fails here with IllegalStateException, because the
        // wrapper is tied to the first one.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();

        if (!injected) {
            injected = true;
            ((ReloginInjector) (generatedComponent())).injectReloginScreen((ReloginScreen) this);
        }
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
    /**
     * Cloning the inflater into the wrapper context means that views inflated by this fragment get
     * the Hilt context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
    /**
     * Before attach, with contextReady false, this returns null like a plain fragment; otherwise
     * it builds the wrapper if needed and returns it.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return componentContextWrapper;
    }

    public HiltNavigationFragment(int contentLayoutId) {
        super(contentLayoutId);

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
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ReloginInjector) (generatedComponent())).injectReloginScreen((ReloginScreen) this);
        }
    }


}
