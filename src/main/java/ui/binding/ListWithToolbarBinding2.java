/*
 * Holds a list and a toolbar given to its constructor and reports the list as its root view,
 * leaving the toolbar available to callers only as a field.
 */
package ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import uz.ziraat.core.view.toolbar.SampleToolbar;

public final class ListWithToolbarBinding2 implements ViewBinding {

    public final RecyclerView list;
    public final SampleToolbar toolbar;

    public ListWithToolbarBinding2(RecyclerView list, SampleToolbar toolbar) {
        this.list = list;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return list;
    }
}
