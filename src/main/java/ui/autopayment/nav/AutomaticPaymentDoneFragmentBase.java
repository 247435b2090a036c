/*
 * Lets an abstract navigation fragment take part in Hilt injection for AutomaticPaymentDoneScreen.
 * On attach it wraps the host context in a FragmentContextWrapper, builds a
 * FragmentComponentManager lazily under a lock, and injects the screen through
 * AutomaticPaymentDoneScreenInjector. The injected flag keeps that injection from running a second
 * time. getContext and the layout inflater hand out the wrapper rather than the raw host context.
 * The ViewModel factory is routed through Hilt's fragment factory. The concrete subclass must be
 * an AutomaticPaymentDoneScreen, because injection casts this to that type.
 */
package ui.autopayment.nav;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.automatic_payments.single_auto_payment.AutomaticPaymentDoneScreen;

public abstract class AutomaticPaymentDoneFragmentBase
        extends NavigationFragment
        implements GeneratedComponentManager {

    // Holder of the injected component for the injected Fragment.
    public volatile FragmentComponentManager componentManager;
    // Lock used when lazily initializing the component manager.
    public final Object componentLock = new Object();

    // This is set to true once the component is injected into the Fragment.
    public boolean injected = false;

    /**
     * Built once from the host context seen at first use and then reused; onAttach compares its
     * activity with any newly attached one.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    // When set, getContext() returns the wrapper even if the host context is null.
    public boolean hiltEnabled;

    public AutomaticPaymentDoneFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Does nothing once a wrapper exists, so the wrapper and the flag below stay fixed for the
     * fragment's life.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            hiltEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host and the flag false, this returns null before initContextWrapper could wrap
        // a null context.
        if (super.getContext() == null && !hiltEnabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapper gives views inflated by this fragment the Hilt wrapper as their
        // context.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this)
        );
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once a manager exists, and the
        // inner test stops two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails when a wrapper already exists for a different activity, that is, when the same
        // fragment instance is attached to a second host.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not "
                        + "be retained."
        );
        initContextWrapper();
        // The flag is set before injecting, so a later attach through either onAttach overload
        // does not inject again.
        if (!injected) {
            injected = true;
            ((AutomaticPaymentDoneScreenInjector) generatedComponent()).injectAutomaticPaymentDoneScreen((AutomaticPaymentDoneScreen) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((AutomaticPaymentDoneScreenInjector) generatedComponent()).injectAutomaticPaymentDoneScreen((AutomaticPaymentDoneScreen) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt's fragment factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
