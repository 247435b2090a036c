/*
 * Shows a bottom sheet of three tappable text rows, inflated from the online-deposit actions
 * layout and styled with a custom sheet theme. onCreate sets the theme, onCreateView inflates the
 * layout, and onViewCreated finds the three rows, keeps them in a TextPairBinding and gives each a
 * click dispatcher built from an integer and this sheet. When the view is torn down, the binding
 * is dropped and dismissCallback runs if it is set.
 */
package brivelix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ui.ScreenActionDispatcher;
import app.ui.ScreenClickDispatcher;

import androidx.viewbinding.ViewBindings;

import ui.binding.TextPairBinding;

import ui.navigation.OnClickDispatcher;

import uz.ziraat.core.view.richtv.TextViewDrawable;

public final class BriveLixActionsSheet extends BottomSheetDialogFragment {

    /**
     * Logging tag taken from the simple name of the nested LogTag class rather than from this
     * class.
     */
    public static final String TAG = Reflection.getOrCreateKotlinClass(LogTag.class).getSimpleName();

    public TextPairBinding binding;

    /**
     * Invoked from onDestroyView, so it runs whenever the sheet's view is torn down, not only
     * after a tap on a row; when null nothing runs.
     */
    public Function0<Unit> dismissCallback;
    public Function0<Unit> fillInCallback;
    public Function0<Unit> withdrawCallback;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // missingId always holds the ID of the lookup about to be tried, so a null result falls
        // through to the throw below with that ID; for example, a layout without withdraw passes
        // the first two checks and the message names withdraw.
        int missingId = uz.ziraat.mobile.R.id.close_dialog;
        TextViewDrawable textViewDrawable = (TextViewDrawable) ViewBindings.findChildViewById(view, uz.ziraat.mobile.R.id.close_dialog);
        if (textViewDrawable != null) {
            missingId = uz.ziraat.mobile.R.id.fill_in;
            TextViewDrawable textViewDrawable2 = (TextViewDrawable) ViewBindings.findChildViewById(view, uz.ziraat.mobile.R.id.fill_in);
            if (textViewDrawable2 != null) {
                missingId = uz.ziraat.mobile.R.id.withdraw;
                TextViewDrawable textViewDrawable3 = (TextViewDrawable) ViewBindings.findChildViewById(view, uz.ziraat.mobile.R.id.withdraw);
                if (textViewDrawable3 != null) {
                    // The root view is cast to LinearLayoutCompat, so the layout's root must be
                    // that type or this line throws ClassCastException.
                    TextPairBinding textPairBinding = new TextPairBinding((LinearLayoutCompat) view, textViewDrawable, textViewDrawable2, textViewDrawable3);
                    this.binding = textPairBinding;
                    // The fill_in row gets its listener straight from the local variable, while
                    // the other two are reached through the binding fields titleText and textView.
                    textViewDrawable2.setOnClickListener(new OnClickDispatcher(12, this));
                    TextPairBinding textPairBinding2 = this.binding;
                    if (textPairBinding2 != null) {
                        textViewDrawable = (TextViewDrawable) textPairBinding2.titleText;
                        if (textViewDrawable != null) {
                            textViewDrawable.setOnClickListener(new ScreenClickDispatcher(8, this));
                        }
                    }
                    TextPairBinding textPairBinding3 = this.binding;
                    if (textPairBinding3 != null) {
                        textViewDrawable = (TextViewDrawable) textPairBinding3.textView;
                        if (textViewDrawable != null) {
                            textViewDrawable.setOnClickListener(new ScreenActionDispatcher(3, this));
                        }
                    }
                    return;
                }
            }
        }
        // Reached only when one of the three lookups returned null; getResourceName turns the
        // numeric ID into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding stops this fragment from holding views that no longer belong to a
        // live hierarchy.
        this.binding = null;
        Function0<Unit> callback = this.dismissCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle has to run before the dialog is built, which is why it sits in onCreate rather
        // than in a later callback.
        setStyle(STYLE_NORMAL, uz.ziraat.mobile.R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(uz.ziraat.mobile.R.layout.bottomsheet_online_deposit_actions, viewGroup, false);
        return inflate;
    }

    public static final class LogTag {
    }
}
