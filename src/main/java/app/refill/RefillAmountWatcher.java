/*
 * Keeps the refill view model in step with the amount field: after each edit it stores the field's
 * amount and recomputes whether the button is enabled.
 */
package app.refill;

import android.text.Editable;
import android.text.TextWatcher;

import uz.ziraat.mobile.databinding.ScreenRefillChoseBinding;

import uz.ziraat.mobile.ui.deposits.online_deposits.refill.RefillChoseScreen;
import uz.ziraat.mobile.ui.deposits.online_deposits.refill.RefillChoseScreenVM;

public final class RefillAmountWatcher implements TextWatcher {
    public final ScreenRefillChoseBinding binding;
    public final RefillChoseScreen screen;

    /**
     * Only afterTextChanged acts; this method and onTextChanged do nothing.
     */
    public final void beforeTextChanged(CharSequence charSequence, int i, int i10, int i11) {
    }

    public final void afterTextChanged(Editable editable) {
        long amountLong = binding.chooseAmount2.getAmountLong();
        RefillChoseScreenVM viewModel = screen.createPresenter();
        // The amount is stored before isFormValid runs, so the validity check sees the value just
        // entered.
        viewModel.refillModel.amount = amountLong;
        viewModel.buttonEnabled.setValue(viewModel.isFormValid());
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i10, int i11) {
    }

    public RefillAmountWatcher(ScreenRefillChoseBinding binding, RefillChoseScreen screen) {
        this.binding = binding;
        this.screen = screen;
    }
}
