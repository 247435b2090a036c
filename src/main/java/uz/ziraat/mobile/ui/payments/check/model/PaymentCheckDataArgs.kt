package uz.ziraat.mobile.ui.payments.check.model

import uz.ziraat.core.models.CardData
import uz.ziraat.mobile.ui.payments.fields.model.response.PrepareDTO
import uz.ziraat.mobile.ui.payments.fields.model.response.ServiceInfoDTO
import uz.ziraat.mobile.ui.payments.info.model.PaymentPayResponseData
import uz.ziraat.mobile.ui.payments.model.PaymentCategoryDTO
import uz.ziraat.mobile.ui.payments.services.model.response.PaymentServiceDTO

/**
 * The payment's state with only the parts a step knows, named as its callers name them; what is
 * left out stays null and the entry type falls back to IN_PAYMENT. (The card comes before the
 * service info here so that this stays apart from the full constructor.)
 */
fun PaymentCheckData(
    paymentCategoryDTO: PaymentCategoryDTO? = null,
    paymentServiceDTO: PaymentServiceDTO? = null,
    paymentData: PaymentPayResponseData? = null,
    prepareDTO: PrepareDTO? = null,
    cardData: CardData? = null,
    serviceInfoDTO: ServiceInfoDTO? = null,
    paymentEnterType: PaymentEnterType? = null,
): PaymentCheckData = PaymentCheckData(
    paymentCategoryDTO, paymentServiceDTO, paymentData, prepareDTO, serviceInfoDTO, cardData,
    paymentEnterType ?: PaymentEnterType.IN_PAYMENT, 0
)
