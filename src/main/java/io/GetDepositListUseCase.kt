/*
 * Suspend contract returning a Result holding a list of DepositListItem.
 */
package io

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.bank_products.deposit.model.DepositListItem

interface GetDepositListUseCase {
    suspend operator fun invoke(): Result<List<DepositListItem>>
}
