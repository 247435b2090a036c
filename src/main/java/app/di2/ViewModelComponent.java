/*
 * Serves activity-level injection: it sets appCache on BaseActivity and MainActivity from the
 * app's local storage provider, and it creates ComponentBundle builders for fragments.
 * viewModelEntry collects fully qualified view model class names into an unmodifiable set. It
 * passes that set, the application from appModule and a new ActivityComponentBuilder to the
 * DefaultViewModelFactories internal factory. The AppComponent and RepositoryComponent given to
 * the constructor are shared with every bundle and builder this class creates.
 */
package app.di2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.base.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import uz.ziraat.mobile.base.MainActivity;

public final class ViewModelComponent extends ViewModelComponentBase {

  /**
   * App-level graph, read here for localStorageProvider and appModule and forwarded to every
   * bundle and builder.
   */
  public final AppComponent appComponent;

  /**
   * Retained-scope component, passed unchanged into each ComponentBundle and each
   * ActivityComponentBuilder so they all share its state.
   */
  public final RepositoryComponent repositoryComponent;

  /**
   * Always the same object as this; it is handed to ComponentBundle so the fragment side reaches
   * this very component.
   */
  public final ViewModelComponent selfComponent = this;


  @Override
  public final ComponentBundle componentBundle() {
    // Each call makes a new bundle, but the three components inside are the same objects every
    // time, so fragments built from different bundles still share whatever those components hold.
    return new ComponentBundle(appComponent, repositoryComponent, selfComponent);
  }

  @Override
  public final void injectBaseActivity(BaseActivity baseActivity) {
    // Both activity types read the cache from the same provider. Whether they get one shared
    // instance depends on how localStorageProvider is set up in AppComponent.
    baseActivity.appCache = appComponent.localStorageProvider.get();
  }

  @Override
  public final void injectMainActivity(MainActivity mainActivity) {
    mainActivity.appCache = appComponent.localStorageProvider.get();
  }

