package uz.ziraat.mobile.ui.deposits.online_deposits.confirmation

import uz.ziraat.mobile.ui.deposits.online_deposits.model.DepositCreateDTO

/**
 * Builds the open-deposit request under the names the confirmation screen gives its parts: where
 * the money comes from (debit), the card the deposit pays out to (credit), the product and the
 * amount.
 */
fun DepositCreateDTO(
    senderCardType: String?,
    readerFillCardId: Int?,
    readerFillCode: String?,
    readerFillDigital: String?,
    accountType: String?,
    briveLix: Int?,
    accountCode: String?,
    mfo: String?,
    productDepositId: String?,
    amount: Long?
): DepositCreateDTO = DepositCreateDTO().apply {
    debitType = senderCardType
    debitId = readerFillCardId
    debit = readerFillCode
    debitExt = readerFillDigital
    creditType = accountType
    creditId = briveLix
    credit = accountCode
    creditExt = mfo
    depositProduct = productDepositId
    this.amount = amount
}
