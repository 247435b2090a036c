/*
 * Inflates the question dialog layout and binds its two buttons and question text, checking the
 * IDs in order and throwing a NullPointerException that names the first missing one. The root must
 * be a RelativeLayout, and getRoot returns it typed as such.
 */
package ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import uz.ziraat.mobile.R;

public final class QuestionDialogBinding implements ViewBinding {

    // Always 1 for this binding
    public final int variant;
    public final RelativeLayout rootView;
    public final AppCompatButton noButton;
    /**
     * Declared as View although the constructor only accepts an AppCompatButton, so callers that
     * need button methods must cast it.
     */
    public final View yesButton;
    public final AppCompatTextView questionText;

    public QuestionDialogBinding(RelativeLayout rootView, AppCompatButton noButton, AppCompatButton yesButton, AppCompatTextView questionText) {
        this.variant = 1;
        this.rootView = rootView;
        this.noButton = noButton;
        this.yesButton = yesButton;
        this.questionText = questionText;
    }

    /**
     * Inflates with no parent and without attaching, then checks actionNo, actionYes and question.
     * When one is absent, control leaves the block with id still naming it, and the throw below
     * reports that name.
     */
    public static QuestionDialogBinding inflate(LayoutInflater inflater) {
        int id;
        View view = inflater.inflate(R.layout.dialog_question, null, false);
        missingId:
        {
            id = R.id.actionNo;
            AppCompatButton actionNo = (AppCompatButton) ViewBindings.findChildViewById(view, id);
            if (actionNo != null) {
                id = R.id.actionYes;
                AppCompatButton actionYes = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                if (actionYes != null) {
                    id = R.id.question;
                    AppCompatTextView question = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (question != null) {
                        // The RelativeLayout cast runs only once all three views exist; a
                        // different root type raises ClassCastException instead of the
                        // missing-view message.
                        return new QuestionDialogBinding((RelativeLayout) view, actionNo, actionYes, question);
                    }
                }
            } else {
                break missingId;
            }
        }
        String missingId2 = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
