/*
 * Supplies view models by class name: providerMap() maps each view-model class's fully qualified
 * name to a ScreenVmProvider, and that provider's get() switches on its fixed integer index to
 * construct a new instance. Dependencies come from the AppComponent. The factory holds one
 * SavedStateHandle and passes it to every constructor that takes one, so all view models built
 * through one factory share it. Three things must stay in step for each entry: the index given to
 * the field in the constructor, the case label in get() that builds the class, and the key under
 * which that field is put in the map.
 */
package app.di2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;

import dagger.internal.MapBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import app.loan.selection.LoanSelectHolder;
import app.notification.AppNotificationChannels;
import javax.inject.Provider;
import ui.cache.AppCacheHolder;
import uz.ziraat.core.broadcast.SmsLiveData;
import uz.ziraat.mobile.base.MainActivityVM;
import uz.ziraat.mobile.torvino.listener.WalletLnr;
import uz.ziraat.mobile.ui.accounts.AccountsScreenVM;
import uz.ziraat.mobile.ui.accounts.details.AccountDetailsScreenVM;
import uz.ziraat.mobile.ui.accounts.filter.ScreenFilteringVM;
import uz.ziraat.mobile.ui.accounts.page.AccountPageVM;
import uz.ziraat.mobile.ui.accounts.receipt.ReceiptScreenVM;
import uz.ziraat.mobile.ui.accounts.statement.AccountStatementScreenVM;
import uz.ziraat.mobile.ui.accounts.statement.dialog.TransactionDetailDialogVM;
import uz.ziraat.mobile.ui.automatic_payments.AutomaticPaymentScreenVM;
import uz.ziraat.mobile.ui.automatic_payments.cards.PaymentCardsScreenVM;
import uz.ziraat.mobile.ui.automatic_payments.category.AutomaticCategoryScreenVM;
import uz.ziraat.mobile.ui.automatic_payments.confirm.AutomaticPaymentConfirmScreenVM;
import uz.ziraat.mobile.ui.automatic_payments.delete.DeleteAutoPaymentScreenVM;
import uz.ziraat.mobile.ui.automatic_payments.fields.AutomaticPaymentFieldsScreenVM;
import uz.ziraat.mobile.ui.automatic_payments.services.AutomaticPaymentServicesScreenVM;
import uz.ziraat.mobile.ui.automatic_payments.single_auto_payment.SingleAutoPaymentScreenVM;
import uz.ziraat.mobile.ui.automatic_payments.single_history_item.SingleHistoryItemScreenVM;
import uz.ziraat.mobile.ui.automatic_payments.state.AutomaticOperationStateScreenVM;
import uz.ziraat.mobile.ui.automatic_payments.updated_main.AutomaticPaymentUpdatedScreenVM;
import uz.ziraat.mobile.ui.bank_products.BankProductsScreenVM;
import uz.ziraat.mobile.ui.bank_products.deposit.BankProductDepositScreenVM;
import uz.ziraat.mobile.ui.bank_products.deposit.deposit_more.DepositProductInfoScreenVM;
import uz.ziraat.mobile.ui.bank_products.loan.BankProductLoanScreenVM;
import uz.ziraat.mobile.ui.bank_products.loan.loan_more.LoanProductInfoScreenVM;
import uz.ziraat.mobile.ui.calculatorresult.CalculatorResultScreenVM;
import uz.ziraat.mobile.ui.cards.CardsScreenVM;
import uz.ziraat.mobile.ui.cards.card_details.CardDetailsScreenVM;
import uz.ziraat.mobile.ui.cards.card_history.TransactionHistoryScreenVM;
import uz.ziraat.mobile.ui.cards.card_reader.ChooseCardAddMethodVM;
import uz.ziraat.mobile.ui.cards.dialog.CardAddDialogVM;
import uz.ziraat.mobile.ui.cards.page_card.PageCardScreenVM;
import uz.ziraat.mobile.ui.change_password.ChangePasswordScreenVM;
import uz.ziraat.mobile.ui.confirm.ConfirmScreenVM;
import uz.ziraat.mobile.ui.conversion.chek.ExchangeChekScreenVM;
import uz.ziraat.mobile.ui.conversion.confirm.ExchangeConfirmScreenVM;
import uz.ziraat.mobile.ui.conversion.personal.ConversionScreenTwoVM;
import uz.ziraat.mobile.ui.conversion.personal.ConversionScreenVM;
import uz.ziraat.mobile.ui.conversion.personal.ConversionScreenVM2;
import uz.ziraat.mobile.ui.conversion.preview.ExchangePreViewScreenVM;
import uz.ziraat.mobile.ui.deposits.offline_deposit.DepositsScreenVM;
import uz.ziraat.mobile.ui.deposits.offline_deposit.details.DepositDetailsVM;
import uz.ziraat.mobile.ui.deposits.offline_deposit.statement.DepositStatementScreenVM;
import uz.ziraat.mobile.ui.deposits.online_deposits.OpenDepositScreenVM;
import uz.ziraat.mobile.ui.deposits.online_deposits.close_deposit.CloseBriveLixScreenVM;
import uz.ziraat.mobile.ui.deposits.online_deposits.confirmation.BriveLixConfirmationScreenVM;
import uz.ziraat.mobile.ui.deposits.online_deposits.deposit_choose_payment.ChoosePaymentTypeScreenVM;
import uz.ziraat.mobile.ui.deposits.online_deposits.deposit_choose_payment.accounts.DepositAccountsScreenVM;
import uz.ziraat.mobile.ui.deposits.online_deposits.deposit_choose_payment.cards.DepositCardsScreenVM;
import uz.ziraat.mobile.ui.deposits.online_deposits.deposit_type.DepositTypeScreenVM;
import uz.ziraat.mobile.ui.deposits.online_deposits.fields.FieldsScreenVM;
import uz.ziraat.mobile.ui.deposits.online_deposits.last_step.LastStepBriveLixScreenVM;
import uz.ziraat.mobile.ui.deposits.online_deposits.product.ProductScreenVM;
import uz.ziraat.mobile.ui.deposits.online_deposits.refill.RefillChoseScreenVM;
import uz.ziraat.mobile.ui.deposits.online_deposits.refill.confirm.RefillConfirmScreenVM;
import uz.ziraat.mobile.ui.deposits.online_deposits.refill.result.RefillResultScreenVM;
import uz.ziraat.mobile.ui.deposits.online_deposits.single_online_deposit.SingleBriveLixScreenVM;
import uz.ziraat.mobile.ui.deposits.online_deposits.state.BriveLixStateScreenVM;
import uz.ziraat.mobile.ui.deposits.online_deposits.withdraw.WithdrawDepositScreenVM;
import uz.ziraat.mobile.ui.deposits.online_deposits.withdraw.confirm.WithdrawConfirmScreenVM;
import uz.ziraat.mobile.ui.deposits.online_deposits.withdraw.type.account.DepositAccountsWithdrawScreenVM;
import uz.ziraat.mobile.ui.deposits.online_deposits.withdraw.type.card.DepositCardsWithdrawScreenVM;
import uz.ziraat.mobile.ui.deposits.types.DepositTypesScreenVM;
import uz.ziraat.mobile.ui.dialogs.CardsBottomDialogVM;
import uz.ziraat.mobile.ui.dialogs.sms.NavigationDialogVM;
import uz.ziraat.mobile.ui.dialogs.timer.TimerDialogVM;
import uz.ziraat.mobile.ui.favorites.FavoritesScreenVM;
import uz.ziraat.mobile.ui.favorites.dialog.AddToFavouritesDialogVM;
import uz.ziraat.mobile.ui.favorites.dialog.EditFavouritesDialogVM;
import uz.ziraat.mobile.ui.forgot.ForgotPasswordScreenVM;
import uz.ziraat.mobile.ui.forgot.page.confirm.ConfirmPageVM;
import uz.ziraat.mobile.ui.forgot.page.identity.IdentityPageVM;
import uz.ziraat.mobile.ui.forgot.page.password.PasswordPageVM;
import uz.ziraat.mobile.ui.forgot.page.personal.PersonalInfoScreenVM;
import uz.ziraat.mobile.ui.humo_pay.humo_result.TorviNoResultScreenVM;
import uz.ziraat.mobile.ui.humo_pay.info.TorviNoInfoScreenVM;
import uz.ziraat.mobile.ui.humo_pay.nfc_pin.NfcPinScreenVM;
import uz.ziraat.mobile.ui.humo_pay.pay_nfc.TorviNoScreenVM;
import uz.ziraat.mobile.ui.humo_pay.replace_humo.TorviNoReplaceScreenVM;
import uz.ziraat.mobile.ui.loans.LoansScreenVM;
import uz.ziraat.mobile.ui.loans.details.LoanDetailsScreenVM;
import uz.ziraat.mobile.ui.loans.loan_pay_by_installment.PayInstallmentScreenVM;
import uz.ziraat.mobile.ui.loans.loan_pay_by_installment.pages.loan_info.LoanInfoPageVM;
import uz.ziraat.mobile.ui.loans.loan_schedule.LoanScheduleScreenVM;
import uz.ziraat.mobile.ui.loans.loan_statement.LoanStatementScreenVM;
import uz.ziraat.mobile.ui.login.LoginScreenVM;
import uz.ziraat.mobile.ui.login_profile.LoginProfileScreenVM;
import uz.ziraat.mobile.ui.main.MainScreenVM;
import uz.ziraat.mobile.ui.main.page.account.AccountsPageVM;
import uz.ziraat.mobile.ui.main.page.asset.AssetsPageVM;
import uz.ziraat.mobile.ui.main.page.asset.dialog.ExitDialogVM;
import uz.ziraat.mobile.ui.main.page.asset.page.asset.AssetPageVM;
import uz.ziraat.mobile.ui.main.page.asset.page.liability.LiabilityPageVM;
import uz.ziraat.mobile.ui.main.page.asset.page.liability.dialog.LoansDialogVM;
import uz.ziraat.mobile.ui.main.page.calculator.CalculatorPageVM;
import uz.ziraat.mobile.ui.main.page.calculator.screen_calculator.CalculatorScreenVM;
import uz.ziraat.mobile.ui.main.page.call_center.CallCenterPageVM;
import uz.ziraat.mobile.ui.main.page.call_center.dialog.CallCenterDialogVM;
import uz.ziraat.mobile.ui.main.page.exchange.ExchangePageVM;
import uz.ziraat.mobile.ui.main.page.last_transactions.TransactionsTypePageVM;
import uz.ziraat.mobile.ui.main.page.last_transactions.TransactionsTypeTwoPageVM;
import uz.ziraat.mobile.ui.main.page.last_transactions.last_page.LastTransactionListPageVM;
import uz.ziraat.mobile.ui.main.page.last_transactions.last_payments.LastPaymentsPageVM;
import uz.ziraat.mobile.ui.main.page.last_transactions.latest_transactions.LastTransactionsPageVM;
import uz.ziraat.mobile.ui.main.page.ziraat.ZiraatCardPageVM;
import uz.ziraat.mobile.ui.map.DetailSearchDialogVM;
import uz.ziraat.mobile.ui.map.MapScreenTwoVM;
import uz.ziraat.mobile.ui.map.MapScreenVM;
import uz.ziraat.mobile.ui.map.branch_detail.BranchDetailsScreenVM;
import uz.ziraat.mobile.ui.map.dialog.DetailedAddressBottomSheetVM;
import uz.ziraat.mobile.ui.menu.MainMenuVM;
import uz.ziraat.mobile.ui.money_transfer.MoneyTransferScreenVM;
import uz.ziraat.mobile.ui.notification.NotificationScreenVM;
import uz.ziraat.mobile.ui.notification.main.NotificationSettingsScreenVM;
import uz.ziraat.mobile.ui.notification.single_notification.SingleNotificationScreenVM;
import uz.ziraat.mobile.ui.payments.categories_new.CategoryPaymentsVM;
import uz.ziraat.mobile.ui.payments.category.PaymentCategoryScreenVM;
import uz.ziraat.mobile.ui.payments.check.CheckDialogVM;
import uz.ziraat.mobile.ui.payments.confirmation.PaymentConfirmationScreenVM;
import uz.ziraat.mobile.ui.payments.done.PaymentDoneScreenVM;
import uz.ziraat.mobile.ui.payments.fields.PaymentFieldsDialogVM;
import uz.ziraat.mobile.ui.payments.fields.payment_fields.PaymentFieldsScreenVM;
import uz.ziraat.mobile.ui.payments.info.PaymentInfoDialogVM;
import uz.ziraat.mobile.ui.payments.menu.PaymentsMenuVM;
import uz.ziraat.mobile.ui.payments.services.PaymentServiceScreenVM;
import uz.ziraat.mobile.ui.payments.services_new.PaymentServicesScreenVM;
import uz.ziraat.mobile.ui.profile_settings.ProfileSettingsVM;
import uz.ziraat.mobile.ui.profile_settings.customer_representative.CustomerRepVM;
import uz.ziraat.mobile.ui.profile_settings.dialog.InProcessDialogVM;
import uz.ziraat.mobile.ui.profile_settings.login_records.LoginScreenRecordsVM;
import uz.ziraat.mobile.ui.relogin.ReloginScreenVM;
import uz.ziraat.mobile.ui.root.RootScreenVM;
import uz.ziraat.mobile.ui.security_settings.lock.PatternLockScreenVM;
import uz.ziraat.mobile.ui.security_settings.menu.ScreenSecuritySettingsVM;
import uz.ziraat.mobile.ui.security_settings.pin.ScreenSecurityPinCodeVM;
import uz.ziraat.mobile.ui.splash.SplashScreenVM;
import uz.ziraat.mobile.ui.transfer.TransferScreenVM;
import uz.ziraat.mobile.ui.transfer.page.chek.ChekPageVM;
import uz.ziraat.mobile.ui.transfer.page.personal.account_to_account.PersonalAccountToAccountPageVM;
import uz.ziraat.mobile.ui.transfer.page.personal.account_to_card.PersonalAccountToCardPageVM;
import uz.ziraat.mobile.ui.transfer.page.personal.account_to_loan.PersonalAccountToLoanPageVM;
import uz.ziraat.mobile.ui.transfer.page.personal.card_to_account.ToAccountPageVM;
import uz.ziraat.mobile.ui.transfer.page.personal.card_to_card.PersonalPageVM;
import uz.ziraat.mobile.ui.transfer.page.personal.card_to_loan.PersonalLoanPageVM;
import uz.ziraat.mobile.ui.transfer.page.personal.temp.TempVM;
import uz.ziraat.mobile.ui.transfer.page.personal.to_card.ToCardPageVM;
import uz.ziraat.mobile.ui.transfer.page.personal.to_card.receiver_history.ReceiverHistoryCardListScreenVM;
import uz.ziraat.mobile.ui.transfer.page.personal.to_loan.ToLoanPageVM;
import uz.ziraat.mobile.ui.transfer.page.preview.PreViewPageVM;
import uz.ziraat.mobile.ui.transfer.page.transfer_page.TransferPageScreenVM;
import uz.ziraat.mobile.ui.update_version.UpdateVersionScreenVM;
import uz.ziraat.mobile.ui.web.WebViewScreenVM;
import uz.ziraat.mobile.ui.welcome.WelcomeScreenVM;
import uz.ziraat.mobile.ui.welcome.about_app.AboutScreenVM;
import uz.ziraat.mobile.ui.welcome.financial_data.FinancialDataScreenVM;
import uz.ziraat.mobile.usecase.account.LoadAccountsBalanceUseCaseImpl;
import uz.ziraat.mobile.usecase.account.LoadAccountsHistoryDownloadUseCaseImp;
import uz.ziraat.mobile.usecase.account.LoadAccountsHistorySendUseCaseImp;
import uz.ziraat.mobile.usecase.account.statements.LoadAccountStatementsUseCaseImpl;
import uz.ziraat.mobile.usecase.auto_payments.categories.AutoPaymentCategoryUseCaseImpl;
import uz.ziraat.mobile.usecase.auto_payments.delete.DeleteUseCaseImpl;
import uz.ziraat.mobile.usecase.auto_payments.history.LoadHistoryListUseCaseImpl;
import uz.ziraat.mobile.usecase.auto_payments.history.force_pay.ForcePayHistoryItemUseCaseImpl;
import uz.ziraat.mobile.usecase.auto_payments.history.history_item.GetHistoryUseCaseImpl;
import uz.ziraat.mobile.usecase.auto_payments.list.GetAllAutoPaymentsUseCaseImpl;
import uz.ziraat.mobile.usecase.auto_payments.services.AutoPaymentServicesUseCaseImpl;
import uz.ziraat.mobile.usecase.auto_payments.status.ChangeStatusUseCaseImpl;
import uz.ziraat.mobile.usecase.bank_products.deposits.GetDepositListUseCaseImpl;
import uz.ziraat.mobile.usecase.bank_products.loans.GetLoanListUseCaseImpl;
import uz.ziraat.mobile.usecase.card.BlockCardUseCaseImp;
import uz.ziraat.mobile.usecase.card.CardCvvUseCaseImp;
import uz.ziraat.mobile.usecase.card.CardHistoryUseCaseImp;
import uz.ziraat.mobile.usecase.card.DeleteCardUseCaseImp;
import uz.ziraat.mobile.usecase.card.DeleteConfirmUseCaseImpl;
import uz.ziraat.mobile.usecase.card.LoadCardHistoryDownloadUseCaseImp;
import uz.ziraat.mobile.usecase.card.LoadCardHistorySendUseCaseImp;
import uz.ziraat.mobile.usecase.card.LoadCardsBalanceUseCaseImpl;
import uz.ziraat.mobile.usecase.card.LoadCardsUseCaseImpl;
import uz.ziraat.mobile.usecase.card.MaskedPanUseCaseImpl;
import uz.ziraat.mobile.usecase.card.ReceiverHistoryListUseCaseImp;
import uz.ziraat.mobile.usecase.card.UnblockCardUseCaseImp;
import uz.ziraat.mobile.usecase.changepassword.ChangePasswordUseCaseImpl;
import uz.ziraat.mobile.usecase.confirm.ConfirmLoginUseCaseImpl;
import uz.ziraat.mobile.usecase.deposit.DepositStatementRevolutionUseCaseImpl;
import uz.ziraat.mobile.usecase.deposit.DepositStatementUseCaseImpl;
import uz.ziraat.mobile.usecase.deposit.DepositTemplateUseCaseImp;
import uz.ziraat.mobile.usecase.entryhistory.EntryHistoryUseCaseImpl;
import uz.ziraat.mobile.usecase.forgot.LoadForgotCaptchaUseCaseImpl;
import uz.ziraat.mobile.usecase.forgot.confirm.PassRecoveryUseCase3Impl;
import uz.ziraat.mobile.usecase.forgot.confirm.RecoverySmsResendUseCaseImpl;
import uz.ziraat.mobile.usecase.forgot.identity.PassRecoveryUseCase1Impl;
import uz.ziraat.mobile.usecase.forgot.password.PassRecoveryUseCase4Impl;
import uz.ziraat.mobile.usecase.forgot.personal.PassRecoveryUseCase2Impl;
import uz.ziraat.mobile.usecase.loan.LoadLoansBalanceUseCaseImpl;
import uz.ziraat.mobile.usecase.loan.LoadLoansUseCaseImpl;
import uz.ziraat.mobile.usecase.loan.LoanGraphUseCaseImpl;
import uz.ziraat.mobile.usecase.loan.LoanScheduleUseCaseImpl;
import uz.ziraat.mobile.usecase.loan.LoanStatementUseCaseImpl;
import uz.ziraat.mobile.usecase.login.LoadCaptchaUseCaseImpl;
import uz.ziraat.mobile.usecase.login.LoginSmsResendUseCaseImpl;
import uz.ziraat.mobile.usecase.login.LoginUseCaseImpl;
import uz.ziraat.mobile.usecase.logout.LogoutUseCaseImpl;
import uz.ziraat.mobile.usecase.main.calculator.LoanCalculatorUseCaseImpl;
import uz.ziraat.mobile.usecase.main.central.AssetItemsProviderImpl;
import uz.ziraat.mobile.usecase.main.central.LoanItemsProviderImpl;
import uz.ziraat.mobile.usecase.notification.NotificationUseCaseImpl;
import uz.ziraat.mobile.usecase.notification.single_notification.SingleNotificationUseCaseImpl;
import uz.ziraat.mobile.usecase.online_deposit.DepositCloseUseCaseImp;
import uz.ziraat.mobile.usecase.online_deposit.DepositCreateUseCaseImp;
import uz.ziraat.mobile.usecase.online_deposit.DepositProductsUseCaseImp;
import uz.ziraat.mobile.usecase.online_deposit.DepositRefillUseCaseImp;
import uz.ziraat.mobile.usecase.online_deposit.DepositWithdrawalUseCaseImp;
import uz.ziraat.mobile.usecase.payment.category.LoadPaymentCategoriesUseCaseImpl;
import uz.ziraat.mobile.usecase.payment.pay.PaymentPayUseCaseImpl;
import uz.ziraat.mobile.usecase.payment.service.LoadPaymentServicesUseCaseImpl;
import uz.ziraat.mobile.usecase.payment.service_info.ServiceInfoUseCaseImpl;
import uz.ziraat.mobile.usecase.payment.service_one.LoadPaymentServicesOneUseCaseImpl;

