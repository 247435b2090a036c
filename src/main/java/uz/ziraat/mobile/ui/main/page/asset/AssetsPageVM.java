package uz.ziraat.mobile.ui.main.page.asset;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.a0_2;

import nd.g_2;

import uz.ziraat.core.util.vm.SingleLiveEvent;

import app.viewmodel.BaseViewModel;

public final class AssetsPageVM extends BaseViewModel {

    public final SingleLiveEvent<Integer> pageEvent = new SingleLiveEvent<>();
    public final a0_2<Integer> pageState = new a0_2<>();
    /**
     * Same instance as pageState, not a separate copy.
     */
    public final a0_2<Integer> page = pageState;

    public AssetsPageVM(SavedStateHandle savedStateHandle) {
        g_2.f(savedStateHandle, "savedStateHandle");
        // Selecting page 0 here gives pageEvent and pageState a starting value of 0 before any
        // observer attaches.
        selectPage(0);
    }

    public final void selectPage(int pageNumber) {
        pageEvent.k(pageNumber);
        pageState.k(pageNumber);
    }
}
