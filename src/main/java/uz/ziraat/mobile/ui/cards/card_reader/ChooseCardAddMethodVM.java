/*
 * Empty view model that holds no state; its constructor only checks that the SavedStateHandle is
 * not null.
 */
package uz.ziraat.mobile.ui.cards.card_reader;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.BaseViewModel;

public final class ChooseCardAddMethodVM extends BaseViewModel {
    public ChooseCardAddMethodVM(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
    }
}
