/*
 * Wraps one frame layout, which serves both as the only field and as the root view.
 */
package ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;

public final class FrameHolder implements ViewBinding {

    public final FrameLayout frame;

    public FrameHolder(FrameLayout frame) {
        this.frame = frame;
    }

    @Override
    public View getRoot() {
        return frame;
    }
}
