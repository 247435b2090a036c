/*
 * Wraps one RecyclerView passed to the constructor; getRoot hands back that same list, so the root
 * and the only field are one object.
 */
package ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewHolder implements ViewBinding {

    public final RecyclerView recyclerView;

    public RecyclerViewHolder(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return recyclerView;
    }
}
