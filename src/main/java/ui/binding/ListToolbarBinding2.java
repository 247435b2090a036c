package ui.binding;

import androidx.recyclerview.widget.RecyclerView;

import uz.ziraat.core.view.toolbar.SampleToolbar;

/**
 * Pairs a RecyclerView with a SampleToolbar; both references are stored unchecked.
 */
public final class ListToolbarBinding2 implements d2.a_2 {

    public final RecyclerView list;
    public final SampleToolbar toolbar;

    public ListToolbarBinding2(RecyclerView list, SampleToolbar toolbar) {
        this.list = list;
        this.toolbar = toolbar;
    }

}
