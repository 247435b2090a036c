/*
 * Pairs an action-menu binding with a list and treats the list's parent as the root view.
 */
package ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ActionMenuListBinding implements ViewBinding {

    public final ActionMenuSearchBinding actionMenu;
    public final RecyclerView list;

    public ActionMenuListBinding(ActionMenuSearchBinding actionMenu, RecyclerView list) {
        this.actionMenu = actionMenu;
        this.list = list;
    }

    /** The layout that holds the list. */
    @Override
    public View getRoot() {
        // Returns null if the list has not yet been attached to a parent.
        return (View) list.getParent();
    }
}
