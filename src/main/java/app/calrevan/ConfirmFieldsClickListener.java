/*
 * Click handler bound to the confirm screen. Each click returns the user to the fields screen
 * already on the back stack.
 */
package app.calrevan;

import android.view.View;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.automatic_payments.confirm.AutomaticPaymentConfirmScreen;

public final class ConfirmFieldsClickListener implements View.OnClickListener {
    public final AutomaticPaymentConfirmScreen screen;

    public ConfirmFieldsClickListener(AutomaticPaymentConfirmScreen automaticPaymentConfirmScreen) {
        this.screen = automaticPaymentConfirmScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NavigationFragment fragment = this.screen;
        // With inclusive false the fields screen stays and only destinations above it are popped;
        // if it is not on the stack, popBackStack returns false and nothing moves.
        fragment.getNavController().popBackStack(R.id.automaticPaymentFieldsScreen, false);
    }
}
