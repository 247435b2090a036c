/*
 * Base class for the category payments screen that connects the fragment to Hilt dependency
 * injection. Attaching builds one context wrapper, lazily creates the fragment's component
 * manager, and injects the fragment once through that component cast to CategoryPaymentsInjector.
 * getContext and the layout inflater both hand out the wrapped context, so views inflated here see
 * Hilt's context. Any subclass must be a CategoryPaymentsScreen, because injection casts this to
 * that type.
 */
package payments.navigation2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.payments.categories_new.CategoryPaymentsScreen;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class CategoryPaymentsHiltFragment extends NavigationFragment implements GeneratedComponentManager {
    /**
     * Created lazily under componentLock; volatile so the unsynchronized check in
     * generatedComponent only sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Set from the library flag when the wrapper is built; while false, getContext returns null as
     * soon as the base context is gone.
     */
    public boolean contextAvailable = false;
    /**
     * Makes injection run at most once per instance, even if both onAttach overloads run for the
     * same attach.
     */
    public boolean injected = false;

    /**
     * Builds the wrapper only on the first call and keeps it afterwards; onAttach(Activity) relies
     * on that kept wrapper to spot a different host.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public CategoryPaymentsHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once a manager exists, and the
        // inner test stops two threads from each creating one.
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
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        boolean sameActivity = true;
        // Only a wrapper built earlier for another activity fails this test; with no wrapper yet,
        // any activity passes.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((CategoryPaymentsInjector) generatedComponent()).injectCategoryPayments((CategoryPaymentsScreen) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((CategoryPaymentsInjector) generatedComponent()).injectCategoryPayments((CategoryPaymentsScreen) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so views inflated by this fragment receive a Hilt context wrapper
        // instead of the plain host context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models for this fragment are created through Hilt's
        // fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
