/*
 * Keeps a first view, a text view and a third view from four arguments, and returns the first view
 * as root.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class ThreeViewBinding implements ViewBinding {
    public final View firstView;
    public final AppCompatTextView textView;
    public final View thirdView;

    /**
     * The third argument is not stored; thirdView receives the fourth.
     */
    public ThreeViewBinding(View view, AppCompatTextView appCompatTextView, View view2, View view3) {
        this.firstView = view;
        this.textView = appCompatTextView;
        this.thirdView = view3;
    }

    @Override
    public View getRoot() {
        // The first view is the root.
        return firstView;
    }
}
