/*
 * Hilt base for the assets page. It creates the fragment's dependency component lazily and hands
 * out a context wrapper that carries that component. It also injects the concrete AssetsPage once,
 * on attach. initializeComponentContext builds the wrapper and reads the getContext flag the first
 * time a host context exists. getContext, both onAttach overloads and the layout inflater all go
 * through that wrapper. The object that generatedComponent returns is cast to AssetsPageInjector
 * during injection, so a subclass that is not AssetsPage fails with ClassCastException at attach.
 */
package assets.page;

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

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.main.page.MainPage;
import uz.ziraat.mobile.ui.main.page.asset.AssetsPage;

public abstract class AssetsPageBase extends MainPage implements GeneratedComponentManager {
    /**
     * Read from FragmentGetContextFix when the wrapper is built and false until then. While it is
     * false, getContext returns null once the host context is gone.
     */
    public boolean disableGetContext;
    /**
     * Volatile so that the double-checked lock in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public AssetsPageBase() {
        super(R.layout.page_assets);
    }

    private void initializeComponentContext() {
        if (componentContextWrapper == null) {
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach the flag is still false, so an unattached page reports no
        // context instead of building a wrapper around null.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return componentContextWrapper;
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
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = componentContextWrapper;
        // Refuses to reattach this instance to an activity other than the one its cached wrapper
        // was built from. The first attach passes because the wrapper is still null.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // androidx Fragment.onAttach(Context) calls this Activity overload when the host is an
        // activity. Setting the flag before injecting keeps injection to a single run.
        if (!injected) {
            injected = true;
            ((AssetsPageInjector) generatedComponent()).injectAssetsPage((AssetsPage) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((AssetsPageInjector) generatedComponent()).injectAssetsPage((AssetsPage) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles Hilt view models and delegates the rest to the inherited factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the component wrapper gives views inflated for this page the
        // same injection context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
