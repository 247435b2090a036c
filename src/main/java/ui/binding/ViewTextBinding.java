package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Keeps a root view and a text view, and returns the root from getRoot().
 */
public final class ViewTextBinding implements ViewBinding {
    public final View rootView;
    public final TextView textView;

    /**
     * The third argument is accepted but not stored.
     */
    public ViewTextBinding(View view, TextView textView2, View view4) {
        this.rootView = view;
        this.textView = textView2;
    }

    @Override
    public View getRoot() {
        // The first argument is the root.
        return rootView;
    }
}
