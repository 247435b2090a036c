/*
 * View model for the cards bottom dialog. It keeps no fields of its own. The constructor's only
 * work is a non-null check on the saved state handle, which fails fast when the handle is null.
 */
package uz.ziraat.mobile.ui.dialogs;

import androidx.lifecycle.SavedStateHandle;

import app.viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.mobile.usecase.card.AddCardUseCaseImpl;
import uz.ziraat.mobile.usecase.card.LoadCardsWithBalanceUseCaseImpl;

public final class CardsBottomDialogVM extends BaseViewModel {

    public CardsBottomDialogVM(AddCardUseCaseImpl addCardUseCaseImpl, LoadCardsWithBalanceUseCaseImpl loadCardsWithBalanceUseCaseImpl, SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
    }
}
