/*
 * Adds Hilt dependency injection to a bottom sheet dialog that inflates the choose card list
 * layout. On attach it builds a fragment context wrapper once, lazily creates the fragment
 * component under a lock, and runs the injector a single time, guarded by the injected flag. The
 * same wrapper is then returned by getContext and used to clone the layout inflater, so views
 * inflated here see the fragment component. The view-model factory is wrapped so Hilt can supply
 * view models.
 */
package app.ui.choosecard;

import android.view.ViewGroup;

import android.view.View;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.ChooseCardDialog;

public abstract class BaseChooseCardDialog extends BottomSheetDialogFragment implements GeneratedComponentManager {

  /**
   * Created on first attach and kept for the fragment's life; later attaches compare its activity
   * with the new one.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Read from the Hilt flag when the wrapper is built; when true, getContext keeps returning the
   * wrapper even after the base context is gone.
   */
  public boolean disableContextWrapping;

  /**
   * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before injecting so the injector runs once even if both onAttach overloads run.
   */
  public boolean injected = false;

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableContextWrapping = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Returns the generated component */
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
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
    boolean sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
    // Throws IllegalStateException when a kept wrapper belongs to another activity, since the
    // wrapper and its component stay tied to the first one.
    Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!this.injected) {
      this.injected = true;
      ChooseCardInjector injector = (ChooseCardInjector) generatedComponent();
      // Verifies that this base is only used by the choose card dialog.
      ChooseCardDialog dialog = (ChooseCardDialog) this;
      injector.inject();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!this.injected) {
      this.injected = true;
      ChooseCardInjector injector = (ChooseCardInjector) generatedComponent();
      // Verifies that this base is only used by the choose card dialog.
      ChooseCardDialog dialog = (ChooseCardDialog) this;
      injector.inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
    // Each call wraps the inflater's own context, so views inflated by this dialog resolve through
    // the fragment component.
    return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
  }

  public BaseChooseCardDialog() {
    super();
  }

  // BottomSheetDialogFragment takes no layout in its constructor, so the list layout is inflated
  // here.
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_choose_card_dialog_list_dialog, container, false);
  }

  @Override
  public final Context getContext() {
    // With no base context and the fix on, null is returned without building a wrapper.
    if (super.getContext() == null && !disableContextWrapping) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
