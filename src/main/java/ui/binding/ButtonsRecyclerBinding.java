package ui.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import d2.a_2;

public final class ButtonsRecyclerBinding implements a_2 {
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final RecyclerView recyclerView;

    /**
     * Fields keep the argument order: first button, second button, then the list. Nothing here
     * checks for null.
     */
    public ButtonsRecyclerBinding(AppCompatButton view, AppCompatButton appCompatButton, RecyclerView recyclerView) {
        this.firstButton = view;
        this.secondButton = appCompatButton;
        this.recyclerView = recyclerView;
    }
}
