/*
 * Lists four time-range choices, from DAY to THREE_MONTH, and holds one shared formatter producing
 * four-digit-year, month and day text.
 */
package uz.ziraat.mobile.ui.accounts.model;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;

public enum TimeFilterEnum {
    DAY,
    WEEK,
    MONTH,
    THREE_MONTH;

    @SuppressLint("SimpleDateFormat")
    public static final SimpleDateFormat DATE_FORMAT;

    TimeFilterEnum() {}

    static {
        DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
    }
}
