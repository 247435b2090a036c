/*
 * Exposes two views under the neutral names first and second, filled differently by two
 * constructors, with first reported as root.
 */
package ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import uz.ziraat.core.view.toolbar.SampleToolbar;

public final class ViewPairBinding implements ViewBinding {

    public final View first;
    public final View second;

    /**
     * In this form, second receives the toolbar argument and first the image view.
     */
    public ViewPairBinding(AppCompatImageView first, RecyclerView slashImage, SampleToolbar tooltipValue) {
        this.first = first;
        this.second = tooltipValue;
    }

    /**
     * In this form, second receives the third argument as given, and first the first text view.
     */
    public ViewPairBinding(AppCompatTextView first, AppCompatTextView tvTooltip, View second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public View getRoot() {
        return first;
    }
}
