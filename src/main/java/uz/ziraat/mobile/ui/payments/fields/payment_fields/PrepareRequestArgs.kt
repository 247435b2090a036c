package uz.ziraat.mobile.ui.payments.fields.payment_fields

import uz.ziraat.mobile.ui.payments.fields.model.request.PrepareRequest

/**
 * The prepare request under the argument names the fields step passes: the paying card is the
 * sender, the category id the service and m_id the service type.
 */
fun PrepareRequest(
    fields: Map<String, String>,
    cardId: Long,
    categoryId: Long,
    m_id: Int?,
): PrepareRequest = PrepareRequest(fields, cardId, categoryId, m_id)
