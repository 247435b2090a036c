/*
 * Holds the state of the screen where an automatic payment's fields are entered. It exposes
 * LiveData for the title, the payer number, validity and one-shot error events, plus plain fields
 * for the entered values. paymentCheckData comes from the SavedStateHandle, so it survives process
 * recreation. closeScreen hands navigation back to BaseViewModel.
 */
package uz.ziraat.mobile.ui.automatic_payments.fields;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.viewmodel.BaseViewModel;

import java.util.HashMap;

import uz.ziraat.core.util.vm.SingleLiveEvent;
import uz.ziraat.mobile.ui.automatic_payments.model.AutoPaymentCheckData;
import uz.ziraat.mobile.usecase.auto_payments.create.CreateUseCaseImpl;

public final class AutomaticPaymentFieldsScreenVM extends BaseViewModel {

    /**
     * Starts as null and stays null until another class sets it.
     */
    @Nullable
    public Long paymentId;
    @NonNull
    public final SingleLiveEvent errorEvent;
    @NonNull
    public final MutableLiveData<String> titleLiveData;
    @NonNull
    public final MutableLiveData<String> payerNumberLiveData;
    @NonNull
    public final MutableLiveData<Boolean> isValidLiveData;
    /**
     * Starts as an empty HashMap. Entering the same key again replaces the earlier value.
     */
    @NonNull
    public HashMap<String, String> fieldValues;
    @NonNull
    public MutableLiveData<AutoPaymentCheckData> paymentCheckData;
    @NonNull
    public String title;
    @NonNull
    public String payerNumber;
    @NonNull
    public String payerBranch;

    public AutomaticPaymentFieldsScreenVM(@NonNull CreateUseCaseImpl createUseCase, @NonNull SavedStateHandle savedStateHandle) {

        errorEvent = new SingleLiveEvent<>();
        new SingleLiveEvent<>();
        titleLiveData = new MutableLiveData<>();
        payerNumberLiveData = new MutableLiveData<>();
        isValidLiveData = new MutableLiveData<>();
        fieldValues = new HashMap<>();

        // Set to empty strings so the @NonNull fields hold a value from construction.
        title = "";
        payerNumber = "";
        payerBranch = "";

        // getLiveData returns a MutableLiveData tied to the key "paymentCheckData". Setting its
        // value writes it back into the saved state, and a value already saved under that key is
        // available at once.
        paymentCheckData = savedStateHandle.getLiveData("paymentCheckData");
        new MutableLiveData<>();

    }


    /** The back arrow: one screen back. */
    public final void closeScreen() {
        back();
    }
}
