/*
 * Checkbox listener for PasswordPage that opens the offer text when the box is checked. On a check
 * it hides the keyboard, builds a URL from the view model's offer code, and shows an
 * OfferBottomSheetDialog in the child fragment manager. It re-evaluates the next button on every
 * change, whether checked or not.
 */
package forgotpassword2;

import android.widget.CompoundButton;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.mobile.ui.forgot.OfferBottomSheetDialog;
import uz.ziraat.mobile.ui.forgot.page.password.PasswordPage;

import links.LinkBuilder;

public final class PasswordOfferCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PasswordPage page;

    public PasswordOfferCheckListener(PasswordPage page) {
        this.page = page;
    }

    @Override
    public final void onCheckedChanged(CompoundButton btn, boolean isChecked) {
        PasswordPage page = this.page;

        Intrinsics.checkNotNullParameter(page, "this$0");
        // Only checking opens the offer. Unchecking skips straight to the button update.
        if (isChecked) {
            page.hideKeyboard();
            OfferBottomSheetDialog.Companion companion = OfferBottomSheetDialog.Companion;

            String url = LinkBuilder.build(page.getViewModel().getOfferCode());
            // The dialog gets a listener that takes no action, so closing the offer has no effect
            // beyond the dialog itself.
            PasswordPage.NoOpOfferListener listener = new PasswordPage.NoOpOfferListener();

            companion.getClass();
            OfferBottomSheetDialog dialogFragment = new OfferBottomSheetDialog();
            dialogFragment.url = url;
            dialogFragment.listener = listener;

            FragmentManager fragmentManager = page.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
            String tag = OfferBottomSheetDialog.TAG;

            // Shows the dialog only if none with the same tag is already attached, so fast
            // repeated toggles cannot stack several copies.
            if (fragmentManager.findFragmentByTag(tag) == null) {
                dialogFragment.show(fragmentManager, tag);
            }
        }
        // Runs for both true and false, so the next button always reflects the current checkbox
        // state.
        page.updateNextButtonState();
    }
}
