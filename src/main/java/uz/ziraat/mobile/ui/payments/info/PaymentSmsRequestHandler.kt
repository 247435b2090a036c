/*
 * Starts SMS confirmation for a payment. It pairs the prepared token with the message from the pay
 * response and passes the result to the presenter's showMessage. Nothing happens when checkData,
 * prepareDTO or the token is null.
 */
package uz.ziraat.mobile.ui.payments.info

import app.nav.payments.SmsConfigArgs
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.dialogs.sms.SmsConfirmArg
import uz.ziraat.mobile.ui.payments.info.model.PaymentPayResponseData

internal class PaymentSmsRequestHandler(
    private val fragment: PaymentInfoDialog,
) : (Result.Success<*>) -> Unit {
    override fun invoke(resource: Result.Success<*>) {
        fragment.createPresenter().checkData.value?.prepareDTO?.let {
            it.token?.let { token ->
                val smsConfirmArg =
                    SmsConfirmArg.PaymentArg(
                        token,
                        (resource.data as PaymentPayResponseData).message
                    )

                val dialog = SmsConfigArgs(smsConfirmArg)
                fragment.createPresenter().showMessage(dialog)
            }
        }
    }
}
