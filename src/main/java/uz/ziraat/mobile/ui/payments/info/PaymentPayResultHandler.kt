/*
 * Opens the check screen after a successful payment. It combines the stored check data with the
 * response held in resourceUI, not with the success object passed in. If checkData is null it does
 * nothing. resourceUI must be a Result.Success, or the cast throws. Unlike the SMS path, it does
 * not pop the current dialog before navigating.
 */
package uz.ziraat.mobile.ui.payments.info

import app.nav.payments.PaymentCheckDialogArgs
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.payments.check.model.PaymentCheckData
import uz.ziraat.mobile.ui.payments.info.model.PaymentPayResponseData

internal class PaymentPayResultHandler(
    private val fragment: PaymentInfoDialog,
    private val resourceUI: Result<PaymentPayResponseData>
) : (Result.Success<*>) -> Unit {
    override fun invoke(success: Result.Success<*>) {
        fragment.createPresenter().checkData.value?.let { data ->
            fragment.navController.navigate(
                PaymentCheckDialogArgs(
                    PaymentCheckData(
                        paymentCategoryDTO = data.paymentCategoryDTO,
                        paymentServiceDTO = data.paymentServiceDTO,
                        prepareDTO = data.prepareDTO,
                        paymentData = (resourceUI as Result.Success<PaymentPayResponseData>).data
                    )
                )
            )
        }
    }
}
