/*
 * Binds a detail layout whose root is a LinearLayoutCompat. bind() looks up thirteen required
 * children by id in a fixed order and throws on the first missing one, giving its resource name.
 * Only six of them are kept on the binding; the rest, including two guidelines, must exist but are
 * dropped after the check. getRoot() returns the root stored by bind() and is null for a binding
 * built through the constructor alone.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import uz.ziraat.mobile.R;

public final class DetailBinding implements ViewBinding {
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatTextView amountInput;
    public final AppCompatTextView balanceText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView explanationText;
    /**
     * Assigned only by bind(), after construction.
     */
    private LinearLayoutCompat rootView;

    /**
     * Takes two buttons, then four text views, in the order bind() supplies them. Same-typed
     * neighbours swapped here would compile but attach the wrong views.
     */
    public DetailBinding(AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        this.firstButton = appCompatButton;
        this.secondButton = appCompatButton2;
        this.amountInput = appCompatTextView;
        this.balanceText = appCompatTextView2;
        this.dateText = appCompatTextView3;
        this.explanationText = appCompatTextView4;
    }

    public static DetailBinding bind(View view) {
        // i tracks the id being looked up, so the final exception names the first missing view.
        // For example, if actionBack and actionReceipt exist but amountInput does not, the message
        // names amountInput.
        int i = R.id.actionBack;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.actionBack);
        if (appCompatButton != null) {
            i = R.id.actionReceipt;
            AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.actionReceipt);
            if (appCompatButton2 != null) {
                i = R.id.amountInput;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.amountInput);
                if (appCompatTextView != null) {
                    i = R.id.amountText;
                    // amountText is required, yet it is not passed to the constructor.
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.amountText);
                    if (appCompatTextView2 != null) {
                        i = R.id.balanceText;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.balanceText);
                        if (appCompatTextView3 != null) {
                            i = R.id.date;
                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.date);
                            if (appCompatTextView4 != null) {
                                i = R.id.detailDialog;
                                AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.detailDialog);
                                if (appCompatTextView5 != null) {
                                    i = R.id.explanation;
                                    AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.explanation);
                                    if (appCompatTextView6 != null) {
                                        i = R.id.explanationText;
                                        AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.explanationText);
                                        if (appCompatTextView7 != null) {
                                            i = R.id.guideline4;
                                            // Both guidelines must be present for bind() to
                                            // succeed, although the binding keeps neither.
                                            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline4);
                                            if (guideline != null) {
                                                i = R.id.guideline5;
                                                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline5);
                                                if (guideline2 != null) {
                                                    i = R.id.rem_balance;
                                                    // rem_balance and transaction_date are required like
                                                    // the others but are dropped once found.
                                                    AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.rem_balance);
                                                    if (appCompatTextView8 != null) {
                                                        i = R.id.transaction_date;
                                                        AppCompatTextView appCompatTextView9 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.transaction_date);
                                                        if (appCompatTextView9 != null) {
                                                            // This cast runs only after all thirteen lookups
                                                            // succeed. A root that is not a LinearLayoutCompat
                                                            // throws ClassCastException here instead of the
                                                            // missing-view error.
                                                            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view;
                                                            // The constructor receives the views found under
                                                            // actionBack, actionReceipt, amountInput,
                                                            // balanceText, date and explanation, in that order.
                                                            DetailBinding binding = new DetailBinding(appCompatButton, appCompatButton2, appCompatTextView, appCompatTextView3, appCompatTextView4, appCompatTextView6);
                                                            // Without this assignment, getRoot() would return
                                                            // null.
                                                            binding.rootView = linearLayoutCompat;
                                                            return binding;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of any failed check. The message is built from the id still held
        // in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        // Null unless the binding was produced by bind().
        return rootView;
    }
}
