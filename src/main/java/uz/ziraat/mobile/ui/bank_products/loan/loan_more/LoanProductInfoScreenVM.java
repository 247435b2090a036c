/*
 * Exposes loanListDTO as live data tied to the "loanListDTOId" entry of the saved state, so its
 * value is read from and written back to that handle.
 */
package uz.ziraat.mobile.ui.bank_products.loan.loan_more;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.mobile.usecase.bank_products.loans.GetLoanListUseCaseImpl;

public final class LoanProductInfoScreenVM extends BaseViewModel {

    public final MutableLiveData loanListDTO;

    public LoanProductInfoScreenVM(GetLoanListUseCaseImpl loanListUseCaseImpl, SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");

        this.loanListDTO = savedStateHandle.getLiveData("loanListDTOId");

    }

}
