package ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.q0_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import device.FragmentContextFix;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.accounts.filter.ScreenFiltering;

/**
 * Base fragment that creates the Hilt component and injects {@link ScreenFiltering}.
 */
public abstract class HiltFragment extends NavigationFragment implements nc.b_2 {
	/**
	 * Volatile so the double-checked creation in h() publishes a fully built manager to other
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
			Context context = super.S0();
			contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
			hadContext = FragmentContextFix.isContextFixEnabled(super.S0());
		}
	}

	@Override
	public final Object h() {
		if (componentManager == null) {
			synchronized (lock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.h();
	}

	@Override
	public final Context S0() {
		// Null only when super.S0() is null and hadContext is false. hadContext is false before
		// initContext runs, or when the fix flag is false.
		if (super.S0() == null && !hadContext) {
			return null;
		} else {
			initContext();
			return contextWrapper;
		}
	}

	@Override
	public final void j1(final Context context) {
		super.j1(context);
		initContext();
		inject();
	}

	@Override
	public final void i1(final Activity activity) {
		super.U = true;
		// Holds when no wrapper exists yet or the wrapper belongs to this same activity.
		q5.a_2.l(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity,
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
			((ScreenInjector) h()).inject((ScreenFiltering) this);
		}
	}

	@Override
	public final LayoutInflater p1(final Bundle savedInstanceState) {
		LayoutInflater localInflater = super.p1(savedInstanceState);
		return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
	}

	@Override
	public final q0_2.b_2 v() {
		return kc.a_2.a(this, super.v());
	}
}
