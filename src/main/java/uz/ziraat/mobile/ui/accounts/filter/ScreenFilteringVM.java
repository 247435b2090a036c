package uz.ziraat.mobile.ui.accounts.filter;

import android.app.DatePickerDialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import java.util.Calendar;
import java.util.Locale;

import app.viewmodel.BaseViewModel;
import uz.ziraat.mobile.R;

/**
 * Holds no state of its own; everything comes from BaseViewModel.
 */
public final class ScreenFilteringVM extends BaseViewModel {
    public ScreenFilteringVM(SavedStateHandle savedStateHandle) {
        super();
    }

    /** The toolbar's back icon leaves the filter screen. */
    public final void onBack(Fragment screen) {
        navigateBack();
    }

    /** Picks the period's first day and shows it in the start field (dd.MM.yyyy). */
    public final void getStartCalendar(Fragment screen) {
        pickDate(screen, R.id.dateStart);
    }

    /** Picks the period's last day and shows it in the end field (dd.MM.yyyy). */
    public final void getEndCalendar(Fragment screen) {
        pickDate(screen, R.id.dateEnd);
    }

    private static void pickDate(Fragment screen, int fieldId) {
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(screen.requireContext(), (picker, year, month, day) -> {
            TextView field = screen.requireView().findViewById(fieldId);
            field.setText(String.format(Locale.US, "%02d.%02d.%d", day, month + 1, year));
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }
}
