package uz.ziraat.mobile.ui.map;

import uz.ziraat.mobile.R;

/** Holds the branch-type filter of the map screens. */
public final class BranchTypesAdapter {
/**
 * Each constant carries the string resource used as its button or list title.
 */
public enum BranchTypes {
    ALL( R.string.lbl_all),
    BRANCH(R.string.btn_branch),
    ATM(R.string.btn_atm),
    EXCHANGE(R.string.btn_exchange);

    private final int titleRes;

    BranchTypes(int titleRes) {
        this.titleRes = titleRes;
    }
}
}
