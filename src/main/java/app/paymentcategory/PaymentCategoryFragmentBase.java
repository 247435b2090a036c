/*
 * Hooks PaymentCategoryScreen into Hilt. onAttach builds a context wrapper once, creates a
 * FragmentComponentManager lazily and passes this instance to PaymentCategoryInjector.inject once.
 * getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory expose wrapped contexts
 * and Hilt's ViewModel factory. The instance must be a PaymentCategoryScreen, or the casts in
 * onAttach throw ClassCastException.
 */
package app.paymentcategory;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.payments.category.PaymentCategoryScreen;

// ViewBase: uz.ziraat.mobile.ui.payments.category.PaymentCategoryScreen
public abstract class PaymentCategoryFragmentBase extends NavigationFragment implements dagger.hilt.internal.GeneratedComponentManager {
	public ViewComponentManager.FragmentContextWrapper contextWrapper;
	public boolean hasFallbackContext;
	/**
	 * Guards the creation of componentManager. The volatile field makes the unlocked read see a
	 * complete object.
	 */
	public final Object componentLock = new Object();
	public volatile FragmentComponentManager componentManager;
	/**
	 * Set before injecting, so whichever onAttach runs first injects and the other skips.
	 */
	public boolean injected = false;

	/**
	 * Double-checked locking yields one FragmentComponentManager per instance, even under
	 * concurrent first calls.
	 */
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

	/**
	 * Null when no host context exists and the fallback flag is false. Otherwise the wrapper made
	 * at attach is returned.
	 */
	@Override
	public final Context getContext() {
		if (super.getContext() == null && !hasFallbackContext) {
			return null;
		}
		initContextWrapper();
		return contextWrapper;
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		if (!injected) {
			injected = true;
			PaymentCategoryInjector injector = (PaymentCategoryInjector)generatedComponent();
			PaymentCategoryScreen view = (PaymentCategoryScreen)this;
			injector.inject(view);
		}
	}

	/**
	 * Returns a clone of the inflater whose context is a wrapper around this fragment.
	 */
	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
	}

	public PaymentCategoryFragmentBase(int viewId) {
		super(viewId);
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	/**
	 * Builds the wrapper and reads the fallback flag only on the first call. Later calls keep both
	 * values.
	 */
	public final void initContextWrapper() {
		if (contextWrapper == null) {
			contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
			hasFallbackContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		// Fails if a wrapper already exists and belongs to a different Activity than the one
		// attaching now.
		dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		if (!injected) {
			injected = true;
			PaymentCategoryInjector injector = (PaymentCategoryInjector)generatedComponent();
			PaymentCategoryScreen view = (PaymentCategoryScreen)this;
			injector.inject(view);
		}
	}
}
