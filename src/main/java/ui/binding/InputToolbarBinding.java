/*
 * Holds an image view, an edit text, a text view and a toolbar, and returns the edit text as the
 * view-binding root.
 */
package ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import uz.ziraat.core.view.toolbar.SampleToolbar;

public final class InputToolbarBinding implements ViewBinding {
    public final AppCompatEditText editText;
    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;
    public final SampleToolbar toolbar;

    /**
     * The image view comes first in the arguments, but the edit text is the one used as root.
     */
    public InputToolbarBinding(AppCompatImageView appCompatImageView, AppCompatEditText appCompatEditText, AppCompatTextView appCompatTextView, SampleToolbar sampleToolbar) {
        this.imageView = appCompatImageView;
        this.editText = appCompatEditText;
        this.textView = appCompatTextView;
        this.toolbar = sampleToolbar;
    }

    @Override
    public View getRoot() {
        // Callers of getRoot() get the edit text, not a container of all four views.
        return editText;
    }
}
