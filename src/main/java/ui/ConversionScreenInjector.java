/*
 * Injection contract that ConversionScreenBaseFragment casts its generated component to before
 * injecting the screen.
 */
package ui;

import uz.ziraat.mobile.ui.conversion.personal.ConversionScreen;

public interface ConversionScreenInjector {
    void injectConversionScreen(ConversionScreen conversionScreen);
}
