package ui.binding;

import android.widget.FrameLayout;

/**
 * Wraps a single FrameLayout, stored as passed with no null check.
 */
public final class FrameHolder implements d2.a_2 {

    public final FrameLayout frame;

    public FrameHolder(FrameLayout frame) {
        this.frame = frame;
    }

}
