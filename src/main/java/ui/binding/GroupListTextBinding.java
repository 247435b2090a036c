/*
 * Pairs a constraint Group with a list and a text view, all supplied by the caller, and reports
 * the Group as the root; nothing here checks that the arguments are non-null.
 */
package ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

public final class GroupListTextBinding implements ViewBinding {

    public final Group group;
    public final RecyclerView list;
    public final AppCompatTextView text;

    public GroupListTextBinding(Group group, RecyclerView list, AppCompatTextView text) {
        this.group = group;
        this.list = list;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return group;
    }
}
