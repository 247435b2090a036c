package ui.binding;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pairs a constraint Group with a RecyclerView; both are stored unchecked.
 */
public final class GroupListBinding implements d2.a_2 {

    public final Group group;
    public final RecyclerView list;

    public GroupListBinding(Group group, RecyclerView list) {
        this.group = group;
        this.list = list;
    }

}
