package ui.binding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps one RecyclerView, stored as passed without a null check.
 */
public final class RecyclerBinding2 implements d2.a_2 {

    public final RecyclerView list;

    public RecyclerBinding2(RecyclerView list) {
        this.list = list;
    }

}
