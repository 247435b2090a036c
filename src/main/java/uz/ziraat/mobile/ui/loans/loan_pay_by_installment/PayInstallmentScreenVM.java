/*
 * A view model with no fields or logic of its own; its constructor accepts a saved state handle
 * and keeps nothing from it.
 */
package uz.ziraat.mobile.ui.loans.loan_pay_by_installment;

import androidx.lifecycle.SavedStateHandle;

import app.viewmodel.BaseViewModel;

public final class PayInstallmentScreenVM extends BaseViewModel {

    public PayInstallmentScreenVM(SavedStateHandle savedStateHandle) {

    }
}
