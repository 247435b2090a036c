/*
 * Injection hook the fragment's component is cast to for FinancialDataScreen.
 */
package app.welcome.financialdata;

import uz.ziraat.mobile.ui.welcome.financial_data.FinancialDataScreen;

public interface FinancialDataInjector {
  void inject(FinancialDataScreen financialDataScreen);
}
