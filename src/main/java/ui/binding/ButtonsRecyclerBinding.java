/*
 * Holds two buttons and a recycler view, and returns the first button as the view-binding root.
 */
package ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ButtonsRecyclerBinding implements ViewBinding {
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final RecyclerView recyclerView;

    /**
     * The first two arguments are both buttons; their order decides which becomes firstButton and
     * which becomes secondButton.
     */
    public ButtonsRecyclerBinding(AppCompatButton view, AppCompatButton appCompatButton, RecyclerView recyclerView) {
        this.firstButton = view;
        this.secondButton = appCompatButton;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        // The first button serves as root.
        return firstButton;
    }
}
