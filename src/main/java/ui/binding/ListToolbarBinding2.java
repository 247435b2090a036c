/*
 * Pairs a list with a toolbar, both passed in by the caller, and returns the list as the root; the
 * toolbar is reached only through its field.
 */
package ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import uz.ziraat.core.view.toolbar.SampleToolbar;

public final class ListToolbarBinding2 implements ViewBinding {

    public final RecyclerView list;
    public final SampleToolbar toolbar;

    public ListToolbarBinding2(RecyclerView list, SampleToolbar toolbar) {
        this.list = list;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return list;
    }
}
