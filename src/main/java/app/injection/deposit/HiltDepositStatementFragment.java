package app.injection.deposit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.q0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.deposits.offline_deposit.statement.DepositStatementScreen;

/**
 * Base class for {@link DepositStatementScreen} that sets up its Hilt context and injection.
 */
public abstract class HiltDepositStatementFragment extends NavigationFragment implements nc.b_2 {

  /**
   * Volatile so the double-checked creation in h publishes a fully built manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public HiltDepositStatementFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  // Creates the component manager once, using double-checked locking.
  @Override
  public final Object h() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.h();
  }

  public ViewComponentManager$FragmentContextWrapper componentContextWrapper;

  public boolean useWrapperWithoutContext;

  @Override
  public final void j1(Context context) {
    // super.j1 runs first, because initializeContext reads super.S0 to build the wrapper.
    super.j1(context);
    initializeContext();
    inject();
  }

  @SuppressWarnings("deprecation")
  @Override
  public final void i1(Activity activity) {
    U = true;
    ViewComponentManager$FragmentContextWrapper wrapper = componentContextWrapper;
    // A wrapper from an earlier attach must belong to this same activity; otherwise the check
    // fails with this message.
    q5.a_2.l(wrapper == null || FragmentComponentManager.b(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  @Override
  public final LayoutInflater p1(Bundle savedInstanceState) {
    LayoutInflater inflater = super.p1(savedInstanceState);
    // Every inflater gets its own new wrapper, so inflated views see the Hilt context.
    return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
  }

  @Override
  public final q0_2.b_2 v() {
    return kc.a_2.a(this, super.v());
  }

  public final void initializeContext() {
    // Built only once; later attaches reuse the first wrapper and flag.
    if (componentContextWrapper == null) {
      Context context = super.S0();
      componentContextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
      useWrapperWithoutContext = ic.a_2.a(super.S0());
    }
  }

  // Returns the wrapped context, or null when there is no base context and the wrapper may not be used without one.
  @Override
  public final Context S0() {
    if (super.S0() == null && !useWrapperWithoutContext) {
      return null;
    }
    initializeContext();
    return componentContextWrapper;
  }

  // Injects this fragment only once.
  private void inject() {
    // Both j1 and i1 reach here, and the flag turns any repeat call into a no-op.
    if (!injected) {
      injected = true;
      ((DepositStatementInjector) h()).injectFragment((DepositStatementScreen) this);
    }
  }

  public boolean injected = false;
}
