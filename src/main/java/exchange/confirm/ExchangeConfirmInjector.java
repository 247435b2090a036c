/*
 * Contract the component implements to inject an exchange confirm screen.
 */
package exchange.confirm;

import uz.ziraat.mobile.ui.conversion.confirm.ExchangeConfirmScreen;

public interface ExchangeConfirmInjector {
  void inject(ExchangeConfirmScreen exchangeConfirmScreen);
}
