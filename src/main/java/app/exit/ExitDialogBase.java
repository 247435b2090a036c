/*
 * Hooks the ExitDialog subclass into Hilt. onAttach builds a context wrapper once, creates a
 * FragmentComponentManager lazily and runs injection at most once, guarded by the injected flag.
 * getContext and onGetLayoutInflater hand out contexts wrapped around this dialog.
 * getDefaultViewModelProviderFactory sends ViewModel creation through Hilt's fragment factory.
 * getContext returns null until the host context exists, because initContextWrapper needs
 * super.getContext().
 */
package app.exit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import uz.ziraat.mobile.base.NavigationDialog;
import uz.ziraat.mobile.ui.main.page.asset.dialog.ExitDialog;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

// ViewBase: uz.ziraat.mobile.ui.main.page.asset.dialog.ExitDialog
public abstract class ExitDialogBase extends NavigationDialog implements dagger.hilt.internal.GeneratedComponentManager {
	public ViewComponentManager.FragmentContextWrapper contextWrapper;
	public boolean hasFallbackContext;
	/**
	 * Used only by generatedComponent. componentManager is volatile, so the unlocked first null
	 * check sees a fully built manager.
	 */
	public final Object componentLock = new Object();
	public volatile FragmentComponentManager componentManager;
	/**
	 * Set before injecting, so a second onAttach in either the Context or the Activity form skips
	 * injection.
	 */
	public boolean injected = false;

	/**
	 * Double-checked locking: concurrent first calls create a single FragmentComponentManager, and
	 * every later call reuses it.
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
	 * Returns null when the host context is gone and the flag is false. Otherwise it returns the
	 * wrapper, which is still returned after the host context goes away if hasFallbackContext was
	 * set.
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
			ExitDialogInjector injector = (ExitDialogInjector)generatedComponent();
			ExitDialog dialog = (ExitDialog)this;
			injector.inject();
		}
	}

	/**
	 * Clones the inflater with a context wrapper bound to this dialog, so views inflated for it
	 * resolve against its component.
	 */
	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
	}

	public ExitDialogBase(int viewId) {
		super(viewId);
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	/**
	 * Runs once. After the first call contextWrapper is non-null, so hasFallbackContext keeps the
	 * value it had on that call.
	 */
	private void initContextWrapper() {
		if (contextWrapper == null) {
			contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
			hasFallbackContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		// Fails when a wrapper already exists for a different Activity, that is, when this same
		// instance is attached to a new host.
		dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		if (!injected) {
			injected = true;
			ExitDialogInjector injector = (ExitDialogInjector)generatedComponent();
			ExitDialog dialog = (ExitDialog)this;
			injector.inject();
		}
	}
}
