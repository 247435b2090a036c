/*
 * Contract the fragment component is cast to for injecting a PaymentsMenu.
 */
package payments;

import uz.ziraat.mobile.ui.payments.menu.PaymentsMenu;

public interface PaymentsMenuInjector {
    void injectPaymentsMenu(PaymentsMenu menu);
}
