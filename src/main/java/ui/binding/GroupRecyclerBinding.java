/*
 * Holds a constraint Group, a recycler view and a TextViewDrawable, and returns the
 * TextViewDrawable as root.
 */
package ui.binding;

import android.view.View;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import uz.ziraat.core.view.richtv.TextViewDrawable;

public final class GroupRecyclerBinding implements ViewBinding {
    public final TextViewDrawable drawableText;
    public final Group group;
    public final RecyclerView recyclerView;

    /**
     * Arguments arrive as group, recycler, drawable text, and each is stored unchanged.
     */
    public GroupRecyclerBinding(Group group2, RecyclerView recyclerView2, TextViewDrawable textViewDrawable) {
        this.group = group2;
        this.recyclerView = recyclerView2;
        this.drawableText = textViewDrawable;
    }

    @Override
    public View getRoot() {
        // The drawable text view is the root, not the group or the list.
        return drawableText;
    }
}
