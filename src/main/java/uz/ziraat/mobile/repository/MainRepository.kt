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
import xd.e0_2

/**
 * Thin layer over BankApi and MainDatabase. Every method runs its single call inside
 * withContext(e0_2.b), so callers may use any coroutine context. Results come back unchanged, and
 * anything thrown inside the block reaches the caller as is. Nothing here retries, maps or caches
 * network results.
 */
class MainRepository(
    val api: BankApi,
    val database: MainDatabase
) {

    suspend fun getFavourites(): NetworkResult<BaseResponse<Favourites>> = withContext(e0_2.b)
    { api.getFavourites() }

    suspend fun getLoanCalculator(request: LoanCalculatorRequest): NetworkResult<BaseResponse<List<LoanCalculatorItem>>> =
        withContext(e0_2.b) {
            api.calculateLoan(request)
        }

    suspend fun getLoanList(): NetworkResult<BaseResponse<List<LoanListDTO>>> =
        withContext(e0_2.b) {
            api.getLoanProducts()
        }

    suspend fun getLoansBalance(): NetworkResult<BaseResponse<LoansBalanceDTO>> =
        withContext(e0_2.b) {
            api.getLoansBalance()
        }

    /**
     * page and pageSize go to the server without checks, so zero or negative values are left for
     * the server to handle.
     */
    suspend fun getNotifications(page: Int, pageSize: Int): NetworkResult<BaseResponse<NotificationDTO>> =
        withContext(e0_2.b) {
            api.getNotificationPage(page, pageSize)
        }

    suspend fun getOperationHistoryOperation(request: OperationHistoryRequestType): NetworkResult<BaseResponse<List<OperationHistoryItem>>> =
        withContext(e0_2.b) {
            api.getOperationHistory(request)
        }

    suspend fun getOperationHistoryPayment(request: OperationHistoryRequestType): NetworkResult<BaseResponse<List<OperationHistoryItem>>> =
        withContext(e0_2.b) {
            api.getPaymentOperationHistory(request)
        }

    suspend fun getSingleNotification(id: Int): NetworkResult<BaseResponse<SingleNotificationDTO>> =
        withContext(e0_2.b) {
            api.getNotification(id)
        }

    /**
     * Reads only the local currency table and never touches the network. Pair it with
     * getAllCurrency when fresh rates are needed.
     */
    suspend fun loadAllCurrencyFromCache(): List<CurrencyEntity> = withContext(e0_2.b) {
        database.getCurrencyDao().getAll()
    }

    suspend fun loadBranches(): NetworkResult<BaseResponse<List<BranchDTO>>> =
        withContext(e0_2.b) {
            api.getBranchMap()
        }

    suspend fun loanGraph(request: LoanGraphRequest): NetworkResult<BaseResponse<LoanGraphDTO>> =
        withContext(e0_2.b) {
            api.getLoanGraph(request)
        }

    suspend fun loanSchedule(request: LoanScheduleRequest): NetworkResult<BaseResponse<LoanScheduleDTO>> =
        withContext(e0_2.b) {
            api.getLoanSchedule(request)
        }

    suspend fun loanStatements(request: LoanStatementRequest): NetworkResult<BaseResponse<LoanStatementResponseDTO>> =
        withContext(e0_2.b) {
            api.getLoanStatements(request)
        }

    /**
     * Card operations below return MessageDTO or AddCardResponseData inside NetworkResult. Whether
     * the server accepted the change has to be read from that result, because nothing is thrown
     * for a rejected request here.
     */
    suspend fun addCard(request: AddCardRequest): NetworkResult<BaseResponse<AddCardResponseData>> =
        withContext(e0_2.b) {
            api.addCard(request)
        }

    suspend fun cardBlock(request: CardIdRequest): NetworkResult<BaseResponse<MessageDTO>> =
        withContext(e0_2.b) {
            api.blockCard(request)
        }

    suspend fun cardDelete(request: CardIdRequest): NetworkResult<BaseResponse<MessageDTO>> =
    withContext(e0_2.b) {
        api.deleteCard(request)
    }

    /**
     * Takes a DeleteCardConfirmRequest rather than a CardIdRequest and calls a separate endpoint
     * from cardDelete. Callers have to build that request themselves.
     */
    suspend fun cardDeleteConfirm(request: DeleteCardConfirmRequest): NetworkResult<BaseResponse<MessageDTO>> =
        withContext(e0_2.b) {
            api.confirmCardDeletion(request)
        }

    suspend fun cardUnBlock(request: CardIdRequest): NetworkResult<BaseResponse<MessageDTO>> =
        withContext(e0_2.b) {
            api.unblockCard(request)
        }

    /**
     * Empties only the currency table. Other tables in MainDatabase are left alone.
     */
    suspend fun clearAllCurrency() = withContext(e0_2.b) {
        database.getCurrencyDao().clear()
    }

    suspend fun clearAndSaveAllCurrency(list: ArrayList<CurrencyEntity>) =
        withContext(e0_2.b) {
            database.getCurrencyDao().insertAll(list)
        }

    /**
     * Wipes every table in MainDatabase, including the currency cache. Anything read afterwards
     * from loadAllCurrencyFromCache reflects only what is saved later.
     */
    suspend fun clearMainDatabase() = withContext(e0_2.b) {
        database.clearAllTables()
    }

    suspend fun favouriteAdd(
        request: AddFavouriteRequestData
    ): NetworkResult<BaseResponse<AddFavouriteResponseData>> =
        withContext(e0_2.b) { api.addFavourite(request) }

    suspend fun favouriteDelete(
        request: FavouriteDeleteRequestData
    ): NetworkResult<BaseResponse<MessageDTO>> =
        withContext(e0_2.b) { api.deleteFavourite(request) }

    suspend fun favouriteEdit(
        request: FavouriteEditRequestData
    ): NetworkResult<BaseResponse<MessageDTO>> =
        withContext(e0_2.b) { api.editFavourite(request) }

    suspend fun garUserInfo(): NetworkResult<BaseResponse<UserInfoDTO>> =
        withContext(e0_2.b) { api.getUserInfo() }

    suspend fun getAllCurrency(): NetworkResult<BaseResponse<InfoCurrency>> =
        withContext(e0_2.b) { api.getCurrencies() }

    suspend fun getAllLoans(): NetworkResult<BaseResponse<LoansDTO>> =
        withContext(e0_2.b) { api.getLoans() }

    suspend fun getCardHistory(request: CardHistoryRequest): NetworkResult<BaseResponse<CardHistoryDTO>> =
        withContext(e0_2.b) { api.getCardHistory(request) }

    /**
     * type is passed through as a raw string with no validation. It must match what getCardOwner
     * on BankApi expects.
     */
    suspend fun getCardOwner(type: String, request: CardOwnerRequest): NetworkResult<BaseResponse<CardOwnerDTO>> =
        withContext(e0_2.b) { api.getCardOwner(type, request) }

    suspend fun getCards(): NetworkResult<BaseResponse<CardsDTO>> =
        withContext(e0_2.b) { api.getCards() }

    suspend fun getCardsBalance(): NetworkResult<BaseResponse<CardsBalanceDTO>> =
        withContext(e0_2.b) {
            api.getCardBalance()
        }

    suspend fun getDepositList(): NetworkResult<BaseResponse<List<DepositListItem>>> =
        withContext(e0_2.b) {
            api.getDepositProducts()
        }

    suspend fun getDepositStatement(request: DepositStatementRequest): NetworkResult<BaseResponse<DepositStatementDTO>> =
        withContext(e0_2.b) {
            api.getDepositStatements(request)
        }

    /**
     * Uses the same DepositStatementRequest as getDepositStatement but calls a different endpoint,
     * so both return DepositStatementDTO. Switching between them changes only the server call.
     */
    suspend fun getDepositStatementRevolution(request: DepositStatementRequest): NetworkResult<BaseResponse<DepositStatementDTO>> =
        withContext(e0_2.b) {
            api.getDepositStatementsRevolution(request)
        }

    /**
     * Calls createDepositTemplate on BankApi, so each call sends a create request with the given
     * DepositTemplateRequest.
     */
    suspend fun getDepositTemplate(request: DepositTemplateRequest): NetworkResult<BaseResponse<DepositTemplateDTO>> =
        withContext(e0_2.b) {
            api.createDepositTemplate(request)
        }

    suspend fun getDeposits(): NetworkResult<BaseResponse<DepositsDTO>> =
        withContext(e0_2.b) {
            api.getDeposits()
        }

    suspend fun getDepositsBalance(): NetworkResult<BaseResponse<DepositsBalanceDTO>> =
        withContext(e0_2.b) {
            api.getDepositsBalance()
        }

    suspend fun getEntries(request: EntryHistoryRequest):  NetworkResult<BaseResponse<EntryHistoryDTO>> =
        withContext(e0_2.b) {
            api.getEntryHistory(request)
        }

    suspend fun getExchange(): NetworkResult<BaseResponse<ExchangeData>> =
        withContext(e0_2.b) {
            api.getExchangeRates()
        }

}
