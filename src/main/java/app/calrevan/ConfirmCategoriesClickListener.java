/*
 * Click handler bound to the confirm screen. Each click builds an argument-free action toward the
 * categories screen and passes it to that screen's navigation controller.
 */
package app.calrevan;

import android.view.View;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.automatic_payments.confirm.AutomaticPaymentConfirmScreen;

public final class ConfirmCategoriesClickListener implements View.OnClickListener {
    public final AutomaticPaymentConfirmScreen screen;

    public ConfirmCategoriesClickListener(AutomaticPaymentConfirmScreen automaticPaymentConfirmScreen) {
        this.screen = automaticPaymentConfirmScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The action carries only its id, so the categories screen receives an empty argument
        // bundle.
        androidx.navigation.ActionOnlyNavDirections action = new androidx.navigation.ActionOnlyNavDirections(R.id.toAutomaticPaymentCategoriesScreen);
        this.screen.getNavController().navigate(action);
    }
}
