/*
 * Keeps only an expandable layout and a square image view out of the views handed to its
 * constructor, and returns the expandable layout as root.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import net.cachapa.expandablelayout.ExpandableLayout;
import uz.ziraat.core.view.image.SquareImageViewH;

public final class ExpandableImageBinding implements ViewBinding {
    public final ExpandableLayout expandableLayout;
    public final SquareImageViewH imageView;

    /**
     * Of the ten views passed in, only the expandable layout and the square image are stored. The
     * text views and the LinearLayoutCompat are accepted and dropped.
     */
    public ExpandableImageBinding(TextView textView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, TextView textView2, TextView textView3, ExpandableLayout expandableLayout2, TextView textView4, TextView textView5, SquareImageViewH squareImageViewH, LinearLayoutCompat linearLayoutCompat) {
        this.expandableLayout = expandableLayout2;
        this.imageView = squareImageViewH;
    }

    @Override
    public View getRoot() {
        // The expandable layout is the root.
        return expandableLayout;
    }
}
