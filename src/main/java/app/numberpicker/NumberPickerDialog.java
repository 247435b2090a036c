/*
 * Bottom sheet that shows a period choice and a done button, binding them from its layout by id
 * and failing at once if any expected view is missing. onCreate applies the sheet style and closes
 * a sheet restored by the system, onCreateView inflates the layout, and onViewCreated clears the
 * window background, checks each view in turn and attaches click handlers to the done button and
 * the period picker. The creating screen is kept as a Listener, which is null with the no-argument
 * constructor.
 */
package app.numberpicker;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ScreenClickDispatcher;
import app.ui.dialog.UiHelper;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ui.binding.ViewPairBinding;
import ui.navigation.OnClickDispatcher;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.automatic_payments.fields.AutomaticPaymentFieldsScreen;

/**
 * Number picker dialog.
 */
public final class NumberPickerDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    public static final int INITIAL_VALUE = 0;

    /**
     * Null for a sheet built with the no-argument constructor; any code reading it must allow for
     * that.
     */
    public final Listener listener;

    /**
     * Filled in onViewCreated with the period picker, done button and view2; stays null before
     * that or when a view is missing.
     */
    public ViewPairBinding binding;

    /**
     * The system re-creates the sheet with this constructor. Its listener is gone, and the screen
     * no longer holds it to close it, so onCreate closes it at once.
     */
    public NumberPickerDialog() {
        this.listener = null;
    }

    public NumberPickerDialog(AutomaticPaymentFieldsScreen screen) {
        this.listener = screen;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because a DialogFragment's style must be in place before its dialog is
        // built later in the lifecycle.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.dialog_number_picker, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Window window;
        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            // Makes the dialog window background transparent, so only the inflated layout draws.
            UiHelper.setWindowBackgroundColor(Color.TRANSPARENT, window);
        }
        // Id of the view currently looked up, reported if it is missing
        int missingId = R.id.card;
        // Each lookup runs only if the one before it succeeded, and missingId moves forward first,
        // so a failed lookup leaves that view's id: if txtDone is absent, the error names txtDone.
        // The card and view ids are only checked for presence.
        if (((CardView) ViewBindings.findChildViewById(view, R.id.card)) != null) {
            missingId = R.id.periodPicker;
            AppCompatTextView periodPicker = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.periodPicker);
            if (periodPicker != null) {
                missingId = R.id.txtDone;
                AppCompatTextView txtDone = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txtDone);
                if (txtDone != null) {
                    missingId = R.id.view;
                    if (ViewBindings.findChildViewById(view, R.id.view) != null) {
                        missingId = R.id.view2;
                        View view2 = ViewBindings.findChildViewById(view, R.id.view2);
                        if (view2 != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            // The binding keeps periodPicker first, txtDone second and view2
                            // third.
                            binding = new ViewPairBinding(periodPicker, txtDone, view2);

                            txtDone.setOnClickListener(new OnClickDispatcher(16, this));

                            // The period picker is taken back from the binding's first slot, with
                            // a null check at each step before its click handler is set.
                            final ViewPairBinding dialogBinding = binding;
                            if (dialogBinding != null) {
                                View periodPickerView = (AppCompatTextView) dialogBinding.first;
                                if (periodPickerView != null) {
                                    periodPickerView.setOnClickListener(new ScreenClickDispatcher(12, this));
                                }
                            }
                            return;
                        }
                    }
                }
            }
        }


        // Reached only when a lookup in the chain above returned null; getResourceName turns the
        // id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Listener for dialog
     */
    public interface Listener {
        /**
         * A generic value is routed to onMonthlySelected, so implementers need only supply that
         * one method.
         */
        default void onValueSelected(String value) {
            onMonthlySelected(value);
        }

        /** The chosen payment period. */
        void onMonthlySelected(String monthly);
    }
}
