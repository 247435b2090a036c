/*
 * Gives the Hilt component a method that injects a DepositDetails fragment.
 */
package depositdetails;

import uz.ziraat.mobile.ui.deposits.offline_deposit.details.DepositDetails;

public abstract interface DepositDetailsEntryPoint {
    public abstract void injectDetails(DepositDetails details);
}
