/*
 * Declares the bank's main HTTP endpoints (cards, deposits, loans, favourites, notifications and
 * reference data) as a Retrofit service interface, whose implementation Retrofit generates at
 * runtime. Each relative "v1/..." path is resolved against the base URL of the Retrofit instance
 * that creates the service. Every method ends with a Continuation and returns Object, which is how
 * a Kotlin suspend function looks from Java, so Kotlin callers invoke these as suspend calls. Each
 * result is wrapped twice: Retrofit's Response holds the HTTP status, and BaseResponse holds the
 * envelope around the payload type.
 */
package app.network.api;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import uz.ziraat.core.models.MessageDTO;
import uz.ziraat.core.network.BaseResponse;
import uz.ziraat.mobile.ui.automatic_payments.category.model.AutoPaymentCategoryDTO;
import uz.ziraat.mobile.ui.automatic_payments.fields.model.request.AutoPaymentCreateRequest;
import uz.ziraat.mobile.ui.automatic_payments.fields.model.response.AutoPaymentCreateDTO;
import uz.ziraat.mobile.ui.automatic_payments.services.model.request.AutoPaymentServiceRequest;
import uz.ziraat.mobile.ui.automatic_payments.services.model.response.AutoPaymentServiceDTO;
import uz.ziraat.mobile.ui.bank_products.deposit.model.DepositListItem;
import uz.ziraat.mobile.ui.bank_products.loan.model.LoanListDTO;
import uz.ziraat.mobile.ui.cards.AddCardRequest;
import uz.ziraat.mobile.ui.cards.model.AddCardResponseData;
import uz.ziraat.mobile.ui.cards.model.CardHistoryDTO;
import uz.ziraat.mobile.ui.cards.model.CardHistoryRequest;
import uz.ziraat.mobile.ui.cards.model.CardIdRequest;
import uz.ziraat.mobile.ui.deposits.model.DepositStatementDTO;
import uz.ziraat.mobile.ui.deposits.model.DepositStatementRequest;
import uz.ziraat.mobile.ui.deposits.model.DepositTemplateDTO;
import uz.ziraat.mobile.ui.deposits.model.DepositTemplateRequest;
import uz.ziraat.mobile.ui.deposits.model.DepositsDTO;
import uz.ziraat.mobile.ui.favorites.model.AddFavouriteRequestData;
import uz.ziraat.mobile.ui.favorites.model.AddFavouriteResponseData;
import uz.ziraat.mobile.ui.favorites.model.FavouriteDeleteRequestData;
import uz.ziraat.mobile.ui.favorites.model.FavouriteEditRequestData;
import uz.ziraat.mobile.ui.favorites.model.Favourites;
import uz.ziraat.mobile.ui.loans.loan_schedule.model.LoanGraphDTO;
import uz.ziraat.mobile.ui.loans.loan_schedule.model.LoanGraphRequest;
import uz.ziraat.mobile.ui.loans.model.LoanScheduleDTO;
import uz.ziraat.mobile.ui.loans.model.LoanScheduleRequest;
import uz.ziraat.mobile.ui.loans.model.LoanStatementRequest;
import uz.ziraat.mobile.ui.loans.model.LoanStatementResponseDTO;
import uz.ziraat.mobile.ui.loans.model.LoansDTO;
import uz.ziraat.mobile.ui.main.model.ExchangeData;
import uz.ziraat.mobile.ui.main.model.InfoCurrency;
import uz.ziraat.mobile.ui.main.page.asset.model.card.CardsBalanceDTO;
import uz.ziraat.mobile.ui.main.page.asset.model.deposit.DepositsBalanceDTO;
import uz.ziraat.mobile.ui.main.page.asset.model.loan.LoansBalanceDTO;
import uz.ziraat.mobile.ui.main.page.calculator.model.LoanCalculatorItem;
import uz.ziraat.mobile.ui.main.page.calculator.model.LoanCalculatorRequest;
import uz.ziraat.mobile.ui.main.page.last_transactions.model.OperationHistoryItem;
import uz.ziraat.mobile.ui.main.page.last_transactions.model.OperationHistoryRequestType;
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO;
import uz.ziraat.mobile.ui.map.model.BranchDTO;
import uz.ziraat.mobile.ui.notification.model.NotificationDTO;
import uz.ziraat.mobile.ui.notification.single_notification.model.SingleNotificationDTO;
import uz.ziraat.mobile.ui.payments.info.model.DeleteCardConfirmRequest;
import uz.ziraat.mobile.ui.profile_settings.login_records.model.EntryHistoryDTO;
import uz.ziraat.mobile.ui.profile_settings.login_records.model.EntryHistoryRequest;
import uz.ziraat.mobile.ui.profile_settings.model.UserInfoDTO;
import uz.ziraat.mobile.ui.transfer.model.CardOwnerDTO;
import uz.ziraat.mobile.ui.transfer.model.CardOwnerRequest;

