package ui.binding;

import d2.a_2;
import uz.ziraat.core.view.richtv.TextViewDrawable;
import uz.ziraat.core.view.toolbar.SampleToolbar;

public final class TextDrawableToolbarBinding implements a_2 {
    public final TextViewDrawable firstText;
    public final TextViewDrawable secondText;
    public final SampleToolbar toolbar;
    public final TextViewDrawable thirdText;

    /**
     * The toolbar is the third argument, between the second and third text views, so callers must
     * keep that order.
     */
    public TextDrawableToolbarBinding(TextViewDrawable textViewDrawable, TextViewDrawable textViewDrawable2, SampleToolbar sampleToolbar, TextViewDrawable textViewDrawable3) {
        this.firstText = textViewDrawable;
        this.secondText = textViewDrawable2;
        this.toolbar = sampleToolbar;
        this.thirdText = textViewDrawable3;
    }
}
