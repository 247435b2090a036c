package ui.binding;

import androidx.appcompat.widget.AppCompatTextView;

import d2.a_2;

public final class TwoTextBinding implements a_2 {
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;

    /**
     * First and second text keep the argument order; neither is checked for null.
     */
    public TwoTextBinding(AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.firstText = appCompatTextView;
        this.secondText = appCompatTextView2;
    }
}
