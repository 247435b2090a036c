/*
 * A BaseViewModel whose only state is two public SingleLiveEvent holders, resultEvent and
 * errorEvent, together with a nested enum that names four input kinds.
 */
package uz.ziraat.mobile.ui.main.page.calculator.screen_calculator;

import androidx.lifecycle.SavedStateHandle;

import app.viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.core.util.vm.SingleLiveEvent;

public final class CalculatorScreenVM extends BaseViewModel {
    public final SingleLiveEvent resultEvent = new SingleLiveEvent();
    public final SingleLiveEvent errorEvent = new SingleLiveEvent();

    public enum Validate {
        Amount,
        Period,
        SecondPeriod,
        Percent
    }

    /**
     * Nothing is kept from the handle; if it is null, the Kotlin runtime throws
     * NullPointerException.
     */
    public CalculatorScreenVM(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
    }
}
