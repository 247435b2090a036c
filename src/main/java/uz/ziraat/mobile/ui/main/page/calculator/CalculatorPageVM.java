/*
 * A calculator page view model that exposes two SingleLiveEvent channels, one for results and one
 * for validation, both created in the constructor. The nested Validate enum lists four values:
 * Amount, Period, SecondPeriod and Percent.
 */
package uz.ziraat.mobile.ui.main.page.calculator;

import androidx.lifecycle.SavedStateHandle;

import uz.ziraat.core.util.vm.SingleLiveEvent;

import app.viewmodel.BaseViewModel;

public final class CalculatorPageVM extends BaseViewModel {
    public final SingleLiveEvent resultEvent;
    public final SingleLiveEvent validationEvent;

    public CalculatorPageVM(SavedStateHandle savedStateHandle) {
        super();
        this.validationEvent = new SingleLiveEvent<>();
        this.resultEvent = new SingleLiveEvent<>();
    }

    public enum Validate {
        Amount,
        Period,
        SecondPeriod,
        Percent
    }
}
