package ui.binding;

import android.view.View;

import d2.a_2;

/**
 * Holds two views of any type, fixed at construction.
 */
public final class DualViewBinding implements a_2 {

    public final android.view.View firstView;

    public final android.view.View secondView;

    public DualViewBinding(View firstView, View secondView) {
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
