package deposits.confirmation;

import uz.ziraat.mobile.ui.deposits.online_deposits.confirmation.BriveLixConfirmationScreen;

/**
 * Cast target for the component in BriveLixConfirmationFragmentBase.
 */
public interface BriveLixConfirmationInjector {
    void injectBriveLixConfirmation(BriveLixConfirmationScreen briveLixConfirmationScreen);
}
