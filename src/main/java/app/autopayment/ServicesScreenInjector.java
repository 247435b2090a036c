/*
 * Injection entry point; the services fragment casts its Hilt component to this type to inject the
 * screen.
 */
package app.autopayment;

import uz.ziraat.mobile.ui.automatic_payments.services.AutomaticPaymentServicesScreen;

public interface ServicesScreenInjector {
    void inject(AutomaticPaymentServicesScreen screen);
}
