package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
    public final TextView textView;
    public final AppCompatTextView titleText;
    private final ViewGroup rootView;

    /**
     * The group is kept as the root, with the text view and the title; the second view is not stored.
     */
    public TextPairBinding(ViewGroup viewGroup, TextView textView2, View view2, AppCompatTextView appCompatTextView) {
        this.rootView = viewGroup;
        this.textView = textView2;
        this.titleText = appCompatTextView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
