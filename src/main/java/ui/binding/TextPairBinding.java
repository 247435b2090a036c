package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
    public final TextView textView;
    public final AppCompatTextView titleText;

    /**
     * Only the text view and the title are stored; the group and the second view are not.
     */
    public TextPairBinding(ViewGroup viewGroup, TextView textView2, View view2, AppCompatTextView appCompatTextView) {
        this.textView = textView2;
        this.titleText = appCompatTextView;
    }

    @Override
    public View getRoot() {
        return textView;
    }
}
