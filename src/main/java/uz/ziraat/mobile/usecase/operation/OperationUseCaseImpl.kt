/*
 * Exposes operation preparation, exchange preparation, confirmation and transfer through
 * OperationUseCase. Each method passes its arguments unchanged to the matching OperationRepository
 * call inside the wrapper block inherited from CoreUseCase, and returns that block's value as a
 * Result. No state is held here beyond the repository and the AccountDetails given to CoreUseCase.
 * Nothing in this class enforces an order between prepare, confirm and transfer, so any sequencing
 * is left to callers and the repository.
 */
package uz.ziraat.mobile.usecase.operation

import app.account.details.AccountDetails
import operation.OperationUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.OperationRepository
import uz.ziraat.mobile.ui.conversion.model.OperationPrepareExchangeDTO
import uz.ziraat.mobile.ui.transfer.model.OperationConfirmDTO
import uz.ziraat.mobile.ui.transfer.model.OperationConfirmRequest
import uz.ziraat.mobile.ui.transfer.model.OperationPrepareDTO
import uz.ziraat.mobile.ui.transfer.model.OperationPrepareRequest
import uz.ziraat.mobile.ui.transfer.model.OperationTransferDTO
import uz.ziraat.mobile.ui.transfer.model.OperationTransferRequest

/**
 * appCache is not kept as a field; it is only handed on to the CoreUseCase constructor.
 */
class OperationUseCaseImpl(
    appCache: AccountDetails,
    private val operationRepository: OperationRepository,
) : CoreUseCase(appCache), OperationUseCase {

    override suspend fun operationPrepare(
        type: String,
        request: OperationPrepareRequest
    ): Result<OperationPrepareDTO> = wrapper {
        // type is passed as the repository's type argument without any check, so an empty or
        // unknown value reaches the repository as is.
        operationRepository.operationPrepare(
            type = type,
            request = request
        )
    }

    /**
     * Unlike the two prepare methods, confirm takes no type argument, so only the request reaches
     * the repository.
     */
    override suspend fun operationConfirm(request: OperationConfirmRequest): Result<OperationConfirmDTO> =
        wrapper { operationRepository.operationConfirm(request = request) }

    /**
     * Takes the same OperationPrepareRequest as operationPrepare but yields
     * OperationPrepareExchangeDTO. type is passed as the repository's type.
     */
    override suspend fun operationExchangePrepare(
        type: String,
        request: OperationPrepareRequest
    ): Result<OperationPrepareExchangeDTO> = wrapper {
        operationRepository.operationExchangePrepare(
            type = type,
            request = request
        )
    }

    /**
     * The transfer request is forwarded as is, with no check here that a confirm step ran first.
     */
    override suspend fun operationTransfer(request: OperationTransferRequest): Result<OperationTransferDTO> =
        wrapper { operationRepository.operationTransfer(request = request) }
}
