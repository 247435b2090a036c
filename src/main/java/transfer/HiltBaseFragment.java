/*
 * Gives a navigation fragment Hilt-style dependency injection. On first attach it wraps the host
 * context, lazily builds a FragmentComponentManager and passes this fragment, as a
 * PersonalLoanPage, to the component's inject method. getContext and onGetLayoutInflater hand out
 * wrapped contexts, so views inflated by the fragment resolve against its component. The injected
 * flag limits injection to one run, even when both onAttach overloads fire.
 */
package transfer;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.transfer.page.personal.card_to_loan.PersonalLoanPage;

public abstract class HiltBaseFragment extends NavigationFragment
      implements GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean contextReady;

    // Created lazily once, see generatedComponent().
    public volatile FragmentComponentManager componentManager;

    // Lock guarding the lazy creation of componentManager
    public final Object componentLock = new Object();

    // Set once the page has been injected, so injection runs only once.
    public boolean injected = false;

    /**
     * Builds the wrapper only once, and later calls keep the first one. contextReady records
     * whether the get-context fix is disabled for this context, and getContext reads it.
     */
    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While there is no base context and contextReady is false, null is returned instead of
        // wrapping a null context.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking. The volatile field lets the unlocked read see a fully
        // built manager, and the second check inside the lock stops two threads from each creating
        // one.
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
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a context wrapper so views inflated from it resolve against
        // this fragment.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The flag is set before injecting, so a repeated attach skips it. The component must be a
        // FragmentInjector and this must be a PersonalLoanPage, or the casts throw
        // ClassCastException.
        if (!injected){
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            injector.inject((PersonalLoanPage) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Once a wrapper exists, its activity must be the one passed here, so a reattach to a
        // different activity fails the check.
        Preconditions.checkState(
              contextWrapper == null
                    || FragmentComponentManager.findActivity(contextWrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
        initContextWrapper();
        if (!injected){
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            injector.inject((PersonalLoanPage) this);
        }
    }

    public HiltBaseFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can supply view models for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