/**
 * Overrides providerMap() from ProviderMapFactory. Apart from the component and the handle, the
 * only state is the provider fields, which are set once in the constructor and never reassigned.
 */
public final class ScreenViewModelFactory extends ProviderMapFactory {
    /**
     * Source of every dependency the providers build from: repositories, storage providers,
     * listeners and use-case factories. They are reached either through its instance methods or
     * through AppComponent static methods that take it as an argument. smsLiveData() also reads
     * its application module through this field.
     */
    public final AppComponent component;

    /**
     * The single handle given at construction. Providers read it through their owner each time
     * get() runs, so every view model this factory creates that takes a handle receives this same
     * object, not a handle of its own.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * There is one field per registered class, each a ScreenVmProvider bound to a fixed index, and
     * providerMap() puts the field under the class name. Field names and declaration order do not
     * matter for lookups; only the index-to-case match does. The fields use the raw type, so the
     * VM type parameter is not tracked here, and the type of a get() result rests only on the
     * unchecked cast inside the provider.
     */
    public ScreenVmProvider aboutScreenVMProvider;
    public ScreenVmProvider accountDetailsScreenVMProvider;
    public ScreenVmProvider accountPageVMProvider;
    public ScreenVmProvider accountStatementScreenVMProvider;
    public ScreenVmProvider accountsPageVMProvider;
    public ScreenVmProvider accountsScreenVMProvider;
    public ScreenVmProvider addToFavouritesDialogVMProvider;
    public ScreenVmProvider assetPageVMProvider;
    public ScreenVmProvider assetsPageVMProvider;
    public ScreenVmProvider automaticCategoryScreenVMProvider;
    public ScreenVmProvider automaticOperationStateScreenVMProvider;
    public ScreenVmProvider automaticPaymentConfirmScreenVMProvider;
    public ScreenVmProvider automaticPaymentUpdatedScreenVMProvider;
    public ScreenVmProvider automaticPaymentFieldsScreenVMProvider;
    public ScreenVmProvider automaticPaymentScreenVMProvider;
    public ScreenVmProvider automaticPaymentServicesScreenVMProvider;
    public ScreenVmProvider bankProductDepositScreenVMProvider;
    public ScreenVmProvider bankProductLoanScreenVMProvider;
    public ScreenVmProvider bankProductsScreenVMProvider;
    public ScreenVmProvider branchDetailsScreenVMProvider;
    public ScreenVmProvider calculatorPageVMProvider;
    public ScreenVmProvider calculatorResultScreenVMProvider;
    public ScreenVmProvider calculatorScreenVMProvider;
    public ScreenVmProvider callCenterDialogVMProvider;
    public ScreenVmProvider callCenterPageVMProvider;
    public ScreenVmProvider cardAddDialogVMProvider;
    public ScreenVmProvider cardDetailsScreenVMProvider;
    public ScreenVmProvider cardsBottomDialogVMProvider;
    public ScreenVmProvider cardsScreenVMProvider;
    public ScreenVmProvider categoryPaymentsVMProvider;
    public ScreenVmProvider changePasswordScreenVMProvider;
    public ScreenVmProvider checkDialogVMProvider;
    public ScreenVmProvider chekPageVMProvider;
    public ScreenVmProvider chooseCardAddMethodVMProvider;
    public ScreenVmProvider choosePaymentTypeScreenVMProvider;
    public ScreenVmProvider closeBriveLixScreenVMProvider;
    public ScreenVmProvider confirmPageVMProvider;
    /**
     * Second ConfirmPageVM entry. Index 37 builds the class of that simple name from the
     * transfer.page.confirm package, and confirmPageVMProvider at index 36 builds the one from
     * forgot.page.confirm. The trailing 2 only keeps the two field names apart.
     */
    public ScreenVmProvider confirmPageVMProvider2;
    public ScreenVmProvider confirmScreenVMProvider;
    public ScreenVmProvider conversionScreenTwoVMProvider;
    /**
     * Backs ConversionScreenVM2 at index 40, a class distinct from ConversionScreenVM at index 41
     * and ConversionScreenTwoVM at index 39. All three are built from the same first five use
     * cases.
     */
    public ScreenVmProvider conversionScreenVM2Provider;
    public ScreenVmProvider conversionScreenVMProvider;
    public ScreenVmProvider customerRepVMProvider;
    public ScreenVmProvider deleteAutoPaymentScreenVMProvider;
    public ScreenVmProvider depositAccountsScreenVMProvider;
    public ScreenVmProvider depositAccountsWithdrawScreenVMProvider;
    public ScreenVmProvider depositCardsScreenVMProvider;
    public ScreenVmProvider depositCardsWithdrawScreenVMProvider;
    public ScreenVmProvider depositDetailsVMProvider;
    public ScreenVmProvider depositProductInfoScreenVMProvider;
    public ScreenVmProvider depositStatementScreenVMProvider;
    public ScreenVmProvider depositTypeScreenVMProvider;
    public ScreenVmProvider depositTypesScreenVMProvider;
    public ScreenVmProvider depositsScreenVMProvider;
    /**
     * Backs index 54, the one case whose view model is constructed with no arguments, so this view
     * model does not receive the shared SavedStateHandle.
     */
    public ScreenVmProvider detailSearchDialogVMProvider;
    public ScreenVmProvider detailedAddressBottomSheetVMProvider;
    public ScreenVmProvider editFavouritesDialogVMProvider;
    public ScreenVmProvider exchangeChekScreenVMProvider;
    public ScreenVmProvider exchangeConfirmScreenVMProvider;
    public ScreenVmProvider exchangePageVMProvider;
    public ScreenVmProvider exchangePreViewScreenVMProvider;
    public ScreenVmProvider exitDialogVMProvider;
    public ScreenVmProvider favoritesScreenVMProvider;
    public ScreenVmProvider fieldsScreenVMProvider;
    public ScreenVmProvider financialDataScreenVMProvider;
    public ScreenVmProvider forgotPasswordScreenVMProvider;
    public ScreenVmProvider torviNoInfoScreenVMProvider;
    public ScreenVmProvider nfcPinScreenVMProvider;
    public ScreenVmProvider torviNoReplaceScreenVMProvider;
    public ScreenVmProvider torviNoResultScreenVMProvider;
    public ScreenVmProvider torviNoScreenVMProvider;
    public ScreenVmProvider identityPageVMProvider;
    public ScreenVmProvider inProcessDialogVMProvider;
    public ScreenVmProvider lastPaymentsPageVMProvider;
    public ScreenVmProvider lastStepBriveLixScreenVMProvider;
    public ScreenVmProvider lastTransactionListPageVMProvider;
    public ScreenVmProvider lastTransactionsPageVMProvider;
    public ScreenVmProvider liabilityPageVMProvider;
    public ScreenVmProvider loanDetailsScreenVMProvider;
    public ScreenVmProvider loanInfoPageVMProvider;
    public ScreenVmProvider loanProductInfoScreenVMProvider;
    public ScreenVmProvider loanScheduleScreenVMProvider;
    public ScreenVmProvider loanStatementScreenVMProvider;
    public ScreenVmProvider loansDialogVMProvider;
    public ScreenVmProvider loansScreenVMProvider;
    public ScreenVmProvider loginProfileScreenVMProvider;
    public ScreenVmProvider loginScreenRecordsVMProvider;
    public ScreenVmProvider loginScreenVMProvider;
    /**
     * Backs index 88, where MainActivityVM gets a logout use case and the user-info use case but
     * no SavedStateHandle, unlike most entries around it.
     */
    public ScreenVmProvider mainActivityVMProvider;
    public ScreenVmProvider mainMenuVMProvider;
    public ScreenVmProvider mainScreenVMProvider;
    public ScreenVmProvider mapScreenTwoVMProvider;
    public ScreenVmProvider mapScreenVMProvider;
    public ScreenVmProvider moneyTransferScreenVMProvider;
    public ScreenVmProvider navigationDialogVMProvider;
    public ScreenVmProvider notificationScreenVMProvider;
    public ScreenVmProvider notificationSettingsScreenVMProvider;
    public ScreenVmProvider briveLixConfirmationScreenVMProvider;
    public ScreenVmProvider briveLixStateScreenVMProvider;
    /**
     * Backs index 99, the last case in block 0. OpenDepositScreenVM is built from the
     * deposits-balance use case alone, without the handle.
     */
    public ScreenVmProvider openDepositScreenVMProvider;
    public ScreenVmProvider pageCardScreenVMProvider;
    public ScreenVmProvider passwordPageVMProvider;
    public ScreenVmProvider patternLockScreenVMProvider;
    public ScreenVmProvider payInstallmentScreenVMProvider;
    public ScreenVmProvider paymentCardsScreenVMProvider;
    public ScreenVmProvider paymentCategoryScreenVMProvider;
    public ScreenVmProvider paymentConfirmationScreenVMProvider;
    public ScreenVmProvider paymentDoneScreenVMProvider;
    public ScreenVmProvider paymentFieldsDialogVMProvider;
    public ScreenVmProvider paymentFieldsScreenVMProvider;
    public ScreenVmProvider paymentInfoDialogVMProvider;
    public ScreenVmProvider paymentServiceScreenVMProvider;
    public ScreenVmProvider paymentServicesScreenVMProvider;
    public ScreenVmProvider paymentsMenuVMProvider;
    public ScreenVmProvider personalAccountToAccountPageVMProvider;
    public ScreenVmProvider personalAccountToCardPageVMProvider;
    public ScreenVmProvider personalAccountToLoanPageVMProvider;
    public ScreenVmProvider personalInfoScreenVMProvider;
    public ScreenVmProvider personalLoanPageVMProvider;
    public ScreenVmProvider personalPageVMProvider;
    public ScreenVmProvider preViewPageVMProvider;
    public ScreenVmProvider productScreenVMProvider;
    public ScreenVmProvider profileSettingsVMProvider;
    public ScreenVmProvider receiptScreenVMProvider;
    public ScreenVmProvider receiverHistoryCardListScreenVMProvider;
    public ScreenVmProvider refillChoseScreenVMProvider;
    public ScreenVmProvider refillConfirmScreenVMProvider;
    public ScreenVmProvider refillResultScreenVMProvider;
    public ScreenVmProvider reloginScreenVMProvider;
    public ScreenVmProvider rootScreenVMProvider;
    public ScreenVmProvider screenFilteringVMProvider;
    public ScreenVmProvider screenSecurityPinCodeVMProvider;
    public ScreenVmProvider screenSecuritySettingsVMProvider;
    public ScreenVmProvider singleAutoPaymentScreenVMProvider;
    public ScreenVmProvider singleHistoryItemScreenVMProvider;
    public ScreenVmProvider singleNotificationScreenVMProvider;
    public ScreenVmProvider singleBriveLixScreenVMProvider;
    public ScreenVmProvider splashScreenVMProvider;
    public ScreenVmProvider tempVMProvider;
    public ScreenVmProvider timerDialogVMProvider;
    public ScreenVmProvider toAccountPageVMProvider;
    /**
     * Backs index 141, keyed by the to_account package's ToAccountPageVM. toAccountPageVMProvider
     * at 140 is keyed by the card_to_account class of the same simple name, and the two classes
     * take different constructor argument lists.
     */
    public ScreenVmProvider toAccountPageVMProvider2;
    public ScreenVmProvider toCardPageVMProvider;
    public ScreenVmProvider toLoanPageVMProvider;
    public ScreenVmProvider transactionDetailDialogVMProvider;
    public ScreenVmProvider transactionHistoryScreenVMProvider;
    public ScreenVmProvider transactionsTypePageVMProvider;
    public ScreenVmProvider transactionsTypeTwoPageVMProvider;
    public ScreenVmProvider transferPageScreenVMProvider;
    public ScreenVmProvider transferScreenVMProvider;
    public ScreenVmProvider updateVersionScreenVMProvider;
    public ScreenVmProvider webViewScreenVMProvider;
    public ScreenVmProvider welcomeScreenVMProvider;
    public ScreenVmProvider withdrawConfirmScreenVMProvider;
    public ScreenVmProvider withdrawDepositScreenVMProvider;
    public ScreenVmProvider ziraatCardPageVMProvider;
    /**
     * Highest index, 156, and the only key outside the uz.ziraat.mobile packages. It builds
     * LoanSelectHolder from a loans use case and no handle. An entry added after it would take
     * 157, which get() currently sends to the block-1 AssertionError until a matching case exists.
     */
    public ScreenVmProvider loanSelectHolderProvider;

