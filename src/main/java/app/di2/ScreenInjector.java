/*
 * Fills the dependency fields of the app's screens, pages and dialogs by hand, after each object
 * has already been constructed. Each public inject method hands its target to a private helper.
 * For every target except the two dialogs, the helper writes storage from the application
 * component's local storage provider and store from its secure storage provider, then sets any
 * extra fields that target needs. The extras come from one memoized PermissionRequester provider
 * built in the constructor, from a freshly made CardReaderManager, or, for the NFC payment screen,
 * from the application component's HCE methods. The lifecycle hooks at the end do nothing.
 */
package app.di2;

import android.content.Context;

import cardreader.CardReaderManager;

import javax.inject.Provider;
import permission.DexterPermissionRequester;
import permission.PermissionRequester;
import dagger.internal.DoubleCheck;
import uz.ziraat.mobile.torvino.di.AppStt;
import uz.ziraat.mobile.torvino.listener.CdCvmStatusProvider;
import uz.ziraat.mobile.torvino.listener.TransactionLnr;
import uz.ziraat.mobile.torvino.listener.WalletLnr;
import uz.ziraat.mobile.ui.accounts.AccountsScreen;
import uz.ziraat.mobile.ui.accounts.details.AccountDetailsScreen;
import uz.ziraat.mobile.ui.accounts.filter.ScreenFiltering;
import uz.ziraat.mobile.ui.accounts.page.AccountPage;
import uz.ziraat.mobile.ui.accounts.receipt.ReceiptScreen;
import uz.ziraat.mobile.ui.accounts.statement.AccountStatementScreen;
import uz.ziraat.mobile.ui.automatic_payments.cards.PaymentCardsScreen;
import uz.ziraat.mobile.ui.automatic_payments.category.AutomaticCategoryScreen;
import uz.ziraat.mobile.ui.automatic_payments.confirm.AutomaticPaymentConfirmScreen;
import uz.ziraat.mobile.ui.automatic_payments.delete.DeleteAutoPaymentScreen;
import uz.ziraat.mobile.ui.automatic_payments.fields.AutomaticPaymentFieldsScreen;
import uz.ziraat.mobile.ui.automatic_payments.services.AutomaticPaymentServicesScreen;
import uz.ziraat.mobile.ui.automatic_payments.single_auto_payment.AutomaticPaymentDoneScreen;
import uz.ziraat.mobile.ui.automatic_payments.single_history_item.SingleHistoryItemScreen;
import uz.ziraat.mobile.ui.automatic_payments.state.AutomaticOperationStateScreen;
import uz.ziraat.mobile.ui.automatic_payments.updated_main.AutomaticPaymentUpdatedScreen;
import uz.ziraat.mobile.ui.bank_products.BankProductsScreen;
import uz.ziraat.mobile.ui.bank_products.deposit.BankProductDepositScreen;
import uz.ziraat.mobile.ui.bank_products.deposit.deposit_more.DepositProductInfoScreen;
import uz.ziraat.mobile.ui.bank_products.loan.BankProductLoanScreen;
import uz.ziraat.mobile.ui.bank_products.loan.loan_more.LoanProductInfoScreen;
import uz.ziraat.mobile.ui.calculatorresult.CalculatorResultScreen;
import uz.ziraat.mobile.ui.cards.CardsScreen;
import uz.ziraat.mobile.ui.cards.card_details.CardDetailsScreen;
import uz.ziraat.mobile.ui.cards.card_history.TransactionHistoryScreen;
import uz.ziraat.mobile.ui.cards.dialog.CardAddDialog;
import uz.ziraat.mobile.ui.cards.page_card.PageCardScreen;
import uz.ziraat.mobile.ui.change_password.ChangePasswordScreen;
import uz.ziraat.mobile.ui.confirm.ConfirmScreen;
import uz.ziraat.mobile.ui.conversion.chek.ExchangeChekScreen;
import uz.ziraat.mobile.ui.conversion.confirm.ExchangeConfirmScreen;
import uz.ziraat.mobile.ui.conversion.personal.ConversionScreen;
import uz.ziraat.mobile.ui.conversion.preview.ExchangePreViewScreen;
import uz.ziraat.mobile.ui.deposits.offline_deposit.DepositsScreen;
import uz.ziraat.mobile.ui.deposits.offline_deposit.details.DepositDetails;
import uz.ziraat.mobile.ui.deposits.offline_deposit.statement.DepositStatementScreen;
import uz.ziraat.mobile.ui.deposits.online_deposits.OpenDepositScreen;
import uz.ziraat.mobile.ui.deposits.online_deposits.close_deposit.CloseBriveLixScreen;
import uz.ziraat.mobile.ui.deposits.online_deposits.confirmation.BriveLixConfirmationScreen;
import uz.ziraat.mobile.ui.deposits.online_deposits.deposit_choose_payment.ChoosePaymentTypeScreen;
import uz.ziraat.mobile.ui.deposits.online_deposits.deposit_choose_payment.accounts.DepositAccountsScreen;
import uz.ziraat.mobile.ui.deposits.online_deposits.deposit_choose_payment.cards.DepositCardsScreen;
import uz.ziraat.mobile.ui.deposits.online_deposits.deposit_type.DepositTypeScreen;
import uz.ziraat.mobile.ui.deposits.online_deposits.fields.FieldsScreen;
import uz.ziraat.mobile.ui.deposits.online_deposits.last_step.LastStepBriveLixScreen;
import uz.ziraat.mobile.ui.deposits.online_deposits.product.ProductScreen;
import uz.ziraat.mobile.ui.deposits.online_deposits.refill.RefillChoseScreen;
import uz.ziraat.mobile.ui.deposits.online_deposits.refill.confirm.RefillConfirmScreen;
import uz.ziraat.mobile.ui.deposits.online_deposits.refill.result.RefillResultScreen;
import uz.ziraat.mobile.ui.deposits.online_deposits.single_online_deposit.SingleBriveLixScreen;
import uz.ziraat.mobile.ui.deposits.online_deposits.state.BriveLixStateScreen;
import uz.ziraat.mobile.ui.deposits.online_deposits.withdraw.WithdrawDepositScreen;
import uz.ziraat.mobile.ui.deposits.online_deposits.withdraw.confirm.WithdrawConfirmScreen;
import uz.ziraat.mobile.ui.deposits.types.DepositTypesScreen;
import uz.ziraat.mobile.ui.favorites.FavoritesScreen;
import uz.ziraat.mobile.ui.forgot.ForgotPasswordScreen;
import uz.ziraat.mobile.ui.forgot.page.identity.IdentityPage;
import uz.ziraat.mobile.ui.forgot.page.password.PasswordPage;
import uz.ziraat.mobile.ui.forgot.page.personal.PersonalInfoPage;
import uz.ziraat.mobile.ui.humo_pay.humo_result.TorviNoResultScreen;
import uz.ziraat.mobile.ui.humo_pay.info.TorviNoInfoScreen;
import uz.ziraat.mobile.ui.humo_pay.nfc_pin.NfcPinScreen;
import uz.ziraat.mobile.ui.humo_pay.pay_nfc.TorviNoScreen;
import uz.ziraat.mobile.ui.loans.LoansScreen;
import uz.ziraat.mobile.ui.loans.details.LoanDetailsScreen;
import uz.ziraat.mobile.ui.loans.loan_pay_by_installment.PayInstallmentScreen;
import uz.ziraat.mobile.ui.loans.loan_pay_by_installment.pages.loan_info.LoanInfoPage;
import uz.ziraat.mobile.ui.loans.loan_pay_by_installment.pages.loan_select.LoanSelectPage;
import uz.ziraat.mobile.ui.loans.loan_schedule.LoanScheduleScreen;
import uz.ziraat.mobile.ui.loans.loan_statement.LoanStatementScreen;
import uz.ziraat.mobile.ui.login.LoginScreen;
import uz.ziraat.mobile.ui.login_profile.LoginProfileScreen;
import uz.ziraat.mobile.ui.main.MainScreen;
import uz.ziraat.mobile.ui.main.page.account.AccountsPage;
import uz.ziraat.mobile.ui.main.page.asset.AssetsPage;
import uz.ziraat.mobile.ui.main.page.asset.page.asset.AssetPage;
import uz.ziraat.mobile.ui.main.page.asset.page.liability.LiabilityPage;
import uz.ziraat.mobile.ui.main.page.calculator.CalculatorPage;
import uz.ziraat.mobile.ui.main.page.call_center.CallCenterPage;
import uz.ziraat.mobile.ui.main.page.call_center.dialog.CallCenterDialog;
import uz.ziraat.mobile.ui.main.page.exchange.ExchangePage;
import uz.ziraat.mobile.ui.main.page.last_transactions.last_page.LastTransactionListPage;
import uz.ziraat.mobile.ui.main.page.ziraat.ZiraatCardPage;
import uz.ziraat.mobile.ui.map.MapScreenTwo;
import uz.ziraat.mobile.ui.map.branch_detail.BranchDetailsScreen;
import uz.ziraat.mobile.ui.menu.MainMenu;
import uz.ziraat.mobile.ui.notification.NotificationScreen;
import uz.ziraat.mobile.ui.notification.main.NotificationSettingsScreen;
import uz.ziraat.mobile.ui.notification.single_notification.SingleNotificationScreen;
import uz.ziraat.mobile.ui.payments.categories_new.CategoryPaymentsScreen;
import uz.ziraat.mobile.ui.payments.category.PaymentCategoryScreen;
import uz.ziraat.mobile.ui.payments.confirmation.PaymentConfirmationScreen;
import uz.ziraat.mobile.ui.payments.done.PaymentDoneScreen;
import uz.ziraat.mobile.ui.payments.fields.payment_fields.PaymentFieldsScreen;
import uz.ziraat.mobile.ui.payments.menu.PaymentsMenu;
import uz.ziraat.mobile.ui.payments.services.PaymentServiceScreen;
import uz.ziraat.mobile.ui.payments.services_new.PaymentServicesScreen;
import uz.ziraat.mobile.ui.profile_settings.ProfileSettingsScreen;
import uz.ziraat.mobile.ui.profile_settings.login_records.LoginRecordsScreen;
import uz.ziraat.mobile.ui.relogin.ReloginScreen;
import uz.ziraat.mobile.ui.root.RootScreen;
import uz.ziraat.mobile.ui.security_settings.lock.PatternLockScreen;
import uz.ziraat.mobile.ui.security_settings.menu.SecuritySettingsScreen;
import uz.ziraat.mobile.ui.security_settings.pin.SecurityPinCodeScreen;
import uz.ziraat.mobile.ui.splash.SplashScreen;
import uz.ziraat.mobile.ui.transfer.TransferScreen;
import uz.ziraat.mobile.ui.transfer.page.chek.ChekPage;
import uz.ziraat.mobile.ui.transfer.page.confirm.ConfirmPage;
import uz.ziraat.mobile.ui.transfer.page.personal.account_to_account.PersonalAccountToAccountPage;
import uz.ziraat.mobile.ui.transfer.page.personal.account_to_card.PersonalAccountToCardPage;
import uz.ziraat.mobile.ui.transfer.page.personal.account_to_loan.PersonalAccountToLoanPage;
import uz.ziraat.mobile.ui.transfer.page.personal.card_to_card.PersonalPage;
import uz.ziraat.mobile.ui.transfer.page.personal.card_to_loan.PersonalLoanPage;
import uz.ziraat.mobile.ui.transfer.page.personal.to_account.ToAccountPage;
import uz.ziraat.mobile.ui.transfer.page.personal.to_card.ToCardPage;
import uz.ziraat.mobile.ui.transfer.page.personal.to_card.receiver_history.ReceiverHistoryCardListScreen;
import uz.ziraat.mobile.ui.transfer.page.personal.to_loan.ToLoanPage;
import uz.ziraat.mobile.ui.transfer.page.preview.PreViewPage;
import uz.ziraat.mobile.ui.transfer.page.transfer_page.TransferPageScreen;
import uz.ziraat.mobile.ui.web.WebViewScreen;
import uz.ziraat.mobile.ui.welcome.WelcomeScreen;
import uz.ziraat.mobile.ui.welcome.financial_data.FinancialDataScreen;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class ScreenInjector extends InjectorBase {
  /**
   * Source of the two storage objects most targets receive and of the HCE pieces for
   * TorviNoScreen. The helpers read its providers on every injection rather than keeping copies,
   * so each target asks those providers afresh.
   */
  public final AppComponent appComponent;

  /**
   * Consulted only by getComponentProvider; no target field is filled from the parent component.
   */
  public final ParentComponent parent;

  /**
   * Wrapped by DoubleCheck in the constructor. The first get() builds one
   * DexterPermissionRequester, and every later get() from any helper returns that same object.
   * Nine helpers call it: BranchDetailsScreen, AutomaticCategoryScreen, TransactionHistoryScreen,
   * MapScreenTwo, ReceiptScreen, CardAddDialog, CategoryPaymentsScreen, AccountStatementScreen and
   * CallCenterDialog, so those targets share one instance per injector. The field is public and
   * not final, so assigning a different provider changes what targets injected afterwards receive.
   */
  public Provider<PermissionRequester> provider;

  /**
   * Keeps the application and parent components and sets up the requester provider. Nothing is
   * created yet: DoubleCheck defers building the DexterPermissionRequester until a helper first
   * calls provider.get().
   */
  public ScreenInjector(AppComponent appComponent, RepositoryComponent repositoryComponent,
      ParentComponent parent) {
    this.appComponent = appComponent;
    this.parent = parent;
    provider = DoubleCheck.provider(new DefaultProvider<PermissionRequester>());
  }

  /**
   * Returns whatever the parent component exposes, so view-model factory lookups made through this
   * injector are answered by the parent.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getComponentProvider() {
    return parent.getComponentEntry();
  }

  /**
   * Like every public inject method below, this passes the target to a private helper and discards
   * the returned reference. The helper changes the passed object in place, so the caller's own
   * reference is the injected one. The argument must not be null, because the helper writes to its
   * fields at once and would throw NullPointerException.
   */
  @Override
  public void injectMainScreen(MainScreen arg0) {
    injectMainScreen2(arg0);
  }

  @Override
  public void injectDepositProductInfoScreen(DepositProductInfoScreen arg0) {
    injectDepositProductInfoScreen2(arg0);
  }

  @Override
  public void injectForgotPasswordScreen(ForgotPasswordScreen arg0) {
    injectForgotPasswordScreen2(arg0);
  }

  @Override
  public void injectWithdrawDepositScreen(WithdrawDepositScreen arg0) {
    injectWithdrawDepositScreen2(arg0);
  }

  @Override
  public void injectPatternLockScreen(PatternLockScreen arg0) {
    injectPatternLockScreen2(arg0);
  }

  @Override
  public void injectTransferScreen(TransferScreen arg0) {
    injectTransferScreen2(arg0);
  }

  @Override
  public void injectLoginProfileScreen(LoginProfileScreen arg0) {
    injectLoginProfileScreen2(arg0);
  }

  @Override
  public void injectPaymentConfirmationScreen(PaymentConfirmationScreen arg0) {
    injectPaymentConfirmationScreen2(arg0);
  }

  @Override
  public void injectAutomaticPaymentFieldsScreen(AutomaticPaymentFieldsScreen arg0) {
    injectAutomaticPaymentFieldsScreen2(arg0);
  }

  @Override
  public void injectConfirmPage(ConfirmPage arg0) {
    injectConfirmPage2(arg0);
  }

  @Override
  public void injectNotificationScreen(NotificationScreen arg0) {
    injectNotificationScreen2(arg0);
  }

  @Override
  public void injectPaymentCategoryScreen(PaymentCategoryScreen arg0) {
    injectPaymentCategoryScreen2(arg0);
  }

  @Override
  public void injectDepositStatementScreen(DepositStatementScreen arg0) {
    injectDepositStatementScreen2(arg0);
  }

  @Override
  public void injectBankProductLoanScreen(BankProductLoanScreen arg0) {
    injectBankProductLoanScreen2(arg0);
  }

  @Override
  public void injectToAccountPage(ToAccountPage arg0) {
    injectToAccountPage2(arg0);
  }

  @Override
  public void injectPaymentServicesScreen(PaymentServicesScreen arg0) {
    injectPaymentServicesScreen2(arg0);
  }

  @Override
  public void injectMainMenu(MainMenu arg0) {
    injectMainMenu2(arg0);
  }

  @Override
  public void injectLoginScreen(LoginScreen arg0) {
    injectLoginScreen2(arg0);
  }

  @Override
  public void injectReloginScreen(ReloginScreen arg0) {
    injectReloginScreen2(arg0);
  }

  @Override
  public void injectAutomaticOperationStateScreen(AutomaticOperationStateScreen arg0) {
    injectAutomaticOperationStateScreen2(arg0);
  }

  @Override
  public void injectPersonalInfoPage(PersonalInfoPage arg0) {
    injectPersonalInfoPage2(arg0);
  }

  @Override
  public void injectExchangePreViewScreen(ExchangePreViewScreen arg0) {
    injectExchangePreViewScreen2(arg0);
  }

  @Override
  public void injectLoansScreen(LoansScreen arg0) {
    injectLoansScreen2(arg0);
  }

  @Override
  public void injectScreenFiltering(ScreenFiltering arg0) {
    injectScreenFiltering2(arg0);
  }

  @Override
  public void injectCallCenterPage(CallCenterPage arg0) {
    injectCallCenterPage2(arg0);
  }

  @Override
  public void injectLoanDetailsScreen(LoanDetailsScreen arg0) {
    injectLoanDetailsScreen2(arg0);
  }

  @Override
  public void injectDepositDetails(DepositDetails arg0) {
    injectDepositDetails2(arg0);
  }

  @Override
  public void injectBriveLixConfirmationScreen(BriveLixConfirmationScreen arg0) {
    injectBriveLixConfirmationScreen2(arg0);
  }

  @Override
  public void injectSingleHistoryItemScreen(SingleHistoryItemScreen arg0) {
    injectSingleHistoryItemScreen2(arg0);
  }

  @Override
  public void injectRefillConfirmScreen(RefillConfirmScreen arg0) {
    injectRefillConfirmScreen2(arg0);
  }

  @Override
  public void injectToCardPage(ToCardPage arg0) {
    injectToCardPage2(arg0);
  }

  @Override
  public void injectCardsScreen(CardsScreen arg0) {
    injectCardsScreen2(arg0);
  }

  @Override
  public void injectAccountPage(AccountPage arg0) {
    injectAccountPage2(arg0);
  }

  @Override
  public void injectPaymentServiceScreen(PaymentServiceScreen arg0) {
    injectPaymentServiceScreen2(arg0);
  }

  @Override
  public void injectChangePasswordScreen(ChangePasswordScreen arg0) {
    injectChangePasswordScreen2(arg0);
  }

  @Override
  public void injectAccountDetailsScreen(AccountDetailsScreen arg0) {
    injectAccountDetailsScreen2(arg0);
  }

  @Override
  public void injectPasswordPage(PasswordPage arg0) {
    injectPasswordPage2(arg0);
  }

  @Override
  public void injectPageCardScreen(PageCardScreen arg0) {
    injectPageCardScreen2(arg0);
  }

  @Override
  public void injectAutomaticPaymentUpdatedScreen(AutomaticPaymentUpdatedScreen arg0) {
    injectAutomaticPaymentUpdatedScreen2(arg0);
  }

  @Override
  public void injectDeleteAutoPaymentScreen(DeleteAutoPaymentScreen arg0) {
    injectDeleteAutoPaymentScreen2(arg0);
  }

  @Override
  public void injectNfcPinScreen(NfcPinScreen arg0) {
    injectNfcPinScreen2(arg0);
  }

  @Override
  public void injectConfirmScreen(ConfirmScreen arg0) {
    injectConfirmScreen2(arg0);
  }

  /**
   * The forgot-password ConfirmPage is a different class from the transfer ConfirmPage imported
   * above, so it is written with its full name and routed to injectConfirmPage3. Because the
   * parameter types differ, sending it to injectConfirmPage2 would not compile.
   */
  @Override
  public void injectForgotConfirmPage(uz.ziraat.mobile.ui.forgot.page.confirm.ConfirmPage arg0) {
    injectConfirmPage3(arg0);
  }

  @Override
  public void injectBranchDetailsScreen(BranchDetailsScreen arg0) {
    injectBranchDetailsScreen2(arg0);
  }

  @Override
  public void injectCalculatorPage(CalculatorPage arg0) {
    injectCalculatorPage2(arg0);
  }

  @Override
  public void injectSecurityPinCodeScreen(SecurityPinCodeScreen arg0) {
    injectSecurityPinCodeScreen2(arg0);
  }

  @Override
  public void injectAutomaticCategoryScreen(AutomaticCategoryScreen arg0) {
    injectAutomaticCategoryScreen2(arg0);
  }

  @Override
  public void injectDepositAccountsScreen(DepositAccountsScreen arg0) {
    injectDepositAccountsScreen2(arg0);
  }

  @Override
  public void injectDepositTypeScreen(DepositTypeScreen arg0) {
    injectDepositTypeScreen2(arg0);
  }

  @Override
  public void injectFavoritesScreen(FavoritesScreen arg0) {
    injectFavoritesScreen2(arg0);
  }

  @Override
  public void injectLastTransactionListPage(LastTransactionListPage arg0) {
    injectLastTransactionListPage2(arg0);
  }

  @Override
  public void injectTransactionHistoryScreen(TransactionHistoryScreen arg0) {
    injectTransactionHistoryScreen2(arg0);
  }

  @Override
  public void injectIdentityPage(IdentityPage arg0) {
    injectIdentityPage2(arg0);
  }

  @Override
  public void injectPersonalAccountToCardPage(PersonalAccountToCardPage arg0) {
    injectPersonalAccountToCardPage2(arg0);
  }

  @Override
  public void injectBankProductDepositScreen(BankProductDepositScreen arg0) {
    injectBankProductDepositScreen2(arg0);
  }

  @Override
  public void injectSecuritySettingsScreen(SecuritySettingsScreen arg0) {
    injectSecuritySettingsScreen2(arg0);
  }

  @Override
  public void injectWelcomeScreen(WelcomeScreen arg0) {
    injectWelcomeScreen2(arg0);
  }

  @Override
  public void injectExchangePage(ExchangePage arg0) {
    injectExchangePage2(arg0);
  }

  @Override
  public void injectZiraatCardPage(ZiraatCardPage arg0) {
    injectZiraatCardPage2(arg0);
  }

  @Override
  public void injectSplashScreen(SplashScreen arg0) {
    injectSplashScreen2(arg0);
  }

  @Override
  public void injectTorviNoResultScreen(TorviNoResultScreen arg0) {
    injectTorviNoResultScreen2(arg0);
  }

  @Override
  public void injectProductScreen(ProductScreen arg0) {
    injectProductScreen2(arg0);
  }

  @Override
  public void injectWithdrawConfirmScreen(WithdrawConfirmScreen arg0) {
    injectWithdrawConfirmScreen2(arg0);
  }

  @Override
  public void injectPaymentCardsScreen(PaymentCardsScreen arg0) {
    injectPaymentCardsScreen2(arg0);
  }

  @Override
  public void injectLoginRecordsScreen(LoginRecordsScreen arg0) {
    injectLoginRecordsScreen2(arg0);
  }

  @Override
  public void injectAutomaticPaymentServicesScreen(AutomaticPaymentServicesScreen arg0) {
    injectAutomaticPaymentServicesScreen2(arg0);
  }

  @Override
  public void injectPersonalAccountToLoanPage(PersonalAccountToLoanPage arg0) {
    injectPersonalAccountToLoanPage2(arg0);
  }

  @Override
  public void injectAutomaticPaymentConfirmScreen(AutomaticPaymentConfirmScreen arg0) {
    injectAutomaticPaymentConfirmScreen2(arg0);
  }

  @Override
  public void injectExchangeChekScreen(ExchangeChekScreen arg0) {
    injectExchangeChekScreen2(arg0);
  }

  @Override
  public void injectRefillResultScreen(RefillResultScreen arg0) {
    injectRefillResultScreen2(arg0);
  }

  @Override
  public void injectLoanProductInfoScreen(LoanProductInfoScreen arg0) {
    injectLoanProductInfoScreen2(arg0);
  }

  @Override
  public void injectSingleBriveLixScreen(SingleBriveLixScreen arg0) {
    injectSingleBriveLixScreen2(arg0);
  }

  @Override
  public void injectFinancialDataScreen(FinancialDataScreen arg0) {
    injectFinancialDataScreen2(arg0);
  }

  @Override
  public void injectTransferPageScreen(TransferPageScreen arg0) {
    injectTransferPageScreen2(arg0);
  }

  @Override
  public void injectRefillChoseScreen(RefillChoseScreen arg0) {
    injectRefillChoseScreen2(arg0);
  }

  @Override
  public void injectDepositTypesScreen(DepositTypesScreen arg0) {
    injectDepositTypesScreen2(arg0);
  }

  @Override
  public void injectToLoanPage(ToLoanPage arg0) {
    injectToLoanPage2(arg0);
  }

  @Override
  public void injectMapScreenTwo(MapScreenTwo arg0) {
    injectMapScreenTwo2(arg0);
  }

  @Override
  public void injectLoanInfoPage(LoanInfoPage arg0) {
    injectLoanInfoPage2(arg0);
  }

  @Override
  public void injectLoanScheduleScreen(LoanScheduleScreen arg0) {
    injectLoanScheduleScreen2(arg0);
  }

  @Override
  public void injectOpenDepositScreen(OpenDepositScreen arg0) {
    injectOpenDepositScreen2(arg0);
  }

  @Override
  public void injectLastStepBriveLixScreen(LastStepBriveLixScreen arg0) {
    injectLastStepBriveLixScreen2(arg0);
  }

  @Override
  public void injectReceiverHistoryCardListScreen(ReceiverHistoryCardListScreen arg0) {
    injectReceiverHistoryCardListScreen2(arg0);
  }

  @Override
  public void injectChekPage(ChekPage arg0) {
    injectChekPage2(arg0);
  }

  @Override
  public void injectCloseBriveLixScreen(CloseBriveLixScreen arg0) {
    injectCloseBriveLixScreen2(arg0);
  }

  @Override
  public void injectReceiptScreen(ReceiptScreen arg0) {
    injectReceiptScreen2(arg0);
  }

  /**
   * The add-card dialog is one of the two targets that get no storage fields; its helper sets only
   * the manager field, from the shared requester provider.
   */
  @Override
  public void injectCardAddDialog(CardAddDialog arg0) {
    injectCardAddDialog2(arg0);
  }

  @Override
  public void injectBriveLixStateScreen(BriveLixStateScreen arg0) {
    injectBriveLixStateScreen2(arg0);
  }

  @Override
  public void injectPaymentsMenu(PaymentsMenu arg0) {
    injectPaymentsMenu2(arg0);
  }

  @Override
  public void injectPayInstallmentScreen(PayInstallmentScreen arg0) {
    injectPayInstallmentScreen2(arg0);
  }

  @Override
  public void injectPaymentDoneScreen(PaymentDoneScreen arg0) {
    injectPaymentDoneScreen2(arg0);
  }

  @Override
  public void injectCalculatorResultScreen(CalculatorResultScreen arg0) {
    injectCalculatorResultScreen2(arg0);
  }

  @Override
  public void injectExchangeConfirmScreen(ExchangeConfirmScreen arg0) {
    injectExchangeConfirmScreen2(arg0);
  }

  @Override
  public void injectPersonalLoanPage(PersonalLoanPage arg0) {
    injectPersonalLoanPage2(arg0);
  }

  /**
   * This card_to_account ToAccountPage has the same simple name as the imported to_account
   * ToAccountPage. It is therefore written with its full name and has its own helper,
   * injectCardToAccountPage2, which fills the same two storage fields.
   */
  @Override
  public void injectCardToAccountPage(uz.ziraat.mobile.ui.transfer.page.personal.card_to_account.ToAccountPage arg0) {
    injectCardToAccountPage2(arg0);
  }

  @Override
  public void injectCategoryPaymentsScreen(CategoryPaymentsScreen arg0) {
    injectCategoryPaymentsScreen2(arg0);
  }

  @Override
  public void injectNotificationSettingsScreen(NotificationSettingsScreen arg0) {
    injectNotificationSettingsScreen2(arg0);
  }

  /**
   * Routes the NFC payment screen to the only helper that pulls HCE objects from the application
   * component.
   */
  @Override
  public void injectTorviNoScreen(TorviNoScreen arg0) {
    injectTorviNoScreen2(arg0);
  }

  @Override
  public void injectConversionScreen(ConversionScreen arg0) {
    injectConversionScreen2(arg0);
  }

  @Override
  public void injectAutomaticPaymentDoneScreen(AutomaticPaymentDoneScreen arg0) {
    injectAutomaticPaymentDoneScreen2(arg0);
  }

  @Override
  public void injectDepositsScreen(DepositsScreen arg0) {
    injectDepositsScreen2(arg0);
  }

  @Override
  public void injectFieldsScreen(FieldsScreen arg0) {
    injectFieldsScreen2(arg0);
  }

  @Override
  public void injectProfileSettingsScreen(ProfileSettingsScreen arg0) {
    injectProfileSettingsScreen2(arg0);
  }

  @Override
  public void injectChoosePaymentTypeScreen(ChoosePaymentTypeScreen arg0) {
    injectChoosePaymentTypeScreen2(arg0);
  }

  @Override
  public void injectLiabilityPage(LiabilityPage arg0) {
    injectLiabilityPage2(arg0);
  }

  @Override
  public void injectAccountsPage(AccountsPage arg0) {
    injectAccountsPage2(arg0);
  }

  @Override
  public void injectAccountStatementScreen(AccountStatementScreen arg0) {
    injectAccountStatementScreen2(arg0);
  }

  @Override
  public void injectLoanSelectPage(LoanSelectPage arg0) {
    injectLoanSelectPage2(arg0);
  }

  @Override
  public void injectWebViewScreen(WebViewScreen arg0) {
    injectWebViewScreen2(arg0);
  }

  @Override
  public void injectAccountsScreen(AccountsScreen arg0) {
    injectAccountsScreen2(arg0);
  }

  @Override
  public void injectDepositCardsScreen(DepositCardsScreen arg0) {
    injectDepositCardsScreen2(arg0);
  }

  @Override
  public void injectPaymentFieldsScreen(PaymentFieldsScreen arg0) {
    injectPaymentFieldsScreen2(arg0);
  }

  @Override
  public void injectSingleNotificationScreen(SingleNotificationScreen arg0) {
    injectSingleNotificationScreen2(arg0);
  }

  @Override
  public void injectAssetsPage(AssetsPage arg0) {
    injectAssetsPage2(arg0);
  }

  @Override
  public void injectLoanStatementScreen(LoanStatementScreen arg0) {
    injectLoanStatementScreen2(arg0);
  }

  @Override
  public void injectRootScreen(RootScreen arg0) {
    injectRootScreen2(arg0);
  }

  @Override
  public void injectTorviNoInfoScreen(TorviNoInfoScreen arg0) {
    injectTorviNoInfoScreen2(arg0);
  }

  @Override
  public void injectBankProductsScreen(BankProductsScreen arg0) {
    injectBankProductsScreen2(arg0);
  }

  @Override
  public void injectAssetPage(AssetPage arg0) {
    injectAssetPage2(arg0);
  }

  @Override
  public void injectPreViewPage(PreViewPage arg0) {
    injectPreViewPage2(arg0);
  }

  /**
   * Like the add-card dialog, this dialog gets no storage fields, only the shared requester in its
   * callManager field.
   */
  @Override
  public void injectCallCenterDialog(CallCenterDialog arg0) {
    injectCallCenterDialog2(arg0);
  }

  @Override
  public void injectPersonalAccountToAccountPage(PersonalAccountToAccountPage arg0) {
    injectPersonalAccountToAccountPage2(arg0);
  }

  @Override
  public void injectCardDetailsScreen(CardDetailsScreen arg0) {
    injectCardDetailsScreen2(arg0);
  }

  @Override
  public void injectPersonalPage(PersonalPage arg0) {
    injectPersonalPage2(arg0);
  }

  /**
   * The two writes here are the pattern every screen helper repeats. Each get() is a separate call
   * on the component's provider, so whether two screens hold the same storage object depends on
   * how that provider is scoped. Java allows these writes from app.di2 only because storage and
   * store are public on classes in other packages. Narrowing their visibility would make this
   * injector fail to compile.
   */
  private MainScreen injectMainScreen2(MainScreen mainScreen) {
    mainScreen.storage = appComponent.localStorageProvider.get();
    // If the secure storage provider throws, storage has already been written and store keeps its
    // earlier value. The exception then propagates out of injectMainScreen to whoever called it.
    mainScreen.store = appComponent.secureStorageProvider.get();
    return mainScreen;
  }

  /**
   * Returns the same object it was given, so a caller could chain on the result. The public method
   * ignores it, so changing the return type would only affect this class.
   */
  private DepositProductInfoScreen injectDepositProductInfoScreen2(
      DepositProductInfoScreen depositProductInfoScreen) {
    depositProductInfoScreen.storage = appComponent.localStorageProvider.get();
    depositProductInfoScreen.store = appComponent.secureStorageProvider.get();
    return depositProductInfoScreen;
  }

  private ForgotPasswordScreen injectForgotPasswordScreen2(
      ForgotPasswordScreen forgotPasswordScreen) {
    forgotPasswordScreen.storage = appComponent.localStorageProvider.get();
    forgotPasswordScreen.store = appComponent.secureStorageProvider.get();
    return forgotPasswordScreen;
  }

  private WithdrawDepositScreen injectWithdrawDepositScreen2(
      WithdrawDepositScreen withdrawDepositScreen) {
    withdrawDepositScreen.storage = appComponent.localStorageProvider.get();
    withdrawDepositScreen.store = appComponent.secureStorageProvider.get();
    return withdrawDepositScreen;
  }

  /**
   * The two assignments do not depend on each other. Swapping them would change only which field
   * is already set if a provider throws partway through.
   */
  private PatternLockScreen injectPatternLockScreen2(PatternLockScreen patternLockScreen) {
    patternLockScreen.storage = appComponent.localStorageProvider.get();
    patternLockScreen.store = appComponent.secureStorageProvider.get();
    return patternLockScreen;
  }

  private TransferScreen injectTransferScreen2(TransferScreen transferScreen) {
    transferScreen.storage = appComponent.localStorageProvider.get();
    transferScreen.store = appComponent.secureStorageProvider.get();
    return transferScreen;
  }

  private LoginProfileScreen injectLoginProfileScreen2(LoginProfileScreen loginProfileScreen) {
    loginProfileScreen.storage = appComponent.localStorageProvider.get();
    loginProfileScreen.store = appComponent.secureStorageProvider.get();
    return loginProfileScreen;
  }

  private PaymentConfirmationScreen injectPaymentConfirmationScreen2(
      PaymentConfirmationScreen paymentConfirmationScreen) {
    paymentConfirmationScreen.storage = appComponent.localStorageProvider.get();
    paymentConfirmationScreen.store = appComponent.secureStorageProvider.get();
    return paymentConfirmationScreen;
  }

  private AutomaticPaymentFieldsScreen injectAutomaticPaymentFieldsScreen2(
      AutomaticPaymentFieldsScreen automaticPaymentFieldsScreen) {
    automaticPaymentFieldsScreen.storage = appComponent.localStorageProvider.get();
    automaticPaymentFieldsScreen.store = appComponent.secureStorageProvider.get();
    return automaticPaymentFieldsScreen;
  }

  private ConfirmPage injectConfirmPage2(ConfirmPage confirmPage) {
    confirmPage.storage = appComponent.localStorageProvider.get();
    confirmPage.store = appComponent.secureStorageProvider.get();
    return confirmPage;
  }

  private NotificationScreen injectNotificationScreen2(NotificationScreen notificationScreen) {
    notificationScreen.storage = appComponent.localStorageProvider.get();
    notificationScreen.store = appComponent.secureStorageProvider.get();
    return notificationScreen;
  }

  private PaymentCategoryScreen injectPaymentCategoryScreen2(
      PaymentCategoryScreen paymentCategoryScreen) {
    paymentCategoryScreen.storage = appComponent.localStorageProvider.get();
    paymentCategoryScreen.store = appComponent.secureStorageProvider.get();
    return paymentCategoryScreen;
  }

  private DepositStatementScreen injectDepositStatementScreen2(
      DepositStatementScreen depositStatementScreen) {
    depositStatementScreen.storage = appComponent.localStorageProvider.get();
    depositStatementScreen.store = appComponent.secureStorageProvider.get();
    return depositStatementScreen;
  }

  private BankProductLoanScreen injectBankProductLoanScreen2(
      BankProductLoanScreen bankProductLoanScreen) {
    bankProductLoanScreen.storage = appComponent.localStorageProvider.get();
    bankProductLoanScreen.store = appComponent.secureStorageProvider.get();
    return bankProductLoanScreen;
  }

  private ToAccountPage injectToAccountPage2(ToAccountPage toAccountPage) {
    toAccountPage.storage = appComponent.localStorageProvider.get();
    toAccountPage.store = appComponent.secureStorageProvider.get();
    return toAccountPage;
  }

  private PaymentServicesScreen injectPaymentServicesScreen2(
      PaymentServicesScreen paymentServicesScreen) {
    paymentServicesScreen.storage = appComponent.localStorageProvider.get();
    paymentServicesScreen.store = appComponent.secureStorageProvider.get();
    return paymentServicesScreen;
  }

  private MainMenu injectMainMenu2(MainMenu mainMenu) {
    mainMenu.storage = appComponent.localStorageProvider.get();
    mainMenu.store = appComponent.secureStorageProvider.get();
    return mainMenu;
  }

  /**
   * Injecting the same screen twice is allowed. The second call overwrites both fields with fresh
   * get() results from the providers.
   */
  private LoginScreen injectLoginScreen2(LoginScreen loginScreen) {
    loginScreen.storage = appComponent.localStorageProvider.get();
    loginScreen.store = appComponent.secureStorageProvider.get();
    return loginScreen;
  }

  /**
   * Whatever the providers return is stored without a check, including null. A screen that reads
   * these fields must cope with what the component supplies.
   */
  private ReloginScreen injectReloginScreen2(ReloginScreen reloginScreen) {
    reloginScreen.storage = appComponent.localStorageProvider.get();
    reloginScreen.store = appComponent.secureStorageProvider.get();
    return reloginScreen;
  }

  private AutomaticOperationStateScreen injectAutomaticOperationStateScreen2(
      AutomaticOperationStateScreen automaticOperationStateScreen) {
    automaticOperationStateScreen.storage = appComponent.localStorageProvider.get();
    automaticOperationStateScreen.store = appComponent.secureStorageProvider.get();
    return automaticOperationStateScreen;
  }

  private PersonalInfoPage injectPersonalInfoPage2(PersonalInfoPage personalInfoPage) {
    personalInfoPage.storage = appComponent.localStorageProvider.get();
    personalInfoPage.store = appComponent.secureStorageProvider.get();
    return personalInfoPage;
  }

  private ExchangePreViewScreen injectExchangePreViewScreen2(
      ExchangePreViewScreen exchangePreViewScreen) {
    exchangePreViewScreen.storage = appComponent.localStorageProvider.get();
    exchangePreViewScreen.store = appComponent.secureStorageProvider.get();
    return exchangePreViewScreen;
  }

  private LoansScreen injectLoansScreen2(LoansScreen loansScreen) {
    loansScreen.storage = appComponent.localStorageProvider.get();
    loansScreen.store = appComponent.secureStorageProvider.get();
    return loansScreen;
  }

  private ScreenFiltering injectScreenFiltering2(ScreenFiltering screenFiltering) {
    screenFiltering.storage = appComponent.localStorageProvider.get();
    screenFiltering.store = appComponent.secureStorageProvider.get();
    return screenFiltering;
  }

  private CallCenterPage injectCallCenterPage2(CallCenterPage callCenterPage) {
    callCenterPage.storage = appComponent.localStorageProvider.get();
    callCenterPage.store = appComponent.secureStorageProvider.get();
    return callCenterPage;
  }

  private LoanDetailsScreen injectLoanDetailsScreen2(LoanDetailsScreen loanDetailsScreen) {
    loanDetailsScreen.storage = appComponent.localStorageProvider.get();
    loanDetailsScreen.store = appComponent.secureStorageProvider.get();
    return loanDetailsScreen;
  }

  private DepositDetails injectDepositDetails2(DepositDetails depositDetails) {
    depositDetails.storage = appComponent.localStorageProvider.get();
    depositDetails.store = appComponent.secureStorageProvider.get();
    return depositDetails;
  }

  private BriveLixConfirmationScreen injectBriveLixConfirmationScreen2(
      BriveLixConfirmationScreen briveLixConfirmationScreen) {
    briveLixConfirmationScreen.storage = appComponent.localStorageProvider.get();
    briveLixConfirmationScreen.store = appComponent.secureStorageProvider.get();
    return briveLixConfirmationScreen;
  }

  private SingleHistoryItemScreen injectSingleHistoryItemScreen2(
      SingleHistoryItemScreen singleHistoryItemScreen) {
    singleHistoryItemScreen.storage = appComponent.localStorageProvider.get();
    singleHistoryItemScreen.store = appComponent.secureStorageProvider.get();
    return singleHistoryItemScreen;
  }

  private RefillConfirmScreen injectRefillConfirmScreen2(RefillConfirmScreen refillConfirmScreen) {
    refillConfirmScreen.storage = appComponent.localStorageProvider.get();
    refillConfirmScreen.store = appComponent.secureStorageProvider.get();
    return refillConfirmScreen;
  }

  /**
   * Besides the two storage fields, this page also takes the card reader its NFC tap starts.
   */
  private ToCardPage injectToCardPage2(ToCardPage toCardPage) {
    // Unlike the shared permission requester, the reader set below is built with new on each call.
    // Every injection of this page, including a repeat on the same page, therefore gets its own
    // CardReaderManager.
    toCardPage.storage = appComponent.localStorageProvider.get();
    toCardPage.store = appComponent.secureStorageProvider.get();
    // The page's card reader (manager), which its reader icon starts.
    toCardPage.manager = new CardReaderManager();
    // The CardReaderManager is constructed before the method returns, so any exception from its
    // constructor escapes after both storage fields have been written.
    return toCardPage;
  }

  private CardsScreen injectCardsScreen2(CardsScreen cardsScreen) {
    cardsScreen.storage = appComponent.localStorageProvider.get();
    cardsScreen.store = appComponent.secureStorageProvider.get();
    return cardsScreen;
  }

  private AccountPage injectAccountPage2(AccountPage accountPage) {
    accountPage.storage = appComponent.localStorageProvider.get();
    accountPage.store = appComponent.secureStorageProvider.get();
    return accountPage;
  }

  private PaymentServiceScreen injectPaymentServiceScreen2(
      PaymentServiceScreen paymentServiceScreen) {
    paymentServiceScreen.storage = appComponent.localStorageProvider.get();
    paymentServiceScreen.store = appComponent.secureStorageProvider.get();
    return paymentServiceScreen;
  }

  private ChangePasswordScreen injectChangePasswordScreen2(ChangePasswordScreen changePasswordScreen) {
    changePasswordScreen.storage = appComponent.localStorageProvider.get();
    changePasswordScreen.store = appComponent.secureStorageProvider.get();
    return changePasswordScreen;
  }

  private AccountDetailsScreen injectAccountDetailsScreen2(AccountDetailsScreen accountDetailsScreen) {
    accountDetailsScreen.storage = appComponent.localStorageProvider.get();
    accountDetailsScreen.store = appComponent.secureStorageProvider.get();
    return accountDetailsScreen;
  }

  private PasswordPage injectPasswordPage2(PasswordPage passwordPage) {
    passwordPage.storage = appComponent.localStorageProvider.get();
    passwordPage.store = appComponent.secureStorageProvider.get();
    return passwordPage;
  }

  private PageCardScreen injectPageCardScreen2(PageCardScreen pageCardScreen) {
    pageCardScreen.storage = appComponent.localStorageProvider.get();
    pageCardScreen.store = appComponent.secureStorageProvider.get();
    return pageCardScreen;
  }

  private AutomaticPaymentUpdatedScreen injectAutomaticPaymentUpdatedScreen2(
      AutomaticPaymentUpdatedScreen automaticPaymentUpdatedScreen) {
    automaticPaymentUpdatedScreen.storage = appComponent.localStorageProvider.get();
    automaticPaymentUpdatedScreen.store = appComponent.secureStorageProvider.get();
    return automaticPaymentUpdatedScreen;
  }

  private DeleteAutoPaymentScreen injectDeleteAutoPaymentScreen2(
      DeleteAutoPaymentScreen deleteAutoPaymentScreen) {
    deleteAutoPaymentScreen.storage = appComponent.localStorageProvider.get();
    deleteAutoPaymentScreen.store = appComponent.secureStorageProvider.get();
    return deleteAutoPaymentScreen;
  }

  private NfcPinScreen injectNfcPinScreen2(NfcPinScreen nfcPinScreen) {
    nfcPinScreen.storage = appComponent.localStorageProvider.get();
    nfcPinScreen.store = appComponent.secureStorageProvider.get();
    // instances are created but not stored on the screen
    new AppStt();
    new WalletLnr();
    return nfcPinScreen;
  }

  private ConfirmScreen injectConfirmScreen2(ConfirmScreen confirmScreen) {
    confirmScreen.storage = appComponent.localStorageProvider.get();
    confirmScreen.store = appComponent.secureStorageProvider.get();
    return confirmScreen;
  }

  /**
   * Its body matches injectConfirmPage2; only the parameter type, the forgot-password ConfirmPage,
   * keeps the two helpers apart.
   */
  private uz.ziraat.mobile.ui.forgot.page.confirm.ConfirmPage injectConfirmPage3(
      uz.ziraat.mobile.ui.forgot.page.confirm.ConfirmPage confirmPage) {
    confirmPage.storage = appComponent.localStorageProvider.get();
    confirmPage.store = appComponent.secureStorageProvider.get();
    return confirmPage;
  }

  private BranchDetailsScreen injectBranchDetailsScreen2(BranchDetailsScreen branchDetailsScreen) {
    branchDetailsScreen.storage = appComponent.localStorageProvider.get();
    branchDetailsScreen.store = appComponent.secureStorageProvider.get();
    // The shared requester arrives through setPresenter rather than a direct field write. Whatever
    // that setter does runs during injection, after both storage fields are already in place.
    branchDetailsScreen.setPresenter(provider.get());
    return branchDetailsScreen;
  }

  private CalculatorPage injectCalculatorPage2(CalculatorPage calculatorPage) {
    calculatorPage.storage = appComponent.localStorageProvider.get();
    calculatorPage.store = appComponent.secureStorageProvider.get();
    return calculatorPage;
  }

  private SecurityPinCodeScreen injectSecurityPinCodeScreen2(
      SecurityPinCodeScreen securityPinCodeScreen) {
    securityPinCodeScreen.storage = appComponent.localStorageProvider.get();
    securityPinCodeScreen.store = appComponent.secureStorageProvider.get();
    return securityPinCodeScreen;
  }

  private AutomaticCategoryScreen injectAutomaticCategoryScreen2(
      AutomaticCategoryScreen automaticCategoryScreen) {
    automaticCategoryScreen.storage = appComponent.localStorageProvider.get();
    automaticCategoryScreen.store = appComponent.secureStorageProvider.get();
    // Receives the injector's single DexterPermissionRequester. Whichever target first reaches
    // provider.get() is the one that causes it to be built.
    automaticCategoryScreen.permissionRequester = provider.get();
    return automaticCategoryScreen;
  }

  private DepositAccountsScreen injectDepositAccountsScreen2(
      DepositAccountsScreen depositAccountsScreen) {
    depositAccountsScreen.storage = appComponent.localStorageProvider.get();
    depositAccountsScreen.store = appComponent.secureStorageProvider.get();
    return depositAccountsScreen;
  }

  private DepositTypeScreen injectDepositTypeScreen2(DepositTypeScreen depositTypeScreen) {
    depositTypeScreen.storage = appComponent.localStorageProvider.get();
    depositTypeScreen.store = appComponent.secureStorageProvider.get();
    return depositTypeScreen;
  }

  private FavoritesScreen injectFavoritesScreen2(FavoritesScreen favoritesScreen) {
    favoritesScreen.storage = appComponent.localStorageProvider.get();
    favoritesScreen.store = appComponent.secureStorageProvider.get();
    return favoritesScreen;
  }

  private LastTransactionListPage injectLastTransactionListPage2(
      LastTransactionListPage lastTransactionListPage) {
    lastTransactionListPage.storage = appComponent.localStorageProvider.get();
    lastTransactionListPage.store = appComponent.secureStorageProvider.get();
    return lastTransactionListPage;
  }

  private TransactionHistoryScreen injectTransactionHistoryScreen2(
      TransactionHistoryScreen transactionHistoryScreen) {
    transactionHistoryScreen.storage = appComponent.localStorageProvider.get();
    transactionHistoryScreen.store = appComponent.secureStorageProvider.get();
    // This assignment compiles only because permissionManager's declared type accepts a
    // PermissionRequester, the type provider.get() returns here.
    transactionHistoryScreen.permissionManager = provider.get();
    return transactionHistoryScreen;
  }

  private IdentityPage injectIdentityPage2(IdentityPage identityPage) {
    identityPage.storage = appComponent.localStorageProvider.get();
    identityPage.store = appComponent.secureStorageProvider.get();
    return identityPage;
  }

  private PersonalAccountToCardPage injectPersonalAccountToCardPage2(
      PersonalAccountToCardPage personalAccountToCardPage) {
    personalAccountToCardPage.storage = appComponent.localStorageProvider.get();
    personalAccountToCardPage.store = appComponent.secureStorageProvider.get();
    return personalAccountToCardPage;
  }

  private BankProductDepositScreen injectBankProductDepositScreen2(
      BankProductDepositScreen bankProductDepositScreen) {
    bankProductDepositScreen.storage = appComponent.localStorageProvider.get();
    bankProductDepositScreen.store = appComponent.secureStorageProvider.get();
    return bankProductDepositScreen;
  }

  private SecuritySettingsScreen injectSecuritySettingsScreen2(
      SecuritySettingsScreen securitySettingsScreen) {
    securitySettingsScreen.storage = appComponent.localStorageProvider.get();
    securitySettingsScreen.store = appComponent.secureStorageProvider.get();
    return securitySettingsScreen;
  }

  private WelcomeScreen injectWelcomeScreen2(WelcomeScreen welcomeScreen) {
    welcomeScreen.storage = appComponent.localStorageProvider.get();
    welcomeScreen.store = appComponent.secureStorageProvider.get();
    return welcomeScreen;
  }

  private ExchangePage injectExchangePage2(ExchangePage exchangePage) {
    exchangePage.storage = appComponent.localStorageProvider.get();
    exchangePage.store = appComponent.secureStorageProvider.get();
    return exchangePage;
  }

  private ZiraatCardPage injectZiraatCardPage2(ZiraatCardPage ziraatCardPage) {
    ziraatCardPage.storage = appComponent.localStorageProvider.get();
    ziraatCardPage.store = appComponent.secureStorageProvider.get();
    return ziraatCardPage;
  }

  private SplashScreen injectSplashScreen2(SplashScreen splashScreen) {
    splashScreen.storage = appComponent.localStorageProvider.get();
    splashScreen.store = appComponent.secureStorageProvider.get();
    return splashScreen;
  }

  private TorviNoResultScreen injectTorviNoResultScreen2(TorviNoResultScreen torviNoResultScreen) {
    torviNoResultScreen.storage = appComponent.localStorageProvider.get();
    torviNoResultScreen.store = appComponent.secureStorageProvider.get();
    return torviNoResultScreen;
  }

  private ProductScreen injectProductScreen2(ProductScreen productScreen) {
    productScreen.storage = appComponent.localStorageProvider.get();
    productScreen.store = appComponent.secureStorageProvider.get();
    return productScreen;
  }

  private WithdrawConfirmScreen injectWithdrawConfirmScreen2(
      WithdrawConfirmScreen withdrawConfirmScreen) {
    withdrawConfirmScreen.storage = appComponent.localStorageProvider.get();
    withdrawConfirmScreen.store = appComponent.secureStorageProvider.get();
    return withdrawConfirmScreen;
  }

  private PaymentCardsScreen injectPaymentCardsScreen2(PaymentCardsScreen paymentCardsScreen) {
    paymentCardsScreen.storage = appComponent.localStorageProvider.get();
    paymentCardsScreen.store = appComponent.secureStorageProvider.get();
    return paymentCardsScreen;
  }

  private LoginRecordsScreen injectLoginRecordsScreen2(LoginRecordsScreen loginRecordsScreen) {
    loginRecordsScreen.storage = appComponent.localStorageProvider.get();
    loginRecordsScreen.store = appComponent.secureStorageProvider.get();
    return loginRecordsScreen;
  }

  private AutomaticPaymentServicesScreen injectAutomaticPaymentServicesScreen2(
      AutomaticPaymentServicesScreen automaticPaymentServicesScreen) {
    automaticPaymentServicesScreen.storage = appComponent.localStorageProvider.get();
    automaticPaymentServicesScreen.store = appComponent.secureStorageProvider.get();
    return automaticPaymentServicesScreen;
  }

  private PersonalAccountToLoanPage injectPersonalAccountToLoanPage2(
      PersonalAccountToLoanPage personalAccountToLoanPage) {
    personalAccountToLoanPage.storage = appComponent.localStorageProvider.get();
    personalAccountToLoanPage.store = appComponent.secureStorageProvider.get();
    return personalAccountToLoanPage;
  }

  private AutomaticPaymentConfirmScreen injectAutomaticPaymentConfirmScreen2(
      AutomaticPaymentConfirmScreen automaticPaymentConfirmScreen) {
    automaticPaymentConfirmScreen.storage = appComponent.localStorageProvider.get();
    automaticPaymentConfirmScreen.store = appComponent.secureStorageProvider.get();
    return automaticPaymentConfirmScreen;
  }

  private ExchangeChekScreen injectExchangeChekScreen2(ExchangeChekScreen exchangeChekScreen) {
    exchangeChekScreen.storage = appComponent.localStorageProvider.get();
    exchangeChekScreen.store = appComponent.secureStorageProvider.get();
    return exchangeChekScreen;
  }

  private RefillResultScreen injectRefillResultScreen2(RefillResultScreen refillResultScreen) {
    refillResultScreen.storage = appComponent.localStorageProvider.get();
    refillResultScreen.store = appComponent.secureStorageProvider.get();
    return refillResultScreen;
  }

  private LoanProductInfoScreen injectLoanProductInfoScreen2(
      LoanProductInfoScreen loanProductInfoScreen) {
    loanProductInfoScreen.storage = appComponent.localStorageProvider.get();
    loanProductInfoScreen.store = appComponent.secureStorageProvider.get();
    return loanProductInfoScreen;
  }

  private SingleBriveLixScreen injectSingleBriveLixScreen2(
      SingleBriveLixScreen singleBriveLixScreen) {
    singleBriveLixScreen.storage = appComponent.localStorageProvider.get();
    singleBriveLixScreen.store = appComponent.secureStorageProvider.get();
    return singleBriveLixScreen;
  }

  private FinancialDataScreen injectFinancialDataScreen2(FinancialDataScreen financialDataScreen) {
    financialDataScreen.storage = appComponent.localStorageProvider.get();
    financialDataScreen.store = appComponent.secureStorageProvider.get();
    return financialDataScreen;
  }

  private TransferPageScreen injectTransferPageScreen2(TransferPageScreen transferPageScreen) {
    transferPageScreen.storage = appComponent.localStorageProvider.get();
    transferPageScreen.store = appComponent.secureStorageProvider.get();
    return transferPageScreen;
  }

  private RefillChoseScreen injectRefillChoseScreen2(RefillChoseScreen refillChoseScreen) {
    refillChoseScreen.storage = appComponent.localStorageProvider.get();
    refillChoseScreen.store = appComponent.secureStorageProvider.get();
    return refillChoseScreen;
  }

  private DepositTypesScreen injectDepositTypesScreen2(DepositTypesScreen depositTypesScreen) {
    depositTypesScreen.storage = appComponent.localStorageProvider.get();
    depositTypesScreen.store = appComponent.secureStorageProvider.get();
    return depositTypesScreen;
  }

  private ToLoanPage injectToLoanPage2(ToLoanPage toLoanPage) {
    toLoanPage.storage = appComponent.localStorageProvider.get();
    toLoanPage.store = appComponent.secureStorageProvider.get();
    return toLoanPage;
  }

  private MapScreenTwo injectMapScreenTwo2(MapScreenTwo mapScreenTwo) {
    mapScreenTwo.storage = appComponent.localStorageProvider.get();
    mapScreenTwo.store = appComponent.secureStorageProvider.get();
    // The requester is set last. If building it on first use throws, this screen is left with both
    // storage fields filled and permissionHelper unchanged.
    mapScreenTwo.permissionHelper = provider.get();
    return mapScreenTwo;
  }

  private LoanInfoPage injectLoanInfoPage2(LoanInfoPage loanInfoPage) {
    loanInfoPage.storage = appComponent.localStorageProvider.get();
    loanInfoPage.store = appComponent.secureStorageProvider.get();
    return loanInfoPage;
  }

  private LoanScheduleScreen injectLoanScheduleScreen2(LoanScheduleScreen loanScheduleScreen) {
    loanScheduleScreen.storage = appComponent.localStorageProvider.get();
    loanScheduleScreen.store = appComponent.secureStorageProvider.get();
    return loanScheduleScreen;
  }

  private OpenDepositScreen injectOpenDepositScreen2(OpenDepositScreen openDepositScreen) {
    openDepositScreen.storage = appComponent.localStorageProvider.get();
    openDepositScreen.store = appComponent.secureStorageProvider.get();
    return openDepositScreen;
  }

  private LastStepBriveLixScreen injectLastStepBriveLixScreen2(
      LastStepBriveLixScreen lastStepBriveLixScreen) {
    lastStepBriveLixScreen.storage = appComponent.localStorageProvider.get();
    lastStepBriveLixScreen.store = appComponent.secureStorageProvider.get();
    return lastStepBriveLixScreen;
  }

  private ReceiverHistoryCardListScreen injectReceiverHistoryCardListScreen2(
      ReceiverHistoryCardListScreen receiverHistoryCardListScreen) {
    receiverHistoryCardListScreen.storage = appComponent.localStorageProvider.get();
    receiverHistoryCardListScreen.store = appComponent.secureStorageProvider.get();
    return receiverHistoryCardListScreen;
  }

  private ChekPage injectChekPage2(ChekPage chekPage) {
    chekPage.storage = appComponent.localStorageProvider.get();
    chekPage.store = appComponent.secureStorageProvider.get();
    return chekPage;
  }

  private CloseBriveLixScreen injectCloseBriveLixScreen2(
      CloseBriveLixScreen closeBriveLixScreen) {
    closeBriveLixScreen.storage = appComponent.localStorageProvider.get();
    closeBriveLixScreen.store = appComponent.secureStorageProvider.get();
    return closeBriveLixScreen;
  }

  private ReceiptScreen injectReceiptScreen2(ReceiptScreen receiptScreen) {
    receiptScreen.storage = appComponent.localStorageProvider.get();
    receiptScreen.store = appComponent.secureStorageProvider.get();
    // factory receives the injector's shared PermissionRequester, the same object held by the
    // other targets that call provider.get().
    receiptScreen.factory = provider.get();
    return receiptScreen;
  }

  private CardAddDialog injectCardAddDialog2(CardAddDialog cardAddDialog) {
    // This helper consults neither storage provider; the dialog's manager field is the only one
    // written.
    cardAddDialog.manager = provider.get();
    return cardAddDialog;
  }

  private BriveLixStateScreen injectBriveLixStateScreen2(
      BriveLixStateScreen briveLixStateScreen) {
    briveLixStateScreen.storage = appComponent.localStorageProvider.get();
    briveLixStateScreen.store = appComponent.secureStorageProvider.get();
    return briveLixStateScreen;
  }

  private PaymentsMenu injectPaymentsMenu2(PaymentsMenu paymentsMenu) {
    paymentsMenu.storage = appComponent.localStorageProvider.get();
    paymentsMenu.store = appComponent.secureStorageProvider.get();
    return paymentsMenu;
  }

  private PayInstallmentScreen injectPayInstallmentScreen2(PayInstallmentScreen payInstallmentScreen) {
    payInstallmentScreen.storage = appComponent.localStorageProvider.get();
    payInstallmentScreen.store = appComponent.secureStorageProvider.get();
    return payInstallmentScreen;
  }

  private PaymentDoneScreen injectPaymentDoneScreen2(PaymentDoneScreen paymentDoneScreen) {
    paymentDoneScreen.storage = appComponent.localStorageProvider.get();
    paymentDoneScreen.store = appComponent.secureStorageProvider.get();
    return paymentDoneScreen;
  }

  private CalculatorResultScreen injectCalculatorResultScreen2(
      CalculatorResultScreen calculatorResultScreen) {
    calculatorResultScreen.storage = appComponent.localStorageProvider.get();
    calculatorResultScreen.store = appComponent.secureStorageProvider.get();
    return calculatorResultScreen;
  }

  private ExchangeConfirmScreen injectExchangeConfirmScreen2(
      ExchangeConfirmScreen exchangeConfirmScreen) {
    exchangeConfirmScreen.storage = appComponent.localStorageProvider.get();
    exchangeConfirmScreen.store = appComponent.secureStorageProvider.get();
    return exchangeConfirmScreen;
  }

  private PersonalLoanPage injectPersonalLoanPage2(PersonalLoanPage personalLoanPage) {
    personalLoanPage.storage = appComponent.localStorageProvider.get();
    personalLoanPage.store = appComponent.secureStorageProvider.get();
    return personalLoanPage;
  }

  /**
   * The card_to_account variant of ToAccountPage. It receives the same two storage fields as the
   * to_account page, through a separate helper because the parameter types differ.
   */
  private uz.ziraat.mobile.ui.transfer.page.personal.card_to_account.ToAccountPage injectCardToAccountPage2(
      uz.ziraat.mobile.ui.transfer.page.personal.card_to_account.ToAccountPage toAccountPage) {
    toAccountPage.storage = appComponent.localStorageProvider.get();
    toAccountPage.store = appComponent.secureStorageProvider.get();
    return toAccountPage;
  }

  private CategoryPaymentsScreen injectCategoryPaymentsScreen2(
      CategoryPaymentsScreen categoryPaymentsScreen) {
    categoryPaymentsScreen.storage = appComponent.localStorageProvider.get();
    categoryPaymentsScreen.store = appComponent.secureStorageProvider.get();
    // dispatcher is filled from the same memoized provider, so it refers to the instance every
    // other requester-taking target of this injector holds.
    categoryPaymentsScreen.dispatcher = provider.get();
    return categoryPaymentsScreen;
  }

  private NotificationSettingsScreen injectNotificationSettingsScreen2(
      NotificationSettingsScreen notificationSettingsScreen) {
    notificationSettingsScreen.storage = appComponent.localStorageProvider.get();
    notificationSettingsScreen.store = appComponent.secureStorageProvider.get();
    return notificationSettingsScreen;
  }

  /**
   * The only screen here that gets HCE wiring. Besides the storage fields it receives the HCE API
   * and the TransactionLnr the HCE SDK reports to.
   */
  private TorviNoScreen injectTorviNoScreen2(TorviNoScreen torviNoScreen) {
    torviNoScreen.storage = appComponent.localStorageProvider.get();
    torviNoScreen.store = appComponent.secureStorageProvider.get();
    // provideHceApi is a static method on AppComponent that takes the component as its argument,
    // so the HCE API is drawn from this injector's appComponent on each injection.
    torviNoScreen.hceApi = AppComponent.provideHceApi(appComponent);
    torviNoScreen.transactionLnr = appComponent.provideTransactionListener();
    // Only the consentMng field of the CdCvmStatusProvider is kept; the provider object itself is
    // not stored on the screen. If provideCdCvmStatusProvider returned null, this line would throw
    // NullPointerException after the first four fields were set.
    torviNoScreen.consentMng = appComponent.provideCdCvmStatusProvider().consentMng;
    return torviNoScreen;
  }

  private ConversionScreen injectConversionScreen2(ConversionScreen conversionScreen) {
    conversionScreen.storage = appComponent.localStorageProvider.get();
    conversionScreen.store = appComponent.secureStorageProvider.get();
    return conversionScreen;
  }

  private AutomaticPaymentDoneScreen injectAutomaticPaymentDoneScreen2(
      AutomaticPaymentDoneScreen automaticPaymentDoneScreen) {
    automaticPaymentDoneScreen.storage = appComponent.localStorageProvider.get();
    automaticPaymentDoneScreen.store = appComponent.secureStorageProvider.get();
    return automaticPaymentDoneScreen;
  }

  private DepositsScreen injectDepositsScreen2(DepositsScreen depositsScreen) {
    depositsScreen.storage = appComponent.localStorageProvider.get();
    depositsScreen.store = appComponent.secureStorageProvider.get();
    return depositsScreen;
  }

  private FieldsScreen injectFieldsScreen2(FieldsScreen fieldsScreen) {
    fieldsScreen.storage = appComponent.localStorageProvider.get();
    fieldsScreen.store = appComponent.secureStorageProvider.get();
    return fieldsScreen;
  }

  private ProfileSettingsScreen injectProfileSettingsScreen2(
      ProfileSettingsScreen profileSettingsScreen) {
    profileSettingsScreen.storage = appComponent.localStorageProvider.get();
    profileSettingsScreen.store = appComponent.secureStorageProvider.get();
    return profileSettingsScreen;
  }

  private ChoosePaymentTypeScreen injectChoosePaymentTypeScreen2(
      ChoosePaymentTypeScreen choosePaymentTypeScreen) {
    choosePaymentTypeScreen.storage = appComponent.localStorageProvider.get();
    choosePaymentTypeScreen.store = appComponent.secureStorageProvider.get();
    return choosePaymentTypeScreen;
  }

  private LiabilityPage injectLiabilityPage2(LiabilityPage liabilityPage) {
    liabilityPage.storage = appComponent.localStorageProvider.get();
    liabilityPage.store = appComponent.secureStorageProvider.get();
    return liabilityPage;
  }

  private AccountsPage injectAccountsPage2(AccountsPage accountsPage) {
    accountsPage.storage = appComponent.localStorageProvider.get();
    accountsPage.store = appComponent.secureStorageProvider.get();
    return accountsPage;
  }

  private AccountStatementScreen injectAccountStatementScreen2(
      AccountStatementScreen accountStatementScreen) {
    accountStatementScreen.storage = appComponent.localStorageProvider.get();
    accountStatementScreen.store = appComponent.secureStorageProvider.get();
    // As with the transaction history screen, permissionManager here must accept a
    // PermissionRequester. The object is the shared one, not a new instance per statement screen.
    accountStatementScreen.permissionManager = provider.get();
    return accountStatementScreen;
  }

  private LoanSelectPage injectLoanSelectPage2(LoanSelectPage loanSelectPage) {
    loanSelectPage.storage = appComponent.localStorageProvider.get();
    loanSelectPage.store = appComponent.secureStorageProvider.get();
    return loanSelectPage;
  }

  private WebViewScreen injectWebViewScreen2(WebViewScreen webViewScreen) {
    webViewScreen.storage = appComponent.localStorageProvider.get();
    webViewScreen.store = appComponent.secureStorageProvider.get();
    return webViewScreen;
  }

  private AccountsScreen injectAccountsScreen2(AccountsScreen accountsScreen) {
    accountsScreen.storage = appComponent.localStorageProvider.get();
    accountsScreen.store = appComponent.secureStorageProvider.get();
    return accountsScreen;
  }

  private DepositCardsScreen injectDepositCardsScreen2(DepositCardsScreen depositCardsScreen) {
    depositCardsScreen.storage = appComponent.localStorageProvider.get();
    depositCardsScreen.store = appComponent.secureStorageProvider.get();
    return depositCardsScreen;
  }

  private PaymentFieldsScreen injectPaymentFieldsScreen2(PaymentFieldsScreen paymentFieldsScreen) {
    paymentFieldsScreen.storage = appComponent.localStorageProvider.get();
    paymentFieldsScreen.store = appComponent.secureStorageProvider.get();
    return paymentFieldsScreen;
  }

  private SingleNotificationScreen injectSingleNotificationScreen2(
      SingleNotificationScreen singleNotificationScreen) {
    singleNotificationScreen.storage = appComponent.localStorageProvider.get();
    singleNotificationScreen.store = appComponent.secureStorageProvider.get();
    return singleNotificationScreen;
  }

  private AssetsPage injectAssetsPage2(AssetsPage assetsPage) {
    assetsPage.storage = appComponent.localStorageProvider.get();
    assetsPage.store = appComponent.secureStorageProvider.get();
    return assetsPage;
  }

  private LoanStatementScreen injectLoanStatementScreen2(LoanStatementScreen loanStatementScreen) {
    loanStatementScreen.storage = appComponent.localStorageProvider.get();
    loanStatementScreen.store = appComponent.secureStorageProvider.get();
    return loanStatementScreen;
  }

  private RootScreen injectRootScreen2(RootScreen rootScreen) {
    rootScreen.storage = appComponent.localStorageProvider.get();
    rootScreen.store = appComponent.secureStorageProvider.get();
    return rootScreen;
  }

  private TorviNoInfoScreen injectTorviNoInfoScreen2(TorviNoInfoScreen torviNoInfoScreen) {
    torviNoInfoScreen.storage = appComponent.localStorageProvider.get();
    torviNoInfoScreen.store = appComponent.secureStorageProvider.get();
    return torviNoInfoScreen;
  }

  private BankProductsScreen injectBankProductsScreen2(BankProductsScreen bankProductsScreen) {
    bankProductsScreen.storage = appComponent.localStorageProvider.get();
    bankProductsScreen.store = appComponent.secureStorageProvider.get();
    return bankProductsScreen;
  }

  private AssetPage injectAssetPage2(AssetPage assetPage) {
    assetPage.storage = appComponent.localStorageProvider.get();
    assetPage.store = appComponent.secureStorageProvider.get();
    return assetPage;
  }

  private PreViewPage injectPreViewPage2(PreViewPage preViewPage) {
    preViewPage.storage = appComponent.localStorageProvider.get();
    preViewPage.store = appComponent.secureStorageProvider.get();
    return preViewPage;
  }

  private CallCenterDialog injectCallCenterDialog2(CallCenterDialog callCenterDialog) {
    // The only write for this dialog. If the shared requester is built here for the first time,
    // this call is what creates it.
    callCenterDialog.callManager = provider.get();
    return callCenterDialog;
  }

  private PersonalAccountToAccountPage injectPersonalAccountToAccountPage2(
      PersonalAccountToAccountPage personalAccountToAccountPage) {
    personalAccountToAccountPage.storage = appComponent.localStorageProvider.get();
    personalAccountToAccountPage.store = appComponent.secureStorageProvider.get();
    return personalAccountToAccountPage;
  }

  private CardDetailsScreen injectCardDetailsScreen2(CardDetailsScreen cardDetailsScreen) {
    cardDetailsScreen.storage = appComponent.localStorageProvider.get();
    cardDetailsScreen.store = appComponent.secureStorageProvider.get();
    return cardDetailsScreen;
  }

  private PersonalPage injectPersonalPage2(PersonalPage personalPage) {
    personalPage.storage = appComponent.localStorageProvider.get();
    personalPage.store = appComponent.secureStorageProvider.get();
    return personalPage;
  }

  /**
   * The eleven lifecycle overrides from here on are all empty. Calls made through InjectorBase
   * have no effect on this injector, and it keeps no lifecycle state.
   */
  @Override
  public void onCreateEmpty() {
  }

  @Override
  public void onStartEmpty() {
  }

  @Override
  public void onResumeEmpty() {
  }

  @Override
  public void onPauseEmpty() {
  }

  @Override
  public void onStopEmpty() {
  }

  @Override
  public void onDestroyEmpty() {
  }

  @Override
  public void onRestartEmpty() {
  }

  @Override
  public void onSaveEmpty() {
  }

  @Override
  public void onLowMemoryEmpty() {
  }

  @Override
  public void onConfigChangedEmpty() {
  }

  @Override
  public void onDetachEmpty() {
  }

  /**
   * Makes a new DexterPermissionRequester on every get(). The sharing that targets see comes from
   * the DoubleCheck wrapper built in the constructor, not from this class.
   */
  public static final class DefaultProvider<T> implements Provider<T> {
    @Override
    public T get() {
      // The cast to T is unchecked because T is erased at runtime, so it never fails on this line.
      // Were a DefaultProvider declared for a type that DexterPermissionRequester does not
      // implement, the failure would surface where the caller uses the result. This class only
      // creates DefaultProvider<PermissionRequester>.
      return (T) new DexterPermissionRequester();
    }
  }
}
