/*
 * Wraps each deposit call of DepositApi in a suspend function that switches to the IO dispatcher
 * and returns the API's NetworkResult unchanged, so callers can await it off the main thread. No
 * state is kept beyond the injected api, and the methods need no particular call order.
 */
package uz.ziraat.mobile.repository

import app.network.api.DepositApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.NetworkResult
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.core.network.BaseResponse
import uz.ziraat.mobile.ui.deposits.online_deposits.model.DepositCloseDTO
import uz.ziraat.mobile.ui.deposits.online_deposits.model.DepositCreateDTO
import uz.ziraat.mobile.ui.deposits.online_deposits.model.DepositRefillDTO
import uz.ziraat.mobile.ui.deposits.online_deposits.model.DepositWithdrawalDTO
import uz.ziraat.mobile.ui.deposits.online_deposits.model.OnlineDepositsDTO

class BriveLixRepository(private val api: DepositApi) {
    
    suspend fun depositClose(dto: DepositCloseDTO): NetworkResult<BaseResponse<MessageDTO>> = withContext(Dispatchers.IO) { api.closeDeposit(dto) }
    
    /**
     * Creation and the product list go to the createBriveLix and getBriveLixProducts endpoints,
     * while close, refill and withdrawal use the general deposit endpoints.
     */
    suspend fun depositCreate(dto: DepositCreateDTO): NetworkResult<BaseResponse<MessageDTO>> = withContext(Dispatchers.IO) { api.createBriveLix(dto) }

    suspend fun depositProducts(): NetworkResult<BaseResponse<OnlineDepositsDTO>> = withContext(Dispatchers.IO) { api.getBriveLixProducts() }

    suspend fun depositRefill(dto: DepositRefillDTO): NetworkResult<BaseResponse<MessageDTO>> = withContext(Dispatchers.IO) { api.refillDeposit(dto) }

    suspend fun depositWithdrawal(dto: DepositWithdrawalDTO): NetworkResult<BaseResponse<MessageDTO>> = withContext(Dispatchers.IO) { api.withdrawDeposit(dto) }
}
