/*
 * Holds a button, a text view and a toolbar, and returns the button as the view-binding root.
 */
package ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import uz.ziraat.core.view.toolbar.SampleToolbar;

public final class ButtonToolbarTextBinding implements ViewBinding {
    public final AppCompatButton button;
    public final AppCompatTextView textView;
    public final SampleToolbar toolbar;

    /**
     * Arguments arrive as button, text, toolbar. The body assigns toolbar before text, which
     * changes nothing, since each goes to its own field.
     */
    public ButtonToolbarTextBinding(AppCompatButton appCompatButton, AppCompatTextView appCompatTextView, SampleToolbar sampleToolbar) {
        this.button = appCompatButton;
        this.toolbar = sampleToolbar;
        this.textView = appCompatTextView;
    }

    @Override
    public View getRoot() {
        // The button is the root, not a container of the three views.
        return button;
    }
}
