/*
 * Shows a bottom sheet with close, delete and update actions. onCreate sets the theme,
 * onCreateView inflates the layout, and onViewCreated finds the three action views, keeps them in
 * a ViewTextBinding and gives each one a click listener. onDestroy drops the binding and then runs
 * dismissCallback if a caller has assigned one.
 */
package app.ui.autopayments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import ui.binding.ViewTextBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.ui.ClickDispatcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import app.listeners.IndexedClickListener;
import listeners.ToolbarLeftClickListener;

import uz.ziraat.core.view.richtv.TextViewDrawable;
import uz.ziraat.mobile.R;

public final class AutoPaymentsBottomSheet extends BottomSheetDialogFragment {
    /**
     * Holds the simple name of the nested Companion class as reported by Kotlin reflection,
     * computed once when the class loads.
     */
    public static final String TAG = Reflection.getOrCreateKotlinClass(Companion.class).getSimpleName();
    /**
     * Non-null only from onViewCreated until onDestroy; the listener setup reads it back with null
     * checks.
     */
    public ViewTextBinding binding;

    public Function0<Unit> loadCallback;

    public Function0<Unit> saveCallback;

    public Function0<Unit> errorCallback;

    /**
     * Run from onDestroy, so it fires whenever the fragment is destroyed, not only when the user
     * closes the sheet.
     */
    public Function0<Unit> dismissCallback;

    public static final class Companion {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Called before the dialog is built, so the custom bottom-sheet theme applies to it.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup viewGroup,
            Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(R.layout.bottomsheet_auto_payments, viewGroup, false);
    }

    @Override
    public void onViewCreated(
            View view,
            Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // i always holds the ID being looked up and is updated before each findChildViewById, so
        // whichever lookup fails, the thrown message names that view.
        int i = R.id.close_dialog;
        TextViewDrawable textViewDrawable = (TextViewDrawable) ViewBindings.findChildViewById(view, R.id.close_dialog);
        if (textViewDrawable != null) {
            i = R.id.delete;
            TextViewDrawable textViewDrawable2 = (TextViewDrawable) ViewBindings.findChildViewById(view, R.id.delete);
            if (textViewDrawable2 != null) {
                i = R.id.update;
                TextViewDrawable textViewDrawable3 = (TextViewDrawable) ViewBindings.findChildViewById(view, R.id.update);
                if (textViewDrawable3 != null) {
                    // the inflated root must be a LinearLayoutCompat
                    LinearLayoutCompat rootLayout = (LinearLayoutCompat) view;
                    this.binding = new ViewTextBinding(textViewDrawable, textViewDrawable2, textViewDrawable3);
                    // Each listener receives an integer and this sheet; what the integer selects
                    // is decided inside that listener class.
                    textViewDrawable3.setOnClickListener(new ToolbarLeftClickListener(4, this));
                    ViewTextBinding binding2 = this.binding;
                    // The other two listeners go through the binding's rootView and textView
                    // fields, cast back to TextViewDrawable; a listener is skipped if the binding
                    // or the field is null.
                    if (!(binding2 == null || (textViewDrawable = (TextViewDrawable) binding2.rootView) == null)) {
                        textViewDrawable.setOnClickListener(new ClickDispatcher2(3, this));
                    }
                    ViewTextBinding binding3 = this.binding;
                    if (!(binding3 == null || (textViewDrawable2 = (TextViewDrawable) binding3.textView) == null)) {
                        textViewDrawable2.setOnClickListener(new IndexedClickListener(3, this));
                    }
                } else {
                    // Lookups stop at the first missing view, and getResourceName supplies that
                    // ID's full resource name for the message.
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared before the callback runs, so code reached from the callback finds binding null.
        this.binding = null;
        Function0<Unit> dismissCallback2 = this.dismissCallback;
        if (dismissCallback2 != null) {
            dismissCallback2.invoke();
        }
    }
}
