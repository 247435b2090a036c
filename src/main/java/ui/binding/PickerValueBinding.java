/*
 * Pairs a NumberPicker with a text view, both passed in by the caller, and reports the picker as
 * the root view; the text view is reached only through its field.
 */
package ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import android.widget.NumberPicker;

import androidx.appcompat.widget.AppCompatTextView;

public final class PickerValueBinding implements ViewBinding {

    public final NumberPicker picker;
    public final AppCompatTextView valueText;

    public PickerValueBinding(NumberPicker picker, AppCompatTextView valueText) {
        this.picker = picker;
        this.valueText = valueText;
    }

    @Override
    public View getRoot() {
        return picker;
    }
}
