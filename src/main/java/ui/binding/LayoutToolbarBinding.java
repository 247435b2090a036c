/*
 * Holds a root constraint layout, a title, a subtitle and a toolbar, and returns the constraint
 * layout from getRoot().
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import uz.ziraat.core.view.richtv.TextViewDrawable;
import uz.ziraat.core.view.toolbar.SampleToolbar;

public final class LayoutToolbarBinding implements ViewBinding {
    public final TextView subtitleText;
    public final TextView titleText;
    public final SampleToolbar toolbar;
    private final ConstraintLayout rootView;

    /**
     * Only the root layout, the two text views and the toolbar are kept.
     */
    public LayoutToolbarBinding(ConstraintLayout constraintLayout, TextViewDrawable textViewDrawable, TextView textView, SampleToolbar sampleToolbar, TextView textView2) {
        this.rootView = constraintLayout;
        // The third argument becomes titleText and the last becomes subtitleText. Both are plain
        // TextViews, so swapping them compiles but exchanges the title and subtitle.
        this.titleText = textView;
        this.toolbar = sampleToolbar;
        this.subtitleText = textView2;
    }

    @Override
    public View getRoot() {
        // This is the only binding here whose root is the layout passed as the first argument.
        return rootView;
    }
}
