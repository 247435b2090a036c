/*
 * Base fragment for the liability page that connects it to Hilt. It wraps the host context in a
 * Hilt context wrapper, builds the fragment component lazily and injects the concrete page once on
 * attach. It also sends layout inflation and the default view model factory through Hilt. The
 * wrapper is created on the first attach and reused by getContext and by the attach check, so
 * attaching the same instance to a second activity fails fast. Injection casts this to
 * LiabilityPage, so any other concrete subclass throws ClassCastException on attach.
 */
package app.liability;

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

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.base.ViewModelFragment;
import uz.ziraat.mobile.ui.main.page.asset.page.liability.LiabilityPage;

public abstract class HiltLiabilityFragment extends ViewModelFragment implements GeneratedComponentManager {

    /**
     * Created once, on the first attach or the first getContext call, and then kept for the life
     * of the instance.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * True when the get-context fix is disabled; getContext then keeps returning the wrapper even
     * after the host context is gone.
     */
    public boolean contextReady;
    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards against a second injection, because the framework's onAttach(Context) can also call
     * onAttach(Activity) during the same attach.
     */
    public boolean injected = false;


    public HiltLiabilityFragment() {
        super(R.layout.page_liability);
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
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
    public final Context getContext() {
        // After detach super returns null; with the fix enabled this returns null, otherwise the
        // wrapper from the earlier attach is kept.
        if (super.getContext() == null && !contextReady) {
            return null;
        }

        ensureContextWrapper();

        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity; a retained
        // fragment moved to a new activity fails here.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );

        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((LiabilityPageInjector) generatedComponent()).injectLiabilityPage((LiabilityPage) this);
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((LiabilityPageInjector) generatedComponent()).injectLiabilityPage((LiabilityPage) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a Hilt wrapper lets views inflated by this fragment reach the
        // fragment component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory, so view models requested here are created through Hilt,
        // with the inherited factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
