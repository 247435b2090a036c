/*
 * Keeps the withdraw screen's view model in step with the amount field. After each edit, the
 * watcher copies the field's amount into the shared withdraw model, then enables the action button
 * only when that amount is positive.
 */
package deposit.withdraw;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;

import uz.ziraat.mobile.databinding.ScreenBriveLixWithdrawBinding;

import uz.ziraat.mobile.ui.deposits.online_deposits.withdraw.WithdrawDepositScreen;
import uz.ziraat.mobile.ui.deposits.online_deposits.withdraw.WithdrawDepositScreenVM;

/**
 * Holds the binding and screen it was built with, and reads the view model through the screen on
 * every edit.
 */
public final class WithdrawAmountWatcher implements TextWatcher {
    public final ScreenBriveLixWithdrawBinding binding;
    public final WithdrawDepositScreen screen;

    public WithdrawAmountWatcher(ScreenBriveLixWithdrawBinding binding, WithdrawDepositScreen screen) {
        this.binding = binding;
        this.screen = screen;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    // Stores the entered amount and flags whether it is positive
    @Override
    public void afterTextChanged(Editable s) {
        long amount = this.binding.chooseAmount2.getAmountLong();
        WithdrawDepositScreenVM vm = this.screen.getViewModel();
        vm.withdrawModel.amount = amount;
        MutableLiveData<Boolean> amountValid = vm.buttonEnabled;
        Long current = vm.withdrawModel.amount;
        // The stored amount is read back as a Long, and null counts as zero, so an amount of 0 or
        // null disables the button while 5000 enables it.
        amountValid.setValue((current != null ? current.longValue() : 0L) > 0L);
    }
}
