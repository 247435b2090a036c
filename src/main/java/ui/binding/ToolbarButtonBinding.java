/*
 * Groups a button, a toolbar and a label text view supplied by the caller and reports the button
 * as the root view, so getRoot and button return the same object. The toolbar and label are
 * reached only through their fields.
 */
package ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import uz.ziraat.core.view.toolbar.SampleToolbar;

public final class ToolbarButtonBinding implements ViewBinding {

    public final AppCompatButton button;
    public final SampleToolbar toolbar;
    public final AppCompatTextView label;

    public ToolbarButtonBinding(AppCompatButton button, SampleToolbar toolbar, AppCompatTextView label) {
        this.button = button;
        this.toolbar = toolbar;
        this.label = label;
    }

    @Override
    public View getRoot() {
        return button;
    }
}
