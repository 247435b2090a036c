package ui.payments.di;

import uz.ziraat.mobile.ui.payments.done.PaymentDoneScreen;

/** Injects the dependencies of a {@link PaymentDoneScreen}. */
public interface PaymentDoneInjector {
  /**
   * Called at most once per screen instance, from PaymentDoneBase's onAttach overloads.
   */
  void inject(PaymentDoneScreen hiltInternalUnsafe);
}
