package ui.binding;

import android.view.View;
import android.widget.TextView;

import d2.a_2;

public final class ViewTextBinding implements a_2 {
    public final View rootView;
    public final TextView textView;

    /**
     * The third view argument is accepted but not stored.
     */
    public ViewTextBinding(View view, TextView textView2, View view4) {
        this.rootView = view;
        this.textView = textView2;
    }
}
