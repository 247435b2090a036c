/*
 * Holds three TextViewDrawable views and a toolbar, and returns the first text view as root.
 */
package ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import uz.ziraat.core.view.richtv.TextViewDrawable;
import uz.ziraat.core.view.toolbar.SampleToolbar;

public final class TextDrawableToolbarBinding implements ViewBinding {
    public final TextViewDrawable firstText;
    public final TextViewDrawable secondText;
    public final SampleToolbar toolbar;
    public final TextViewDrawable thirdText;

    /**
     * The toolbar is the third argument, between the second and third text views. The three texts
     * share a type, so their order alone decides which field each fills.
     */
    public TextDrawableToolbarBinding(TextViewDrawable textViewDrawable, TextViewDrawable textViewDrawable2, SampleToolbar sampleToolbar, TextViewDrawable textViewDrawable3) {
        this.firstText = textViewDrawable;
        this.secondText = textViewDrawable2;
        this.toolbar = sampleToolbar;
        this.thirdText = textViewDrawable3;
    }

    @Override
    public View getRoot() {
        // The first text view is the root.
        return firstText;
    }
}
