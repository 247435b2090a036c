package autopay

import android.view.View
import app.calrevan.ToAutomaticPaymentServicesScreen
import uz.ziraat.mobile.ui.automatic_payments.confirm.AutomaticPaymentConfirmScreen
import uz.ziraat.mobile.ui.automatic_payments.model.AutoPaymentCheckData

/**
 * The organization row's edit icon on the confirmation: back to the choice of the service, with
 * what has been entered so far.
 */
class ConfirmOrganizationClickListener(
    private val screen: AutomaticPaymentConfirmScreen,
    private val data: AutoPaymentCheckData?,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        screen.navController.navigate(ToAutomaticPaymentServicesScreen(data))
    }
}