  /**
   * Rebuilds the list, the set and the builder on every call; nothing is cached in a field, so
   * repeated calls return separate factory objects.
   */
  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory viewModelEntry() {
    // The list keeps insertion order only until the HashSet copy further down, so the order of the
    // adds has no effect on the result.
    List<String> viewModelKeys = new ArrayList<>();
    // Keys are class names written as plain strings. If a view model class is renamed or moved,
    // its key here no longer matches until the string is edited too, and the compiler will not
    // report the mismatch.
    viewModelKeys.add("uz.ziraat.mobile.ui.welcome.about_app.AboutScreenVM");
    viewModelKeys.add("uz.ziraat.mobile.ui.accounts.details.AccountDetailsScreenVM");
    viewModelKeys.add("uz.ziraat.mobile.ui.accounts.page.AccountPageVM");
    viewModelKeys.add("uz.ziraat.mobile.ui.accounts.statement.AccountStatementScreenVM");
    viewModelKeys.add("uz.ziraat.mobile.ui.main.page.account.AccountsPageVM");
    // Collections.addAll takes varargs, so grouping the names into batches of about four is only
    // layout; any grouping gives the same list.
    Collections.addAll(viewModelKeys, "uz.ziraat.mobile.ui.accounts.AccountsScreenVM",
            "uz.ziraat.mobile.ui.favorites.dialog.AddToFavouritesDialogVM",
            "uz.ziraat.mobile.ui.main.page.asset.page.asset.AssetPageVM",
            "uz.ziraat.mobile.ui.main.page.asset.AssetsPageVM");
    Collections.addAll(viewModelKeys, "uz.ziraat.mobile.ui.automatic_payments.category.AutomaticCategoryScreenVM",
            "uz.ziraat.mobile.ui.automatic_payments.state.AutomaticOperationStateScreenVM",
            "uz.ziraat.mobile.ui.automatic_payments.confirm.AutomaticPaymentConfirmScreenVM",
            "uz.ziraat.mobile.ui.automatic_payments.updated_main.AutomaticPaymentUpdatedScreenVM");
    Collections.addAll(viewModelKeys, "uz.ziraat.mobile.ui.automatic_payments.fields.AutomaticPaymentFieldsScreenVM",
            "uz.ziraat.mobile.ui.automatic_payments.AutomaticPaymentScreenVM",
            "uz.ziraat.mobile.ui.automatic_payments.services.AutomaticPaymentServicesScreenVM",
            "uz.ziraat.mobile.ui.bank_products.deposit.BankProductDepositScreenVM");
    // A view model added to the app needs its full package path appended somewhere in this
    // sequence; the position does not matter, since only set membership survives.
    Collections.addAll(viewModelKeys, "uz.ziraat.mobile.ui.bank_products.loan.BankProductLoanScreenVM",
            "uz.ziraat.mobile.ui.bank_products.BankProductsScreenVM",
            "uz.ziraat.mobile.ui.map.branch_detail.BranchDetailsScreenVM",
            "uz.ziraat.mobile.ui.main.page.calculator.CalculatorPageVM");
    Collections.addAll(viewModelKeys, "uz.ziraat.mobile.ui.calculatorresult.CalculatorResultScreenVM",
            "uz.ziraat.mobile.ui.main.page.calculator.screen_calculator.CalculatorScreenVM",
            "uz.ziraat.mobile.ui.main.page.call_center.dialog.CallCenterDialogVM",
            "uz.ziraat.mobile.ui.main.page.call_center.CallCenterPageVM");
    Collections.addAll(viewModelKeys, "uz.ziraat.mobile.ui.cards.dialog.CardAddDialogVM",
            "uz.ziraat.mobile.ui.cards.card_details.CardDetailsScreenVM",
            "uz.ziraat.mobile.ui.dialogs.CardsBottomDialogVM", "uz.ziraat.mobile.ui.cards.CardsScreenVM");
    Collections.addAll(viewModelKeys, "uz.ziraat.mobile.ui.payments.categories_new.CategoryPaymentsVM",
            "uz.ziraat.mobile.ui.change_password.ChangePasswordScreenVM",
            "uz.ziraat.mobile.ui.payments.check.CheckDialogVM", "uz.ziraat.mobile.ui.transfer.page.chek.ChekPageVM");
    // Two keys end in ConfirmPageVM, one under forgot.page.confirm and one under
    // transfer.page.confirm. They stay separate because the set compares whole strings, not simple
    // class names.
    Collections.addAll(viewModelKeys, "uz.ziraat.mobile.ui.cards.card_reader.ChooseCardAddMethodVM",
            "uz.ziraat.mobile.ui.deposits.online_deposits.deposit_choose_payment.ChoosePaymentTypeScreenVM",
            "uz.ziraat.mobile.ui.deposits.online_deposits.close_deposit.CloseBriveLixScreenVM",
            "uz.ziraat.mobile.ui.forgot.page.confirm.ConfirmPageVM");
    Collections.addAll(viewModelKeys, "uz.ziraat.mobile.ui.transfer.page.confirm.ConfirmPageVM",
            "uz.ziraat.mobile.ui.confirm.ConfirmScreenVM",
            "uz.ziraat.mobile.ui.conversion.personal.ConversionScreenTwoVM",
            "uz.ziraat.mobile.ui.conversion.personal.ConversionScreenVM2");
    Collections.addAll(viewModelKeys, "uz.ziraat.mobile.ui.conversion.personal.ConversionScreenVM",
            "uz.ziraat.mobile.ui.profile_settings.customer_representative.CustomerRepVM",
            "uz.ziraat.mobile.ui.automatic_payments.delete.DeleteAutoPaymentScreenVM",
            "uz.ziraat.mobile.ui.deposits.online_deposits.deposit_choose_payment.accounts.DepositAccountsScreenVM");
    // Long package paths such as this withdraw account path must match the class exactly, case and
    // underscores included; a single wrong segment makes the entry match nothing.
    Collections.addAll(viewModelKeys,
            "uz.ziraat.mobile.ui.deposits.online_deposits.withdraw.type.account.DepositAccountsWithdrawScreenVM",
            "uz.ziraat.mobile.ui.deposits.online_deposits.deposit_choose_payment.cards.DepositCardsScreenVM",
            "uz.ziraat.mobile.ui.deposits.online_deposits.withdraw.type.card.DepositCardsWithdrawScreenVM",
            "uz.ziraat.mobile.ui.deposits.offline_deposit.details.DepositDetailsVM");
    Collections.addAll(viewModelKeys, "uz.ziraat.mobile.ui.bank_products.deposit.deposit_more.DepositProductInfoScreenVM",
            "uz.ziraat.mobile.ui.deposits.offline_deposit.statement.DepositStatementScreenVM",
            "uz.ziraat.mobile.ui.deposits.online_deposits.deposit_type.DepositTypeScreenVM",
            "uz.ziraat.mobile.ui.deposits.types.DepositTypesScreenVM");
    Collections.addAll(viewModelKeys, "uz.ziraat.mobile.ui.deposits.offline_deposit.DepositsScreenVM",
            "uz.ziraat.mobile.ui.map.DetailSearchDialogVM",
            "uz.ziraat.mobile.ui.map.dialog.DetailedAddressBottomSheetVM",
            "uz.ziraat.mobile.ui.favorites.dialog.EditFavouritesDialogVM");
    Collections.addAll(viewModelKeys, "uz.ziraat.mobile.ui.conversion.chek.ExchangeChekScreenVM",
            "uz.ziraat.mobile.ui.conversion.confirm.ExchangeConfirmScreenVM",
            "uz.ziraat.mobile.ui.main.page.exchange.ExchangePageVM",
            "uz.ziraat.mobile.ui.conversion.preview.ExchangePreViewScreenVM");
    Collections.addAll(viewModelKeys, "uz.ziraat.mobile.ui.main.page.asset.dialog.ExitDialogVM",
            "uz.ziraat.mobile.ui.favorites.FavoritesScreenVM",
            "uz.ziraat.mobile.ui.deposits.online_deposits.fields.FieldsScreenVM",
            "uz.ziraat.mobile.ui.welcome.financial_data.FinancialDataScreenVM");
    // Names such as TorviNoInfoScreenVM are kept exactly as written, because the key must equal
    // the class name character for character.
    Collections.addAll(viewModelKeys, "uz.ziraat.mobile.ui.forgot.ForgotPasswordScreenVM",
            "uz.ziraat.mobile.ui.humo_pay.info.TorviNoInfoScreenVM",
            "uz.ziraat.mobile.ui.humo_pay.nfc_pin.NfcPinScreenVM",
            "uz.ziraat.mobile.ui.humo_pay.replace_humo.TorviNoReplaceScreenVM");
    Collections.addAll(viewModelKeys, "uz.ziraat.mobile.ui.humo_pay.humo_result.TorviNoResultScreenVM",
            "uz.ziraat.mobile.ui.humo_pay.pay_nfc.TorviNoScreenVM",
            "uz.ziraat.mobile.ui.forgot.page.identity.IdentityPageVM",
            "uz.ziraat.mobile.ui.profile_settings.dialog.InProcessDialogVM");
    Collections.addAll(viewModelKeys, "uz.ziraat.mobile.ui.main.page.last_transactions.last_payments.LastPaymentsPageVM",
            "uz.ziraat.mobile.ui.deposits.online_deposits.last_step.LastStepBriveLixScreenVM",
            "uz.ziraat.mobile.ui.main.page.last_transactions.last_page.LastTransactionListPageVM",
            "uz.ziraat.mobile.ui.main.page.last_transactions.latest_transactions.LastTransactionsPageVM");
    Collections.addAll(viewModelKeys, "uz.ziraat.mobile.ui.main.page.asset.page.liability.LiabilityPageVM",
            "uz.ziraat.mobile.ui.loans.details.LoanDetailsScreenVM",
            "uz.ziraat.mobile.ui.loans.loan_pay_by_installment.pages.loan_info.LoanInfoPageVM",
            "uz.ziraat.mobile.ui.bank_products.loan.loan_more.LoanProductInfoScreenVM");
    Collections.addAll(viewModelKeys, "uz.ziraat.mobile.ui.loans.loan_schedule.LoanScheduleScreenVM",
            "uz.ziraat.mobile.ui.loans.loan_statement.LoanStatementScreenVM",
            "uz.ziraat.mobile.ui.main.page.asset.page.liability.dialog.LoansDialogVM",
            "uz.ziraat.mobile.ui.loans.LoansScreenVM");
    // MainActivityVM sits in the base package rather than under ui, so the keys are not tied to a
    // single package subtree.
    Collections.addAll(viewModelKeys, "uz.ziraat.mobile.ui.login_profile.LoginProfileScreenVM",
            "uz.ziraat.mobile.ui.profile_settings.login_records.LoginScreenRecordsVM",
            "uz.ziraat.mobile.ui.login.LoginScreenVM", "uz.ziraat.mobile.base.MainActivityVM");
    Collections.addAll(viewModelKeys, "uz.ziraat.mobile.ui.menu.MainMenuVM", "uz.ziraat.mobile.ui.main.MainScreenVM",
            "uz.ziraat.mobile.ui.map.MapScreenTwoVM", "uz.ziraat.mobile.ui.map.MapScreenVM");
    Collections.addAll(viewModelKeys, "uz.ziraat.mobile.ui.money_transfer.MoneyTransferScreenVM",
            "uz.ziraat.mobile.ui.dialogs.sms.NavigationDialogVM",
            "uz.ziraat.mobile.ui.notification.NotificationScreenVM",
            "uz.ziraat.mobile.ui.notification.main.NotificationSettingsScreenVM");
    // The BriveLix screens are grouped with the other deposit keys, but they are matched only by
    // full name, so their grouping has no effect.
    Collections.addAll(viewModelKeys, "uz.ziraat.mobile.ui.deposits.online_deposits.confirmation.BriveLixConfirmationScreenVM",
            "uz.ziraat.mobile.ui.deposits.online_deposits.state.BriveLixStateScreenVM",
            "uz.ziraat.mobile.ui.deposits.online_deposits.OpenDepositScreenVM",
            "uz.ziraat.mobile.ui.cards.page_card.PageCardScreenVM");
    Collections.addAll(viewModelKeys, "uz.ziraat.mobile.ui.forgot.page.password.PasswordPageVM",
            "uz.ziraat.mobile.ui.security_settings.lock.PatternLockScreenVM",
            "uz.ziraat.mobile.ui.loans.loan_pay_by_installment.PayInstallmentScreenVM",
            "uz.ziraat.mobile.ui.automatic_payments.cards.PaymentCardsScreenVM");
    Collections.addAll(viewModelKeys, "uz.ziraat.mobile.ui.payments.category.PaymentCategoryScreenVM",
            "uz.ziraat.mobile.ui.payments.confirmation.PaymentConfirmationScreenVM",
            "uz.ziraat.mobile.ui.payments.done.PaymentDoneScreenVM",
            "uz.ziraat.mobile.ui.payments.fields.PaymentFieldsDialogVM");
    Collections.addAll(viewModelKeys, "uz.ziraat.mobile.ui.payments.fields.payment_fields.PaymentFieldsScreenVM",
            "uz.ziraat.mobile.ui.payments.info.PaymentInfoDialogVM",
            "uz.ziraat.mobile.ui.payments.services.PaymentServiceScreenVM",
            "uz.ziraat.mobile.ui.payments.services_new.PaymentServicesScreenVM");
    Collections.addAll(viewModelKeys, "uz.ziraat.mobile.ui.payments.menu.PaymentsMenuVM",
            "uz.ziraat.mobile.ui.transfer.page.personal.account_to_account.PersonalAccountToAccountPageVM",
            "uz.ziraat.mobile.ui.transfer.page.personal.account_to_card.PersonalAccountToCardPageVM",
            "uz.ziraat.mobile.ui.transfer.page.personal.account_to_loan.PersonalAccountToLoanPageVM");
    Collections.addAll(viewModelKeys, "uz.ziraat.mobile.ui.forgot.page.personal.PersonalInfoScreenVM",
            "uz.ziraat.mobile.ui.transfer.page.personal.card_to_loan.PersonalLoanPageVM",
            "uz.ziraat.mobile.ui.transfer.page.personal.card_to_card.PersonalPageVM",
            "uz.ziraat.mobile.ui.transfer.page.preview.PreViewPageVM");
    Collections.addAll(viewModelKeys, "uz.ziraat.mobile.ui.deposits.online_deposits.product.ProductScreenVM",
            "uz.ziraat.mobile.ui.profile_settings.ProfileSettingsVM",
            "uz.ziraat.mobile.ui.accounts.receipt.ReceiptScreenVM",
            "uz.ziraat.mobile.ui.transfer.page.personal.to_card.receiver_history.ReceiverHistoryCardListScreenVM");
    Collections.addAll(viewModelKeys, "uz.ziraat.mobile.ui.deposits.online_deposits.refill.RefillChoseScreenVM",
            "uz.ziraat.mobile.ui.deposits.online_deposits.refill.confirm.RefillConfirmScreenVM",
            "uz.ziraat.mobile.ui.deposits.online_deposits.refill.result.RefillResultScreenVM",
            "uz.ziraat.mobile.ui.relogin.ReloginScreenVM");
    // Several names can share one batch line, as RootScreenVM and ScreenFilteringVM do here; the
    // line layout carries no meaning.
    Collections.addAll(viewModelKeys, "uz.ziraat.mobile.ui.root.RootScreenVM", "uz.ziraat.mobile.ui.accounts.filter.ScreenFilteringVM",
            "uz.ziraat.mobile.ui.security_settings.pin.ScreenSecurityPinCodeVM",
            "uz.ziraat.mobile.ui.security_settings.menu.ScreenSecuritySettingsVM");
    Collections.addAll(viewModelKeys, "uz.ziraat.mobile.ui.automatic_payments.single_auto_payment.SingleAutoPaymentScreenVM",
            "uz.ziraat.mobile.ui.automatic_payments.single_history_item.SingleHistoryItemScreenVM",
            "uz.ziraat.mobile.ui.notification.single_notification.SingleNotificationScreenVM",
            "uz.ziraat.mobile.ui.deposits.online_deposits.single_online_deposit.SingleBriveLixScreenVM");
    // Two keys end in ToAccountPageVM, one under card_to_account and one under to_account; like
    // the ConfirmPageVM pair, they are distinct strings.
    Collections.addAll(viewModelKeys, "uz.ziraat.mobile.ui.splash.SplashScreenVM",
            "uz.ziraat.mobile.ui.transfer.page.personal.temp.TempVM",
            "uz.ziraat.mobile.ui.dialogs.timer.TimerDialogVM",
            "uz.ziraat.mobile.ui.transfer.page.personal.card_to_account.ToAccountPageVM");
    Collections.addAll(viewModelKeys, "uz.ziraat.mobile.ui.transfer.page.personal.to_account.ToAccountPageVM",
            "uz.ziraat.mobile.ui.transfer.page.personal.to_card.ToCardPageVM",
            "uz.ziraat.mobile.ui.transfer.page.personal.to_loan.ToLoanPageVM",
            "uz.ziraat.mobile.ui.accounts.statement.dialog.TransactionDetailDialogVM");
    Collections.addAll(viewModelKeys, "uz.ziraat.mobile.ui.cards.card_history.TransactionHistoryScreenVM",
            "uz.ziraat.mobile.ui.main.page.last_transactions.TransactionsTypePageVM",
            "uz.ziraat.mobile.ui.main.page.last_transactions.TransactionsTypeTwoPageVM",
            "uz.ziraat.mobile.ui.transfer.page.transfer_page.TransferPageScreenVM");
    Collections.addAll(viewModelKeys, "uz.ziraat.mobile.ui.transfer.TransferScreenVM",
            "uz.ziraat.mobile.ui.update_version.UpdateVersionScreenVM", "uz.ziraat.mobile.ui.web.WebViewScreenVM",
            "uz.ziraat.mobile.ui.welcome.WelcomeScreenVM");
    // Duplicate strings do no harm: a list holding "X" twice has size 2, takes the HashSet branch,
    // and ends as a set of size 1.
    viewModelKeys.add("uz.ziraat.mobile.ui.deposits.online_deposits.withdraw.confirm.WithdrawConfirmScreenVM");
    viewModelKeys.add("uz.ziraat.mobile.ui.deposits.online_deposits.withdraw.WithdrawDepositScreenVM");
    viewModelKeys.add("uz.ziraat.mobile.ui.main.page.ziraat.ZiraatCardPageVM");
    // This key names LoanSelectHolder in app.loan.selection, outside the tree the other keys use
    // and without the VM suffix; it is still added like any other string.
    viewModelKeys.add("app.loan.selection.LoanSelectHolder");
    // Empty, single-element or unmodifiable copy of the collected keys
    Set keys = viewModelKeys.isEmpty() ? Collections.emptySet()
            : viewModelKeys.size() == 1 ? Collections.singleton(viewModelKeys.get(0))
            : Collections.unmodifiableSet(new HashSet<>(viewModelKeys));
    // A new ActivityComponentBuilder per call, over the same app and repository components, so
    // every activity component it builds draws on shared app-level and retained-scope state.
    ActivityComponentBuilder componentBuilder = new ActivityComponentBuilder(appComponent, repositoryComponent);
    // The application instance comes from appModule through ApplicationContextModule's provider.
    // It goes in first, followed by the key set and the builder, in the order newInstance takes
    // its parameters.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
        ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appModule), keys, componentBuilder);
  }

  /**
   * Only stores the two references; selfComponent needs no assignment here, since its field
   * initializer runs before this body.
   */
  public ViewModelComponent(AppComponent appComponent, RepositoryComponent repositoryComponent) {
    this.appComponent = appComponent;
    this.repositoryComponent = repositoryComponent;
  }
}
