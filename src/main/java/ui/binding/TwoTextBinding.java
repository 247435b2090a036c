/*
 * Holds two text views and returns the first one as the view-binding root.
 */
package ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;

    /**
     * Both arguments share a type, so their order alone decides which becomes firstText.
     */
    public TwoTextBinding(AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.firstText = appCompatTextView;
        this.secondText = appCompatTextView2;
    }

    @Override
    public View getRoot() {
        // The first text view is the root.
        return firstText;
    }
}
