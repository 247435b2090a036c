/*
 * Injection entry point; the preview fragment casts its Hilt component to this type to inject
 * ExchangePreViewScreen.
 */
package app.exchange2;

import uz.ziraat.mobile.ui.conversion.preview.ExchangePreViewScreen;

public interface ExchangePreViewScreenInjector {
    void inject(ExchangePreViewScreen screen);
}
