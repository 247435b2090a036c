package app.nav;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.q0_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.favorites.FavoritesScreen;

// ViewBase: uz.ziraat.mobile.ui.favorites.FavoritesScreen
public abstract class FavoritesFragmentBase extends NavigationFragment implements nc.b_2 {
	/**
	 * Base for FavoritesScreen. The component manager is created lazily, and the screen is
	 * injected on the first attach.
	 */
	public ViewComponentManager.FragmentContextWrapper contextWrapper;
	public boolean hasFallbackContext;
	public final Object componentLock = new Object();
	public volatile FragmentComponentManager componentManager;
	public boolean injected = false;

	@Override
	public final Object h() {
		// Double-checked locking on a volatile field: at most one manager is built, and threads
		// outside the lock see it fully constructed.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.h();
	}

	@Override
	public final Context S0() {
		// Returns null only when the superclass context is null and hasFallbackContext is false.
		// Otherwise it returns the wrapper.
		if (super.S0() == null && !hasFallbackContext) {
			return null;
		}
		initContextWrapper();
		return contextWrapper;
	}

	@Override
	public final void j1(Context context) {
		super.j1(context);
		initContextWrapper();
		// Both attach callbacks can run, and this flag keeps inject from running twice.
		if (!injected) {
			injected = true;
			FavoritesScreenInjector injector = (FavoritesScreenInjector)h();
			FavoritesScreen view = (FavoritesScreen)this;
			injector.inject(view);
		}
	}

	@Override
	public final LayoutInflater p1(Bundle savedInstanceState) {
		LayoutInflater inflater = super.p1(savedInstanceState);
		// Views inflated through this clone see the fragment's wrapper context.
		return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
	}

	public FavoritesFragmentBase(int viewId) {
		super(viewId);
	}

	@Override
	public final q0_2.b_2 v() {
		return kc.a_2.a(this, super.v());
	}

	public final void initContextWrapper() {
		// The wrapper is built once. Later calls keep the first context.
		if (contextWrapper == null) {
			contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.S0(), this);
			hasFallbackContext = ic.a_2.a(super.S0());
		}
	}

	@Override
	public final void i1(Activity activity) {
		U = true;
		// The check passes only when no wrapper exists yet, or when the wrapper belongs to the
		// activity now attaching.
		q5.a_2.l(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		if (!injected) {
			injected = true;
			FavoritesScreenInjector injector = (FavoritesScreenInjector)h();
			FavoritesScreen view = (FavoritesScreen)this;
			injector.inject(view);
		}
	}
}
