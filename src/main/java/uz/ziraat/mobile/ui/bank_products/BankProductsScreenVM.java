/*
 * View model behind the bank products screen: the deposits and loans actions each pass an
 * action-only navigation direction to showMessage, while onBackClick and onBackAction leave
 * through back and navigateBack.
 */
package uz.ziraat.mobile.ui.bank_products;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.ActionOnlyNavDirections;

import app.viewmodel.BaseViewModel;

import uz.ziraat.mobile.R;

public final class BankProductsScreenVM extends BaseViewModel {
    public final void onBackClick() {
        back();
    }
    /**
     * The saved state handle is accepted but never read here.
     */
    public BankProductsScreenVM(SavedStateHandle savedStateHandle) {
        super();
    }

    public final void onBackAction() {
        navigateBack();
    }

    public final void openDepositsScreen() {
        showMessage(new ActionOnlyNavDirections(R.id.toBankProductDepositScreen));
    }

    public final void openLoansScreen() {
        showMessage(new ActionOnlyNavDirections(R.id.toBankProductLoanScreen));
    }
}
