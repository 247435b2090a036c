/*
 * Injection hook the fragment's component is cast to for DepositTypesScreen.
 */
package app.deposit.types;

import uz.ziraat.mobile.ui.deposits.types.DepositTypesScreen;

public interface DepositTypesInjector {
  void inject(DepositTypesScreen depositTypesScreen);
}
