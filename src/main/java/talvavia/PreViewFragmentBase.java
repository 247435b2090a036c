package talvavia;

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
import uz.ziraat.mobile.ui.transfer.page.preview.PreViewPage;

/**
 * Hilt base of {@link PreViewPage}: supplies the wrapped fragment context and injects the page once attached.
 */
public abstract class PreViewFragmentBase extends NavigationFragment implements GeneratedComponentHolder {

    /**
     * volatile so the first, unlocked null check sees a complete manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Serializes the one-time creation of componentManager.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Checked and set by both j1 and i1, so the page is injected once.
     */
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean hasParentContext;

    public PreViewFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Private and idempotent: the first context stays wrapped for the fragment's lifetime.
     */
    private void ensureContextWrapper() {
        if ((contextWrapper == null)) {
            Context context = super.S0();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            hasParentContext = FragmentContextFix.isContextFixEnabled(super.S0());
        }
    }

    @Override
    public final Context S0() {
        // Returns null only while the base has no context and hasParentContext is false.
        if( super.S0() == null && !hasParentContext ) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public void j1(Context context) {
        super.j1(context);
        ensureContextWrapper();

        if ((!injected)) {
            // Set before the call, so an injection failure is not retried later.
            injected = true;
            PreViewInjector fragmentComponent_generatedComponent_PreViewInjector =
                    ((PreViewInjector) generatedComponent());
            fragmentComponent_generatedComponent_PreViewInjector.injectPreViewPage(((PreViewPage) (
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
        // Throws when a wrapper already exists for another activity, because injected members stay
        // bound to the first.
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
    public final q0_2.b_2 v() {
        return HiltViewModelFactories.getFragmentFactory(this, super.v());
    }

    @Override
    public final LayoutInflater p1(Bundle savedInstanceState) {
        LayoutInflater inflater = super.p1(savedInstanceState);
        // Wraps the inflater in a new wrapper rather than contextWrapper, so inflated views
        // resolve through this fragment.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
