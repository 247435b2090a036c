/*
 * Wraps one RecyclerView supplied by the caller, which serves both as the binding's only field and
 * as its root.
 */
package ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding2 implements ViewBinding {

    public final RecyclerView list;

    public RecyclerBinding2(RecyclerView list) {
        this.list = list;
    }

    @Override
    public View getRoot() {
        return list;
    }
}
