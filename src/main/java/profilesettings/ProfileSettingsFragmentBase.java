package profilesettings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.q0_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import checks.Preconditions;
import components.GeneratedComponentHolder;
import device.FragmentContextFix;
import viewmodel.HiltViewModelFactories;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.profile_settings.ProfileSettingsScreen;

/**
 * Hilt base of {@link ProfileSettingsScreen}: supplies the wrapped fragment context and injects the screen once attached.
 */
public abstract class ProfileSettingsFragmentBase extends NavigationFragment implements GeneratedComponentHolder {

    /**
     * volatile makes the double-checked creation in generatedComponent correct across threads.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock object for creating componentManager; never reassigned.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Guarded flag: injectProfileSettingsScreen runs at most once per instance across j1 and i1.
     */
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean hasParentContext;

    public ProfileSettingsFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Private here, so subclasses cannot force the wrapper to be built early.
     */
    private void ensureContextWrapper() {
        if ((contextWrapper == null)) {
            Context context = super.S0();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Recorded together with the wrapper, and only once, so it reflects the context seen
            // on the first call.
            hasParentContext = FragmentContextFix.isContextFixEnabled(super.S0());
        }
    }

    @Override
    public final Context S0() {
        // Once the wrapper exists, it is returned even after super.S0() becomes null, provided
        // hasParentContext is true.
        if( super.S0() == null && !hasParentContext ) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final void j1(Context context) {
        super.j1(context);
        ensureContextWrapper();

        if ((!injected)) {
            // Marked before injecting, so a thrown exception does not lead to a second attempt.
            injected = true;
            ProfileSettingsInjector fragmentComponent_generatedComponent_ProfileSettingsInjector =
                    ((ProfileSettingsInjector) generatedComponent());
            fragmentComponent_generatedComponent_ProfileSettingsInjector.injectProfileSettingsScreen(((ProfileSettingsScreen) (
                    this)));

        }
    }

    @Override
    public final Object generatedComponent() {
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
    public final void i1(Activity activity) {
        // sets the base class's flag directly instead of calling super.i1
        U = true;
        // Fails fast when attached again to a different activity, since the wrapper still points
        // at the first.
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
    public final q0_2.b_2 v() {
        return HiltViewModelFactories.getFragmentFactory(this, super.v());
    }

    @Override
    public final LayoutInflater p1(Bundle savedInstanceState) {
        LayoutInflater inflater = super.p1(savedInstanceState);
        // A separate wrapper around the inflater rather than contextWrapper, so inflated views are
        // tied to this fragment.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
