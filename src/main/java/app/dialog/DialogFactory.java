/*
 * Builds the app's modal dialogs, each from its own layout, and wires every button to one of the
 * small click-listener classes. The variant number given to each listener decides whether the
 * dialog is dismissed after the caller's callback runs. Each builder creates a Dialog on the given
 * context, requests no title before setting content, makes most dialogs non-cancelable, applies
 * the window background through UiHelper and returns the dialog unshown, so the caller must call
 * show(). Builders that look views up by ID throw when the layout lacks one, and the message names
 * the missing ID.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import app.ui.dialog.UiHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.ConfirmDialogBinding;
import ui.binding.EditDialogBinding;
import ui.binding.ProcessDialogBinding;
import ui.binding.QuestionDialogBinding;

import ui.handlers.ClickDispatcherA;

import uz.ziraat.mobile.R;

public final class DialogFactory {

    /**
     * Question dialog whose two buttons only run their callbacks: variant 0 of
     * ConfirmClickListener and of NavigationClickListener never dismisses, so actionNo and
     * actionYes must close the dialog themselves. Only actionNo is checked up front; a null
     * actionYes fails when the yes button is clicked.
     */
    public static Dialog createActionDialog(Context context, Function1<Dialog, Unit> actionNo, Function1<Dialog, Unit> actionYes) {
        RelativeLayout root;
        Intrinsics.checkNotNullParameter(actionNo, "actionNo");
        Dialog dialog = new Dialog(context);
        // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView;
        // Android rejects the request once content has been added.
        dialog.requestWindowFeature(1);
        // Back presses and outside touches cannot cancel the dialog, so closing it depends on the
        // button callbacks.
        dialog.setCancelable(false);
        QuestionDialogBinding inflate = QuestionDialogBinding.inflate(LayoutInflater.from(context));
        // Both branches take the same rootView, so the binding's variant makes no difference to
        // which view becomes the content.
        switch (inflate.variant) {
            case 0:
                root = inflate.rootView;
                break;
            default:
                root = inflate.rootView;
                break;
        }
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            UiHelper.setWindowBackgroundColor(0, window);
        }
        inflate.noButton.setOnClickListener(new ConfirmClickListener(actionNo, dialog, 0));
        ((AppCompatButton) inflate.yesButton).setOnClickListener(new NavigationClickListener(actionYes, dialog, 0));
        return dialog;
    }

    /**
     * Favourites edit dialog. Unlike the other builders it does not call setCancelable(false), so
     * the Dialog default lets a back press cancel it. Cancel runs actionNo, and Add passes the
     * dialog and the typed title to actionYes; neither button dismisses, so the callbacks must.
     */
    @SuppressLint({"SetTextI18n"})
    public static Dialog createAddToFavouritesDialog(Context context, Function1<Dialog, Unit> actionNo, Function2<Dialog, String, Unit> actionYes) {
        Intrinsics.checkNotNullParameter(actionNo, "actionNo");
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(1);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_add_to_favourites, null, false);
        EditDialogBinding bind = EditDialogBinding.bind(inflate);
        dialog.setContentView(bind.root);
        Window window = dialog.getWindow();
        if (window != null) {
            UiHelper.setWindowBackgroundColor(0, window);
        }
        // The title comes from a string resource and replaces the layout's own text.
        bind.titleText.setText(context.getString(R.string.lbl_title_edit));
        TextView textView = bind.titleInput;
        Intrinsics.checkNotNullExpressionValue(textView, "bind.titleInput");
        textView.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                EditDialogBinding editDialogBinding = bind;
                StringBuilder sb = new StringBuilder();
                // The counter shows the current length over 50; for example, typing Home gives
                // 4/50, and a null Editable would append the word null. It updates only after a
                // change, so the layout's initial counter text stays until the first edit.
                sb.append(editable != null ? Integer.valueOf(editable.length()) : null);
                sb.append("/50");
                editDialogBinding.titleInputSize.setText(sb.toString());
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        bind.cancelButton.setOnClickListener(new ActionClickListener(actionNo, dialog, 0));
        bind.addButton.setOnClickListener(new InputSaveClickListener(actionYes, dialog, bind));
        return dialog;
    }

    /**
     * Single-button notice in which i is a string resource ID for the message text. The close
     * button gets a ClickDispatcherA built from the caller's listener, the number 3 and this
     * dialog.
     */
    public static Dialog createSingleButtonDialog(Context context, int i, View.OnClickListener onClickListener) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(1);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            UiHelper.setWindowBackgroundColor(0, window);
        }
        ProcessDialogBinding inflate = ProcessDialogBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView((RelativeLayout) inflate.getRoot());
        inflate.infoText.setText(context.getString(i));
        ((AppCompatButton) inflate.closeButton).setOnClickListener(new ClickDispatcherA(onClickListener, 3, dialog));
        return dialog;
    }

    /**
     * Exit-exchange dialog in which both buttons dismiss after their callback, because
     * PodActionClickListener and ClosePodClickListener with variant 0 each call dismiss() after
     * invoke(). Only closePod is checked here; a null actionPod fails when its button is clicked.
     */
    public static Dialog createExitExchangeDialog(Context context, Function1<Dialog, Unit> actionPod, Function1<Dialog, Unit> closePod) {
        Intrinsics.checkNotNullParameter(closePod, "closePod");
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(1);
        dialog.setCancelable(false);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_exit_exchange, null, false);
        // i always holds the ID being looked up, so when a lookup returns null the fall-through
        // below reports that exact view. For example, a layout without btn_pod leaves i at
        // R.id.btn_pod.
        int i = R.id.btn_close;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btn_close);
        if (appCompatButton != null) {
            i = R.id.btn_pod;
            AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btn_pod);
            if (appCompatButton2 != null) {
                i = R.id.imageTop;
                // The image and text views only have to exist; nothing here configures them.
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageTop);
                if (appCompatImageView != null) {
                    i = R.id.textInfo;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textInfo);
                    if (appCompatTextView != null) {
                        // The inflated root itself becomes the content; the cast assumes the
                        // layout's root is a RelativeLayout and throws ClassCastException
                        // otherwise.
                        RelativeLayout relativeLayout = (RelativeLayout) inflate;
                        dialog.setContentView(relativeLayout);
                        Window window = dialog.getWindow();
                        if (window != null) {
                            UiHelper.setWindowBackgroundColor(0, window);
                        }
                        appCompatButton2.setOnClickListener(new PodActionClickListener(actionPod, dialog, 0));
                        appCompatButton.setOnClickListener(new ClosePodClickListener(closePod, dialog, 0));
                        return dialog;
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null; getResourceName turns the
        // numeric ID into its resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Password-rules notice whose OK button uses ClosePodClickListener variant 1, which invokes
     * actionYes without dismissing, so actionYes must close the dialog. Missing views are reported
     * the same way, with i tracking the four IDs in turn.
     */
    public static Dialog createPasswordRulesDialog(Context context, Function1<Dialog, Unit> actionYes) {
        Intrinsics.checkNotNullParameter(actionYes, "actionYes");
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(1);
        dialog.setCancelable(false);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_password_rules, null, false);
        int i = R.id.appCompatTextView6;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.appCompatTextView6);
        if (appCompatTextView != null) {
            i = R.id.btnOk;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btnOk);
            if (appCompatButton != null) {
                i = R.id.icon;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.icon);
                if (appCompatImageView != null) {
                    i = R.id.textView;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textView);
                    if (appCompatTextView2 != null) {
                        // This layout's root must be a ConstraintLayout, or the cast throws.
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        dialog.setContentView(constraintLayout);
                        Window window = dialog.getWindow();
                        if (window != null) {
                            UiHelper.setWindowBackgroundColor(0, window);
                        }
                        appCompatButton.setOnClickListener(new ClosePodClickListener(actionYes, dialog, 1));
                        return dialog;
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Log-out confirmation in which both buttons dismiss after their callback, through variant 0
     * of DismissActionClickListener and of NoActionClickListener. Only actionNo is checked here; a
     * null actionYes fails on the yes click.
     */
    public static Dialog createLogOutDialog(Context context, Function1<Dialog, Unit> actionYes, Function1<Dialog, Unit> actionNo) {
        Intrinsics.checkNotNullParameter(actionNo, "actionNo");
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(1);
        dialog.setCancelable(false);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_log_out, null, false);
        ConfirmDialogBinding bind = ConfirmDialogBinding.bind(inflate);
        dialog.setContentView(bind.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            UiHelper.setWindowBackgroundColor(0, window);
        }
        bind.yesButton.setOnClickListener(new DismissActionClickListener(actionYes, dialog, 0));
        bind.noButton.setOnClickListener(new NoActionClickListener(actionNo, dialog, 0));
        return dialog;
    }

    /**
     * Info dialog that shows str as its detail text. The OK button uses YesActionClickListener
     * variant 1, which only invokes actionYes, so the dialog stays open unless actionYes dismisses
     * it. A missing detail, icon or button view throws with that view's ID.
     */
    public static Dialog createInfoDialog(Context context, String str, Function1<Dialog, Unit> actionYes) {
        Intrinsics.checkNotNullParameter(actionYes, "actionYes");
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(1);
        dialog.setCancelable(false);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_info, null, false);
        int i = R.id.detailDialog;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.detailDialog);
        if (appCompatTextView != null) {
            i = R.id.iconDialogInfo;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iconDialogInfo);
            if (appCompatImageView != null) {
                i = R.id.okBtn;
                AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.okBtn);
                if (appCompatButton != null) {
                    RelativeLayout relativeLayout = (RelativeLayout) inflate;
                    dialog.setContentView(relativeLayout);
                    // The icon is fixed to ic_active whatever text is passed.
                    appCompatImageView.setImageResource(R.drawable.ic_active);
                    appCompatTextView.setText(str);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        UiHelper.setWindowBackgroundColor(0, window);
                    }
                    appCompatButton.setOnClickListener(new YesActionClickListener(actionYes, dialog, 1));
                    return dialog;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
