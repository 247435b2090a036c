/*
 * A view model whose constructor checks only savedStateHandle for null and keeps none of the use
 * cases passed in. The live-data and event objects it creates are not assigned to fields, so an
 * instance carries only what BaseViewModel provides.
 */
package uz.ziraat.mobile.ui.transfer.page.personal.temp;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.core.util.vm.SingleLiveEvent;
import uz.ziraat.mobile.usecase.account.LoadAccountsUseCaseImpl;
import uz.ziraat.mobile.usecase.card.CardOwnerUseCaseImpl;
import uz.ziraat.mobile.usecase.card.LoadCardsWithAccountsUseCaseImp;
import uz.ziraat.mobile.usecase.card.LoadCardsWithBalanceUseCaseImpl;
import uz.ziraat.mobile.usecase.operation.OperationUseCaseImpl;

public final class TempVM extends BaseViewModel {
    public TempVM(SavedStateHandle savedStateHandle, LoadAccountsUseCaseImpl loadAccountsUseCase, CardOwnerUseCaseImpl cardOwnerUseCase, LoadCardsWithAccountsUseCaseImp loadCardsWithAccountsUseCase, LoadCardsWithBalanceUseCaseImpl loadCardsWithBalanceUseCase, OperationUseCaseImpl operationUseCase) {
        // A null savedStateHandle makes this check throw before anything else runs; the use-case
        // parameters are not checked.
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        new SingleLiveEvent();
        new MutableLiveData();
        new SingleLiveEvent();
        new SingleLiveEvent();
    }
}
