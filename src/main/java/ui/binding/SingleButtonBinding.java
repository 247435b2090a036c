/*
 * Keeps one button, which is also the view-binding root.
 */
package ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;

public final class SingleButtonBinding implements ViewBinding {
    public final AppCompatButton button;

    /**
     * The first argument is ignored; only the second becomes the stored button and root.
     */
    public SingleButtonBinding(AppCompatButton view, AppCompatButton appCompatButton) {
        this.button = appCompatButton;
    }

    @Override
    public View getRoot() {
        return button;
    }
}
