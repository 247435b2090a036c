/*
 * Wraps each AccountApi call for account lists, balances, statements, and statement download or
 * send in withContext on the IO dispatcher. Each result is returned as the API produced it, a
 * NetworkResult around a BaseResponse, with no caching or mapping.
 */
package uz.ziraat.mobile.repository

import app.network.api.AccountApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.NetworkResult
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.core.network.BaseResponse
import uz.ziraat.mobile.db.MainDatabase
import uz.ziraat.mobile.ui.accounts.model.HistoryDownloadDTO
import uz.ziraat.mobile.ui.accounts.model.StatementsDTO
import uz.ziraat.mobile.ui.accounts.model.request.AccountStatementRequest
import uz.ziraat.mobile.ui.accounts.model.request.HistoryDownloadRequest
import uz.ziraat.mobile.ui.main.page.account.model.AccountsDTO
import uz.ziraat.mobile.ui.main.page.asset.model.account.AccountsBalanceDTO

class AccountRepository(private val api: AccountApi, db: MainDatabase) {

    suspend fun getAccounts(): NetworkResult<BaseResponse<AccountsDTO>> {
        // withContext suspends the caller until the API call completes on an IO thread, then
        // resumes on the caller's own dispatcher with that result.
        return withContext(Dispatchers.IO) {
            api.getAccountList()
        }
    }

    suspend fun getAccountsBalance(): NetworkResult<BaseResponse<AccountsBalanceDTO>> = withContext(Dispatchers.IO) {
        api.getAccountBalance()
    }

    suspend fun getAccountStatements(request: AccountStatementRequest): NetworkResult<BaseResponse<StatementsDTO>> = withContext(Dispatchers.IO) {
        api.getAccountStatements(request)
    }

    /**
     * The same HistoryDownloadRequest feeds two endpoints: this one returns a HistoryDownloadDTO,
     * while getAccountHistorySend returns a MessageDTO.
     */
    suspend fun getAccountHistoryDownload(request: HistoryDownloadRequest): NetworkResult<BaseResponse<HistoryDownloadDTO>> =
        withContext(Dispatchers.IO) {
            api.downloadAccountStatements(request)
        }

    suspend fun getAccountHistorySend(request: HistoryDownloadRequest): NetworkResult<BaseResponse<MessageDTO>> =
        withContext(Dispatchers.IO) {
            api.sendAccountStatementsDownload(request)
        }
}