/**
 * Because methods return Response rather than the bare BaseResponse, an HTTP error status does not
 * throw: callers must check isSuccessful(), and in that case body() is null and the details are in
 * errorBody(). Network and conversion failures still surface as exceptions from the suspend call,
 * and cancelling the calling coroutine cancels the request.
 */
public interface BankApi {
    /**
     * CardIdRequest is also the body for blockCard and unblockCard, so a field added to it is sent
     * to all three card endpoints.
     */
    @POST("v1/card/delete")
    Object deleteCard(@Body CardIdRequest deleteCardRequest, Continuation<? super Response<BaseResponse<MessageDTO>>> continuation);

    /**
     * GET methods with no parameters send neither a body nor query values, so each request is
     * fully identified by its path.
     */
    @GET("v1/card/balance")
    Object getCardBalance(Continuation<? super Response<BaseResponse<CardsBalanceDTO>>> continuation);

    @GET("v1/deposit/list")
    Object getDeposits(Continuation<? super Response<BaseResponse<DepositsDTO>>> continuation);

    /**
     * This call shares its request and response types with getDepositStatementsRevolution, and the
     * two differ only in path. A change to DepositStatementRequest or DepositStatementDTO
     * therefore affects both.
     */
    @POST("v1/deposit/statements")
    Object getDepositStatements(@Body DepositStatementRequest depositStatementRequest, Continuation<? super Response<BaseResponse<DepositStatementDTO>>> continuation);

    @GET("v1/loan/list")
    Object getLoans(Continuation<? super Response<BaseResponse<LoansDTO>>> continuation);

    /**
     * The payload is a List inside BaseResponse, unlike getLoans, whose payload is a single
     * LoansDTO, so the converter must read the data field as an array here.
     */
    @GET("v1/product/loan/list")
    Object getLoanProducts(Continuation<? super Response<BaseResponse<List<LoanListDTO>>>> continuation);

    @POST("v1/card/unblock")
    Object unblockCard(@Body CardIdRequest cardIdRequest, Continuation<? super Response<BaseResponse<MessageDTO>>> continuation);

    /**
     * The service filter is sent as a POST body rather than as query parameters, so its shape is
     * defined entirely by AutoPaymentServiceRequest.
     */
    @POST("v1/autopay/services")
    Object getAutoPaymentServices(@Body AutoPaymentServiceRequest autoPaymentServiceRequest, Continuation<? super Response<BaseResponse<List<AutoPaymentServiceDTO>>>> continuation);

    @POST("v1/loan/statements")
    Object getLoanStatements(@Body LoanStatementRequest loanStatementRequest, Continuation<? super Response<BaseResponse<LoanStatementResponseDTO>>> continuation);

    /**
     * This call takes the same OperationHistoryRequestType body and returns the same
     * List<OperationHistoryItem> as getOperationHistory. Only the last path segment differs:
     * payment here, operation there.
     */
    @POST("v1/operation/history/payment")
    Object getPaymentOperationHistory(@Body OperationHistoryRequestType operationHistoryRequestType, Continuation<? super Response<BaseResponse<List<OperationHistoryItem>>>> continuation);

    @GET("v1/map")
    Object getBranchMap(Continuation<? super Response<BaseResponse<List<BranchDTO>>>> continuation);

    @POST("v1/auth/history")
    Object getEntryHistory(@Body EntryHistoryRequest entryHistoryRequest, Continuation<? super Response<BaseResponse<EntryHistoryDTO>>> continuation);




    @POST("v1/autopay/create")
    Object createAutoPayment(@Body AutoPaymentCreateRequest autoPaymentCreateRequest, Continuation<? super Response<BaseResponse<AutoPaymentCreateDTO>>> continuation);

    @GET("v1/favorite/list")
    Object getFavourites(Continuation<? super Response<BaseResponse<Favourites>>> continuation);

    @GET("v1/deposit/balance")
    Object getDepositsBalance(Continuation<? super Response<BaseResponse<DepositsBalanceDTO>>> continuation);

    @GET("v1/info/exchange_rates")
    Object getExchangeRates(Continuation<? super Response<BaseResponse<ExchangeData>>> continuation);

    /**
     * Paging values are appended as query parameters, so page 2 and size 20 produce
     * v1/notification/page?page=2&size=20. Both are primitive ints, so they can never be null and
     * are always sent.
     */
    @GET("v1/notification/page")
    Object getNotificationPage(@Query("page") int page, @Query("size") int size, Continuation<? super Response<BaseResponse<NotificationDTO>>> continuation);

    @GET("v1/users/me/info")
    Object getUserInfo(Continuation<? super Response<BaseResponse<UserInfoDTO>>> continuation);

