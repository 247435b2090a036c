/*
 * Loads an operation receipt by integer operation id: loadReceipt hands the OperationIdIntRequest
 * to OperationRepository.operationIntReceipt inside CoreUseCase's wrapper and returns its value as
 * a Result of ReceiptDTO.
 */
package uz.ziraat.mobile.usecase.operation

import app.account.details.AccountDetails
import operation.ReceiptUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.OperationRepository
import uz.ziraat.mobile.ui.main.page.last_transactions.model.OperationIdIntRequest
import uz.ziraat.mobile.ui.transfer.model.ReceiptDTO

class ReceiptUseCaseImp(
    appCache: AccountDetails,
    private val operationRepository: OperationRepository
): CoreUseCase(appCache), ReceiptUseCase {

    /**
     * The request is forwarded unchanged, with no check of the id.
     */
    override suspend fun loadReceipt(request: OperationIdIntRequest): Result<ReceiptDTO> = wrapper {
        operationRepository.operationIntReceipt(request = request)
    }
}
