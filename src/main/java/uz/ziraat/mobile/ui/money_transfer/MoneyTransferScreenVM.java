/*
 * Holds the transfer types offered on the money-transfer screen in a LiveData. The constructor
 * fills it once with every TransferType constant, in declaration order.
 */
package uz.ziraat.mobile.ui.money_transfer;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BaseViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MoneyTransferScreenVM extends BaseViewModel {

    public final MutableLiveData<List<TransferType>> transferTypes;

    public MoneyTransferScreenVM(
            SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");

        this.transferTypes = new MutableLiveData<>();

        // LiveData.setValue must run on the main thread, so this view model has to be constructed
        // there.
        this.transferTypes.setValue(kotlin.collections.ArraysKt.toList(TransferType.values()));
    }
}
