/*
 * Repository that wraps every remote bank request and the local currency cache behind suspend
 * methods. Each method switches to the IO dispatcher and performs one operation: a BankApi call, a
 * call on the currency DAO, or clearing the whole MainDatabase. Network methods hand back the
 * API's NetworkResult and BaseResponse, while database methods return whatever the DAO or database
 * returns. The class holds only its two injected references and keeps no state between calls, so
 * no method needs another to have run first. In particular, nothing here links the currency list
 * fetched from the network to the cached CurrencyEntity rows.
 */
package uz.ziraat.mobile.repository

import app.currency.db.CurrencyEntity
import app.network.api.BankApi
import kotlinx.coroutines.withContext
import network.NetworkResult
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.core.network.BaseResponse
import uz.ziraat.mobile.db.MainDatabase
import uz.ziraat.mobile.ui.bank_products.deposit.model.DepositListItem
import uz.ziraat.mobile.ui.bank_products.loan.model.LoanListDTO
import uz.ziraat.mobile.ui.cards.AddCardRequest
import uz.ziraat.mobile.ui.cards.model.AddCardResponseData
import uz.ziraat.mobile.ui.cards.model.CardHistoryDTO
import uz.ziraat.mobile.ui.cards.model.CardHistoryRequest
import uz.ziraat.mobile.ui.cards.model.CardIdRequest
import uz.ziraat.mobile.ui.deposits.model.DepositStatementDTO
import uz.ziraat.mobile.ui.deposits.model.DepositStatementRequest
import uz.ziraat.mobile.ui.deposits.model.DepositTemplateDTO
import uz.ziraat.mobile.ui.deposits.model.DepositTemplateRequest
import uz.ziraat.mobile.ui.deposits.model.DepositsDTO
import uz.ziraat.mobile.ui.favorites.model.AddFavouriteRequestData
import uz.ziraat.mobile.ui.favorites.model.AddFavouriteResponseData
import uz.ziraat.mobile.ui.favorites.model.FavouriteDeleteRequestData
import uz.ziraat.mobile.ui.favorites.model.FavouriteEditRequestData
import uz.ziraat.mobile.ui.favorites.model.Favourites
import uz.ziraat.mobile.ui.loans.loan_schedule.model.LoanGraphDTO
import uz.ziraat.mobile.ui.loans.loan_schedule.model.LoanGraphRequest
import uz.ziraat.mobile.ui.loans.model.LoanScheduleDTO
import uz.ziraat.mobile.ui.loans.model.LoanScheduleRequest
import uz.ziraat.mobile.ui.loans.model.LoanStatementRequest
import uz.ziraat.mobile.ui.loans.model.LoanStatementResponseDTO
import uz.ziraat.mobile.ui.loans.model.LoansDTO
import uz.ziraat.mobile.ui.main.model.ExchangeData
import uz.ziraat.mobile.ui.main.model.InfoCurrency
import uz.ziraat.mobile.ui.main.page.asset.model.card.CardsBalanceDTO
import uz.ziraat.mobile.ui.main.page.asset.model.deposit.DepositsBalanceDTO
import uz.ziraat.mobile.ui.main.page.asset.model.loan.LoansBalanceDTO
import uz.ziraat.mobile.ui.main.page.calculator.model.LoanCalculatorItem
import uz.ziraat.mobile.ui.main.page.calculator.model.LoanCalculatorRequest
import uz.ziraat.mobile.ui.main.page.last_transactions.model.OperationHistoryItem
import uz.ziraat.mobile.ui.main.page.last_transactions.model.OperationHistoryRequestType
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO
import uz.ziraat.mobile.ui.map.model.BranchDTO
import uz.ziraat.mobile.ui.notification.model.NotificationDTO
import uz.ziraat.mobile.ui.notification.single_notification.model.SingleNotificationDTO
import uz.ziraat.mobile.ui.payments.info.model.DeleteCardConfirmRequest
import uz.ziraat.mobile.ui.profile_settings.login_records.model.EntryHistoryDTO
import uz.ziraat.mobile.ui.profile_settings.login_records.model.EntryHistoryRequest
import uz.ziraat.mobile.ui.profile_settings.model.UserInfoDTO
import uz.ziraat.mobile.ui.transfer.model.CardOwnerDTO
import uz.ziraat.mobile.ui.transfer.model.CardOwnerRequest
import kotlinx.coroutines.Dispatchers

