package ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.accounts.filter.ScreenFiltering;

/**
 * Base fragment that creates the Hilt component and injects {@link ScreenFiltering}.
 */
public abstract class HiltFragment extends NavigationFragment implements dagger.hilt.internal.GeneratedComponentManager {
	/**
	 * Volatile so the double-checked creation in generatedComponent() publishes a fully built manager to other
	 * threads.
	 */
	public volatile FragmentComponentManager componentManager;
	/** Guards the lazy creation of the component manager. */
	public final Object lock = new Object();
	public ViewComponentManager.FragmentContextWrapper contextWrapper;
	public boolean hadContext;
	public boolean injected = false;

	public HiltFragment(final int layoutResourceId) {
		super(layoutResourceId);
	}

	/**
	 * Wraps the base context once for Hilt.
	 */
	private void initContext() {
		// Only the first call builds the wrapper and reads the fix flag; later calls keep both.
		if (contextWrapper == null) {
			Context context = super.getContext();
			contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
			hadContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Object generatedComponent() {
		if (componentManager == null) {
			synchronized (lock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	public final Context getContext() {
		// Null only when super.getContext() is null and hadContext is false. hadContext is false before
		// initContext runs, or when the fix flag is false.
		if (super.getContext() == null && !hadContext) {
			return null;
		} else {
			initContext();
			return contextWrapper;
		}
	}

	@Override
	public final void onAttach(final Context context) {
		super.onAttach(context);
		initContext();
		inject();
	}

	@Override
	public final void onAttach(final Activity activity) {
		super.onAttach(activity);
		// Holds when no wrapper exists yet or the wrapper belongs to this same activity.
		dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContext();
		inject();
	}

	/**
	 * Injects the screen once.
	 */
	private void inject() {
		if (!injected) {
			// Set before injecting, so the j1 and i1 paths inject only once and a failed injection
			// is not retried.
			injected = true;
			((ScreenInjector) generatedComponent()).inject((ScreenFiltering) this);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
		LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
		return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
