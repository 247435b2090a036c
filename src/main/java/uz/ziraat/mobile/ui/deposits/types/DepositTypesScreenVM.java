/*
 * View model for the deposit types screen. Its only state is typesEvent, a raw-typed
 * SingleLiveEvent for one-shot delivery to an observer. The constructor checks only that the saved
 * state handle is non-null.
 */
package uz.ziraat.mobile.ui.deposits.types;

import androidx.lifecycle.SavedStateHandle;

import app.viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.core.util.vm.SingleLiveEvent;
import uz.ziraat.mobile.usecase.deposit.DepositTemplateUseCaseImp;

public final class DepositTypesScreenVM extends BaseViewModel {
    public final SingleLiveEvent typesEvent;

    public DepositTypesScreenVM(DepositTemplateUseCaseImp depositTemplateUseCase, SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.typesEvent = new SingleLiveEvent();
    }
}
