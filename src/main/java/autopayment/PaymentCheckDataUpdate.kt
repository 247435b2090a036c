package autopayment

import android.os.Bundle
import androidx.navigation.NavDirections
import uz.ziraat.mobile.R
import uz.ziraat.mobile.ui.automatic_payments.model.AutoPaymentCheckData

/**
 * From the automatic payment's fields to the choice of the paying card, carrying what has been
 * entered so far under "paymentCheckData".
 */
class PaymentCheckDataUpdate(val paymentCheckData: AutoPaymentCheckData) : NavDirections {
    override fun getActionId(): Int = R.id.toPaymentCardsScreen

    override fun getArguments(): Bundle = Bundle().apply {
        putParcelable("paymentCheckData", paymentCheckData)
    }
}
