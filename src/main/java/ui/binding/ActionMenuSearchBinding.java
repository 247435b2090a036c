/*
 * Binds a row holding an action-menu view and a search text view, both of which are required. Only
 * the action-menu view is kept as a field, and the row's root is recorded separately.
 */
package ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import uz.ziraat.core.view.richtv.TextViewDrawable;
import uz.ziraat.mobile.R;

public final class ActionMenuSearchBinding implements ViewBinding {

    public final TextViewDrawable actionMenu;

    /**
     * Set only by bind; stays null when the constructor is called directly.
     */
    private LinearLayoutCompat root;

    public ActionMenuSearchBinding(TextViewDrawable actionMenu) {
        this.actionMenu = actionMenu;
    }

    public static ActionMenuSearchBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.actionMenu;
            TextViewDrawable actionMenu = (TextViewDrawable) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (actionMenu != null) {
                // The root view is expected to be a LinearLayoutCompat
                LinearLayoutCompat rootView2 = (LinearLayoutCompat) rootView;
                id = R.id.searchText;
                // searchText is required for bind to succeed but is not stored on the binding.
                TextViewDrawable searchText = (TextViewDrawable) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (searchText != null) {
                    ActionMenuSearchBinding binding = new ActionMenuSearchBinding(actionMenu);
                    binding.root = rootView2;
                    return binding;
                }
            } else {
                break missingId;
            }
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @Override
    public View getRoot() {
        // Without a recorded root, the action-menu view stands in as the root.
        return root != null ? root : actionMenu;
    }
}
