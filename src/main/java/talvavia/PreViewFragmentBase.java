/*
 * Attaches Hilt to the transfer preview page: the first attach callback wraps the host context,
 * obtains the fragment component through a lazily created FragmentComponentManager and injects the
 * page via PreViewInjector. Wrapped contexts serve getContext and inflation, and ViewModels go
 * through Hilt's factory. onAttach(Context) is left overridable, so an override must call super to
 * keep injection.
 */
package talvavia;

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
import uz.ziraat.mobile.ui.transfer.page.preview.PreViewPage;

/**
 * Hilt base of {@link PreViewPage}: supplies the wrapped fragment context and injects the page once attached.
 */
public abstract class PreViewFragmentBase extends NavigationFragment implements GeneratedComponentManager {

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Flag checked by both attach paths; it flips before the inject call, so injection is
     * attempted once even if it throws.
     */
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * When true, getContext returns the wrapper even after the base context is gone.
     */
    public boolean hasParentContext;

    public PreViewFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Builds the wrapper once from the current base context and records the flag alongside it.
     */
    private void ensureContextWrapper() {
        if ((contextWrapper == null)) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if( super.getContext() == null && !hasParentContext ) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();

        if ((!injected)) {
            injected = true;
            // Throws ClassCastException unless the component implements PreViewInjector and this
            // object is a PreViewPage.
            PreViewInjector fragmentComponent_generatedComponent_PreViewInjector =
                    ((PreViewInjector) generatedComponent());
            fragmentComponent_generatedComponent_PreViewInjector.injectPreViewPage(((PreViewPage) (
                    this)));

        }
    }

    @Override
    public final Object generatedComponent() {
        // Once set, the volatile read returns the manager without taking the lock.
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
        // A wrapper tied to a different activity means the instance was attached to a second host;
        // the check then throws IllegalStateException.
        Preconditions.checkState(((contextWrapper == null)||(FragmentComponentManager.findActivity(contextWrapper) == activity)), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if ((!injected)) {
            injected = true;
            PreViewInjector fragmentComponent_generatedComponent_PreViewInjector =
                    ((PreViewInjector) generatedComponent());
            fragmentComponent_generatedComponent_PreViewInjector.injectPreViewPage(((PreViewPage) (
                    this)));
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels Hilt does not provide are built by the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's own context rather than reusing contextWrapper, so inflated views
        // see the fragment component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
