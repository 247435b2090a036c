package uz.ziraat.mobile.ui.automatic_payments.model

import uz.ziraat.mobile.ui.automatic_payments.category.model.AutoPaymentCategoryDTO
import uz.ziraat.mobile.ui.automatic_payments.fields.model.response.AutoPaymentCreateDTO
import uz.ziraat.mobile.ui.automatic_payments.services.model.response.AutoPaymentServiceDTO
import uz.ziraat.mobile.ui.payments.info.model.ServicesArg

/**
 * The automatic payment being set up before a card is chosen, with only the parts a step knows;
 * the rest stays null.
 */
fun AutoPaymentCheckData(
    autoPaymentCategoryDTO: AutoPaymentCategoryDTO?,
    autoPaymentServiceDTO: AutoPaymentServiceDTO?,
    createDTO: AutoPaymentCreateDTO? = null,
    args: ServicesArg? = null,
): AutoPaymentCheckData = AutoPaymentCheckData(autoPaymentCategoryDTO, autoPaymentServiceDTO, createDTO, null, args)
