/*
 * Provides Hilt injection for the profile settings screen on top of ViewModelFragment: attaching
 * builds a wrapper around the host context, lazily creates the FragmentComponentManager, and
 * injects the screen once through ProfileSettingsInjector. The same wrapper backs getContext, a
 * second wrapper built from the inflater backs inflated views, and the ViewModel factory is
 * Hilt's, delegating to the superclass one.
 */
package profilesettings;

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

import uz.ziraat.mobile.base.ViewModelFragment;
import uz.ziraat.mobile.ui.profile_settings.ProfileSettingsScreen;

/**
 * Hilt base of {@link ProfileSettingsScreen}: supplies the wrapped fragment context and injects the screen once attached.
 */
public abstract class ProfileSettingsFragmentBase extends ViewModelFragment implements GeneratedComponentManager {

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Guards both attach callbacks; it is set before the inject call, so an exception there is not
     * followed by another attempt.
     */
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * True when FragmentGetContextFix reports the fix disabled for the base context at wrapper
     * creation.
     */
    public boolean hasParentContext;

    public ProfileSettingsFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Private, so only this class triggers wrapper creation; it builds once and keeps the first
     * base context it saw.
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
        // Once the wrapper exists, it is returned even after super.getContext() becomes null, provided
        // hasParentContext is true.
        if( super.getContext() == null && !hasParentContext ) {
            // Before attach, with hasParentContext still false, callers get null rather than a
            // wrapper.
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
            // A component not implementing ProfileSettingsInjector, or an instance not of
            // ProfileSettingsScreen, makes these casts throw ClassCastException.
            ProfileSettingsInjector fragmentComponent_generatedComponent_ProfileSettingsInjector =
                    ((ProfileSettingsInjector) generatedComponent());
            fragmentComponent_generatedComponent_ProfileSettingsInjector.injectProfileSettingsScreen(((ProfileSettingsScreen) (
                    this)));

        }
    }

    @Override
    public final Object generatedComponent() {
        // Checks twice, outside and inside the lock, so concurrent first calls create one manager.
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
        // Fails with IllegalStateException when the wrapper already points at another activity,
        // meaning the instance outlived its first host.
        Preconditions.checkState(((contextWrapper == null)||(FragmentComponentManager.findActivity(contextWrapper) == activity)), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if ((!injected)) {
            injected = true;
            ProfileSettingsInjector fragmentComponent_generatedComponent_ProfileSettingsInjector =
                    ((ProfileSettingsInjector) generatedComponent());
            fragmentComponent_generatedComponent_ProfileSettingsInjector.injectProfileSettingsScreen(((ProfileSettingsScreen) (
                    this)));
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory serves its own ViewModels and hands the rest to the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper made from the inflater, distinct from contextWrapper.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
