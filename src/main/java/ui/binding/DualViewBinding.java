/*
 * Holds two views of one layout and reports the first of them as the binding's root.
 */
package ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DualViewBinding implements ViewBinding {

    public final android.view.View firstView;

    public final android.view.View secondView;

    public DualViewBinding(View firstView, View secondView) {
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public View getRoot() {
        return firstView;
    }
}
