/*
 * A BaseViewModel with no fields, taking the same operation-history use case, receipt use case and
 * SavedStateHandle as its payments counterpart.
 */
package uz.ziraat.mobile.ui.main.page.last_transactions.latest_transactions;

import androidx.lifecycle.SavedStateHandle;

import app.viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.core.util.vm.SingleLiveEvent;
import uz.ziraat.mobile.usecase.card.OperationHistoryUseCaseImp;
import uz.ziraat.mobile.usecase.operation.ReceiptUseCaseImp;

public final class LastTransactionsPageVM extends BaseViewModel {
    /**
     * The null check on the handle runs first and throws NullPointerException if the handle is
     * null.
     */
    public LastTransactionsPageVM(OperationHistoryUseCaseImp operationHistoryUseCase, ReceiptUseCaseImp receiptUseCase, SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        new SingleLiveEvent();
    }
}
