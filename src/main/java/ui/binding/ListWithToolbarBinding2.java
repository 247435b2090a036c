package ui.binding;

import androidx.recyclerview.widget.RecyclerView;

import uz.ziraat.core.view.toolbar.SampleToolbar;

/**
 * Same shape as ListToolbarBinding2: a RecyclerView and a SampleToolbar, stored unchecked.
 */
public final class ListWithToolbarBinding2 implements d2.a_2 {

    public final RecyclerView list;
    public final SampleToolbar toolbar;

    public ListWithToolbarBinding2(RecyclerView list, SampleToolbar toolbar) {
        this.list = list;
        this.toolbar = toolbar;
    }

}
