/*
 * Hooks the installment-payment screen into Hilt: attaching wraps the host context, creates the
 * FragmentComponentManager on first need, and passes the screen to the component, cast to
 * PayInstallmentInjector, a single time. The layout id comes from the subclass constructor;
 * wrapped contexts are served to getContext and to the layout inflater, and ViewModels are built
 * through Hilt's factory.
 */
package payinstallment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.loans.loan_pay_by_installment.PayInstallmentScreen;

/**
 * Hilt base of {@link PayInstallmentScreen}: supplies the wrapped fragment context and injects the screen once attached.
 */

public abstract class PayInstallmentFragmentBase extends NavigationFragment implements GeneratedComponentManager {

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Flipped before injecting, so only the first of the two attach callbacks injects; a failure
     * during injection leaves it true.
     */
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * True when the get-context fix is disabled, and getContext then returns the wrapper even with
     * no base context.
     */
    public boolean hasParentContext;

  public PayInstallmentFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

    /**
     * Creates the wrapper only while contextWrapper is null, from the base context current at that
     * call.
     */
    public final void ensureContextWrapper() {
        if ((contextWrapper == null)) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and hasParentContext is false; otherwise
        // the wrapper is built if needed and returned.
        if( super.getContext() == null && !hasParentContext ) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();

    if ((!injected)) {
        injected = true;
        // Both casts fail with ClassCastException if the component lacks PayInstallmentInjector or
        // the instance is not a PayInstallmentScreen.
        PayInstallmentInjector fragmentComponent_generatedComponent_PayInstallmentInjector =
        ((PayInstallmentInjector) generatedComponent());
        fragmentComponent_generatedComponent_PayInstallmentInjector.injectPayInstallmentScreen(((PayInstallmentScreen) (
            this)));
        
    }
  }

    @Override
    public final Object generatedComponent() {
        // The manager is created at most once; the lock only matters for the first concurrent
        // callers.
        if ((componentManager == null)) {
            synchronized ((componentManagerLock)) {
                if ((componentManager == null)) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

  @Override
  public final void onAttach(Activity activity) {
    // sets the base class's flag directly instead of calling super.i1
    super.onAttach(activity);
    // Reattaching the same instance to a different activity fails this check with
    // IllegalStateException; it passes while no wrapper exists yet.
    Preconditions.checkState(((contextWrapper == null)||(FragmentComponentManager.findActivity(contextWrapper) == activity)), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if ((!injected)) {
        injected = true;
        PayInstallmentInjector fragmentComponent_generatedComponent_PayInstallmentInjector =
        ((PayInstallmentInjector) generatedComponent());
        fragmentComponent_generatedComponent_PayInstallmentInjector.injectPayInstallmentScreen(((PayInstallmentScreen) (
            this)));
    }
}

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Non-Hilt ViewModels fall through to the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

  @Override
public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
}

}
