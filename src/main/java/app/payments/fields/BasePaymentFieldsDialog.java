/*
 * Adds Hilt support to the payment fields dialog built on NavigationDialog. A
 * FragmentContextWrapper bound to this dialog is created once from the host context and shared by
 * getContext and both onAttach overloads. The first attach fetches the lazily built component,
 * treats it as a PaymentFieldsInjector and calls injectPaymentFields, and the injected flag keeps
 * later attaches from repeating that. Inflation uses a dialog-bound context, and ViewModels come
 * from Hilt's fragment factory over the inherited one.
 */
package app.payments.fields;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import uz.ziraat.mobile.ui.payments.fields.PaymentFieldsDialog;

public abstract class BasePaymentFieldsDialog extends uz.ziraat.mobile.base.NavigationDialog
        implements GeneratedComponentManager {
  public final Object componentLock = new Object();

  /**
   * Written once under componentLock; it is volatile so a thread that skips the lock still sees
   * the finished manager.
   */
  public volatile FragmentComponentManager componentManager;

  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean hasParentContext;

  public boolean injected = false;

  public BasePaymentFieldsDialog(int layoutResourceId) {
    // The layout id is handed unchanged to NavigationDialog.
    super(layoutResourceId);
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      Context parent = super.getContext();
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parent, this);
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // A detached dialog yields null unless hasParentContext was set when the wrapper was made.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);

    ensureComponentContext();
    if (!injected) {
      // The flag is set first, so if onAttach(Context) and onAttach(Activity) both run, the
      // injector is called once.
      injected = true;
      // The component from generatedComponent() must implement PaymentFieldsInjector, otherwise this cast throws.
      PaymentFieldsInjector injector = (PaymentFieldsInjector) generatedComponent();
      // Throws ClassCastException if the concrete subclass is not a PaymentFieldsDialog.
      PaymentFieldsDialog dialog = (PaymentFieldsDialog) this;
      injector.injectPaymentFields();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
    // Stops a retained dialog from being attached to a second activity while it still holds the
    // first activity's wrapper.
    Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      PaymentFieldsInjector injector = (PaymentFieldsInjector) generatedComponent();
      PaymentFieldsDialog dialog = (PaymentFieldsDialog) this;
      injector.injectPaymentFields();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so views inflated for this dialog get the dialog-bound wrapper context.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Lazily creates the component manager and returns its generated component.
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

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
