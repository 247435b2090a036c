/*
 * Entry point that the generated component is cast to for injecting CalculatorResultScreen.
 */
package app.calculatorresult.hilt;

import uz.ziraat.mobile.ui.calculatorresult.CalculatorResultScreen;

public interface CalculatorResultInjector {
  void injectCalculatorResultScreen(CalculatorResultScreen calculatorResultScreen);
}
