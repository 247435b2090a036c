/*
 * Holds two image buttons, a recycler view and an edit text, and returns the edit text as the
 * view-binding root.
 */
package ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ButtonsInputBinding implements ViewBinding {
    public final AppCompatEditText editText;
    public final AppCompatImageButton firstImageButton;
    public final RecyclerView recyclerView;
    public final AppCompatImageButton secondImageButton;

    /**
     * Argument order is first image button, second image button, recycler, edit text. The two
     * image buttons share a type, so swapping them compiles but binds the wrong views.
     */
    public ButtonsInputBinding(AppCompatImageButton appCompatImageButton, AppCompatImageButton appCompatImageButton2, RecyclerView recyclerView2, AppCompatEditText appCompatEditText) {
        this.firstImageButton = appCompatImageButton;
        this.secondImageButton = appCompatImageButton2;
        this.recyclerView = recyclerView2;
        this.editText = appCompatEditText;
    }

    @Override
    public View getRoot() {
        // The edit text is the root here, not either button or the list.
        return editText;
    }
}
