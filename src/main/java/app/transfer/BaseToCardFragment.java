/*
 * Hilt setup for the to-card transfer page. It wraps the fragment's context in a Hilt
 * FragmentContextWrapper, creates the fragment component lazily and injects the page once on first
 * attach. Both onAttach overloads create the wrapper and inject, and the injected flag stops a
 * second injection if both run. getContext and the layout inflater hand out the wrapped context,
 * and view models come from Hilt's default factory layered over the base one.
 */
package app.transfer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.transfer.page.personal.to_card.ToCardPage;

public abstract class BaseToCardFragment extends NavigationFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableContextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseToCardFragment() {
        super(R.layout.page_to_card);
    }

    /**
     * Builds the wrapper only once, from the base context; disableContextWrapper records whether
     * Hilt's get-context fix is turned off.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While detached, super.getContext() is null and null is returned, unless the fix flag is
        // set; otherwise callers always get the wrapper.
        if (super.getContext() == null && !disableContextWrapper) {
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
        // inject takes a ToCardPage, so the instance must be a ToCardPage or the cast throws
        // ClassCastException on attach.
        if (!injected) {
            injected = true;
            ((ToCardInjector) generatedComponent()).inject((ToCardPage) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper currentContextWrapper = contextWrapper;
        // A fragment attached again to a different activity would keep a wrapper tied to the old
        // one, so this check throws instead.
        Preconditions.checkState(
                currentContextWrapper == null || FragmentComponentManager.findActivity(currentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((ToCardInjector) generatedComponent()).inject((ToCardPage) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater lets views inflated by this fragment receive the Hilt-wrapped
        // context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field lets the unlocked first read see a fully built manager, and the
        // locked recheck makes sure only one manager is created.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
