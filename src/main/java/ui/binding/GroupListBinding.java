/*
 * Pairs a constraint Group with a list and reports the Group as root; the list is reachable only
 * through its field, not through getRoot.
 */
package ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

public final class GroupListBinding implements ViewBinding {

    public final Group group;
    public final RecyclerView list;

    public GroupListBinding(Group group, RecyclerView list) {
        this.group = group;
        this.list = list;
    }

    @Override
    public View getRoot() {
        return group;
    }
}
