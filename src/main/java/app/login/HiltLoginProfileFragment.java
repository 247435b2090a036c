/*
 * Hilt base fragment for the login profile screen. On attach it wraps the base context in a
 * fragment context wrapper, builds the component manager lazily and injects the fragment once
 * through LoginProfileInjector. The injection casts this to LoginProfileScreen, so the concrete
 * subclass must be that screen. getContext and onGetLayoutInflater return wrapped contexts so that
 * inflated views resolve through the fragment's component, and the default ViewModel factory is
 * routed through Hilt's fragment factory.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.login_profile.LoginProfileScreen;

public abstract class HiltLoginProfileFragment extends NavigationFragment implements GeneratedComponentManager {

    /**
     * Built once by initContextWrapper and kept afterwards. onAttach(Activity) uses it to check
     * that a second attach targets the same activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Read from FragmentGetContextFix together with the wrapper. getContext uses it to decide
     * whether a null base context yields null.
     */
    public boolean contextFlag;
    /**
     * volatile so the double-checked locking in generatedComponent sees a fully built manager
     * without taking componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection so it runs only once, even when both onAttach overloads fire.
     */
    public boolean injected = false;

    /**
     * Only the first call with a null wrapper builds it. This requires super.getContext() to be
     * set already, which is why both onAttach overloads call super first.
     */
    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads that both saw null from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        boolean sameActivity = false;
        // The check passes when no wrapper exists yet, or when the wrapper's activity is the one
        // now being attached. Re-attaching to a different activity fails checkState.
        if (viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity) {
            sameActivity = true;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag is set before inject runs, so the other onAttach overload will not inject a
        // second time.
        if (!this.injected) {
            this.injected = true;
            ((LoginProfileInjector) generatedComponent()).inject((LoginProfileScreen) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapper built around the inflater itself, so views it
        // inflates see the fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public HiltLoginProfileFragment(int i) {
        super(i);
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the fix flag is false. Otherwise it
        // ensures the wrapper exists and returns it instead of the raw context.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        // super runs first so the base context exists before the wrapper is built from super.getContext().
        super.onAttach(context);
        // Same ordering as onAttach(Activity): wrapper first, then the one-time injection.
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((LoginProfileInjector) generatedComponent()).inject((LoginProfileScreen) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory so ViewModels created for this fragment go
        // through Hilt.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