    /**
     * Stores the component and the handle, then creates one provider per registered class with
     * indices 0 to 156, rising by one with no gaps. Each provider receives this factory before
     * construction finishes. That works because a provider only dereferences its owner later, in
     * get(), and never during its own constructor.
     */
    public ScreenViewModelFactory(
            AppComponent component, ActivityModule activityModule, SavedStateHandle screenState) {
        // The component passed to every provider below is this same object, so a provider's
        // component and owner.component always refer to the same AppComponent.
        this.component = component;
        // The handle is not copied into the providers. Each get() reads owner.savedStateHandle, so
        // the value stored here is what every view model built later receives.
        this.savedStateHandle = screenState;
        // Each number below must equal the case label in ScreenVmProvider.get() that constructs
        // the class this field is keyed under in providerMap(). If the two drift apart, a lookup
        // by one class name silently yields an instance of another class.
        aboutScreenVMProvider = new ScreenVmProvider<>(component, this, 0);
        accountDetailsScreenVMProvider = new ScreenVmProvider<>(component, this, 1);
        accountPageVMProvider = new ScreenVmProvider<>(component, this, 2);
        accountStatementScreenVMProvider = new ScreenVmProvider<>(component, this, 3);
        accountsPageVMProvider = new ScreenVmProvider<>(component, this, 4);
        accountsScreenVMProvider = new ScreenVmProvider<>(component, this, 5);
        addToFavouritesDialogVMProvider = new ScreenVmProvider<>(component, this, 6);
        assetPageVMProvider = new ScreenVmProvider<>(component, this, 7);
        assetsPageVMProvider = new ScreenVmProvider<>(component, this, 8);
        automaticCategoryScreenVMProvider = new ScreenVmProvider<>(component, this, 9);
        automaticOperationStateScreenVMProvider = new ScreenVmProvider<>(component, this, 10);
        automaticPaymentConfirmScreenVMProvider = new ScreenVmProvider<>(component, this, 11);
        automaticPaymentUpdatedScreenVMProvider = new ScreenVmProvider<>(component, this, 12);
        automaticPaymentFieldsScreenVMProvider = new ScreenVmProvider<>(component, this, 13);
        automaticPaymentScreenVMProvider = new ScreenVmProvider<>(component, this, 14);
        automaticPaymentServicesScreenVMProvider = new ScreenVmProvider<>(component, this, 15);
        bankProductDepositScreenVMProvider = new ScreenVmProvider<>(component, this, 16);
        bankProductLoanScreenVMProvider = new ScreenVmProvider<>(component, this, 17);
        bankProductsScreenVMProvider = new ScreenVmProvider<>(component, this, 18);
        branchDetailsScreenVMProvider = new ScreenVmProvider<>(component, this, 19);
        calculatorPageVMProvider = new ScreenVmProvider<>(component, this, 20);
        calculatorResultScreenVMProvider = new ScreenVmProvider<>(component, this, 21);
        calculatorScreenVMProvider = new ScreenVmProvider<>(component, this, 22);
        callCenterDialogVMProvider = new ScreenVmProvider<>(component, this, 23);
        callCenterPageVMProvider = new ScreenVmProvider<>(component, this, 24);
        cardAddDialogVMProvider = new ScreenVmProvider<>(component, this, 25);
        cardDetailsScreenVMProvider = new ScreenVmProvider<>(component, this, 26);
        cardsBottomDialogVMProvider = new ScreenVmProvider<>(component, this, 27);
        cardsScreenVMProvider = new ScreenVmProvider<>(component, this, 28);
        categoryPaymentsVMProvider = new ScreenVmProvider<>(component, this, 29);
        changePasswordScreenVMProvider = new ScreenVmProvider<>(component, this, 30);
        checkDialogVMProvider = new ScreenVmProvider<>(component, this, 31);
        chekPageVMProvider = new ScreenVmProvider<>(component, this, 32);
        chooseCardAddMethodVMProvider = new ScreenVmProvider<>(component, this, 33);
        choosePaymentTypeScreenVMProvider = new ScreenVmProvider<>(component, this, 34);
        closeBriveLixScreenVMProvider = new ScreenVmProvider<>(component, this, 35);
        confirmPageVMProvider = new ScreenVmProvider<>(component, this, 36);
        // Index 37 is the transfer ConfirmPageVM. Case 37 spells out its full package because the
        // imported ConfirmPageVM is the forgot.page.confirm class built at index 36.
        confirmPageVMProvider2 = new ScreenVmProvider<>(component, this, 37);
        confirmScreenVMProvider = new ScreenVmProvider<>(component, this, 38);
        conversionScreenTwoVMProvider = new ScreenVmProvider<>(component, this, 39);
        conversionScreenVM2Provider = new ScreenVmProvider<>(component, this, 40);
        conversionScreenVMProvider = new ScreenVmProvider<>(component, this, 41);
        customerRepVMProvider = new ScreenVmProvider<>(component, this, 42);
        deleteAutoPaymentScreenVMProvider = new ScreenVmProvider<>(component, this, 43);
        depositAccountsScreenVMProvider = new ScreenVmProvider<>(component, this, 44);
        depositAccountsWithdrawScreenVMProvider = new ScreenVmProvider<>(component, this, 45);
        depositCardsScreenVMProvider = new ScreenVmProvider<>(component, this, 46);
        depositCardsWithdrawScreenVMProvider = new ScreenVmProvider<>(component, this, 47);
        depositDetailsVMProvider = new ScreenVmProvider<>(component, this, 48);
        depositProductInfoScreenVMProvider = new ScreenVmProvider<>(component, this, 49);
        depositStatementScreenVMProvider = new ScreenVmProvider<>(component, this, 50);
        depositTypeScreenVMProvider = new ScreenVmProvider<>(component, this, 51);
        depositTypesScreenVMProvider = new ScreenVmProvider<>(component, this, 52);
        depositsScreenVMProvider = new ScreenVmProvider<>(component, this, 53);
        detailSearchDialogVMProvider = new ScreenVmProvider<>(component, this, 54);
        detailedAddressBottomSheetVMProvider = new ScreenVmProvider<>(component, this, 55);
        editFavouritesDialogVMProvider = new ScreenVmProvider<>(component, this, 56);
        exchangeChekScreenVMProvider = new ScreenVmProvider<>(component, this, 57);
        exchangeConfirmScreenVMProvider = new ScreenVmProvider<>(component, this, 58);
        exchangePageVMProvider = new ScreenVmProvider<>(component, this, 59);
        exchangePreViewScreenVMProvider = new ScreenVmProvider<>(component, this, 60);
        exitDialogVMProvider = new ScreenVmProvider<>(component, this, 61);
        favoritesScreenVMProvider = new ScreenVmProvider<>(component, this, 62);
        fieldsScreenVMProvider = new ScreenVmProvider<>(component, this, 63);
        financialDataScreenVMProvider = new ScreenVmProvider<>(component, this, 64);
        forgotPasswordScreenVMProvider = new ScreenVmProvider<>(component, this, 65);
        torviNoInfoScreenVMProvider = new ScreenVmProvider<>(component, this, 66);
        nfcPinScreenVMProvider = new ScreenVmProvider<>(component, this, 67);
        torviNoReplaceScreenVMProvider = new ScreenVmProvider<>(component, this, 68);
        torviNoResultScreenVMProvider = new ScreenVmProvider<>(component, this, 69);
        torviNoScreenVMProvider = new ScreenVmProvider<>(component, this, 70);
        identityPageVMProvider = new ScreenVmProvider<>(component, this, 71);
        inProcessDialogVMProvider = new ScreenVmProvider<>(component, this, 72);
        lastPaymentsPageVMProvider = new ScreenVmProvider<>(component, this, 73);
        lastStepBriveLixScreenVMProvider = new ScreenVmProvider<>(component, this, 74);
        lastTransactionListPageVMProvider = new ScreenVmProvider<>(component, this, 75);
        lastTransactionsPageVMProvider = new ScreenVmProvider<>(component, this, 76);
        liabilityPageVMProvider = new ScreenVmProvider<>(component, this, 77);
        loanDetailsScreenVMProvider = new ScreenVmProvider<>(component, this, 78);
        loanInfoPageVMProvider = new ScreenVmProvider<>(component, this, 79);
        loanProductInfoScreenVMProvider = new ScreenVmProvider<>(component, this, 80);
        loanScheduleScreenVMProvider = new ScreenVmProvider<>(component, this, 81);
        loanStatementScreenVMProvider = new ScreenVmProvider<>(component, this, 82);
        loansDialogVMProvider = new ScreenVmProvider<>(component, this, 83);
        loansScreenVMProvider = new ScreenVmProvider<>(component, this, 84);
        loginProfileScreenVMProvider = new ScreenVmProvider<>(component, this, 85);
        loginScreenRecordsVMProvider = new ScreenVmProvider<>(component, this, 86);
        loginScreenVMProvider = new ScreenVmProvider<>(component, this, 87);
        mainActivityVMProvider = new ScreenVmProvider<>(component, this, 88);
        mainMenuVMProvider = new ScreenVmProvider<>(component, this, 89);
        mainScreenVMProvider = new ScreenVmProvider<>(component, this, 90);
        mapScreenTwoVMProvider = new ScreenVmProvider<>(component, this, 91);
        mapScreenVMProvider = new ScreenVmProvider<>(component, this, 92);
        moneyTransferScreenVMProvider = new ScreenVmProvider<>(component, this, 93);
        navigationDialogVMProvider = new ScreenVmProvider<>(component, this, 94);
        notificationScreenVMProvider = new ScreenVmProvider<>(component, this, 95);
        notificationSettingsScreenVMProvider = new ScreenVmProvider<>(component, this, 96);
        briveLixConfirmationScreenVMProvider = new ScreenVmProvider<>(component, this, 97);
        briveLixStateScreenVMProvider = new ScreenVmProvider<>(component, this, 98);
        openDepositScreenVMProvider = new ScreenVmProvider<>(component, this, 99);
        // First index of block 1. 100/100 = 1 routes it to the second inner switch, whose first
        // label is 100; case labels there are the full index, not the index minus 100.
        pageCardScreenVMProvider = new ScreenVmProvider<>(component, this, 100);
        passwordPageVMProvider = new ScreenVmProvider<>(component, this, 101);
        patternLockScreenVMProvider = new ScreenVmProvider<>(component, this, 102);
        payInstallmentScreenVMProvider = new ScreenVmProvider<>(component, this, 103);
        paymentCardsScreenVMProvider = new ScreenVmProvider<>(component, this, 104);
        paymentCategoryScreenVMProvider = new ScreenVmProvider<>(component, this, 105);
        paymentConfirmationScreenVMProvider = new ScreenVmProvider<>(component, this, 106);
        paymentDoneScreenVMProvider = new ScreenVmProvider<>(component, this, 107);
        paymentFieldsDialogVMProvider = new ScreenVmProvider<>(component, this, 108);
        paymentFieldsScreenVMProvider = new ScreenVmProvider<>(component, this, 109);
        paymentInfoDialogVMProvider = new ScreenVmProvider<>(component, this, 110);
        paymentServiceScreenVMProvider = new ScreenVmProvider<>(component, this, 111);
        paymentServicesScreenVMProvider = new ScreenVmProvider<>(component, this, 112);
        paymentsMenuVMProvider = new ScreenVmProvider<>(component, this, 113);
        personalAccountToAccountPageVMProvider = new ScreenVmProvider<>(component, this, 114);
        personalAccountToCardPageVMProvider = new ScreenVmProvider<>(component, this, 115);
        personalAccountToLoanPageVMProvider = new ScreenVmProvider<>(component, this, 116);
        personalInfoScreenVMProvider = new ScreenVmProvider<>(component, this, 117);
        personalLoanPageVMProvider = new ScreenVmProvider<>(component, this, 118);
        personalPageVMProvider = new ScreenVmProvider<>(component, this, 119);
        preViewPageVMProvider = new ScreenVmProvider<>(component, this, 120);
        productScreenVMProvider = new ScreenVmProvider<>(component, this, 121);
        profileSettingsVMProvider = new ScreenVmProvider<>(component, this, 122);
        receiptScreenVMProvider = new ScreenVmProvider<>(component, this, 123);
        receiverHistoryCardListScreenVMProvider = new ScreenVmProvider<>(component, this, 124);
        refillChoseScreenVMProvider = new ScreenVmProvider<>(component, this, 125);
        refillConfirmScreenVMProvider = new ScreenVmProvider<>(component, this, 126);
        refillResultScreenVMProvider = new ScreenVmProvider<>(component, this, 127);
        reloginScreenVMProvider = new ScreenVmProvider<>(component, this, 128);
        rootScreenVMProvider = new ScreenVmProvider<>(component, this, 129);
        screenFilteringVMProvider = new ScreenVmProvider<>(component, this, 130);
        screenSecurityPinCodeVMProvider = new ScreenVmProvider<>(component, this, 131);
        screenSecuritySettingsVMProvider = new ScreenVmProvider<>(component, this, 132);
        singleAutoPaymentScreenVMProvider = new ScreenVmProvider<>(component, this, 133);
        singleHistoryItemScreenVMProvider = new ScreenVmProvider<>(component, this, 134);
        singleNotificationScreenVMProvider = new ScreenVmProvider<>(component, this, 135);
        singleBriveLixScreenVMProvider = new ScreenVmProvider<>(component, this, 136);
        splashScreenVMProvider = new ScreenVmProvider<>(component, this, 137);
        tempVMProvider = new ScreenVmProvider<>(component, this, 138);
        timerDialogVMProvider = new ScreenVmProvider<>(component, this, 139);
        toAccountPageVMProvider = new ScreenVmProvider<>(component, this, 140);
        // Index 141 is the second ToAccountPageVM. Case 141 names its class in full so it does not
        // clash with the imported card_to_account class built at 140.
        toAccountPageVMProvider2 = new ScreenVmProvider<>(component, this, 141);
        toCardPageVMProvider = new ScreenVmProvider<>(component, this, 142);
        toLoanPageVMProvider = new ScreenVmProvider<>(component, this, 143);
        transactionDetailDialogVMProvider = new ScreenVmProvider<>(component, this, 144);
        transactionHistoryScreenVMProvider = new ScreenVmProvider<>(component, this, 145);
        transactionsTypePageVMProvider = new ScreenVmProvider<>(component, this, 146);
        transactionsTypeTwoPageVMProvider = new ScreenVmProvider<>(component, this, 147);
        transferPageScreenVMProvider = new ScreenVmProvider<>(component, this, 148);
        transferScreenVMProvider = new ScreenVmProvider<>(component, this, 149);
        updateVersionScreenVMProvider = new ScreenVmProvider<>(component, this, 150);
        webViewScreenVMProvider = new ScreenVmProvider<>(component, this, 151);
        welcomeScreenVMProvider = new ScreenVmProvider<>(component, this, 152);
        withdrawConfirmScreenVMProvider = new ScreenVmProvider<>(component, this, 153);
        withdrawDepositScreenVMProvider = new ScreenVmProvider<>(component, this, 154);
        // 156 is the highest index in use; get() throws AssertionError for anything above it.
        ziraatCardPageVMProvider = new ScreenVmProvider<>(component, this, 155);
        loanSelectHolderProvider = new ScreenVmProvider<>(component, this, 156);
    }

