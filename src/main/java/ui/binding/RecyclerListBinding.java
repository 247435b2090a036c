/*
 * Holds a single RecyclerView given to the constructor and returns that same list as the root
 * view.
 */
package ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding implements ViewBinding {

    public final RecyclerView list;

    public RecyclerListBinding(RecyclerView list) {
        this.list = list;
    }

    @Override
    public View getRoot() {
        return list;
    }
}
