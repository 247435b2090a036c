/*
 * Injection contract that WithdrawConfirmBaseFragment casts its generated component to before
 * injecting the screen.
 */
package withdrawconfirm;

import uz.ziraat.mobile.ui.deposits.online_deposits.withdraw.confirm.WithdrawConfirmScreen;

public interface WithdrawConfirmInjector {
    void injectWithdrawConfirmScreen(WithdrawConfirmScreen withdrawConfirmScreen);
}
