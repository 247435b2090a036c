/*
 * Declares the injection entry point that fills a PaymentServicesScreen's dependencies.
 */
package app.payments.services2;

import uz.ziraat.mobile.ui.payments.services_new.PaymentServicesScreen;

public interface PaymentServicesInjector {

    void inject(PaymentServicesScreen fragment);

}