/**
 * Thin layer over BankApi and MainDatabase. Every method runs its single call inside
 * withContext(Dispatchers.IO), so callers may use any coroutine context. Results come back unchanged, and
 * anything thrown inside the block reaches the caller as is. Nothing here retries, maps or caches
 * network results.
 */
class MainRepository(
    val api: BankApi,
    val database: MainDatabase
) {

    /**
     * withContext checks for cancellation when its block finishes, so if the calling coroutine is
     * cancelled mid-call it throws CancellationException and the API result is discarded; this
     * holds for every method below.
     */
    suspend fun getFavourites(): NetworkResult<BaseResponse<Favourites>> = withContext(Dispatchers.IO)
    { api.getFavourites() }

    /**
     * The request goes to calculateLoan without any field checks, so invalid input shows up only
     * in the server's response.
     */
    suspend fun getLoanCalculator(request: LoanCalculatorRequest): NetworkResult<BaseResponse<List<LoanCalculatorItem>>> =
        withContext(Dispatchers.IO) {
            api.calculateLoan(request)
        }

    /**
     * Reaches getLoanProducts and returns LoanListDTO items, whereas getAllLoans reaches getLoans
     * and returns a single LoansDTO; the two are separate endpoints.
     */
    suspend fun getLoanList(): NetworkResult<BaseResponse<List<LoanListDTO>>> =
        withContext(Dispatchers.IO) {
            api.getLoanProducts()
        }

    suspend fun getLoansBalance(): NetworkResult<BaseResponse<LoansBalanceDTO>> =
        withContext(Dispatchers.IO) {
            api.getLoansBalance()
        }

    /**
     * page and pageSize are forwarded without range checks, so zero or negative values reach the
     * API as given. No paging position is kept here, so callers must supply each next page number
     * themselves.
     */
    suspend fun getNotifications(page: Int, pageSize: Int): NetworkResult<BaseResponse<NotificationDTO>> =
        withContext(Dispatchers.IO) {
            api.getNotificationPage(page, pageSize)
        }

    /**
     * Both history methods take the same OperationHistoryRequestType. This one goes to
     * getOperationHistory, while getOperationHistoryPayment sends an identical request to
     * getPaymentOperationHistory.
     */
    suspend fun getOperationHistoryOperation(request: OperationHistoryRequestType): NetworkResult<BaseResponse<List<OperationHistoryItem>>> =
        withContext(Dispatchers.IO) {
            api.getOperationHistory(request)
        }

    suspend fun getOperationHistoryPayment(request: OperationHistoryRequestType): NetworkResult<BaseResponse<List<OperationHistoryItem>>> =
        withContext(Dispatchers.IO) {
            api.getPaymentOperationHistory(request)
        }

    suspend fun getSingleNotification(id: Int): NetworkResult<BaseResponse<SingleNotificationDTO>> =
        withContext(Dispatchers.IO) {
            api.getNotification(id)
        }

    /**
     * Reads rows from the local database, not the network. Its contents depend on earlier
     * insertAll calls made through clearAndSaveAllCurrency and on any clear or clearAllTables
     * calls since.
     */
    suspend fun loadAllCurrencyFromCache(): List<CurrencyEntity> = withContext(Dispatchers.IO) {
        database.getCurrencyDao().getAll()
    }

    suspend fun loadBranches(): NetworkResult<BaseResponse<List<BranchDTO>>> =
        withContext(Dispatchers.IO) {
            api.getBranchMap()
        }

    /**
     * loanGraph, loanSchedule and loanStatements each take their own request type and reach a
     * separate endpoint; none of them feeds another inside this class.
     */
    suspend fun loanGraph(request: LoanGraphRequest): NetworkResult<BaseResponse<LoanGraphDTO>> =
        withContext(Dispatchers.IO) {
            api.getLoanGraph(request)
        }

    suspend fun loanSchedule(request: LoanScheduleRequest): NetworkResult<BaseResponse<LoanScheduleDTO>> =
        withContext(Dispatchers.IO) {
            api.getLoanSchedule(request)
        }

    suspend fun loanStatements(request: LoanStatementRequest): NetworkResult<BaseResponse<LoanStatementResponseDTO>> =
        withContext(Dispatchers.IO) {
            api.getLoanStatements(request)
        }

    suspend fun addCard(request: AddCardRequest): NetworkResult<BaseResponse<AddCardResponseData>> =
        withContext(Dispatchers.IO) {
            api.addCard(request)
        }

    /**
     * cardBlock, cardUnBlock and cardDelete all take the same CardIdRequest. The method chosen,
     * not the payload type, decides which action is sent, so calling the wrong one still compiles.
     */
    suspend fun cardBlock(request: CardIdRequest): NetworkResult<BaseResponse<MessageDTO>> =
        withContext(Dispatchers.IO) {
            api.blockCard(request)
        }

    /**
     * Deletion is split between this call and cardDeleteConfirm, which takes a
     * DeleteCardConfirmRequest instead. Nothing is kept between the two, so carrying data from
     * this response into the confirm request is the caller's job.
     */
    suspend fun cardDelete(request: CardIdRequest): NetworkResult<BaseResponse<MessageDTO>> =
    withContext(Dispatchers.IO) {
        api.deleteCard(request)
    }

    suspend fun cardDeleteConfirm(request: DeleteCardConfirmRequest): NetworkResult<BaseResponse<MessageDTO>> =
        withContext(Dispatchers.IO) {
            api.confirmCardDeletion(request)
        }

    suspend fun cardUnBlock(request: CardIdRequest): NetworkResult<BaseResponse<MessageDTO>> =
        withContext(Dispatchers.IO) {
            api.unblockCard(request)
        }

    /**
     * Touches only the currency table, whereas clearMainDatabase empties every table. The return
     * type is inferred from the DAO's clear.
     */
    suspend fun clearAllCurrency() = withContext(Dispatchers.IO) {
        database.getCurrencyDao().clear()
    }

    /**
     * Only insertAll runs here. The DAO's clear is reached through clearAllCurrency, so a caller
     * that wants the list to replace existing rows must run that first.
     */
    suspend fun clearAndSaveAllCurrency(list: List<CurrencyEntity>) =
        withContext(Dispatchers.IO) {
            database.getCurrencyDao().insertAll(list)
        }

    /**
     * clearAllTables covers the whole MainDatabase, including the currency rows that
     * loadAllCurrencyFromCache reads.
     */
    suspend fun clearMainDatabase() = withContext(Dispatchers.IO) {
        database.clearAllTables()
    }

    /**
     * The three favourite methods each take their own request type. Add returns
     * AddFavouriteResponseData, while delete and edit return a MessageDTO.
     */
    suspend fun favouriteAdd(
        request: AddFavouriteRequestData
    ): NetworkResult<BaseResponse<AddFavouriteResponseData>> =
        withContext(Dispatchers.IO) { api.addFavourite(request) }

    suspend fun favouriteDelete(
        request: FavouriteDeleteRequestData
    ): NetworkResult<BaseResponse<MessageDTO>> =
        withContext(Dispatchers.IO) { api.deleteFavourite(request) }

    suspend fun favouriteEdit(
        request: FavouriteEditRequestData
    ): NetworkResult<BaseResponse<MessageDTO>> =
        withContext(Dispatchers.IO) { api.editFavourite(request) }

    suspend fun garUserInfo(): NetworkResult<BaseResponse<UserInfoDTO>> =
        withContext(Dispatchers.IO) { api.getUserInfo() }

    /**
     * Returns InfoCurrency straight from getCurrencies. Nothing here converts it into
     * CurrencyEntity or writes it to the cache; that takes a separate clearAndSaveAllCurrency
     * call.
     */
    suspend fun getAllCurrency(): NetworkResult<BaseResponse<InfoCurrency>> =
        withContext(Dispatchers.IO) { api.getCurrencies() }

    suspend fun getAllLoans(): NetworkResult<BaseResponse<LoansDTO>> =
        withContext(Dispatchers.IO) { api.getLoans() }

    suspend fun getCardHistory(request: CardHistoryRequest): NetworkResult<BaseResponse<CardHistoryDTO>> =
        withContext(Dispatchers.IO) { api.getCardHistory(request) }

    /**
     * type is a free-form String passed ahead of the request body with no check against known
     * values, so an empty or unknown value reaches the API as is.
     */
    suspend fun getCardOwner(type: String, request: CardOwnerRequest): NetworkResult<BaseResponse<CardOwnerDTO>> =
        withContext(Dispatchers.IO) { api.getCardOwner(type, request) }

    suspend fun getCards(): NetworkResult<BaseResponse<CardsDTO>> =
        withContext(Dispatchers.IO) { api.getCards() }

    suspend fun getCardsBalance(): NetworkResult<BaseResponse<CardsBalanceDTO>> =
        withContext(Dispatchers.IO) {
            api.getCardBalance()
        }

    /**
     * Reaches getDepositProducts for a list of DepositListItem, which is a separate endpoint from
     * the one getDeposits uses.
     */
    suspend fun getDepositList(): NetworkResult<BaseResponse<List<DepositListItem>>> =
        withContext(Dispatchers.IO) {
            api.getDepositProducts()
        }

    suspend fun getDepositStatement(request: DepositStatementRequest): NetworkResult<BaseResponse<DepositStatementDTO>> =
        withContext(Dispatchers.IO) {
            api.getDepositStatements(request)
        }

    /**
     * Takes the same DepositStatementRequest as getDepositStatement but sends it to
     * getDepositStatementsRevolution; both return DepositStatementDTO, so the method chosen alone
     * decides which endpoint answers.
     */
    suspend fun getDepositStatementRevolution(request: DepositStatementRequest): NetworkResult<BaseResponse<DepositStatementDTO>> =
        withContext(Dispatchers.IO) {
            api.getDepositStatementsRevolution(request)
        }

    /**
     * Each call goes to createDepositTemplate; no DepositTemplateDTO from an earlier call is
     * reused.
     */
    suspend fun getDepositTemplate(request: DepositTemplateRequest): NetworkResult<BaseResponse<DepositTemplateDTO>> =
        withContext(Dispatchers.IO) {
            api.createDepositTemplate(request)
        }

    suspend fun getDeposits(): NetworkResult<BaseResponse<DepositsDTO>> =
        withContext(Dispatchers.IO) {
            api.getDeposits()
        }

    /**
     * Fetched independently of getCardsBalance and getLoansBalance; combining the three totals is
     * left to the caller.
     */
    suspend fun getDepositsBalance(): NetworkResult<BaseResponse<DepositsBalanceDTO>> =
        withContext(Dispatchers.IO) {
            api.getDepositsBalance()
        }

    suspend fun getEntries(request: EntryHistoryRequest):  NetworkResult<BaseResponse<EntryHistoryDTO>> =
        withContext(Dispatchers.IO) {
            api.getEntryHistory(request)
        }

    /**
     * Uses getExchangeRates, which is a separate endpoint from the getCurrencies call behind
     * getAllCurrency; this class never merges their results.
     */
    suspend fun getExchange(): NetworkResult<BaseResponse<ExchangeData>> =
        withContext(Dispatchers.IO) {
            api.getExchangeRates()
        }

}
