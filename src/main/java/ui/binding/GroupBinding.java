/*
 * Holds a container, two views, a title text and an int index, and returns the container as the
 * view-binding root.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class GroupBinding implements ViewBinding {
    /**
     * Stored as given; nothing in this binding reads it.
     */
    public final int index;
    public final ViewGroup container;
    public final View firstView;
    public final View secondView;
    public final AppCompatTextView titleText;

    /**
     * The int comes last, after the container, both views and the title.
     */
    public GroupBinding(ViewGroup viewGroup, View view2, View view3, AppCompatTextView appCompatTextView, int i) {
        this.index = i;
        this.container = viewGroup;
        this.firstView = view2;
        this.secondView = view3;
        this.titleText = appCompatTextView;
    }

    @Override
    public View getRoot() {
        // The container is the root.
        return container;
    }
}
