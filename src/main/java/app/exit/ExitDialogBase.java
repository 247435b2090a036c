package app.exit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.q0_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import uz.ziraat.mobile.base.NavigationDialog;
import uz.ziraat.mobile.ui.main.page.asset.dialog.ExitDialog;

// ViewBase: uz.ziraat.mobile.ui.main.page.asset.dialog.ExitDialog
public abstract class ExitDialogBase extends NavigationDialog implements nc.b_2 {
	/**
	 * Base for ExitDialog. The component manager is created lazily, and injection runs on the
	 * first attach.
	 */
	public ViewComponentManager.FragmentContextWrapper contextWrapper;
	public boolean hasFallbackContext;
	public final Object componentLock = new Object();
	public volatile FragmentComponentManager componentManager;
	public boolean injected = false;

	@Override
	public final Object h() {
		// Double-checked locking on a volatile field ensures one manager per dialog, visible to
		// all threads.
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
		// Both attach callbacks can reach this point; the flag limits inject to one call.
		if (!injected) {
			injected = true;
			ExitDialogInjector injector = (ExitDialogInjector)h();
			ExitDialog dialog = (ExitDialog)this;
			injector.inject();
		}
	}

	@Override
	public final LayoutInflater p1(Bundle savedInstanceState) {
		LayoutInflater inflater = super.p1(savedInstanceState);
		// Inflated views get this dialog's wrapper as their context.
		return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
	}

	public ExitDialogBase(int viewId) {
		super(viewId);
	}

	@Override
	public final q0_2.b_2 v() {
		return kc.a_2.a(this, super.v());
	}

	private void initContextWrapper() {
		// The wrapper is created on the first call only and then reused.
		if (contextWrapper == null) {
			contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.S0(), this);
			hasFallbackContext = ic.a_2.a(super.S0());
		}
	}

	@Override
	public final void i1(Activity activity) {
		U = true;
		// Passes only when no wrapper exists yet, or when the attaching activity is the one behind
		// the existing wrapper.
		q5.a_2.l(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		if (!injected) {
			injected = true;
			ExitDialogInjector injector = (ExitDialogInjector)h();
			ExitDialog dialog = (ExitDialog)this;
			injector.inject();
		}
	}
}
