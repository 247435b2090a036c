package app.loan.selection;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BaseViewModel;

import uz.ziraat.core.base.Result;
import uz.ziraat.mobile.ui.loans.model.LoansDTO;
import uz.ziraat.mobile.usecase.loan.LoadLoansUseCaseImpl;

/**
 * View model of the loan choice when paying by instalments: the user's loans, loaded once when it
 * is created.
 */
public final class LoanSelectHolder extends BaseViewModel {
    public final MutableLiveData<Result<LoansDTO>> loans = new MutableLiveData<>();

    public LoanSelectHolder(LoadLoansUseCaseImpl useCase) {
        LoanSelectLoading.load(this, useCase);
    }
}
