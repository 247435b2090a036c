/*
 * Binds a confirmation dialog with two buttons and a question text, checking the three IDs in
 * order and failing with the first missing one's name.
 */
package ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import uz.ziraat.mobile.R;

public final class ConfirmDialogBinding implements ViewBinding {

    /**
     * The same object that was passed to bind, cast to ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final AppCompatButton noButton;
    public final AppCompatButton yesButton;

    public ConfirmDialogBinding(ConstraintLayout rootView, AppCompatButton noButton, AppCompatButton yesButton) {
        this.rootView = rootView;
        this.noButton = noButton;
        this.yesButton = yesButton;
    }

    /**
     * Checks actionNo, then actionYes, then question; a missing question still makes bind throw
     * even though the question view is not kept. The root cast happens only after all three are
     * found, so a non-ConstraintLayout root with all children present fails with
     * ClassCastException rather than the missing-view message.
     */
    public static ConfirmDialogBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.actionNo;
            AppCompatButton actionNo = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (actionNo != null) {
                id = R.id.actionYes;
                AppCompatButton actionYes = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                if (actionYes != null) {
                    id = R.id.question;
                    AppCompatTextView question = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (question != null) {
                        return new ConfirmDialogBinding((ConstraintLayout) rootView, actionNo, actionYes);
                    }
                }
            } else {
                // Leaves the block with id set to the actionNo ID. Failures further in fall out of
                // the block the same way, each with id naming the view that was not found.
                break missingId;
            }
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
