/*
 * Fills the filter screen's end-date field with the date chosen in a date picker, formatted by the
 * screen's own date format.
 */
package ui.handlers;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import lombok.RequiredArgsConstructor;

import uz.ziraat.mobile.ui.accounts.filter.ScreenFiltering;

@RequiredArgsConstructor
public final class ToDateListener implements DatePickerDialog.OnDateSetListener {
	public final ScreenFiltering screen;

	@Override
	public void onDateSet(final DatePicker view, final int year, final int month, final int dayOfMonth) {
		// Time of day comes from the moment of the call; the picker supplies year, zero-based
		// month and day.
		Calendar selectDate = Calendar.getInstance();
		selectDate.set(Calendar.YEAR, year);
		selectDate.set(Calendar.MONTH, month);
		selectDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
		String date = screen.getDateFormat().format(selectDate.getTime());
		screen.getBinding().dateEnd.setText(date);
	}
}
