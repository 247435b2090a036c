/*
 * Hilt base fragment for the withdraw confirmation screen on top of ViewModelDelegateFragment: it
 * supplies a Hilt-wrapped context, creates the fragment component lazily and injects the screen
 * once when attached. Either onAttach overload may trigger injection, and the injected flag turns
 * the second into a no-op. Injection casts this to WithdrawConfirmScreen, so the concrete subclass
 * must be that class.
 */
package withdrawconfirm;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import uz.ziraat.mobile.base.ViewModelDelegateFragment;
import uz.ziraat.mobile.ui.deposits.online_deposits.withdraw.confirm.WithdrawConfirmScreen;

public abstract class WithdrawConfirmBaseFragment extends ViewModelDelegateFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    public boolean contextNeedsFix;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Dedicated monitor used only by generatedComponent for that creation.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    public WithdrawConfirmBaseFragment(int i) {
        super(i);
    }

    private void ensureContextWrapper() {
        // The wrapper and flag are fixed on the first call; later attaches keep them, which lets
        // onAttach(Activity) compare the stored wrapper's activity with the new one.
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextNeedsFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Lazily creates the component manager with double-checked locking.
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
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContextWrapper;
        // Holds on first attach, while the wrapper is still null, or when FragmentComponentManager.b of the wrapper is
        // this same activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        // Runs after the activity check, so a first attach sets the wrapper that any later attach
        // is checked against.
        ensureContextWrapper();
        if (!this.injected) {
            // The flag is set before injecting, so an injection that throws is not retried on a
            // later attach.
            this.injected = true;
            ((WithdrawConfirmInjector) generatedComponent()).injectWithdrawConfirmScreen((WithdrawConfirmScreen) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
        // Layout inflation gets a new wrapper around the inflater's context on every call,
        // separate from componentContextWrapper.
        return cloneInContext.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public final Context getContext() {
        // When detached this returns null unless the Hilt flag was set, in which case the wrapper
        // is returned even without a base context.
        if (super.getContext() == null && !this.contextNeedsFix) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((WithdrawConfirmInjector) generatedComponent()).injectWithdrawConfirmScreen((WithdrawConfirmScreen) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Default view model requests go through Hilt's fragment factory, which wraps the
        // superclass factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
