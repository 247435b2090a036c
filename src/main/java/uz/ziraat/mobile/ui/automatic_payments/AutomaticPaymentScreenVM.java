/*
 * A BaseViewModel subclass whose only member of its own is a constructor taking three use cases
 * and a saved-state handle; it adds no fields or methods to call.
 */
package uz.ziraat.mobile.ui.automatic_payments;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.mobile.usecase.auto_payments.history.LoadHistoryListUseCaseImpl;
import uz.ziraat.mobile.usecase.auto_payments.list.GetAllAutoPaymentsUseCaseImpl;
import uz.ziraat.mobile.usecase.auto_payments.single_auto_payment.SingleAutoPaymentUseCaseImpl;

public final class AutomaticPaymentScreenVM extends BaseViewModel {

    /**
     * Only the saved-state handle is checked for null. The three use cases are accepted without
     * checks and are not kept.
     */
    public AutomaticPaymentScreenVM(GetAllAutoPaymentsUseCaseImpl getAllAutoPaymentsUseCase, SingleAutoPaymentUseCaseImpl singleAutoPaymentUseCase, LoadHistoryListUseCaseImpl loadHistoryListUseCase, SavedStateHandle savedStateHandle) {
        // A null handle fails here with a NullPointerException naming the parameter, before any
        // other step of the constructor runs.
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }
}
