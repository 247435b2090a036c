package uz.ziraat.mobile.ui.automatic_payments.model

import uz.ziraat.core.models.CardData
import uz.ziraat.mobile.ui.automatic_payments.category.model.AutoPaymentCategoryDTO
import uz.ziraat.mobile.ui.automatic_payments.fields.model.response.AutoPaymentCreateDTO
import uz.ziraat.mobile.ui.automatic_payments.services.model.response.AutoPaymentServiceDTO
import uz.ziraat.mobile.ui.payments.info.model.ServicesArg

/**
 * The automatic payment being set up, with only the parts a step knows; the rest stays null.
 * (The entered values come before the card here, so that this stays apart from the full
 * constructor.)
 */
fun AutoPaymentCheckData(
    autoPaymentCategoryDTO: AutoPaymentCategoryDTO?,
    autoPaymentServiceDTO: AutoPaymentServiceDTO?,
    createDTO: AutoPaymentCreateDTO? = null,
    args: ServicesArg? = null,
    cardData: CardData? = null,
): AutoPaymentCheckData = AutoPaymentCheckData(autoPaymentCategoryDTO, autoPaymentServiceDTO, createDTO, cardData, args)
