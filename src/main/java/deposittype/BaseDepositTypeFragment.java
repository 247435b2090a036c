/*
 * Hilt injection base for the deposit type screen fragment. It wraps the host context in a
 * component context wrapper and lazily creates one FragmentComponentManager under a lock. On the
 * first attach it injects the fragment through the generated component. It also routes layout
 * inflation and the default ViewModel factory through Hilt. A subclass must be a
 * DepositTypeScreen, because both onAttach overloads cast this to that type.
 */
package deposittype;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.deposits.online_deposits.deposit_type.DepositTypeScreen;

public abstract class BaseDepositTypeFragment extends NavigationFragment implements GeneratedComponentManager {
    /**
     * Built once by ensureComponentContext and then reused. That reuse is why onAttach(Activity)
     * checks that a later attach uses the same activity.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Set together with componentContext, so it can only be true once a wrapper exists. getContext
     * reads it to decide whether to return that wrapper after detach.
     */
    public boolean componentContextChecked;

    /**
     * Volatile together with the double-checked lock in generatedComponent, so at most one manager
     * is created even when threads race.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Guards injection so it runs once, even though both onAttach overloads can be called for the
     * same attach.
     */
    public boolean injected = false;

    public BaseDepositTypeFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentContextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context, this returns null unless the fix flag recorded earlier was true.
        // In that case the wrapper built during an earlier attach is returned instead.
        if (super.getContext() == null && !componentContextChecked) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Checked again inside the lock, because another thread may have created the
                    // manager between the first check and entering the lock.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    @CallSuper
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Requires the generated component to implement DepositTypeScreenInjector and this
        // fragment to be a DepositTypeScreen; otherwise the casts throw ClassCastException.
        if (!injected) {
            injected = true;
            ((DepositTypeScreenInjector)(generatedComponent())).injectDepositTypeScreen(
                    (DepositTypeScreen) this);
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        Context wrapperContext = componentContext;
        // An existing wrapper must belong to the same activity being attached now. This catches a
        // fragment instance reused across activities before a stale wrapper is kept.
        Preconditions.checkArgument(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ((DepositTypeScreenInjector)(generatedComponent())).injectDepositTypeScreen(
                    (DepositTypeScreen) this);
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt wrapper so views inflated by this fragment get a context
        // that reaches the fragment's component.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt-injected view models can be created, with the default
        // factory used as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
