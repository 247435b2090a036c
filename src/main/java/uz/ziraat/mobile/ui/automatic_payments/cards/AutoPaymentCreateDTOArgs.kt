package uz.ziraat.mobile.ui.automatic_payments.cards

import uz.ziraat.mobile.ui.automatic_payments.fields.model.response.AutoPaymentCreateDTO
import uz.ziraat.mobile.ui.automatic_payments.fields.model.response.FieldValueItem

/**
 * The pending automatic payment under the argument names the card step passes: the chosen card is
 * the payer (id, number, owner, branch) and the provider is the service.
 */
fun AutoPaymentCreateDTO(
    id: String?,
    title: String?,
    cardId: Long?,
    cardNumber: String?,
    cardPayerOwner: String?,
    cardPayerBranch: String?,
    providerId: String?,
    serviceType: Int?,
    frequency: String?,
    dayOf: Int?,
    amount: Long?,
    status: String?,
    fieldValues: List<FieldValueItem>?,
): AutoPaymentCreateDTO = AutoPaymentCreateDTO(
    id, title, cardId, cardNumber, cardPayerOwner, cardPayerBranch, providerId, serviceType, frequency, dayOf,
    amount, status, fieldValues
)
