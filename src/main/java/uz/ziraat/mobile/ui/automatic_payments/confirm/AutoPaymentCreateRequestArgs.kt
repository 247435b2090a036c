package uz.ziraat.mobile.ui.automatic_payments.confirm

import uz.ziraat.mobile.ui.automatic_payments.fields.model.request.AutoPaymentCreateRequest

/**
 * The creation request under the argument names the confirm step passes: the automatic payment's
 * name is its title, the card is the payer (id, number, branch), the service code and type the
 * service id and type.
 */
fun AutoPaymentCreateRequest(
    autoPaymentName: String?,
    cardId: Long?,
    cardNumber: String?,
    payerBranch: String?,
    serviceCode: String?,
    serviceTypeId: Int?,
    frequency: String?,
    dayOf: Int?,
    amount: Long?,
    fields: Map<String, String>?,
): AutoPaymentCreateRequest = AutoPaymentCreateRequest(
    autoPaymentName, cardId, cardNumber, payerBranch, serviceCode, serviceTypeId, frequency, dayOf, amount, fields
)
