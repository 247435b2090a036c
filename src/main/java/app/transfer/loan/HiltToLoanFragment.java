/*
 * Hilt injection base for the to-loan page, inflating page_to_loan. A fragment component is built
 * lazily under a lock; attach creates a context wrapper used by getContext and the layout
 * inflater, then injects the fragment once through the component cast to ToLoanInjector. The
 * instance must be a ToLoanPage, because injection casts this to that type.
 */
package app.transfer.loan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.transfer.page.personal.to_loan.ToLoanPage;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class  HiltToLoanFragment extends NavigationFragment
        implements GeneratedComponentManager {

    public volatile FragmentComponentManager componentManager;


    public final Object componentLock = new Object();

    /**
     * Guards against a second injection when both attach overloads run for one attach.
     */
    public boolean injected = false;


    public HiltToLoanFragment() {
        super(R.layout.page_to_loan);
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Read from the getContext fix flag when the wrapper is built; if true, getContext returns the
     * wrapper after the host context is gone.
     */
    public boolean contextChecked;

    private void createComponentContext() {
        // The wrapper is made once and later attaches reuse it, which is why onAttach(Activity)
        // checks that it belongs to the same activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * @return The generated component.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking; the field is volatile so a thread skipping the lock sees a fully
        // built manager.
        if (null == this.componentManager) {
            synchronized (this.componentLock) {
                if (null == this.componentManager) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    /**
     * @return The context.
     */
    @Override
    public final Context getContext() {
        // Returns null before the first attach, and after detach unless the fix flag is set.
        if ((super.getContext() == null) && (!this.contextChecked) ) {
            return null;
        }

            this.createComponentContext();
            return this.contextWrapper;

    }

    /**
     * @return The default view model provider factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * @param savedInstanceState The saved instance state.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        // Clones the base inflater into a fragment-bound context so views inflated here get that
        // context.
        return base.cloneInContext(FragmentComponentManager.createContextWrapper(base, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        this.createComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ToLoanInjector) this.generatedComponent()).inject((ToLoanPage) this);
        }
    }

    /**
     * @param activity The activity.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails if a wrapper already exists for a different activity.
        Preconditions.checkState(this.contextWrapper == null ||
                        FragmentComponentManager.findActivity(this.contextWrapper) ==
                                activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.createComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ToLoanInjector) this.generatedComponent()).inject((ToLoanPage) this);
        }
    }
}
