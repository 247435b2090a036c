/*
 * Turns a toggle-group change into a branch-type filter, stores it in the map screen's view model
 * and reloads the branches. It reads the group's currently checked button rather than the event
 * arguments, so an uncheck event also triggers a reload.
 */
package uz.ziraat.mobile.ui.map;

import com.google.android.material.button.MaterialButtonToggleGroup;

import app.viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.mobile.R;

/** Switches the branch type filter to the checked button and reloads the branches. */
public final class BranchTypeToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final MapScreenTwo screen;

    public BranchTypeToggleListener(MapScreenTwo screen) {
        this.screen = screen;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        // getCheckedButtonId gives View.NO_ID when no button is checked, and that id falls through
        // to ALL below.
        a(group.getCheckedButtonId());
    }

    public final void a(int checkedId) {
        MapScreenTwo mapScreen = this.screen;
        Intrinsics.checkNotNullParameter(mapScreen, "this$0");

        // Only the ATM and branch button ids have cases; any other id selects ALL, and EXCHANGE is
        // never chosen here.
        BranchTypesAdapter.BranchTypes branchType = checkedId == R.id.actionAtm
                ? BranchTypesAdapter.BranchTypes.ATM
                : (checkedId == R.id.actionBranch
                    ? BranchTypesAdapter.BranchTypes.BRANCH
                    : BranchTypesAdapter.BranchTypes.ALL);

        MapScreenTwoVM viewModel = mapScreen.createPresenter();
        viewModel.getBranchTypes().setValue(branchType);

        viewModel.loadBranches();
    }
}
