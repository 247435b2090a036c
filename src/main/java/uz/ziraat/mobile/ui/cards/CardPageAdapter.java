/*
 * Lists card type choices, ALL plus three named types, each tied to a string resource id for its
 * label.
 */
package uz.ziraat.mobile.ui.cards;

import uz.ziraat.mobile.R;

public final class CardPageAdapter {
public enum CardTypes {
    ALL(R.string.lbl_all),
    UZCARD(R.string.lbl_uzcard),
    HUMO(R.string.lbl_humo),
    VISA(R.string.lbl_visa);

    private final int titleRes;

    CardTypes(int titleRes) {
        this.titleRes = titleRes;
    }
}
}
