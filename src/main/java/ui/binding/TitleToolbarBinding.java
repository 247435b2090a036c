/*
 * Finds a title, a subtitle and a toolbar inside an inflated view, stopping at the first missing
 * ID and reporting it by resource name. It exposes the subtitle, not the title or the toolbar, as
 * the root.
 */
package ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatTextView;

import uz.ziraat.core.view.toolbar.SampleToolbar;
import uz.ziraat.mobile.R;

public final class TitleToolbarBinding implements ViewBinding {

    public final AppCompatTextView subtitleText;
    public final SampleToolbar toolbar;
    public final AppCompatTextView titleText;

    public TitleToolbarBinding(AppCompatTextView titleText, AppCompatTextView subtitleText, SampleToolbar toolbar) {
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
    }

    /** The two choices are payment_item1 (title) and payment_item2 (subtitle) under the toolbar. */
    public static TitleToolbarBinding bind(View root) {
        // Tracks the ID being checked so the throw can name the one that was not found; for
        // example, a missing payment_item2 leaves this set to that ID.
        int missingId = R.id.payment_item1;
        // No cast is written because findChildViewById is generic and infers the target type; a
        // view of another type still fails with ClassCastException at this assignment.
        AppCompatTextView title = ViewBindings.findChildViewById(root, missingId);
        if (title != null) {
            missingId = R.id.payment_item2;
            AppCompatTextView subtitle = ViewBindings.findChildViewById(root, missingId);
            if (subtitle != null) {
                missingId = R.id.toolbarDepositType;
                SampleToolbar toolbar = ViewBindings.findChildViewById(root, missingId);
                if (toolbar != null) {
                    return new TitleToolbarBinding(title, subtitle, toolbar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(missingId));
    }

    @Override
    public View getRoot() {
        return subtitleText;
    }
}
