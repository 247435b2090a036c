/*
 * Keeps an expandable layout and an image from the views handed to its constructor and reports the
 * expandable layout as its root. getRoot and the expandable field therefore return the same
 * object, and the image is reached only through its own field.
 */
package ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import net.cachapa.expandablelayout.ExpandableLayout;

import uz.ziraat.core.view.image.SquareImageViewH;

public final class ExpandableImageBinding2 implements ViewBinding {

    public final ExpandableLayout expandable;
    public final SquareImageViewH image;

    public ExpandableImageBinding2(TextView firstTextView, AppCompatTextView firstLabelView,
                                   TextView secondTextView, AppCompatTextView secondLabelView,
                                   ExpandableLayout expandable, SquareImageViewH image, LinearLayoutCompat text) {
        this.expandable = expandable;
        this.image = image;
    }

    @Override
    public View getRoot() {
        return expandable;
    }
}
