/*
 * Declares the method the Hilt component uses to inject the calculator page.
 */
package calculator;

import uz.ziraat.mobile.ui.main.page.calculator.CalculatorPage;

public interface CalculatorInjector {

  void injectCalculatorPage(CalculatorPage calculatorPage);

}
