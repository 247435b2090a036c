/*
 * Keeps the index of the selected assets page, starting at 0 from the constructor; selectPage
 * pushes each index both as a one-shot event and as retained state.
 */
package uz.ziraat.mobile.ui.main.page.asset;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.core.util.vm.SingleLiveEvent;

import app.viewmodel.BaseViewModel;

public final class AssetsPageVM extends BaseViewModel {

    public final SingleLiveEvent<Integer> pageEvent = new SingleLiveEvent<>();
    public final MutableLiveData<Integer> pageState = new MutableLiveData<>();
    /**
     * Same object as pageState, so both names observe one value.
     */
    public final MutableLiveData<Integer> page = pageState;

    public AssetsPageVM(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        selectPage(0);
    }

    public final void selectPage(int pageNumber) {
        pageEvent.setValue(pageNumber);
        pageState.setValue(pageNumber);
    }
}