    /**
     * Of the favourite endpoints, only add returns a dedicated AddFavouriteResponseData; edit and
     * delete return a plain MessageDTO.
     */
    @POST("v1/favorite/add")
    Object addFavourite(@Body AddFavouriteRequestData addFavouriteRequest, Continuation<? super Response<BaseResponse<AddFavouriteResponseData>>> continuation);

    @POST("v1/deposit/template")
    Object createDepositTemplate(@Body DepositTemplateRequest depositTemplateRequest, Continuation<? super Response<BaseResponse<DepositTemplateDTO>>> continuation);

    @POST("v1/loan/schedule")
    Object getLoanSchedule(@Body LoanScheduleRequest loanScheduleRequest, Continuation<? super Response<BaseResponse<LoanScheduleDTO>>> continuation);




    /**
     * This call shares the v1/card/delete prefix with deleteCard but takes a
     * DeleteCardConfirmRequest instead of a CardIdRequest.
     */
    @POST("v1/card/delete/confirm")
    Object confirmCardDeletion(@Body DeleteCardConfirmRequest deleteCardConfirmRequest, Continuation<? super Response<BaseResponse<MessageDTO>>> continuation);




    @GET("v1/loan/balance")
    Object getLoansBalance(Continuation<? super Response<BaseResponse<LoansBalanceDTO>>> continuation);

    /**
     * The loan calculator is a POST that returns a list of LoanCalculatorItem rows rather than a
     * single object.
     */
    @POST("v1/info/loan/calc")
    Object calculateLoan(@Body LoanCalculatorRequest loanCalculatorRequest, Continuation<? super Response<BaseResponse<List<LoanCalculatorItem>>>> continuation);

    @GET("v1/info/currency/all")
    Object getCurrencies(Continuation<? super Response<BaseResponse<InfoCurrency>>> continuation);

    @GET("v1/product/deposit/list")
    Object getDepositProducts(Continuation<? super Response<BaseResponse<List<DepositListItem>>>> continuation);



    @GET("v1/card/list")
    Object getCards(Continuation<? super Response<BaseResponse<CardsDTO>>> continuation);

    @POST("v1/card/add")
    Object addCard(@Body AddCardRequest addCardRequest, Continuation<? super Response<BaseResponse<AddCardResponseData>>> continuation);

    @POST("v1/favorite/edit")
    Object editFavourite(@Body FavouriteEditRequestData editFavouriteRequest, Continuation<? super Response<BaseResponse<MessageDTO>>> continuation);

    @POST("v1/card/block")
    Object blockCard(@Body CardIdRequest cardIdRequest, Continuation<? super Response<BaseResponse<MessageDTO>>> continuation);



    /**
     * Retrofit substitutes the type string into the path and URL-encodes it. For example, "card"
     * yields v1/card/owner, while a value containing a slash is sent as %2F instead of adding a
     * path segment. A null type makes Retrofit throw IllegalArgumentException before any request
     * is sent.
     */
    @POST("v1/{type}/owner")
    Object getCardOwner(@Path("type") String type, @Body CardOwnerRequest request,  Continuation<? super Response<BaseResponse<CardOwnerDTO>>> continuation);

    @POST("v1/favorite/delete")
    Object deleteFavourite(@Body FavouriteDeleteRequestData deleteFavouriteRequest, Continuation<? super Response<BaseResponse<MessageDTO>>> continuation);

    @GET("v1/autopay/services/category")
    Object getAutoPaymentCategories(Continuation<? super Response<BaseResponse<List<AutoPaymentCategoryDTO>>>> continuation);

    /**
     * The int id is converted to text and placed in the path, so 42 requests v1/notification/42.
     * This GET sends no body.
     */
    @GET("v1/notification/{id}")
    Object getNotification(@Path("id") int notificationId,  Continuation<? super Response<BaseResponse<SingleNotificationDTO>>> continuation);

    /**
     * This call posts the same DepositStatementRequest as getDepositStatements, adding only the
     * extra "revolution" path segment, and it parses the same DepositStatementDTO.
     */
    @POST("v1/deposit/statements/revolution")
    Object getDepositStatementsRevolution(@Body DepositStatementRequest depositStatementRequest, Continuation<? super Response<BaseResponse<DepositStatementDTO>>> continuation);

    @POST("v1/loan/graph")
    Object getLoanGraph(@Body LoanGraphRequest loanGraphRequest, Continuation<? super Response<BaseResponse<LoanGraphDTO>>> continuation);

    @POST("v1/card/history")
    Object getCardHistory(@Body CardHistoryRequest cardHistoryRequest, Continuation<? super Response<BaseResponse<CardHistoryDTO>>> continuation);

    /**
     * The path ends in "operation", whereas getPaymentOperationHistory's ends in "payment"; both
     * parse into the same item list type.
     */
    @POST("v1/operation/history/operation")
    Object getOperationHistory(@Body OperationHistoryRequestType operationHistoryRequestType, Continuation<? super Response<BaseResponse<List<OperationHistoryItem>>>> continuation);
}