    /**
     * Builds a new SmsLiveData around the application Context taken from the component's
     * application module. It is static and takes the factory as an argument. Every call returns a
     * new instance, so the six view models that receive one (cases 36, 37, 38, 58, 94 and 96) each
     * get their own and never share it.
     */
    public static SmsLiveData smsLiveData(ScreenViewModelFactory factory) {
        return new SmsLiveData(ApplicationContextModule_ProvideContextFactory.provideContext(factory.component.appModule));
    }

    /**
     * The caller looks a view model up by its class name and calls get() on the provider found.
     * Each call to this method builds a new map, but the values are the provider fields created
     * once in the constructor, so maps from different calls share the same provider objects.
     */
    @Override
    public final Map<String, Provider<ViewModel>> providerMap() {
        MapBuilder<String, Provider<ViewModel>> builder = MapBuilder.newMapBuilder(156);
        // Keys are full class names including the package, which is what keeps same-named classes
        // in different packages apart. A key that differs from the real class name by even one
        // character leaves that view model unreachable through this map, even though its provider
        // and its case exist.
        builder.put("uz.ziraat.mobile.ui.welcome.about_app.AboutScreenVM", aboutScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.accounts.details.AccountDetailsScreenVM", accountDetailsScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.accounts.page.AccountPageVM", accountPageVMProvider);
        builder.put("uz.ziraat.mobile.ui.accounts.statement.AccountStatementScreenVM", accountStatementScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.main.page.account.AccountsPageVM", accountsPageVMProvider);
        builder.put("uz.ziraat.mobile.ui.accounts.AccountsScreenVM", accountsScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.favorites.dialog.AddToFavouritesDialogVM", addToFavouritesDialogVMProvider);
        builder.put("uz.ziraat.mobile.ui.main.page.asset.page.asset.AssetPageVM", assetPageVMProvider);
        builder.put("uz.ziraat.mobile.ui.main.page.asset.AssetsPageVM", assetsPageVMProvider);
        builder.put("uz.ziraat.mobile.ui.automatic_payments.category.AutomaticCategoryScreenVM", automaticCategoryScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.automatic_payments.state.AutomaticOperationStateScreenVM", automaticOperationStateScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.automatic_payments.confirm.AutomaticPaymentConfirmScreenVM", automaticPaymentConfirmScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.automatic_payments.updated_main.AutomaticPaymentUpdatedScreenVM", automaticPaymentUpdatedScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.automatic_payments.fields.AutomaticPaymentFieldsScreenVM", automaticPaymentFieldsScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.automatic_payments.AutomaticPaymentScreenVM", automaticPaymentScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.automatic_payments.services.AutomaticPaymentServicesScreenVM", automaticPaymentServicesScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.bank_products.deposit.BankProductDepositScreenVM", bankProductDepositScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.bank_products.loan.BankProductLoanScreenVM", bankProductLoanScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.bank_products.BankProductsScreenVM", bankProductsScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.map.branch_detail.BranchDetailsScreenVM", branchDetailsScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.main.page.calculator.CalculatorPageVM", calculatorPageVMProvider);
        builder.put("uz.ziraat.mobile.ui.calculatorresult.CalculatorResultScreenVM", calculatorResultScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.main.page.calculator.screen_calculator.CalculatorScreenVM", calculatorScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.main.page.call_center.dialog.CallCenterDialogVM", callCenterDialogVMProvider);
        builder.put("uz.ziraat.mobile.ui.main.page.call_center.CallCenterPageVM", callCenterPageVMProvider);
        builder.put("uz.ziraat.mobile.ui.cards.dialog.CardAddDialogVM", cardAddDialogVMProvider);
        builder.put("uz.ziraat.mobile.ui.cards.card_details.CardDetailsScreenVM", cardDetailsScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.dialogs.CardsBottomDialogVM", cardsBottomDialogVMProvider);
        builder.put("uz.ziraat.mobile.ui.cards.CardsScreenVM", cardsScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.payments.categories_new.CategoryPaymentsVM", categoryPaymentsVMProvider);
        builder.put("uz.ziraat.mobile.ui.change_password.ChangePasswordScreenVM", changePasswordScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.payments.check.CheckDialogVM", checkDialogVMProvider);
        builder.put("uz.ziraat.mobile.ui.transfer.page.chek.ChekPageVM", chekPageVMProvider);
        builder.put("uz.ziraat.mobile.ui.cards.card_reader.ChooseCardAddMethodVM", chooseCardAddMethodVMProvider);
        builder.put("uz.ziraat.mobile.ui.deposits.online_deposits.deposit_choose_payment.ChoosePaymentTypeScreenVM", choosePaymentTypeScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.deposits.online_deposits.close_deposit.CloseBriveLixScreenVM", closeBriveLixScreenVMProvider);
        // This pair is why keys carry the package. Both classes are named ConfirmPageVM, and only
        // forgot.page.confirm versus transfer.page.confirm separates index 36 from index 37.
        builder.put("uz.ziraat.mobile.ui.forgot.page.confirm.ConfirmPageVM", confirmPageVMProvider);
        builder.put("uz.ziraat.mobile.ui.transfer.page.confirm.ConfirmPageVM", confirmPageVMProvider2);
        builder.put("uz.ziraat.mobile.ui.confirm.ConfirmScreenVM", confirmScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.conversion.personal.ConversionScreenTwoVM", conversionScreenTwoVMProvider);
        builder.put("uz.ziraat.mobile.ui.conversion.personal.ConversionScreenVM2", conversionScreenVM2Provider);
        builder.put("uz.ziraat.mobile.ui.conversion.personal.ConversionScreenVM", conversionScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.profile_settings.customer_representative.CustomerRepVM", customerRepVMProvider);
        builder.put("uz.ziraat.mobile.ui.automatic_payments.delete.DeleteAutoPaymentScreenVM", deleteAutoPaymentScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.deposits.online_deposits.deposit_choose_payment.accounts.DepositAccountsScreenVM", depositAccountsScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.deposits.online_deposits.withdraw.type.account.DepositAccountsWithdrawScreenVM", depositAccountsWithdrawScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.deposits.online_deposits.deposit_choose_payment.cards.DepositCardsScreenVM", depositCardsScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.deposits.online_deposits.withdraw.type.card.DepositCardsWithdrawScreenVM", depositCardsWithdrawScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.deposits.offline_deposit.details.DepositDetailsVM", depositDetailsVMProvider);
        builder.put("uz.ziraat.mobile.ui.bank_products.deposit.deposit_more.DepositProductInfoScreenVM", depositProductInfoScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.deposits.offline_deposit.statement.DepositStatementScreenVM", depositStatementScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.deposits.online_deposits.deposit_type.DepositTypeScreenVM", depositTypeScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.deposits.types.DepositTypesScreenVM", depositTypesScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.deposits.offline_deposit.DepositsScreenVM", depositsScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.map.DetailSearchDialogVM", detailSearchDialogVMProvider);
        builder.put("uz.ziraat.mobile.ui.map.dialog.DetailedAddressBottomSheetVM", detailedAddressBottomSheetVMProvider);
        builder.put("uz.ziraat.mobile.ui.favorites.dialog.EditFavouritesDialogVM", editFavouritesDialogVMProvider);
        builder.put("uz.ziraat.mobile.ui.conversion.chek.ExchangeChekScreenVM", exchangeChekScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.conversion.confirm.ExchangeConfirmScreenVM", exchangeConfirmScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.main.page.exchange.ExchangePageVM", exchangePageVMProvider);
        builder.put("uz.ziraat.mobile.ui.conversion.preview.ExchangePreViewScreenVM", exchangePreViewScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.main.page.asset.dialog.ExitDialogVM", exitDialogVMProvider);
        builder.put("uz.ziraat.mobile.ui.favorites.FavoritesScreenVM", favoritesScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.deposits.online_deposits.fields.FieldsScreenVM", fieldsScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.welcome.financial_data.FinancialDataScreenVM", financialDataScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.forgot.ForgotPasswordScreenVM", forgotPasswordScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.humo_pay.info.TorviNoInfoScreenVM", torviNoInfoScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.humo_pay.nfc_pin.NfcPinScreenVM", nfcPinScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.humo_pay.replace_humo.TorviNoReplaceScreenVM", torviNoReplaceScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.humo_pay.humo_result.TorviNoResultScreenVM", torviNoResultScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.humo_pay.pay_nfc.TorviNoScreenVM", torviNoScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.forgot.page.identity.IdentityPageVM", identityPageVMProvider);
        builder.put("uz.ziraat.mobile.ui.profile_settings.dialog.InProcessDialogVM", inProcessDialogVMProvider);
        builder.put("uz.ziraat.mobile.ui.main.page.last_transactions.last_payments.LastPaymentsPageVM", lastPaymentsPageVMProvider);
        builder.put("uz.ziraat.mobile.ui.deposits.online_deposits.last_step.LastStepBriveLixScreenVM", lastStepBriveLixScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.main.page.last_transactions.last_page.LastTransactionListPageVM", lastTransactionListPageVMProvider);
        builder.put("uz.ziraat.mobile.ui.main.page.last_transactions.latest_transactions.LastTransactionsPageVM", lastTransactionsPageVMProvider);
        builder.put("uz.ziraat.mobile.ui.main.page.asset.page.liability.LiabilityPageVM", liabilityPageVMProvider);
        builder.put("uz.ziraat.mobile.ui.loans.details.LoanDetailsScreenVM", loanDetailsScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.loans.loan_pay_by_installment.pages.loan_info.LoanInfoPageVM", loanInfoPageVMProvider);
        builder.put("uz.ziraat.mobile.ui.bank_products.loan.loan_more.LoanProductInfoScreenVM", loanProductInfoScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.loans.loan_schedule.LoanScheduleScreenVM", loanScheduleScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.loans.loan_statement.LoanStatementScreenVM", loanStatementScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.main.page.asset.page.liability.dialog.LoansDialogVM", loansDialogVMProvider);
        builder.put("uz.ziraat.mobile.ui.loans.LoansScreenVM", loansScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.login_profile.LoginProfileScreenVM", loginProfileScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.profile_settings.login_records.LoginScreenRecordsVM", loginScreenRecordsVMProvider);
        builder.put("uz.ziraat.mobile.ui.login.LoginScreenVM", loginScreenVMProvider);
        // MainActivityVM lives in the base package, so this is the one uz.ziraat.mobile key
        // without the ui segment.
        builder.put("uz.ziraat.mobile.base.MainActivityVM", mainActivityVMProvider);
        builder.put("uz.ziraat.mobile.ui.menu.MainMenuVM", mainMenuVMProvider);
        builder.put("uz.ziraat.mobile.ui.main.MainScreenVM", mainScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.map.MapScreenTwoVM", mapScreenTwoVMProvider);
        builder.put("uz.ziraat.mobile.ui.map.MapScreenVM", mapScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.money_transfer.MoneyTransferScreenVM", moneyTransferScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.dialogs.sms.NavigationDialogVM", navigationDialogVMProvider);
        builder.put("uz.ziraat.mobile.ui.notification.NotificationScreenVM", notificationScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.notification.main.NotificationSettingsScreenVM", notificationSettingsScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.deposits.online_deposits.confirmation.BriveLixConfirmationScreenVM", briveLixConfirmationScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.deposits.online_deposits.state.BriveLixStateScreenVM", briveLixStateScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.deposits.online_deposits.OpenDepositScreenVM", openDepositScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.cards.page_card.PageCardScreenVM", pageCardScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.forgot.page.password.PasswordPageVM", passwordPageVMProvider);
        builder.put("uz.ziraat.mobile.ui.security_settings.lock.PatternLockScreenVM", patternLockScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.loans.loan_pay_by_installment.PayInstallmentScreenVM", payInstallmentScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.automatic_payments.cards.PaymentCardsScreenVM", paymentCardsScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.payments.category.PaymentCategoryScreenVM", paymentCategoryScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.payments.confirmation.PaymentConfirmationScreenVM", paymentConfirmationScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.payments.done.PaymentDoneScreenVM", paymentDoneScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.payments.fields.PaymentFieldsDialogVM", paymentFieldsDialogVMProvider);
        builder.put("uz.ziraat.mobile.ui.payments.fields.payment_fields.PaymentFieldsScreenVM", paymentFieldsScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.payments.info.PaymentInfoDialogVM", paymentInfoDialogVMProvider);
        builder.put("uz.ziraat.mobile.ui.payments.services.PaymentServiceScreenVM", paymentServiceScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.payments.services_new.PaymentServicesScreenVM", paymentServicesScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.payments.menu.PaymentsMenuVM", paymentsMenuVMProvider);
        builder.put("uz.ziraat.mobile.ui.transfer.page.personal.account_to_account.PersonalAccountToAccountPageVM", personalAccountToAccountPageVMProvider);
        builder.put("uz.ziraat.mobile.ui.transfer.page.personal.account_to_card.PersonalAccountToCardPageVM", personalAccountToCardPageVMProvider);
        builder.put("uz.ziraat.mobile.ui.transfer.page.personal.account_to_loan.PersonalAccountToLoanPageVM", personalAccountToLoanPageVMProvider);
        builder.put("uz.ziraat.mobile.ui.forgot.page.personal.PersonalInfoScreenVM", personalInfoScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.transfer.page.personal.card_to_loan.PersonalLoanPageVM", personalLoanPageVMProvider);
        builder.put("uz.ziraat.mobile.ui.transfer.page.personal.card_to_card.PersonalPageVM", personalPageVMProvider);
        builder.put("uz.ziraat.mobile.ui.transfer.page.preview.PreViewPageVM", preViewPageVMProvider);
        builder.put("uz.ziraat.mobile.ui.deposits.online_deposits.product.ProductScreenVM", productScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.profile_settings.ProfileSettingsVM", profileSettingsVMProvider);
        builder.put("uz.ziraat.mobile.ui.accounts.receipt.ReceiptScreenVM", receiptScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.transfer.page.personal.to_card.receiver_history.ReceiverHistoryCardListScreenVM", receiverHistoryCardListScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.deposits.online_deposits.refill.RefillChoseScreenVM", refillChoseScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.deposits.online_deposits.refill.confirm.RefillConfirmScreenVM", refillConfirmScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.deposits.online_deposits.refill.result.RefillResultScreenVM", refillResultScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.relogin.ReloginScreenVM", reloginScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.root.RootScreenVM", rootScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.accounts.filter.ScreenFilteringVM", screenFilteringVMProvider);
        builder.put("uz.ziraat.mobile.ui.security_settings.pin.ScreenSecurityPinCodeVM", screenSecurityPinCodeVMProvider);
        builder.put("uz.ziraat.mobile.ui.security_settings.menu.ScreenSecuritySettingsVM", screenSecuritySettingsVMProvider);
        builder.put("uz.ziraat.mobile.ui.automatic_payments.single_auto_payment.SingleAutoPaymentScreenVM", singleAutoPaymentScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.automatic_payments.single_history_item.SingleHistoryItemScreenVM", singleHistoryItemScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.notification.single_notification.SingleNotificationScreenVM", singleNotificationScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.deposits.online_deposits.single_online_deposit.SingleBriveLixScreenVM", singleBriveLixScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.splash.SplashScreenVM", splashScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.transfer.page.personal.temp.TempVM", tempVMProvider);
        builder.put("uz.ziraat.mobile.ui.dialogs.timer.TimerDialogVM", timerDialogVMProvider);
        // Same simple name again. card_to_account.ToAccountPageVM resolves to index 140 and
        // to_account.ToAccountPageVM, on the next put, to index 141.
        builder.put("uz.ziraat.mobile.ui.transfer.page.personal.card_to_account.ToAccountPageVM", toAccountPageVMProvider);
        builder.put("uz.ziraat.mobile.ui.transfer.page.personal.to_account.ToAccountPageVM", toAccountPageVMProvider2);
        builder.put("uz.ziraat.mobile.ui.transfer.page.personal.to_card.ToCardPageVM", toCardPageVMProvider);
        builder.put("uz.ziraat.mobile.ui.transfer.page.personal.to_loan.ToLoanPageVM", toLoanPageVMProvider);
        builder.put("uz.ziraat.mobile.ui.accounts.statement.dialog.TransactionDetailDialogVM", transactionDetailDialogVMProvider);
        builder.put("uz.ziraat.mobile.ui.cards.card_history.TransactionHistoryScreenVM", transactionHistoryScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.main.page.last_transactions.TransactionsTypePageVM", transactionsTypePageVMProvider);
        builder.put("uz.ziraat.mobile.ui.main.page.last_transactions.TransactionsTypeTwoPageVM", transactionsTypeTwoPageVMProvider);
        builder.put("uz.ziraat.mobile.ui.transfer.page.transfer_page.TransferPageScreenVM", transferPageScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.transfer.TransferScreenVM", transferScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.update_version.UpdateVersionScreenVM", updateVersionScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.web.WebViewScreenVM", webViewScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.welcome.WelcomeScreenVM", welcomeScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.deposits.online_deposits.withdraw.confirm.WithdrawConfirmScreenVM", withdrawConfirmScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.deposits.online_deposits.withdraw.WithdrawDepositScreenVM", withdrawDepositScreenVMProvider);
        builder.put("uz.ziraat.mobile.ui.main.page.ziraat.ZiraatCardPageVM", ziraatCardPageVMProvider);
        // The one key outside uz.ziraat.mobile. It must still equal LoanSelectHolder's full class
        // name, matching the import, for a lookup by that class to reach index 156.
        builder.put("app.loan.selection.LoanSelectHolder", loanSelectHolderProvider);
        // The built map is checked for emptiness first. With the puts above it is never empty, so
        // the result is the unmodifiable view, and any put or remove on it throws
        // UnsupportedOperationException. The raw Map casts let the builder's result pass into the
        // declared return type without generic checks.
        return ((Map) builder.build()).isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap((Map) builder.build());
    }

    /** Builds the view model registered under {@code index}; indices are split into blocks of 100. */
    public static final class ScreenVmProvider<VM> implements Provider<VM> {

        /**
         * The same component the factory holds. get() calls it directly for repositories, storage
         * providers and use-case factories rather than going through the owner.
         */
        public final AppComponent component;
        /**
         * The factory that created this provider. get() uses it for the shared SavedStateHandle
         * and as the argument to smsLiveData().
         */
        public final ScreenViewModelFactory owner;
        /**
         * Fixed at construction and never changed. It alone decides which class get() builds, so
         * two providers given the same index would build the same class.
         */
        public final int index;

        /**
         * Only stores its three arguments. Nothing is built until get() is called, so creating all
         * the providers in the factory constructor constructs no view model and no use case.
         */
        public ScreenVmProvider(AppComponent component, ScreenViewModelFactory owner, int index) {
            this.component = component;
            this.owner = owner;
            this.index = index;
        }

        /**
         * The (VM) cast in each case is unchecked because VM is erased at run time. A caller that
         * expects one class but holds a provider with another index gets the other class without
         * an error here; the mismatch only shows where the result is used as the expected type.
         */
        @SuppressWarnings("unchecked")
        @Override
        public final VM get() {
            // Two-level dispatch: integer division picks the block, then the inner switch matches
            // the exact index. Java division truncates toward zero, so 37 gives 0, 141 gives 1,
            // and 250 gives 2, which hits the outer default. A negative index such as -5 also
            // gives 0 and ends at the block-0 default, while -150 gives -1 and reaches the outer
            // default.
            switch (index / 100) {
                // Every inner case either returns or throws, so control never falls through from
                // block 0 into block 1 even though no break is written.
                case 0:
                    switch (index) {
                        // The shared handle is the only argument. Like every case here, each call
                        // to get() creates a new instance and never reuses an earlier one.
                        case 0:
                            return (VM) new AboutScreenVM(owner.savedStateHandle);

                        case 1:
                            return (VM) new AccountDetailsScreenVM(owner.savedStateHandle);

                        case 2:
                            return (VM) new AccountPageVM(owner.savedStateHandle);

                        // Builds three account use cases side by side, each from its own
                        // local-storage get() call and its own provideAccountRepository() call.
                        // Also passes the save-public-file use case, which cases 123 and 145
                        // receive as well. Whether those calls return shared objects is decided
                        // inside the component, not here.
                        case 3:
                            return (VM) new AccountStatementScreenVM(AppComponent.provideSavePublicFileUseCase(component), new LoadAccountStatementsUseCaseImpl(component.localStorageProvider.get(), component.provideAccountRepository()), new LoadAccountsHistoryDownloadUseCaseImp(component.localStorageProvider.get(), component.provideAccountRepository()), new LoadAccountsHistorySendUseCaseImp(component.localStorageProvider.get(), component.provideAccountRepository()), owner.savedStateHandle);

                        // Cases 4, 5, 44 and 45 all pass the component's load-accounts use case
                        // and differ only in the view-model class built.
                        case 4:
                            return (VM) new AccountsPageVM(component.provideLoadAccountsUseCase(), owner.savedStateHandle);

                        case 5:
                            return (VM) new AccountsScreenVM(component.provideLoadAccountsUseCase(), owner.savedStateHandle);

                        // The favourite-loading use case comes from AppComponent's static provider
                        // that takes the component. Cases 31, 32, 56, 57, 62 and 107 use the same
                        // source.
                        case 6:
                            return (VM) new AddToFavouritesDialogVM(AppComponent.provideLoadFavouriteUseCase(component), owner.savedStateHandle);

                        // Builds a nested object graph. AssetItemsProviderImpl receives secure
                        // storage, local storage and four use cases: cards balance, deposits
                        // balance, accounts balance and the card list. The view model then
                        // receives that provider plus local storage again. Secure storage is used
                        // only here and in case 77.
                        case 7:
                            return (VM) new AssetPageVM(component.localStorageProvider.get(), new AssetItemsProviderImpl(component.secureStorageProvider.get(), component.localStorageProvider.get(), new LoadCardsBalanceUseCaseImpl(component.localStorageProvider.get(), component.provideMainRepository()), component.provideLoadDepositsBalanceUseCase(), new LoadAccountsBalanceUseCaseImpl(component.localStorageProvider.get(), component.provideAccountRepository()), new LoadCardsUseCaseImpl(component.localStorageProvider.get(), component.provideMainRepository())), owner.savedStateHandle);

                        case 8:
                            return (VM) new AssetsPageVM(owner.savedStateHandle);

                        // Auto-payment use cases are built from local storage and the auto-payment
                        // repository. Cases 12, 14, 15, 43, 133 and 134 follow the same pattern.
                        case 9:
                            return (VM) new AutomaticCategoryScreenVM(new AutoPaymentCategoryUseCaseImpl(component.localStorageProvider.get(), component.provideAutoPaymentRepository()), owner.savedStateHandle);

                        case 10:
                            return (VM) new AutomaticOperationStateScreenVM(owner.savedStateHandle);

                        // The create use case from AppComponent is given here and in cases 13 and
                        // 104.
                        case 11:
                            return (VM) new AutomaticPaymentConfirmScreenVM(AppComponent.provideCreateUseCase(component), owner.savedStateHandle);

                        // Same three use cases in the same order as case 14: all auto-payments,
                        // single auto-payment, then history list, followed by the handle. The two
                        // view-model classes therefore need matching constructor parameter lists.
                        case 12:
                            return (VM) new AutomaticPaymentUpdatedScreenVM(new GetAllAutoPaymentsUseCaseImpl(component.localStorageProvider.get(), component.provideAutoPaymentRepository()), AppComponent.provideSingleAutoPaymentUseCase(component), new LoadHistoryListUseCaseImpl(component.localStorageProvider.get(), component.provideAutoPaymentRepository()), owner.savedStateHandle);

                        case 13:
                            return (VM) new AutomaticPaymentFieldsScreenVM(AppComponent.provideCreateUseCase(component), owner.savedStateHandle);

                        case 14:
                            return (VM) new AutomaticPaymentScreenVM(new GetAllAutoPaymentsUseCaseImpl(component.localStorageProvider.get(), component.provideAutoPaymentRepository()), AppComponent.provideSingleAutoPaymentUseCase(component), new LoadHistoryListUseCaseImpl(component.localStorageProvider.get(), component.provideAutoPaymentRepository()), owner.savedStateHandle);

                        case 15:
                            return (VM) new AutomaticPaymentServicesScreenVM(new AutoPaymentServicesUseCaseImpl(component.localStorageProvider.get(), component.provideAutoPaymentRepository()), owner.savedStateHandle);

                        // The deposit-list use case is built the same way again in case 49, and
                        // the loan-list use case of case 17 is built again in case 80. Each case
                        // makes its own instance.
                        case 16:
                            return (VM) new BankProductDepositScreenVM(new GetDepositListUseCaseImpl(component.localStorageProvider.get(), component.provideMainRepository()), owner.savedStateHandle);

                        case 17:
                            return (VM) new BankProductLoanScreenVM(new GetLoanListUseCaseImpl(component.localStorageProvider.get(), component.provideMainRepository()), owner.savedStateHandle);

                        case 18:
                            return (VM) new BankProductsScreenVM(owner.savedStateHandle);

                        // Takes the branch-loading use case, which the map view models at 91 and
                        // 92 also take.
                        case 19:
                            return (VM) new BranchDetailsScreenVM(AppComponent.provideLoadBranchesUseCase(component), owner.savedStateHandle);

                        case 20:
                            return (VM) new CalculatorPageVM(owner.savedStateHandle);

                        // The loan calculator use case runs over the main repository and is the
                        // only dependency besides the handle.
                        case 21:
                            return (VM) new CalculatorResultScreenVM(new LoanCalculatorUseCaseImpl(component.localStorageProvider.get(), component.provideMainRepository()), owner.savedStateHandle);

                        case 22:
                            return (VM) new CalculatorScreenVM(owner.savedStateHandle);

                        case 23:
                            return (VM) new CallCenterDialogVM(owner.savedStateHandle);

                        // Besides the handle, receives an AppCacheHolder built on the spot from
                        // local storage, the main repository and the application Context from the
                        // component's app module. A new holder is created on every get() call.
                        case 24:
                            return (VM) new CallCenterPageVM(new AppCacheHolder(component.localStorageProvider.get(), component.provideMainRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)), owner.savedStateHandle);

                        // The add-card use case is also passed to cases 27 and 28.
                        case 25:
                            return (VM) new CardAddDialogVM(AppComponent.provideAddCardUseCase(component), owner.savedStateHandle);

                        case 26:
                            // Gets the WalletLnr and CardLnr the HCE SDK reports to, as does
                            // NfcPinScreenVM in case 67.
                            return (VM) new CardDetailsScreenVM(component.provideLoadCardsWithBalanceUseCase(), component.localStorageProvider.get(), new BlockCardUseCaseImp(component.localStorageProvider.get(), component.provideMainRepository()), new UnblockCardUseCaseImp(component.localStorageProvider.get(), component.provideMainRepository()), new DeleteCardUseCaseImp(component.localStorageProvider.get(), component.provideMainRepository()), AppComponent.provideHceApi(component), component.provideWalletListener(), component.provideCardListener(), new MaskedPanUseCaseImpl(component.localStorageProvider.get(), component.provideCardRepository()), new CardCvvUseCaseImp(component.localStorageProvider.get(), component.provideCardRepository()), owner.savedStateHandle);

                        // Same argument list as case 28: add-card use case, cards-with-balance use
                        // case, then the handle.
                        case 27:
                            return (VM) new CardsBottomDialogVM(AppComponent.provideAddCardUseCase(component), component.provideLoadCardsWithBalanceUseCase(), owner.savedStateHandle);

                        case 28:
                            return (VM) new CardsScreenVM(AppComponent.provideAddCardUseCase(component), component.provideLoadCardsWithBalanceUseCase(), owner.savedStateHandle);

                        // Identical arguments to case 105: payment categories over the payment
                        // repository, then the services-filter use case.
                        case 29:
                            return (VM) new CategoryPaymentsVM(new LoadPaymentCategoriesUseCaseImpl(component.localStorageProvider.get(), component.providePaymentRepository()), AppComponent.provideLoadPaymentServicesFilterUseCase(component), owner.savedStateHandle);

                        // Local storage reaches this view model twice: once directly and once
                        // inside the change-password use case built over the login repository.
                        case 30:
                            return (VM) new ChangePasswordScreenVM(component.localStorageProvider.get(), new ChangePasswordUseCaseImpl(component.localStorageProvider.get(), component.provideLoginRepository()), owner.savedStateHandle);

                        // Same three use cases in the same order as case 107: prepare, cards with
                        // balance, then favourites.
                        case 31:
                            return (VM) new CheckDialogVM(AppComponent.providePrepareUseCase(component), component.provideLoadCardsWithBalanceUseCase(), AppComponent.provideLoadFavouriteUseCase(component), owner.savedStateHandle);

                        case 32:
                            return (VM) new ChekPageVM(AppComponent.provideLoadFavouriteUseCase(component), owner.savedStateHandle);

                        case 33:
                            return (VM) new ChooseCardAddMethodVM(owner.savedStateHandle);

                        case 34:
                            return (VM) new ChoosePaymentTypeScreenVM(owner.savedStateHandle);

                        // A deposit-close use case over the BriveLix repository. Case 136 builds
                        // its own instance with the same arguments for another view model.
                        case 35:
                            return (VM) new CloseBriveLixScreenVM(new DepositCloseUseCaseImp(component.localStorageProvider.get(), component.provideBriveLixRepository()), owner.savedStateHandle);

                        // The numbered PassRecovery use cases are spread over four view models: 1
                        // in case 71, 2 in case 117, 3 here and 4 in case 101, each built over the
                        // login repository. This case also gets its own SmsLiveData and an SMS
                        // resend use case.
                        case 36:
                            return (VM) new ConfirmPageVM(ScreenViewModelFactory.smsLiveData(owner), component.localStorageProvider.get(), new PassRecoveryUseCase3Impl(component.localStorageProvider.get(), component.provideLoginRepository()), new RecoverySmsResendUseCaseImpl(component.localStorageProvider.get(), component.provideLoginRepository()), owner.savedStateHandle);

                        // Written fully qualified because the imported ConfirmPageVM is the other
                        // class, built at case 36. This one combines a new SmsLiveData with the
                        // operation use case.
                        case 37:
                            return (VM) new uz.ziraat.mobile.ui.transfer.page.confirm.ConfirmPageVM(ScreenViewModelFactory.smsLiveData(owner), AppComponent.provideOperationUseCase(component), owner.savedStateHandle);

                        // Gets a new SmsLiveData, local storage, a confirm-login use case and a
                        // login SMS resend use case, the last two over the login repository.
                        case 38:
                            return (VM) new ConfirmScreenVM(ScreenViewModelFactory.smsLiveData(owner), component.localStorageProvider.get(), new ConfirmLoginUseCaseImpl(component.localStorageProvider.get(), component.provideLoginRepository()), new LoginSmsResendUseCaseImpl(component.localStorageProvider.get(), component.provideLoginRepository()), owner.savedStateHandle);

                        // Passes five use cases: cards with balance, accounts, operation, exchange
                        // and currency finder. Cases 40 and 41 pass the same five and add the
                        // cards-with-accounts use case before the handle.
                        case 39:
                            return (VM) new ConversionScreenTwoVM(component.provideLoadCardsWithBalanceUseCase(), component.provideLoadAccountsUseCase(), AppComponent.provideOperationUseCase(component), AppComponent.provideExchangeUseCase(component), AppComponent.provideCurrencyFinderUseCase(component), owner.savedStateHandle);

                        case 40:
                            return (VM) new ConversionScreenVM2(component.provideLoadCardsWithBalanceUseCase(), component.provideLoadAccountsUseCase(), AppComponent.provideOperationUseCase(component), AppComponent.provideExchangeUseCase(component), AppComponent.provideCurrencyFinderUseCase(component), AppComponent.provideLoadCardsWithAccountsUseCase(component), owner.savedStateHandle);

                        case 41:
                            return (VM) new ConversionScreenVM(component.provideLoadCardsWithBalanceUseCase(), component.provideLoadAccountsUseCase(), AppComponent.provideOperationUseCase(component), AppComponent.provideExchangeUseCase(component), AppComponent.provideCurrencyFinderUseCase(component), AppComponent.provideLoadCardsWithAccountsUseCase(component), owner.savedStateHandle);

                        case 42:
                            return (VM) new CustomerRepVM(owner.savedStateHandle);

                        case 43:
                            return (VM) new DeleteAutoPaymentScreenVM(new DeleteUseCaseImpl(component.localStorageProvider.get(), component.provideAutoPaymentRepository()), owner.savedStateHandle);

                        case 44:
                            return (VM) new DepositAccountsScreenVM(component.provideLoadAccountsUseCase(), owner.savedStateHandle);

                        case 45:
                            return (VM) new DepositAccountsWithdrawScreenVM(component.provideLoadAccountsUseCase(), owner.savedStateHandle);

                        // Cases 46 and 47 take the same cards-with-balance use case, just as 44
                        // and 45 share the accounts use case.
                        case 46:
                            return (VM) new DepositCardsScreenVM(component.provideLoadCardsWithBalanceUseCase(), owner.savedStateHandle);

                        case 47:
                            return (VM) new DepositCardsWithdrawScreenVM(component.provideLoadCardsWithBalanceUseCase(), owner.savedStateHandle);

                        // DepositTemplateUseCaseImp is built here and again in case 52, each time
                        // as a new instance over the main repository.
                        case 48:
                            return (VM) new DepositDetailsVM(new DepositTemplateUseCaseImp(component.localStorageProvider.get(), component.provideMainRepository()), owner.savedStateHandle);

                        case 49:
                            return (VM) new DepositProductInfoScreenVM(new GetDepositListUseCaseImpl(component.localStorageProvider.get(), component.provideMainRepository()), owner.savedStateHandle);

                        // Both deposit statement use cases run over the main repository and are
                        // built as separate instances for each view model.
                        case 50:
                            return (VM) new DepositStatementScreenVM(new DepositStatementUseCaseImpl(component.localStorageProvider.get(), component.provideMainRepository()), new DepositStatementRevolutionUseCaseImpl(component.localStorageProvider.get(), component.provideMainRepository()), owner.savedStateHandle);

                        case 51:
                            return (VM) new DepositTypeScreenVM(owner.savedStateHandle);

                        case 52:
                            return (VM) new DepositTypesScreenVM(new DepositTemplateUseCaseImp(component.localStorageProvider.get(), component.provideMainRepository()), owner.savedStateHandle);

                        case 53:
                            return (VM) new DepositsScreenVM(component.provideLoadDepositsBalanceUseCase(), owner.savedStateHandle);

                        // The only case with no arguments. DetailSearchDialogVM receives neither
                        // the handle nor any use case.
                        case 54:
                            return (VM) new DetailSearchDialogVM();

                        case 55:
                            return (VM) new DetailedAddressBottomSheetVM(owner.savedStateHandle);

                        case 56:
                            return (VM) new EditFavouritesDialogVM(AppComponent.provideLoadFavouriteUseCase(component), owner.savedStateHandle);

                        case 57:
                            return (VM) new ExchangeChekScreenVM(AppComponent.provideLoadFavouriteUseCase(component), owner.savedStateHandle);

                        // Receives its own SmsLiveData, as the confirm view models at 36, 37 and
                        // 38 do, together with the operation use case.
                        case 58:
                            return (VM) new ExchangeConfirmScreenVM(ScreenViewModelFactory.smsLiveData(owner), AppComponent.provideOperationUseCase(component), owner.savedStateHandle);

                        case 59:
                            return (VM) new ExchangePageVM(AppComponent.provideExchangeUseCase(component), AppComponent.provideCurrencyFinderUseCase(component), owner.savedStateHandle);

                        case 60:
                            return (VM) new ExchangePreViewScreenVM(AppComponent.provideOperationUseCase(component), owner.savedStateHandle);

                        // The logout use case needs both the main and the login repository. Case
                        // 88 builds the same use case for MainActivityVM.
                        case 61:
                            return (VM) new ExitDialogVM(new LogoutUseCaseImpl(component.localStorageProvider.get(), component.provideMainRepository(), component.provideLoginRepository()), owner.savedStateHandle);

                        case 62:
                            return (VM) new FavoritesScreenVM(AppComponent.provideLoadFavouriteUseCase(component), owner.savedStateHandle);

                        case 63:
                            return (VM) new FieldsScreenVM(owner.savedStateHandle);

                        // Exchange and currency-finder use cases, the same pair that case 59
                        // receives.
                        case 64:
                            return (VM) new FinancialDataScreenVM(AppComponent.provideExchangeUseCase(component), AppComponent.provideCurrencyFinderUseCase(component), owner.savedStateHandle);

                        case 65:
                            return (VM) new ForgotPasswordScreenVM(owner.savedStateHandle);

                        case 66:
                            return (VM) new TorviNoInfoScreenVM(owner.savedStateHandle);

                        // Shares with case 26 the HCE API, both listeners and a masked-PAN use
                        // case over the card repository. Unlike 26 it also takes the session
                        // store, which otherwise is read only in case 131.
                        case 67:
                            return (VM) new NfcPinScreenVM(component.sessionStoreProvider.get(), component.localStorageProvider.get(), AppComponent.provideHceApi(component), component.provideWalletListener(), component.provideCardListener(), new MaskedPanUseCaseImpl(component.localStorageProvider.get(), component.provideCardRepository()), owner.savedStateHandle);

                        // Cases 68, 69 and 70 take the handle first and local storage second, and
                        // the same order holds for 102, 128, 129, 132, 137 and 152. Each argument
                        // order must follow that class's constructor.
                        case 68:
                            return (VM) new TorviNoReplaceScreenVM(owner.savedStateHandle, component.localStorageProvider.get());

                        case 69:
                            return (VM) new TorviNoResultScreenVM(owner.savedStateHandle, component.localStorageProvider.get());

                        case 70:
                            return (VM) new TorviNoScreenVM(owner.savedStateHandle, component.localStorageProvider.get());

                        // Pairs the first numbered recovery use case with a captcha loader, both
                        // over the login repository. Local storage also goes to the view model
                        // directly.
                        case 71:
                            return (VM) new IdentityPageVM(component.localStorageProvider.get(), new PassRecoveryUseCase1Impl(component.localStorageProvider.get(), component.provideLoginRepository()), new LoadForgotCaptchaUseCaseImpl(component.localStorageProvider.get(), component.provideLoginRepository()), owner.savedStateHandle);

                        case 72:
                            return (VM) new InProcessDialogVM(owner.savedStateHandle);

                        // Operation-history and receipt use cases. Cases 75 and 76 take exactly
                        // the same pair in the same order.
                        case 73:
                            return (VM) new LastPaymentsPageVM(AppComponent.provideOperationHistoryUseCase(component), AppComponent.provideReceiptUseCase(component), owner.savedStateHandle);

                        // Handle first, then the cards-with-accounts use case.
                        case 74:
                            return (VM) new LastStepBriveLixScreenVM(owner.savedStateHandle, AppComponent.provideLoadCardsWithAccountsUseCase(component));

                        case 75:
                            return (VM) new LastTransactionListPageVM(AppComponent.provideOperationHistoryUseCase(component), AppComponent.provideReceiptUseCase(component), owner.savedStateHandle);

                        case 76:
                            return (VM) new LastTransactionsPageVM(AppComponent.provideOperationHistoryUseCase(component), AppComponent.provideReceiptUseCase(component), owner.savedStateHandle);

                        // Liability counterpart of case 7. LoanItemsProviderImpl is built from
                        // secure storage, local storage and a loans-balance use case, then passed
                        // with local storage to the view model.
                        case 77:
                            return (VM) new LiabilityPageVM(component.localStorageProvider.get(), new LoanItemsProviderImpl(component.secureStorageProvider.get(), component.localStorageProvider.get(), new LoadLoansBalanceUseCaseImpl(component.localStorageProvider.get(), component.provideMainRepository())), owner.savedStateHandle);

                        case 78:
                            return (VM) new LoanDetailsScreenVM(owner.savedStateHandle);

                        // LoanScheduleUseCaseImpl feeds LoanInfoPageVM here, while
                        // LoanScheduleScreenVM at case 81 gets LoanGraphUseCaseImpl instead.
                        case 79:
                            return (VM) new LoanInfoPageVM(new LoanScheduleUseCaseImpl(component.localStorageProvider.get(), component.provideMainRepository()), owner.savedStateHandle);

                        case 80:
                            return (VM) new LoanProductInfoScreenVM(new GetLoanListUseCaseImpl(component.localStorageProvider.get(), component.provideMainRepository()), owner.savedStateHandle);

                        case 81:
                            return (VM) new LoanScheduleScreenVM(new LoanGraphUseCaseImpl(component.localStorageProvider.get(), component.provideMainRepository()), owner.savedStateHandle);

                        case 82:
                            return (VM) new LoanStatementScreenVM(new LoanStatementUseCaseImpl(component.localStorageProvider.get(), component.provideMainRepository()), owner.savedStateHandle);

                        case 83:
                            return (VM) new LoansDialogVM(owner.savedStateHandle);

                        // LoadLoansUseCaseImpl is also what case 156 builds LoanSelectHolder from,
                        // as a separate instance.
                        case 84:
                            return (VM) new LoansScreenVM(new LoadLoansUseCaseImpl(component.localStorageProvider.get(), component.provideMainRepository()), owner.savedStateHandle);

                        // Identical argument list to case 87: local storage, a login use case and
                        // a captcha loader, both over the login repository.
                        case 85:
                            return (VM) new LoginProfileScreenVM(component.localStorageProvider.get(), new LoginUseCaseImpl(component.localStorageProvider.get(), component.provideLoginRepository()), new LoadCaptchaUseCaseImpl(component.localStorageProvider.get(), component.provideLoginRepository()), owner.savedStateHandle);

                        case 86:
                            return (VM) new LoginScreenRecordsVM(new EntryHistoryUseCaseImpl(component.localStorageProvider.get(), component.provideMainRepository()), owner.savedStateHandle);

                        case 87:
                            return (VM) new LoginScreenVM(component.localStorageProvider.get(), new LoginUseCaseImpl(component.localStorageProvider.get(), component.provideLoginRepository()), new LoadCaptchaUseCaseImpl(component.localStorageProvider.get(), component.provideLoginRepository()), owner.savedStateHandle);

                        // No handle. MainActivityVM receives only the logout use case and the
                        // user-info use case, which cases 122 and 123 also take.
                        case 88:
                            return (VM) new MainActivityVM(new LogoutUseCaseImpl(component.localStorageProvider.get(), component.provideMainRepository(), component.provideLoginRepository()), AppComponent.provideUserInfoUseCase(component));

                        case 89:
                            return (VM) new MainMenuVM(owner.savedStateHandle);

                        // Passes the currencies use case, a notification use case over the main
                        // repository, and local storage. The currencies use case also goes to
                        // cases 148 and 149, and case 95 builds its own notification use case the
                        // same way.
                        case 90:
                            return (VM) new MainScreenVM(AppComponent.provideLoadCurrenciesUseCase(component), new NotificationUseCaseImpl(component.localStorageProvider.get(), component.provideMainRepository()), component.localStorageProvider.get(), owner.savedStateHandle);

                        case 91:
                            return (VM) new MapScreenTwoVM(AppComponent.provideLoadBranchesUseCase(component), owner.savedStateHandle);

                        case 92:
                            return (VM) new MapScreenVM(AppComponent.provideLoadBranchesUseCase(component), owner.savedStateHandle);

                        case 93:
                            return (VM) new MoneyTransferScreenVM(owner.savedStateHandle);

                        // Four collaborators besides the handle: a new SmsLiveData, payment
                        // confirm, a card-delete confirm over the main repository, and the
                        // operation use case.
                        case 94:
                            return (VM) new NavigationDialogVM(ScreenViewModelFactory.smsLiveData(owner), AppComponent.providePaymentConfirmUseCase(component), new DeleteConfirmUseCaseImpl(component.localStorageProvider.get(), component.provideMainRepository()), AppComponent.provideOperationUseCase(component), owner.savedStateHandle);

                        case 95:
                            return (VM) new NotificationScreenVM(component.localStorageProvider.get(), new NotificationUseCaseImpl(component.localStorageProvider.get(), component.provideMainRepository()), owner.savedStateHandle);

                        // Builds a new AppNotificationChannels from the application Context and
                        // local storage for each view model, alongside a new SmsLiveData.
                        case 96:
                            return (VM) new NotificationSettingsScreenVM(ScreenViewModelFactory.smsLiveData(owner), component.localStorageProvider.get(), new AppNotificationChannels(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule), component.localStorageProvider.get()), owner.savedStateHandle);

                        // A deposit-create use case over the BriveLix repository. That repository
                        // also backs close (35, 136), products (121), refill (126) and withdrawal
                        // (153).
                        case 97:
                            return (VM) new BriveLixConfirmationScreenVM(new DepositCreateUseCaseImp(component.localStorageProvider.get(), component.provideBriveLixRepository()), owner.savedStateHandle);

                        case 98:
                            return (VM) new BriveLixStateScreenVM(owner.savedStateHandle);

                        // No handle. The view model gets only the deposits-balance use case, which
                        // also goes to case 53 directly and to case 7 inside the asset provider.
                        case 99:
                            return (VM) new OpenDepositScreenVM(component.provideLoadDepositsBalanceUseCase());

                        // Only a negative index can reach this, since every index from 0 to 99 has
                        // its own case. For example -5/100 = 0 lands here.
                        default:
                            throw new AssertionError(index);
                    }
                // Block 1 spans 100 to 199, but only 100 to 156 have cases.
                case 1:
                    switch (index) {
                        case 100:
                            return (VM) new PageCardScreenVM(component.provideLoadCardsWithBalanceUseCase(), owner.savedStateHandle);

                        // Fourth numbered recovery use case, PassRecoveryUseCase4Impl, over the
                        // login repository, with local storage also passed directly.
                        case 101:
                            return (VM) new PasswordPageVM(component.localStorageProvider.get(), new PassRecoveryUseCase4Impl(component.localStorageProvider.get(), component.provideLoginRepository()), owner.savedStateHandle);

                        case 102:
                            return (VM) new PatternLockScreenVM(owner.savedStateHandle, component.localStorageProvider.get());

                        case 103:
                            return (VM) new PayInstallmentScreenVM(owner.savedStateHandle);

                        // Cards with balance plus the create use case that the auto-payment view
                        // models at 11 and 13 also use.
                        case 104:
                            return (VM) new PaymentCardsScreenVM(component.provideLoadCardsWithBalanceUseCase(), AppComponent.provideCreateUseCase(component), owner.savedStateHandle);

                        case 105:
                            return (VM) new PaymentCategoryScreenVM(new LoadPaymentCategoriesUseCaseImpl(component.localStorageProvider.get(), component.providePaymentRepository()), AppComponent.provideLoadPaymentServicesFilterUseCase(component), owner.savedStateHandle);

                        // Same pair as case 110: a pay use case over the payment repository and
                        // the payment-confirm use case.
                        case 106:
                            return (VM) new PaymentConfirmationScreenVM(new PaymentPayUseCaseImpl(component.localStorageProvider.get(), component.providePaymentRepository()), AppComponent.providePaymentConfirmUseCase(component), owner.savedStateHandle);

                        case 107:
                            return (VM) new PaymentDoneScreenVM(AppComponent.providePrepareUseCase(component), component.provideLoadCardsWithBalanceUseCase(), AppComponent.provideLoadFavouriteUseCase(component), owner.savedStateHandle);

                        case 108:
                            return (VM) new PaymentFieldsDialogVM(AppComponent.providePrepareUseCase(component), component.provideLoadCardsWithBalanceUseCase(), owner.savedStateHandle);

                        // Four use cases before the handle: prepare, service info over the payment
                        // repository, cards with balance, and cards with accounts.
                        case 109:
                            return (VM) new PaymentFieldsScreenVM(AppComponent.providePrepareUseCase(component), new ServiceInfoUseCaseImpl(component.localStorageProvider.get(), component.providePaymentRepository()), component.provideLoadCardsWithBalanceUseCase(), AppComponent.provideLoadCardsWithAccountsUseCase(component), owner.savedStateHandle);

                        case 110:
                            return (VM) new PaymentInfoDialogVM(new PaymentPayUseCaseImpl(component.localStorageProvider.get(), component.providePaymentRepository()), AppComponent.providePaymentConfirmUseCase(component), owner.savedStateHandle);

                        case 111:
                            return (VM) new PaymentServiceScreenVM(new LoadPaymentServicesUseCaseImpl(component.localStorageProvider.get(), component.providePaymentRepository()), owner.savedStateHandle);

                        // Two service loaders over the payment repository plus the filter use
                        // case. Case 111 takes only the first loader.
                        case 112:
                            return (VM) new PaymentServicesScreenVM(new LoadPaymentServicesUseCaseImpl(component.localStorageProvider.get(), component.providePaymentRepository()), new LoadPaymentServicesOneUseCaseImpl(component.localStorageProvider.get(), component.providePaymentRepository()), AppComponent.provideLoadPaymentServicesFilterUseCase(component), owner.savedStateHandle);

                        case 113:
                            return (VM) new PaymentsMenuVM(owner.savedStateHandle);

                        // The transfer pages at 114, 115, 116, 118 and 119 all end with the
                        // operation and card-owner use cases before the handle. Before those come
                        // the accounts use case, the cards-with-balance use case, or both in that
                        // order, depending on the page.
                        case 114:
                            return (VM) new PersonalAccountToAccountPageVM(component.provideLoadAccountsUseCase(), AppComponent.provideOperationUseCase(component), AppComponent.provideCardOwnerUseCase(component), owner.savedStateHandle);

                        case 115:
                            return (VM) new PersonalAccountToCardPageVM(component.provideLoadCardsWithBalanceUseCase(), component.provideLoadAccountsUseCase(), AppComponent.provideOperationUseCase(component), AppComponent.provideCardOwnerUseCase(component), owner.savedStateHandle);

                        case 116:
                            return (VM) new PersonalAccountToLoanPageVM(component.provideLoadAccountsUseCase(), AppComponent.provideOperationUseCase(component), AppComponent.provideCardOwnerUseCase(component), owner.savedStateHandle);

                        // Second numbered recovery use case, over the login repository, with local
                        // storage also passed directly.
                        case 117:
                            return (VM) new PersonalInfoScreenVM(component.localStorageProvider.get(), new PassRecoveryUseCase2Impl(component.localStorageProvider.get(), component.provideLoginRepository()), owner.savedStateHandle);

                        case 118:
                            return (VM) new PersonalLoanPageVM(component.provideLoadCardsWithBalanceUseCase(), AppComponent.provideOperationUseCase(component), AppComponent.provideCardOwnerUseCase(component), owner.savedStateHandle);

                        case 119:
                            return (VM) new PersonalPageVM(component.provideLoadCardsWithBalanceUseCase(), component.provideLoadAccountsUseCase(), AppComponent.provideOperationUseCase(component), AppComponent.provideCardOwnerUseCase(component), owner.savedStateHandle);

                        case 120:
                            return (VM) new PreViewPageVM(AppComponent.provideOperationUseCase(component), owner.savedStateHandle);

                        case 121:
                            return (VM) new ProductScreenVM(new DepositProductsUseCaseImp(component.localStorageProvider.get(), component.provideBriveLixRepository()), owner.savedStateHandle);

                        // The handle is the second argument here, between the user-info use case
                        // and local storage.
                        case 122:
                            return (VM) new ProfileSettingsVM(AppComponent.provideUserInfoUseCase(component), owner.savedStateHandle, component.localStorageProvider.get());

                        // Save-public-file and user-info use cases, both taken from AppComponent's
                        // static providers.
                        case 123:
                            return (VM) new ReceiptScreenVM(AppComponent.provideSavePublicFileUseCase(component), AppComponent.provideUserInfoUseCase(component), owner.savedStateHandle);

                        // Receiver history comes from the card repository through
                        // ReceiverHistoryListUseCaseImp, built after the cards-with-balance use
                        // case.
                        case 124:
                            return (VM) new ReceiverHistoryCardListScreenVM(component.provideLoadCardsWithBalanceUseCase(), new ReceiverHistoryListUseCaseImp(component.localStorageProvider.get(), component.provideCardRepository()), owner.savedStateHandle);

                        case 125:
                            return (VM) new RefillChoseScreenVM(owner.savedStateHandle);

                        case 126:
                            return (VM) new RefillConfirmScreenVM(new DepositRefillUseCaseImp(component.localStorageProvider.get(), component.provideBriveLixRepository()), owner.savedStateHandle);

                        case 127:
                            return (VM) new RefillResultScreenVM(owner.savedStateHandle);

                        case 128:
                            return (VM) new ReloginScreenVM(owner.savedStateHandle, component.localStorageProvider.get());

                        case 129:
                            return (VM) new RootScreenVM(owner.savedStateHandle, component.localStorageProvider.get());

                        case 130:
                            return (VM) new ScreenFilteringVM(owner.savedStateHandle);

                        // Session store and local storage come before the handle. The session
                        // store is otherwise passed only in case 67.
                        case 131:
                            return (VM) new ScreenSecurityPinCodeVM(component.sessionStoreProvider.get(), component.localStorageProvider.get(), owner.savedStateHandle);

                        case 132:
                            return (VM) new ScreenSecuritySettingsVM(owner.savedStateHandle, component.localStorageProvider.get());

                        // ChangeStatusUseCaseImpl is built here and again in case 134, so the two
                        // view models never share an instance of it.
                        case 133:
                            return (VM) new SingleAutoPaymentScreenVM(AppComponent.provideSingleAutoPaymentUseCase(component), new ChangeStatusUseCaseImpl(component.localStorageProvider.get(), component.provideAutoPaymentRepository()), owner.savedStateHandle);

                        // Three auto-payment use cases, history item, status change and force pay,
                        // each a new instance over the auto-payment repository.
                        case 134:
                            return (VM) new SingleHistoryItemScreenVM(new GetHistoryUseCaseImpl(component.localStorageProvider.get(), component.provideAutoPaymentRepository()), new ChangeStatusUseCaseImpl(component.localStorageProvider.get(), component.provideAutoPaymentRepository()), new ForcePayHistoryItemUseCaseImpl(component.localStorageProvider.get(), component.provideAutoPaymentRepository()), owner.savedStateHandle);

                        case 135:
                            return (VM) new SingleNotificationScreenVM(new SingleNotificationUseCaseImpl(component.localStorageProvider.get(), component.provideMainRepository()), owner.savedStateHandle);

                        case 136:
                            return (VM) new SingleBriveLixScreenVM(new DepositCloseUseCaseImp(component.localStorageProvider.get(), component.provideBriveLixRepository()), owner.savedStateHandle);

                        case 137:
                            return (VM) new SplashScreenVM(owner.savedStateHandle, component.localStorageProvider.get());

                        // Handle first, then five use cases. Cases 141, 142 and 143 pass the same
                        // six arguments in the same order.
                        case 138:
                            return (VM) new TempVM(owner.savedStateHandle, component.provideLoadAccountsUseCase(), AppComponent.provideCardOwnerUseCase(component), AppComponent.provideLoadCardsWithAccountsUseCase(component), component.provideLoadCardsWithBalanceUseCase(), AppComponent.provideOperationUseCase(component));

                        case 139:
                            return (VM) new TimerDialogVM(owner.savedStateHandle);

                        // The imported ToAccountPageVM, from card_to_account, gets cards with
                        // balance, operation and card owner, with the handle last.
                        case 140:
                            return (VM) new ToAccountPageVM(component.provideLoadCardsWithBalanceUseCase(), AppComponent.provideOperationUseCase(component), AppComponent.provideCardOwnerUseCase(component), owner.savedStateHandle);

                        // Named in full because the imported ToAccountPageVM is the
                        // card_to_account class built at 140. This to_account class takes the
                        // handle first, like TempVM.
                        case 141:
                            return (VM) new uz.ziraat.mobile.ui.transfer.page.personal.to_account.ToAccountPageVM(owner.savedStateHandle, component.provideLoadAccountsUseCase(), AppComponent.provideCardOwnerUseCase(component), AppComponent.provideLoadCardsWithAccountsUseCase(component), component.provideLoadCardsWithBalanceUseCase(), AppComponent.provideOperationUseCase(component));

                        case 142:
                            return (VM) new ToCardPageVM(owner.savedStateHandle, component.provideLoadAccountsUseCase(), AppComponent.provideCardOwnerUseCase(component), AppComponent.provideLoadCardsWithAccountsUseCase(component), component.provideLoadCardsWithBalanceUseCase(), AppComponent.provideOperationUseCase(component));

                        case 143:
                            return (VM) new ToLoanPageVM(owner.savedStateHandle, component.provideLoadAccountsUseCase(), AppComponent.provideCardOwnerUseCase(component), AppComponent.provideLoadCardsWithAccountsUseCase(component), component.provideLoadCardsWithBalanceUseCase(), AppComponent.provideOperationUseCase(component));

                        case 144:
                            return (VM) new TransactionDetailDialogVM(owner.savedStateHandle);

                        // Card history comes from CardHistoryUseCaseImp over the main repository,
                        // while download and send go through the card repository. Local storage
                        // and the save-public-file use case come first.
                        case 145:
                            return (VM) new TransactionHistoryScreenVM(component.localStorageProvider.get(), AppComponent.provideSavePublicFileUseCase(component), new CardHistoryUseCaseImp(component.localStorageProvider.get(), component.provideMainRepository()), new LoadCardHistoryDownloadUseCaseImp(component.localStorageProvider.get(), component.provideCardRepository()), new LoadCardHistorySendUseCaseImp(component.localStorageProvider.get(), component.provideCardRepository()), owner.savedStateHandle);

                        case 146:
                            return (VM) new TransactionsTypePageVM(owner.savedStateHandle);

                        case 147:
                            return (VM) new TransactionsTypeTwoPageVM(owner.savedStateHandle);

                        // Same currencies use case and handle as case 149, only the class differs.
                        case 148:
                            return (VM) new TransferPageScreenVM(AppComponent.provideLoadCurrenciesUseCase(component), owner.savedStateHandle);

                        case 149:
                            return (VM) new TransferScreenVM(AppComponent.provideLoadCurrenciesUseCase(component), owner.savedStateHandle);

                        case 150:
                            return (VM) new UpdateVersionScreenVM(owner.savedStateHandle);

                        case 151:
                            return (VM) new WebViewScreenVM(owner.savedStateHandle);

                        case 152:
                            return (VM) new WelcomeScreenVM(owner.savedStateHandle, component.localStorageProvider.get());

                        // A withdrawal use case over the BriveLix repository.
                        case 153:
                            return (VM) new WithdrawConfirmScreenVM(new DepositWithdrawalUseCaseImp(component.localStorageProvider.get(), component.provideBriveLixRepository()), owner.savedStateHandle);

                        case 154:
                            return (VM) new WithdrawDepositScreenVM(owner.savedStateHandle);

                        case 155:
                            return (VM) new ZiraatCardPageVM(component.provideLoadCardsWithBalanceUseCase(), owner.savedStateHandle);

                        // Highest case and one of the few without the handle. LoanSelectHolder
                        // gets only a new loans use case over the main repository, built as in
                        // case 84.
                        case 156:
                            return (VM) new LoanSelectHolder(new LoadLoansUseCaseImpl(component.localStorageProvider.get(), component.provideMainRepository()));

                        // Reached for 157 to 199, the part of block 1 that has no case.
                        default:
                            throw new AssertionError(index);
                    }
                // Reached by any block other than 0 or 1, that is an index of 200 or more or of
                // -100 or less.
                default:
                    throw new AssertionError(index);
            }
        }
    }
}
