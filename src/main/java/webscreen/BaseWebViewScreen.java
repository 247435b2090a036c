/*
 * Wires the web view fragment into Hilt dependency injection: its context and layout inflater are
 * wrapped by FragmentComponentManager, a component manager is built lazily under a lock, and the
 * WebViewScreen subclass is injected on its first attach. getContext hands out the wrapper, which
 * initContextWrapper builds from the base context set in onAttach. The injected flag makes any
 * later onAttach call skip injection. The presenter the navigation base asks for comes from the
 * subclass's getPresenter.
 */
package webscreen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import uz.ziraat.mobile.base.NavigationFragment;
import app.di2.ScreenInjector;
import app.viewmodel.BaseViewModel;
import uz.ziraat.mobile.ui.web.WebViewScreen;

/**
 * Hilt base of the web view screen: it wraps the fragment's context, injects the WebViewScreen and
 * takes its presenter from getPresenter().
 */
public abstract class BaseWebViewScreen extends NavigationFragment implements GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * When true, getContext returns the wrapper even while the fragment has no base context.
     */
    public boolean contextFlag;
    /**
     * Volatile so that a manager built under componentLock by one thread is seen fully built by
     * the others.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /** The wrapper is created once, from the base context of that time. */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: once the manager exists, calls skip the lock; the inner check
        // keeps two racing threads from building two managers.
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
        // Passes on the first attach (no wrapper yet) or on a reattach to the same activity; a
        // fragment kept across activities fails the check below.
        if (viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity) {
            sameActivity = true;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            // Set before injecting, so a second onAttach during or after injection does not inject
            // again.
            this.injected = true;
            ((ScreenInjector) generatedComponent()).injectWebViewScreen((WebViewScreen) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get the wrapped context, so injected views can reach the
        // fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public BaseWebViewScreen(int i) {
        super(i);
    }

    @Override
    public final Context getContext() {
        // Before attach there is no base context; null is returned unless contextFlag was set when
        // the wrapper was made.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        // The base context must be set before initContextWrapper reads super.getContext().
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ScreenInjector) generatedComponent()).injectWebViewScreen((WebViewScreen) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models made through the default factory go through Hilt's factory, which falls back
        // to the fragment's own default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public abstract BaseViewModel getPresenter();

    @Override
    public BaseViewModel createPresenter() {
        return getPresenter();
    }
}
