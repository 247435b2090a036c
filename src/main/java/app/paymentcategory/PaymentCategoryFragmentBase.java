package app.paymentcategory;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.q0_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.payments.category.PaymentCategoryScreen;

// ViewBase: uz.ziraat.mobile.ui.payments.category.PaymentCategoryScreen
public abstract class PaymentCategoryFragmentBase extends NavigationFragment implements nc.b_2 {
	/**
	 * Base for PaymentCategoryScreen. The component manager is created lazily, and the screen is
	 * injected on the first attach.
	 */
	public ViewComponentManager.FragmentContextWrapper contextWrapper;
	public boolean hasFallbackContext;
	public final Object componentLock = new Object();
	public volatile FragmentComponentManager componentManager;
	public boolean injected = false;

	@Override
	public final Object h() {
		// Double-checked locking on a volatile field, so concurrent callers share a single
		// manager.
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
		// Otherwise the wrapper is returned.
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
		// The flag prevents a second inject when both attach callbacks fire.
		if (!injected) {
			injected = true;
			PaymentCategoryInjector injector = (PaymentCategoryInjector)h();
			PaymentCategoryScreen view = (PaymentCategoryScreen)this;
			injector.inject(view);
		}
	}

	@Override
	public final LayoutInflater p1(Bundle savedInstanceState) {
		LayoutInflater inflater = super.p1(savedInstanceState);
		// The inflater clone makes inflated views resolve through this fragment's wrapper.
		return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
	}

	public PaymentCategoryFragmentBase(int viewId) {
		super(viewId);
	}

	@Override
	public final q0_2.b_2 v() {
		return kc.a_2.a(this, super.v());
	}

	public final void initContextWrapper() {
		// Built once; the context from the first attach is kept.
		if (contextWrapper == null) {
			contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.S0(), this);
			hasFallbackContext = ic.a_2.a(super.S0());
		}
	}

	@Override
	public final void i1(Activity activity) {
		U = true;
		// Passes only when no wrapper exists yet, or when the attaching activity matches the one
		// behind the wrapper.
		q5.a_2.l(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		if (!injected) {
			injected = true;
			PaymentCategoryInjector injector = (PaymentCategoryInjector)h();
			PaymentCategoryScreen view = (PaymentCategoryScreen)this;
			injector.inject(view);
		}
	}
}
