/*
 * Hooks FavoritesScreen into Hilt. onAttach builds a context wrapper once, creates a
 * FragmentComponentManager lazily and passes this instance to FavoritesScreenInjector a single
 * time. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory supply wrapped
 * contexts and Hilt's ViewModel factory. The instance must be a FavoritesScreen, or the casts in
 * onAttach throw ClassCastException.
 */
package app.nav;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.favorites.FavoritesScreen;

// ViewBase: uz.ziraat.mobile.ui.favorites.FavoritesScreen
public abstract class FavoritesFragmentBase extends NavigationFragment implements dagger.hilt.internal.GeneratedComponentManager {
	public ViewComponentManager.FragmentContextWrapper contextWrapper;
	public boolean hasFallbackContext;
	/**
	 * Lock for generatedComponent. The volatile componentManager lets the unlocked null check see
	 * a finished manager.
	 */
	public final Object componentLock = new Object();
	public volatile FragmentComponentManager componentManager;
	/**
	 * Flipped before injecting, so repeated onAttach calls inject only once.
	 */
	public boolean injected = false;

	/**
	 * A single FragmentComponentManager is created under the lock even if several threads make the
	 * first call together.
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
	 * Null while detached unless the fallback flag is true, in which case the wrapper built at
	 * attach is returned.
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
		// Shared with onAttach(Activity): whichever of the two runs first performs the injection.
		if (!injected) {
			injected = true;
			FavoritesScreenInjector injector = (FavoritesScreenInjector)generatedComponent();
			FavoritesScreen view = (FavoritesScreen)this;
			injector.injectFavoritesScreen(view);
		}
	}

	/**
	 * Wraps the inflater's context so views inflated here resolve against this fragment's
	 * component.
	 */
	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
	}

	public FavoritesFragmentBase(int viewId) {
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
		// Throws if the existing wrapper belongs to a different Activity than the one now
		// attaching.
		dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		if (!injected) {
			injected = true;
			FavoritesScreenInjector injector = (FavoritesScreenInjector)generatedComponent();
			FavoritesScreen view = (FavoritesScreen)this;
			injector.injectFavoritesScreen(view);
		}
	}
}
