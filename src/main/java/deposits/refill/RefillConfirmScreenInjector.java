/*
 * Contract that the generated component is cast to, to inject RefillConfirmScreen.
 */
package deposits.refill;

import uz.ziraat.mobile.ui.deposits.online_deposits.refill.confirm.RefillConfirmScreen;

public interface RefillConfirmScreenInjector {
    void inject(RefillConfirmScreen refillConfirmScreen);
}
