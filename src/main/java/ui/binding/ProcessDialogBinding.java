/*
 * Binds one of two layouts that share the btn_close, imageTop and textInfo IDs. inflate builds a
 * RelativeLayout in which btn_close is a button, while bind accepts a LinearLayoutCompat in which
 * the same ID is a SampleToolbar. Both paths check all three IDs and throw a NullPointerException
 * naming the first one missing. The fields use broad types so both shapes fit, and getRoot returns
 * the root given to whichever constructor ran.
 */
package ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import uz.ziraat.core.view.toolbar.SampleToolbar;
import uz.ziraat.mobile.R;

public final class ProcessDialogBinding implements ViewBinding {

    /**
     * Typed as View because it holds an AppCompatButton from inflate but a SampleToolbar from
     * bind.
     */
    public final View closeButton;
    public final AppCompatImageView topImage;
    public final AppCompatTextView infoText;
    public final ViewGroup rootView;

    public ProcessDialogBinding(ViewGroup rootView, AppCompatButton closeButton, AppCompatImageView topImage, AppCompatTextView infoText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.topImage = topImage;
        this.infoText = infoText;
    }

    public static ProcessDialogBinding inflate(LayoutInflater inflater) {
        int id;
        // Inflated without a parent and without attaching, so no parent layout params are applied,
        // and the caller must add the returned root to a window or view itself.
        View view = inflater.inflate(R.layout.dialog_in_process, null, false);
        missingId:
        {
            // Checks btn_close, imageTop and textInfo in that order; a missing view leaves the
            // block with id naming it.
            id = R.id.btn_close;
            AppCompatButton btnClose = (AppCompatButton) ViewBindings.findChildViewById(view, id);
            if (btnClose != null) {
                id = R.id.imageTop;
                AppCompatImageView imageTop = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (imageTop != null) {
                    id = R.id.textInfo;
                    AppCompatTextView textInfo = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (textInfo != null) {
                        // The root cast happens only after all three views are found, so a layout
                        // whose root is not a RelativeLayout fails with ClassCastException.
                        return new ProcessDialogBinding((RelativeLayout) view, btnClose, imageTop, textInfo);
                    }
                }
            } else {
                break missingId;
            }
        }
        String missingId2 = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    /**
     * Takes the text, image and toolbar in a different order from the first constructor, and
     * stores the toolbar as closeButton.
     */
    public ProcessDialogBinding(LinearLayoutCompat rootView, AppCompatTextView infoText, AppCompatImageView topImage, SampleToolbar closeButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.topImage = topImage;
        this.infoText = infoText;
    }

    @Override
    public ViewGroup getRoot() {
        return rootView;
    }

    /** Binds a screen that shows one message under a toolbar (root LinearLayoutCompat). */
    public static ProcessDialogBinding bind(View view) {
        // Looks the views up in the reverse order of inflate: textInfo, imageTop, then btn_close.
        // When several are missing, the reported ID therefore differs between the two paths. For
        // example, with both textInfo and btn_close absent, bind names textInfo while inflate
        // names btn_close.
        int id = R.id.textInfo;
        AppCompatTextView textInfo = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (textInfo != null) {
            id = R.id.imageTop;
            AppCompatImageView imageTop = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (imageTop != null) {
                id = R.id.btn_close;
                SampleToolbar toolbar = (SampleToolbar) ViewBindings.findChildViewById(view, id);
                if (toolbar != null) {
                    return new ProcessDialogBinding((LinearLayoutCompat) view, textInfo, imageTop, toolbar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
