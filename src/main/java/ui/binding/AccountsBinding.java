/*
 * Binds a screen made of a list and a title, checking that both children exist before building the
 * binding and reporting the first one missing by resource name.
 */
package ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import uz.ziraat.mobile.R;

public final class AccountsBinding implements ViewBinding {

    public final ViewGroup accountsList;

    public final View titleText;

    private View rootView;

    public AccountsBinding(ViewGroup accountsList, View titleText) {
        this.accountsList = accountsList;
        this.titleText = titleText;
    }

    /**
     * Looks up the list first and the title second. If either is absent, control leaves the block
     * with id still set to that view's ID, and the throw names it. The root must be a
     * LinearLayoutCompat or the cast throws ClassCastException.
     */
    public static AccountsBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.recyclerViewAccounts;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.textTitle;
                TextView textTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (textTitle != null) {
                    // The root view is expected to be a LinearLayoutCompat
                    LinearLayoutCompat rootView1 = (LinearLayoutCompat) rootView;
                    AccountsBinding binding = new AccountsBinding(recyclerView, textTitle);
                    // Set after construction because the constructor takes no root; a binding made
                    // only through the constructor keeps this null.
                    binding.rootView = rootView1;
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
        // Falls back to the list when no root was recorded, which is the case for any binding
        // created by calling the constructor directly.
        return rootView != null ? rootView : accountsList;
    }
}
