/*
 * Hilt injection base for the password page fragment, with the page_password layout fixed in its
 * constructor. It builds a component context wrapper around the host context and lazily creates
 * one component manager with double-checked locking. It injects the page through
 * PasswordPageInjector on the first attach and routes inflation and ViewModel creation through
 * Hilt. The subclass must be a PasswordPage, because onAttach casts this to it.
 */
package forgotpassword2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.forgot.page.password.PasswordPage;

public abstract class BasePasswordFragment extends NavigationFragment implements GeneratedComponentManager {
    /**
     * Created on first need and kept, so every later getContext returns this same wrapper.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean componentContextChecked;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before injecting, so whichever onAttach overload runs first does the injection and the
     * other skips it.
     */
    public boolean injected = false;

    public BasePasswordFragment() {
        // The layout is fixed here, so subclasses need only a no-argument constructor.
        super(R.layout.page_password);
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentContextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless the fix flag was recorded as true, in which case the
        // earlier wrapper is returned.
        if (super.getContext() == null && !componentContextChecked) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // The second null check inside the lock keeps two threads from each creating a
                    // manager.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ((PasswordPageInjector)(generatedComponent())).injectPasswordPage(
                    (PasswordPage) this);
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        Context wrapperContext = componentContext;
        // Fails if a wrapper already exists for a different activity, which would mean the same
        // fragment instance was attached to a new activity.
        Preconditions.checkArgument(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ((PasswordPageInjector)(generatedComponent())).injectPasswordPage(
                    (PasswordPage) this);
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a Hilt context wrapper bound to this fragment instead of the plain
        // host context.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory delegates to the default factory for view models it does not handle.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
