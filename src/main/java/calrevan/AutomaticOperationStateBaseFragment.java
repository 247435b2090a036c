/*
 * Adds Hilt plumbing to NavigationFragment for the automatic operation state screen. It provides a
 * context wrapper created on first need, a single FragmentComponentManager built on demand, and
 * member injection performed once when the fragment attaches. getContext and both onAttach
 * overloads share initContext, so the first of them to run creates the wrapper. Inflaters are
 * cloned onto a Hilt wrapper so views get that context, and default ViewModel creation goes
 * through Hilt's fragment factory. The layout resource comes from the subclass constructor.
 */
package calrevan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.automatic_payments.state.AutomaticOperationStateScreen;

public abstract class AutomaticOperationStateBaseFragment extends NavigationFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextChecked;
    /**
     * Marked volatile because generatedComponent reads it outside the lock before deciding whether
     * to synchronize.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * {@inheritDoc}
     */
    @Override
    public final Context getContext() {
        // Returns null only while super.getContext() is null and contextChecked is unset. Otherwise it
        // returns the wrapper, building it on first use.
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
            // Setting the flag first means repeated attaches, through either overload, inject this
            // screen only once.
            injected = true;
            ((AutomaticOperationStateInjector) generatedComponent()).inject((AutomaticOperationStateScreen) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper is created from the inflater on each call rather than reusing
        // contextWrapper, so every cloned inflater has its own Hilt context.
        return layoutInflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(
                        layoutInflater, this));
    }

    public final void initContext() {
        // The wrapper and contextChecked are set once, both from the super.getContext() seen at that
        // moment.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet, or when the existing wrapper's activity is the one
        // now attaching; any other activity fails the check.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple" + " times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            ((AutomaticOperationStateInjector) generatedComponent()).inject((AutomaticOperationStateScreen) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager is set, and the inner check under
        // componentLock ensures only one manager is ever stored.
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

    /**
     * contentLayout is forwarded unchanged to NavigationFragment; nothing in this class reads it.
     */
    public AutomaticOperationStateBaseFragment(int contentLayout) {
        super(contentLayout);
    }

}
