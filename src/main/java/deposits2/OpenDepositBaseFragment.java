/*
 * Gives the open deposit screen its Hilt setup on top of NavigationFragment. It provides a context
 * wrapper created on first need, one FragmentComponentManager guarded by componentLock, and member
 * injection done once on attach. Both onAttach overloads and getContext funnel into initContext,
 * so the wrapper is shared once made. Layout inflaters are cloned onto a Hilt wrapper, and the
 * default ViewModel factory is replaced by Hilt's fragment factory. The layout resource is chosen
 * by the subclass.
 */
package deposits2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.deposits.online_deposits.OpenDepositScreen;

public abstract class OpenDepositBaseFragment extends NavigationFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextChecked;
    /**
     * volatile makes the unlocked read in generatedComponent safe to trust once another thread has
     * published the manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The layout id is handed directly to NavigationFragment and kept nowhere in this class.
     */
    public OpenDepositBaseFragment(int contentLayout) {
        super(contentLayout);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Context getContext() {
        // Null is returned only while super.getContext() is null and contextChecked is false. Otherwise
        // the wrapper is built if needed and returned.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            // Flipped before inject is called, so later attaches through either overload skip
            // injection for this instance.
            injected = true;
            ((OpenDepositInjector) generatedComponent()).inject((OpenDepositScreen) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a new wrapper from the inflater instead of reusing contextWrapper, so
        // each cloned inflater carries its own Hilt context.
        return layoutInflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(
                        layoutInflater, this));
    }

    public final void initContext() {
        // Runs its body only once. contextChecked reflects the super.getContext() present when the wrapper
        // was first made.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The check fails only when a wrapper already exists and resolves to a different activity
        // from the one now attaching.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple" + " times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            ((OpenDepositInjector) generatedComponent()).inject((OpenDepositScreen) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids the lock on the common path, and the repeated check under
        // componentLock stops two threads from each building a manager.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
