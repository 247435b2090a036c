/*
 * Keeps an image view and an expandable layout as public fields for screen code to use.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import net.cachapa.expandablelayout.ExpandableLayout;

import uz.ziraat.core.view.image.SquareImageViewH;

import androidx.viewbinding.ViewBinding;

public final class ExpandableImageBinding3 implements ViewBinding {
    public final SquareImageViewH image;

    public final ExpandableLayout expandableLayout;

    public ExpandableImageBinding3(TextView textView, TextView textView1, TextView label, AppCompatTextView tvDesc, AppCompatTextView title, LinearLayoutCompat layout, ExpandableLayout expandableLayout, SquareImageViewH image) {
        this.image = image;
        this.expandableLayout = expandableLayout;
    }

    @Override
    public View getRoot() {
        return image;
    }
}
