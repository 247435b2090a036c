package uz.ziraat.mobile.ui.money_transfer;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.a0_2;

import app.viewmodel.BaseViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MoneyTransferScreenVM extends BaseViewModel {

    public final a0_2<List<TransferType>> transferTypes;

    public MoneyTransferScreenVM(
            SavedStateHandle savedStateHandle) {
        Intrinsics.f(savedStateHandle, "savedStateHandle");

        this.transferTypes = new a0_2<>();

        // The list is built from TransferType.values(), so a new enum entry shows up here without
        // any change to this class.
        this.transferTypes.k(kotlin.collections.a_2.l0(TransferType.values()));
    }
}
