/*
 * Interface methods are met in one of two ways. Either an abstract injectX method has the same
 * signature, or a final forwarder calls one. A subclass supplies the abstract methods, so member
 * injection code sits in one place while each interface keeps its own method name. Many forwarders
 * share the name inject and differ only by parameter type, so Java picks the target at compile
 * time from the screen's declared class. Screens with the same simple name in different packages,
 * such as the two ConfirmPage and the two ToAccountPage classes, stay apart for that reason.
 */
package app.di2;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The fragment scope's side that the screens see: each screen's Hilt base casts its component to
 * the injector interface of its package, and each of those calls lands on the ScreenInjector
 * method for that screen. The fragment view-model factory comes from getComponentProvider().
 */
public abstract class InjectorBase implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        account.injection.AccountPageInjector,
        accounts.AccountsPageInjector,
        app.autopayment.ServicesScreenInjector,
        app.calculatorresult.hilt.CalculatorResultInjector,
        app.callcenter.hilt.CallCenterDialogInjector,
        app.callcenter.hilt.CallCenterPageInjector,
        app.calrevan.ConfirmScreenComponent,
        app.changepassword.ChangePasswordComponent,
        app.deposit.close.CloseBriveLixScreenInjector,
        app.deposit.online.BriveLixInjector,
        app.deposit.types.DepositTypesInjector,
        app.deposits.navigation.SingleBriveLixInjector,
        app.di.AccountStatementInjector,
        app.exchange.ExchangePageInjector,
        app.exchange2.ExchangePreViewScreenInjector,
        app.fragments.loaninfo.LoanInfoPageInjector,
        app.fragments.loginrecords.LoginRecordsInjector,
        app.fragments.refillresult.RefillResultInjector,
        app.fragments.transfer.TransferPageScreenInjector,
        app.fragments.ziraatcard.ZiraatCardPageInjector,
        app.hilt.branchdetail.BranchDetailsInjector,
        app.nav.FavoritesScreenInjector,
        app.ui.favourites.AddToFavouritesInjector,
        profilesettings.ProfileSettingsInjector,
        app.hilt.loanschedule.LoanScheduleInjector,
        app.hilt.welcome.WelcomeInjector,
        app.identity.hilt.IdentityPageInjector,
        app.injection.confirm.ConfirmInjector,
        app.injection.deletepayment.DeleteAutoPaymentInjector,
        app.injection.deposit.DepositStatementInjector,
        app.injection.item.SingleHistoryItemInjector,
        app.liability.LiabilityPageInjector,
        app.loan.selection.LoanSelectInjector,
        app.login.LoginProfileInjector,
        app.login.navigation.LoginScreenInjector,
        app.map.MapInjector,
        app.nav.deposit.FieldsScreenInjector,
        app.nav.torvino.TorviNoInfoInjector,
        app.nav.torvino.TorviNoInjector,
        app.nav.torvino.TorviNoResultInjector,
        app.navigation2.LoanDetailsScreenInjector,
        app.notification.navigation.NotificationScreenInjector,
        app.notification.single.SingleNotificationScreenInjector,
        app.observers.AccountsScreenInjector,
        app.payments.services2.PaymentServicesInjector,
        app.refill.RefillChoseScreenInjector,
        app.root.RootInjector,
        app.security.settings.SecuritySettingsInjector,
        app.securitypin.navigation.SecurityPinScreenInjector,
        app.splash.SplashInjector,
        app.transfer.ToCardInjector,
        app.transfer.hilt.ToAccountPageInjector,
        app.transfer.history.ReceiverHistoryInjector,
        app.transfer.loan.ToLoanInjector,
        app.transfer.nav.PageInjector,
        app.ui.confirm.ConfirmPageInjector,
        app.ui.deposit.DepositCardsInjector,
        app.ui.depositaccounts.DepositAccountsInjector,
        app.ui.depositproductinfo.DepositProductInfoInjector,
        app.ui.history.TransactionHistoryInjector,
        app.ui.loan.LoanProductInfoInjector,
        app.ui.navigation.LoanScreenInjector,
        app.ui.receipt.ReceiptScreenInjector,
        app.ui.transfer.ToAccountPageInjector,
        app.welcome.financialdata.FinancialDataInjector,
        assets.page.AssetsPageInjector,
        automatic.payments.AutomaticCategoryScreenInjector,
        bankdeposit.BankProductDepositInjector,
        calculator.CalculatorInjector,
        calrevan.AutomaticOperationStateInjector,
        calrevan.cards.PaymentCardsScreenInjector,
        cards.CardsInjector,
        cards.dialog.CardAddDialogInjector,
        cards2.CardDetailsScreenInjector,
        cards3.PageCardScreenInjector,
        deposit.withdraw.WithdrawDepositInjector,
        depositpayment.DepositPaymentInjector,
        deposits.LastStepDepositInjector,
        deposits.confirmation.BriveLixConfirmationInjector,
        deposits.product.ProductScreenInjector,
        deposits.refill.RefillConfirmScreenInjector,
        deposits2.OpenDepositInjector,
        deposittype.DepositTypeScreenInjector,
        exchange.confirm.ExchangeConfirmInjector,
        forgotpassword.ForgotScreenInjector,
        forgotpassword2.PasswordPageInjector,
        fragment.AccountToLoanInjector,
        ixvotra.NfcPinInjector,
        loan.statement.injection.LoanStatementInjector,
        loans.ui.LoansScreenInjector,
        menu.navigation.args.MainMenuInjector,
        notification.di.NotificationSettingsInjector,
        payment.PaymentConfirmationInjector,
        payments.PaymentsMenuInjector,
        payments.fields.screen.PaymentFieldsInjector,
        payments.navigation.AutomaticPaymentInjector,
        payments.navigation2.CategoryPaymentsInjector,
        personalinfo.PersonalInfoInjector,
        security.lock.injection.PatternLockInjector,
        selreno.injection.BankProductsInjector,
        transfer.nav.TransferScreenInjector,
        transferresult.ConfirmPageInjector,
        ui.ConversionScreenInjector,
        ui.asset.di.AssetPageInjector,
        ui.autopayment.nav.AutomaticPaymentDoneScreenInjector,
        ui.deposit.nav.DepositsScreenInjector,
        ui.handlers.ScreenInjector,
        ui.navigation.AccountDetailsInjector,
        ui.payments.di.PaymentDoneInjector,
        ui.relogin.ReloginInjector,
        ui.transfer.di.PersonalPageInjector,
        withdrawconfirm.WithdrawConfirmInjector,
        app.main.nav.MainScreenInjector,
        lasttransactions.LastTransactionInjector,
        app.exit.ExitDialogInjector,
        app.ui.choosecard.ChooseCardInjector,
        rennoren.CardsBottomDialogEntryPoint,
        transfer.navigation.AccountToAccountInjector,
        depositdetails.DepositDetailsEntryPoint,
        dialog.DialogInjectable,
        ui.dialogs.DialogInjector,
        app.ui.dialog.DialogInjector,
        transfer.FragmentInjector,
        payinstallment.PayInstallmentInjector,
        app.paymentcategory.PaymentCategoryInjector,
        app.nav.payments.PaymentInfoDialogInjector,
        talvavia.PreViewInjector,
        app.dialog.sms.SmsConfigDialogInjector,
        timer.dialog.TimerDialogInjector {

    // Supplied by a subclass. getHiltInternalFactoryFactory is its only caller in this class, so
    // the view-model factory of every fragment base reaching this component comes from here.
    public abstract DefaultViewModelFactories.InternalFactoryFactory getComponentProvider();

    /** The exit, choose-card and cards sheets have no members to inject. */
    @Override
    public final void inject() {
    }

    // Empty like inject() above: a call through this method sets no fields, and because it is
    // final a subclass cannot add any.
    @Override
    public final void injectDialog() {
    }

    // Hilt's DefaultViewModelFactories.getFragmentFactory, which the screen bases call from
    // getDefaultViewModelProviderFactory, reaches the component through FragmentEntryPoint and
    // takes its factory from this method.
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return getComponentProvider();
    }

    // The abstract injectX methods hold no code here, and a subclass fills each screen's fields.
    // Some are reached through the final forwarders further down. Others have the same signature
    // as an interface method and are called straight through that interface.
    public abstract void injectMainScreen(uz.ziraat.mobile.ui.main.MainScreen screen);

    public abstract void injectDepositProductInfoScreen(uz.ziraat.mobile.ui.bank_products.deposit.deposit_more.DepositProductInfoScreen screen);

    public abstract void injectForgotPasswordScreen(uz.ziraat.mobile.ui.forgot.ForgotPasswordScreen screen);

    public abstract void injectWithdrawDepositScreen(uz.ziraat.mobile.ui.deposits.online_deposits.withdraw.WithdrawDepositScreen screen);

    public abstract void injectPatternLockScreen(uz.ziraat.mobile.ui.security_settings.lock.PatternLockScreen screen);

    public abstract void injectTransferScreen(uz.ziraat.mobile.ui.transfer.TransferScreen screen);

    public abstract void injectLoginProfileScreen(uz.ziraat.mobile.ui.login_profile.LoginProfileScreen screen);

    public abstract void injectPaymentConfirmationScreen(uz.ziraat.mobile.ui.payments.confirmation.PaymentConfirmationScreen screen);

    public abstract void injectAutomaticPaymentFieldsScreen(uz.ziraat.mobile.ui.automatic_payments.fields.AutomaticPaymentFieldsScreen screen);

    // Takes the transfer flow's ConfirmPage. The forgot-password ConfirmPage has its own
    // injectConfirmPage overload further down, which forwards to injectForgotConfirmPage, so the
    // two pages never share an injection path.
    public abstract void injectConfirmPage(uz.ziraat.mobile.ui.transfer.page.confirm.ConfirmPage screen);

    public abstract void injectNotificationScreen(uz.ziraat.mobile.ui.notification.NotificationScreen screen);

    public abstract void injectPaymentCategoryScreen(uz.ziraat.mobile.ui.payments.category.PaymentCategoryScreen screen);

    public abstract void injectDepositStatementScreen(uz.ziraat.mobile.ui.deposits.offline_deposit.statement.DepositStatementScreen screen);

    // Reached through the injectLoanScreen forwarder, whose name differs from this one.
    public abstract void injectBankProductLoanScreen(uz.ziraat.mobile.ui.bank_products.loan.BankProductLoanScreen screen);

    // For the personal to_account ToAccountPage. The card_to_account class with the same simple
    // name goes through inject to injectCardToAccountPage instead.
    public abstract void injectToAccountPage(uz.ziraat.mobile.ui.transfer.page.personal.to_account.ToAccountPage screen);

    public abstract void injectPaymentServicesScreen(uz.ziraat.mobile.ui.payments.services_new.PaymentServicesScreen screen);

    public abstract void injectMainMenu(uz.ziraat.mobile.ui.menu.MainMenu screen);

    public abstract void injectLoginScreen(uz.ziraat.mobile.ui.login.LoginScreen screen);

    public abstract void injectReloginScreen(uz.ziraat.mobile.ui.relogin.ReloginScreen screen);

    public abstract void injectAutomaticOperationStateScreen(uz.ziraat.mobile.ui.automatic_payments.state.AutomaticOperationStateScreen screen);

    public abstract void injectPersonalInfoPage(uz.ziraat.mobile.ui.forgot.page.personal.PersonalInfoPage screen);

    public abstract void injectExchangePreViewScreen(uz.ziraat.mobile.ui.conversion.preview.ExchangePreViewScreen screen);

    public abstract void injectLoansScreen(uz.ziraat.mobile.ui.loans.LoansScreen screen);

    public abstract void injectScreenFiltering(uz.ziraat.mobile.ui.accounts.filter.ScreenFiltering screen);

    // CallCenterPageInjector declares this exact method, so CallCenterPageBase's injection call
    // lands on the subclass implementation with no forwarder in between.
    public abstract void injectCallCenterPage(uz.ziraat.mobile.ui.main.page.call_center.CallCenterPage screen);

    public abstract void injectLoanDetailsScreen(uz.ziraat.mobile.ui.loans.details.LoanDetailsScreen screen);

    public abstract void injectDepositDetails(uz.ziraat.mobile.ui.deposits.offline_deposit.details.DepositDetails screen);

    public abstract void injectBriveLixConfirmationScreen(uz.ziraat.mobile.ui.deposits.online_deposits.confirmation.BriveLixConfirmationScreen screen);

    public abstract void injectSingleHistoryItemScreen(uz.ziraat.mobile.ui.automatic_payments.single_history_item.SingleHistoryItemScreen screen);

    public abstract void injectRefillConfirmScreen(uz.ziraat.mobile.ui.deposits.online_deposits.refill.confirm.RefillConfirmScreen screen);

    public abstract void injectToCardPage(uz.ziraat.mobile.ui.transfer.page.personal.to_card.ToCardPage screen);

    public abstract void injectCardsScreen(uz.ziraat.mobile.ui.cards.CardsScreen screen);

    // The same holds for AccountPageInjector: AccountInnerFragment's inject step calls this method
    // directly through that interface.
    public abstract void injectAccountPage(uz.ziraat.mobile.ui.accounts.page.AccountPage screen);

    public abstract void injectPaymentServiceScreen(uz.ziraat.mobile.ui.payments.services.PaymentServiceScreen screen);

    public abstract void injectChangePasswordScreen(uz.ziraat.mobile.ui.change_password.ChangePasswordScreen screen);

    public abstract void injectAccountDetailsScreen(uz.ziraat.mobile.ui.accounts.details.AccountDetailsScreen screen);

    public abstract void injectPasswordPage(uz.ziraat.mobile.ui.forgot.page.password.PasswordPage screen);

    public abstract void injectPageCardScreen(uz.ziraat.mobile.ui.cards.page_card.PageCardScreen screen);

    public abstract void injectAutomaticPaymentUpdatedScreen(uz.ziraat.mobile.ui.automatic_payments.updated_main.AutomaticPaymentUpdatedScreen screen);

    public abstract void injectDeleteAutoPaymentScreen(uz.ziraat.mobile.ui.automatic_payments.delete.DeleteAutoPaymentScreen screen);

    public abstract void injectNfcPinScreen(uz.ziraat.mobile.ui.humo_pay.nfc_pin.NfcPinScreen screen);

    public abstract void injectConfirmScreen(uz.ziraat.mobile.ui.confirm.ConfirmScreen screen);

    // Target of the forgot-password flow's injectConfirmPage overload. The transfer ConfirmPage
    // uses injectConfirmPage itself.
    public abstract void injectForgotConfirmPage(uz.ziraat.mobile.ui.forgot.page.confirm.ConfirmPage screen);

    public abstract void injectBranchDetailsScreen(uz.ziraat.mobile.ui.map.branch_detail.BranchDetailsScreen screen);

    public abstract void injectCalculatorPage(uz.ziraat.mobile.ui.main.page.calculator.CalculatorPage screen);

    // Reached through the injectSecurityPinScreen forwarder below.
    public abstract void injectSecurityPinCodeScreen(uz.ziraat.mobile.ui.security_settings.pin.SecurityPinCodeScreen screen);

    public abstract void injectAutomaticCategoryScreen(uz.ziraat.mobile.ui.automatic_payments.category.AutomaticCategoryScreen screen);

    public abstract void injectDepositAccountsScreen(uz.ziraat.mobile.ui.deposits.online_deposits.deposit_choose_payment.accounts.DepositAccountsScreen screen);

    public abstract void injectDepositTypeScreen(uz.ziraat.mobile.ui.deposits.online_deposits.deposit_type.DepositTypeScreen screen);

    public abstract void injectFavoritesScreen(uz.ziraat.mobile.ui.favorites.FavoritesScreen screen);

    public abstract void injectLastTransactionListPage(uz.ziraat.mobile.ui.main.page.last_transactions.last_page.LastTransactionListPage screen);

    public abstract void injectTransactionHistoryScreen(uz.ziraat.mobile.ui.cards.card_history.TransactionHistoryScreen screen);

    public abstract void injectIdentityPage(uz.ziraat.mobile.ui.forgot.page.identity.IdentityPage screen);

    public abstract void injectPersonalAccountToCardPage(uz.ziraat.mobile.ui.transfer.page.personal.account_to_card.PersonalAccountToCardPage screen);

    public abstract void injectBankProductDepositScreen(uz.ziraat.mobile.ui.bank_products.deposit.BankProductDepositScreen screen);

    public abstract void injectSecuritySettingsScreen(uz.ziraat.mobile.ui.security_settings.menu.SecuritySettingsScreen screen);

    public abstract void injectWelcomeScreen(uz.ziraat.mobile.ui.welcome.WelcomeScreen screen);

    public abstract void injectExchangePage(uz.ziraat.mobile.ui.main.page.exchange.ExchangePage screen);

    public abstract void injectZiraatCardPage(uz.ziraat.mobile.ui.main.page.ziraat.ZiraatCardPage screen);

    public abstract void injectSplashScreen(uz.ziraat.mobile.ui.splash.SplashScreen screen);

    public abstract void injectTorviNoResultScreen(uz.ziraat.mobile.ui.humo_pay.humo_result.TorviNoResultScreen screen);

    public abstract void injectProductScreen(uz.ziraat.mobile.ui.deposits.online_deposits.product.ProductScreen screen);

    public abstract void injectWithdrawConfirmScreen(uz.ziraat.mobile.ui.deposits.online_deposits.withdraw.confirm.WithdrawConfirmScreen screen);

    public abstract void injectPaymentCardsScreen(uz.ziraat.mobile.ui.automatic_payments.cards.PaymentCardsScreen screen);

    public abstract void injectLoginRecordsScreen(uz.ziraat.mobile.ui.profile_settings.login_records.LoginRecordsScreen screen);

    // The automatic-payment services Hilt base calls inject(AutomaticPaymentServicesScreen) on
    // ServicesScreenInjector, and the forwarder below routes that call here.
    public abstract void injectAutomaticPaymentServicesScreen(uz.ziraat.mobile.ui.automatic_payments.services.AutomaticPaymentServicesScreen screen);

    public abstract void injectPersonalAccountToLoanPage(uz.ziraat.mobile.ui.transfer.page.personal.account_to_loan.PersonalAccountToLoanPage screen);

    public abstract void injectAutomaticPaymentConfirmScreen(uz.ziraat.mobile.ui.automatic_payments.confirm.AutomaticPaymentConfirmScreen screen);

    public abstract void injectExchangeChekScreen(uz.ziraat.mobile.ui.conversion.chek.ExchangeChekScreen screen);

    public abstract void injectRefillResultScreen(uz.ziraat.mobile.ui.deposits.online_deposits.refill.result.RefillResultScreen screen);

    public abstract void injectLoanProductInfoScreen(uz.ziraat.mobile.ui.bank_products.loan.loan_more.LoanProductInfoScreen screen);

    public abstract void injectSingleBriveLixScreen(uz.ziraat.mobile.ui.deposits.online_deposits.single_online_deposit.SingleBriveLixScreen screen);

    public abstract void injectFinancialDataScreen(uz.ziraat.mobile.ui.welcome.financial_data.FinancialDataScreen screen);

    public abstract void injectTransferPageScreen(uz.ziraat.mobile.ui.transfer.page.transfer_page.TransferPageScreen screen);

    public abstract void injectRefillChoseScreen(uz.ziraat.mobile.ui.deposits.online_deposits.refill.RefillChoseScreen screen);

    public abstract void injectDepositTypesScreen(uz.ziraat.mobile.ui.deposits.types.DepositTypesScreen screen);

    public abstract void injectToLoanPage(uz.ziraat.mobile.ui.transfer.page.personal.to_loan.ToLoanPage screen);

    public abstract void injectMapScreenTwo(uz.ziraat.mobile.ui.map.MapScreenTwo screen);

    public abstract void injectLoanInfoPage(uz.ziraat.mobile.ui.loans.loan_pay_by_installment.pages.loan_info.LoanInfoPage screen);

    public abstract void injectLoanScheduleScreen(uz.ziraat.mobile.ui.loans.loan_schedule.LoanScheduleScreen screen);

    public abstract void injectOpenDepositScreen(uz.ziraat.mobile.ui.deposits.online_deposits.OpenDepositScreen screen);

    public abstract void injectLastStepBriveLixScreen(uz.ziraat.mobile.ui.deposits.online_deposits.last_step.LastStepBriveLixScreen screen);

    public abstract void injectReceiverHistoryCardListScreen(uz.ziraat.mobile.ui.transfer.page.personal.to_card.receiver_history.ReceiverHistoryCardListScreen screen);

    public abstract void injectChekPage(uz.ziraat.mobile.ui.transfer.page.chek.ChekPage screen);

    public abstract void injectCloseBriveLixScreen(uz.ziraat.mobile.ui.deposits.online_deposits.close_deposit.CloseBriveLixScreen screen);

    public abstract void injectReceiptScreen(uz.ziraat.mobile.ui.accounts.receipt.ReceiptScreen screen);

    public abstract void injectCardAddDialog(uz.ziraat.mobile.ui.cards.dialog.CardAddDialog screen);

    public abstract void injectBriveLixStateScreen(uz.ziraat.mobile.ui.deposits.online_deposits.state.BriveLixStateScreen screen);

    public abstract void injectPaymentsMenu(uz.ziraat.mobile.ui.payments.menu.PaymentsMenu screen);

    public abstract void injectPayInstallmentScreen(uz.ziraat.mobile.ui.loans.loan_pay_by_installment.PayInstallmentScreen screen);

    public abstract void injectPaymentDoneScreen(uz.ziraat.mobile.ui.payments.done.PaymentDoneScreen screen);

    public abstract void injectCalculatorResultScreen(uz.ziraat.mobile.ui.calculatorresult.CalculatorResultScreen screen);

    public abstract void injectExchangeConfirmScreen(uz.ziraat.mobile.ui.conversion.confirm.ExchangeConfirmScreen screen);

    public abstract void injectPersonalLoanPage(uz.ziraat.mobile.ui.transfer.page.personal.card_to_loan.PersonalLoanPage screen);

    // Named apart from injectToAccountPage, which takes the to_account class with the same simple
    // name.
    public abstract void injectCardToAccountPage(uz.ziraat.mobile.ui.transfer.page.personal.card_to_account.ToAccountPage screen);

    public abstract void injectCategoryPaymentsScreen(uz.ziraat.mobile.ui.payments.categories_new.CategoryPaymentsScreen screen);

    public abstract void injectNotificationSettingsScreen(uz.ziraat.mobile.ui.notification.main.NotificationSettingsScreen screen);

    public abstract void injectTorviNoScreen(uz.ziraat.mobile.ui.humo_pay.pay_nfc.TorviNoScreen screen);

    public abstract void injectConversionScreen(uz.ziraat.mobile.ui.conversion.personal.ConversionScreen screen);

    public abstract void injectAutomaticPaymentDoneScreen(uz.ziraat.mobile.ui.automatic_payments.single_auto_payment.AutomaticPaymentDoneScreen screen);

    public abstract void injectDepositsScreen(uz.ziraat.mobile.ui.deposits.offline_deposit.DepositsScreen screen);

    public abstract void injectFieldsScreen(uz.ziraat.mobile.ui.deposits.online_deposits.fields.FieldsScreen screen);

    public abstract void injectProfileSettingsScreen(uz.ziraat.mobile.ui.profile_settings.ProfileSettingsScreen screen);

    public abstract void injectChoosePaymentTypeScreen(uz.ziraat.mobile.ui.deposits.online_deposits.deposit_choose_payment.ChoosePaymentTypeScreen screen);

    public abstract void injectLiabilityPage(uz.ziraat.mobile.ui.main.page.asset.page.liability.LiabilityPage screen);

    public abstract void injectAccountsPage(uz.ziraat.mobile.ui.main.page.account.AccountsPage screen);

    public abstract void injectAccountStatementScreen(uz.ziraat.mobile.ui.accounts.statement.AccountStatementScreen screen);

    public abstract void injectLoanSelectPage(uz.ziraat.mobile.ui.loans.loan_pay_by_installment.pages.loan_select.LoanSelectPage screen);

    public abstract void injectWebViewScreen(uz.ziraat.mobile.ui.web.WebViewScreen screen);

    public abstract void injectAccountsScreen(uz.ziraat.mobile.ui.accounts.AccountsScreen screen);

    public abstract void injectDepositCardsScreen(uz.ziraat.mobile.ui.deposits.online_deposits.deposit_choose_payment.cards.DepositCardsScreen screen);

    public abstract void injectPaymentFieldsScreen(uz.ziraat.mobile.ui.payments.fields.payment_fields.PaymentFieldsScreen screen);

    public abstract void injectSingleNotificationScreen(uz.ziraat.mobile.ui.notification.single_notification.SingleNotificationScreen screen);

    public abstract void injectAssetsPage(uz.ziraat.mobile.ui.main.page.asset.AssetsPage screen);

    public abstract void injectLoanStatementScreen(uz.ziraat.mobile.ui.loans.loan_statement.LoanStatementScreen screen);

    public abstract void injectRootScreen(uz.ziraat.mobile.ui.root.RootScreen screen);

    public abstract void injectTorviNoInfoScreen(uz.ziraat.mobile.ui.humo_pay.info.TorviNoInfoScreen screen);

    public abstract void injectBankProductsScreen(uz.ziraat.mobile.ui.bank_products.BankProductsScreen screen);

    public abstract void injectAssetPage(uz.ziraat.mobile.ui.main.page.asset.page.asset.AssetPage screen);

    public abstract void injectPreViewPage(uz.ziraat.mobile.ui.transfer.page.preview.PreViewPage screen);

    public abstract void injectCallCenterDialog(uz.ziraat.mobile.ui.main.page.call_center.dialog.CallCenterDialog screen);

    public abstract void injectPersonalAccountToAccountPage(uz.ziraat.mobile.ui.transfer.page.personal.account_to_account.PersonalAccountToAccountPage screen);

    public abstract void injectCardDetailsScreen(uz.ziraat.mobile.ui.cards.card_details.CardDetailsScreen screen);

    public abstract void injectPersonalPage(uz.ziraat.mobile.ui.transfer.page.personal.card_to_card.PersonalPage screen);

    public abstract void onCreateEmpty();

    public abstract void onStartEmpty();

    public abstract void onResumeEmpty();

    public abstract void onPauseEmpty();

    public abstract void onStopEmpty();

    public abstract void onDestroyEmpty();

    public abstract void onRestartEmpty();

    public abstract void onSaveEmpty();

    public abstract void onLowMemoryEmpty();

    public abstract void onConfigChangedEmpty();

    public abstract void onDetachEmpty();

    // First of the final forwarders. An interface call inject(AccountStatementScreen) resolves
    // here by parameter type and passes the screen unchanged to its abstract target. Being final,
    // it cannot be rerouted by a subclass.
    @Override
    public final void inject(uz.ziraat.mobile.ui.accounts.statement.AccountStatementScreen screen) {
        injectAccountStatementScreen(screen);
    }

    // Overload for the account_to_loan PersonalAccountToLoanPage. It differs from the card_to_loan
    // PersonalLoanPage overload near the end only by parameter class.
    @Override
    public final void inject(uz.ziraat.mobile.ui.transfer.page.personal.account_to_loan.PersonalAccountToLoanPage screen) {
        injectPersonalAccountToLoanPage(screen);
    }

    // The main screen's AccountsPage from main.page.account. AccountsScreen below is a separate
    // class with its own overload and target.
    @Override
    public final void inject(uz.ziraat.mobile.ui.main.page.account.AccountsPage screen) {
        injectAccountsPage(screen);
    }

    // AccountsScreen from the accounts package. Overloads match on the declared class, so a call
    // typed as AccountsPage cannot land here.
    @Override
    public final void inject(uz.ziraat.mobile.ui.accounts.AccountsScreen screen) {
        injectAccountsScreen(screen);
    }

    // AssetPage under main.page.asset.page.asset. Its AssetsPage and LiabilityPage siblings have
    // only abstract methods here, with no forwarder.
    @Override
    public final void inject(uz.ziraat.mobile.ui.main.page.asset.page.asset.AssetPage screen) {
        injectAssetPage(screen);
    }

    // The interface method is the generic inject, so only the parameter type ties this call to
    // injectAutomaticCategoryScreen.
    @Override
    public final void inject(uz.ziraat.mobile.ui.automatic_payments.category.AutomaticCategoryScreen screen) {
        injectAutomaticCategoryScreen(screen);
    }

    // Forwarded with no check that the screen was injected before. The Hilt bases shown guard
    // against that with their own injected flag.
    @Override
    public final void inject(uz.ziraat.mobile.ui.automatic_payments.state.AutomaticOperationStateScreen screen) {
        injectAutomaticOperationStateScreen(screen);
    }

    // BankProductsScreen and BankProductLoanScreen reach their targets through the differently
    // named forwarders injectBankProducts and injectLoanScreen.
    @Override
    public final void inject(uz.ziraat.mobile.ui.bank_products.deposit.BankProductDepositScreen screen) {
        injectBankProductDepositScreen(screen);
    }

    // The interface name lacks the Screen suffix that the target has. Renaming either side breaks
    // the link at compile time.
    @Override
    public final void injectBranchDetails(uz.ziraat.mobile.ui.map.branch_detail.BranchDetailsScreen screen) {
        injectBranchDetailsScreen(screen);
    }

    // Same suffix-only rename, for the online-deposit confirmation screen.
    @Override
    public final void injectBriveLixConfirmation(uz.ziraat.mobile.ui.deposits.online_deposits.confirmation.BriveLixConfirmationScreen screen) {
        injectBriveLixConfirmationScreen(screen);
    }

    // Online-deposit state screen, reached through the plain inject overload and resolved by
    // parameter type.
    @Override
    public final void inject(uz.ziraat.mobile.ui.deposits.online_deposits.state.BriveLixStateScreen screen) {
        injectBriveLixStateScreen(screen);
    }

    // Every forwarder is final, so changing how this screen is injected means changing
    // injectAutomaticPaymentUpdatedScreen in the subclass.
    @Override
    public final void inject(uz.ziraat.mobile.ui.automatic_payments.updated_main.AutomaticPaymentUpdatedScreen screen) {
        injectAutomaticPaymentUpdatedScreen(screen);
    }

    // Payment categories screen from categories_new. The payments.category screen uses the plain
    // inject overload at the end instead.
    @Override
    public final void injectCategoryPayments(uz.ziraat.mobile.ui.payments.categories_new.CategoryPaymentsScreen screen) {
        injectCategoryPaymentsScreen(screen);
    }

    // The interface side is called inject and the component side injectChangePasswordScreen; a
    // subclass implements only the latter.
    @Override
    public final void inject(uz.ziraat.mobile.ui.change_password.ChangePasswordScreen screen) {
        injectChangePasswordScreen(screen);
    }

    // Overload of injectConfirmPage for the forgot-password ConfirmPage. The transfer ConfirmPage
    // matches the abstract injectConfirmPage directly, so the package of the argument's declared
    // class decides which method runs.
    @Override
    public final void injectConfirmPage(uz.ziraat.mobile.ui.forgot.page.confirm.ConfirmPage screen) {
        injectForgotConfirmPage(screen);
    }

    // Automatic-payment confirm screen, a third confirm screen beside the two ConfirmPage classes,
    // with its own target.
    @Override
    public final void inject(uz.ziraat.mobile.ui.automatic_payments.confirm.AutomaticPaymentConfirmScreen screen) {
        injectAutomaticPaymentConfirmScreen(screen);
    }

    // Deposit accounts screen under deposit_choose_payment.accounts. Its cards sibling goes
    // through injectDepositCards below.
    @Override
    public final void inject(uz.ziraat.mobile.ui.deposits.online_deposits.deposit_choose_payment.accounts.DepositAccountsScreen screen) {
        injectDepositAccountsScreen(screen);
    }

    // Interface name injectDepositCards for deposit_choose_payment.cards; the target adds the
    // Screen suffix.
    @Override
    public final void injectDepositCards(uz.ziraat.mobile.ui.deposits.online_deposits.deposit_choose_payment.cards.DepositCardsScreen screen) {
        injectDepositCardsScreen(screen);
    }

    // ChoosePaymentTypeScreen, the parent of those two screens, reached through the plain inject
    // overload.
    @Override
    public final void inject(uz.ziraat.mobile.ui.deposits.online_deposits.deposit_choose_payment.ChoosePaymentTypeScreen screen) {
        injectChoosePaymentTypeScreen(screen);
    }

    // Deposit product details from bank_products.deposit.deposit_more.
    @Override
    public final void inject(uz.ziraat.mobile.ui.bank_products.deposit.deposit_more.DepositProductInfoScreen screen) {
        injectDepositProductInfoScreen(screen);
    }

    // The interface name injectFragment is shared with the single-history-item forwarder further
    // down. The parameter type, DepositStatementScreen here, picks which one runs.
    @Override
    public final void injectFragment(uz.ziraat.mobile.ui.deposits.offline_deposit.statement.DepositStatementScreen screen) {
        injectDepositStatementScreen(screen);
    }

    // Separate from the online-deposit DepositTypeScreen, which has only its abstract
    // injectDepositTypeScreen here.
    @Override
    public final void inject(uz.ziraat.mobile.ui.deposits.types.DepositTypesScreen screen) {
        injectDepositTypesScreen(screen);
    }

    // Conversion confirm screen. ExchangeChekScreen has only an abstract method here.
    @Override
    public final void inject(uz.ziraat.mobile.ui.conversion.confirm.ExchangeConfirmScreen screen) {
        injectExchangeConfirmScreen(screen);
    }

    // Conversion preview screen, matched by its parameter class.
    @Override
    public final void inject(uz.ziraat.mobile.ui.conversion.preview.ExchangePreViewScreen screen) {
        injectExchangePreViewScreen(screen);
    }

    // No other overload takes a FieldsScreen, so any inject call typed as one lands here.
    @Override
    public final void inject(uz.ziraat.mobile.ui.deposits.online_deposits.fields.FieldsScreen screen) {
        injectFieldsScreen(screen);
    }

    // Financial data screen under welcome. The welcome screen itself goes through injectWelcome.
    @Override
    public final void inject(uz.ziraat.mobile.ui.welcome.financial_data.FinancialDataScreen screen) {
        injectFinancialDataScreen(screen);
    }

    // Forgot-password entry screen. Its personal info, identity, password and confirm pages each
    // have their own method.
    @Override
    public final void inject(uz.ziraat.mobile.ui.forgot.ForgotPasswordScreen screen) {
        injectForgotPasswordScreen(screen);
    }

    // Loan-info page of the pay-by-installment flow. The loan-select page of the same flow follows
    // below.
    @Override
    public final void inject(uz.ziraat.mobile.ui.loans.loan_pay_by_installment.pages.loan_info.LoanInfoPage screen) {
        injectLoanInfoPage(screen);
    }

    // Another suffix-only rename, injectLoanProductInfo to injectLoanProductInfoScreen. Both names
    // must stay in step with their declarations.
    @Override
    public final void injectLoanProductInfo(uz.ziraat.mobile.ui.bank_products.loan.loan_more.LoanProductInfoScreen screen) {
        injectLoanProductInfoScreen(screen);
    }

    // Loan schedule screen, with the same suffix-only rename.
    @Override
    public final void injectLoanSchedule(uz.ziraat.mobile.ui.loans.loan_schedule.LoanScheduleScreen screen) {
        injectLoanScheduleScreen(screen);
    }

    // The interface name is injectLoanScreen, yet the parameter is BankProductLoanScreen.
    // LoansScreen, a different class, has its own abstract injectLoansScreen.
    @Override
    public final void injectLoanScreen(uz.ziraat.mobile.ui.bank_products.loan.BankProductLoanScreen screen) {
        injectBankProductLoanScreen(screen);
    }

    // PayInstallmentScreen, the parent of this page, has only its abstract method here.
    @Override
    public final void inject(uz.ziraat.mobile.ui.loans.loan_pay_by_installment.pages.loan_select.LoanSelectPage screen) {
        injectLoanSelectPage(screen);
    }

    // LoginScreen has no forwarder here, only its abstract injectLoginScreen.
    @Override
    public final void inject(uz.ziraat.mobile.ui.login_profile.LoginProfileScreen screen) {
        injectLoginProfileScreen(screen);
    }

    // Login records screen from profile_settings. ProfileSettingsScreen has only its abstract
    // method here.
    @Override
    public final void inject(uz.ziraat.mobile.ui.profile_settings.login_records.LoginRecordsScreen screen) {
        injectLoginRecordsScreen(screen);
    }

    // The branch details screen of the map flow goes through injectBranchDetails instead.
    @Override
    public final void inject(uz.ziraat.mobile.ui.map.MapScreenTwo screen) {
        injectMapScreenTwo(screen);
    }

    // Open-deposit screen of online_deposits, reached through the plain inject overload.
    @Override
    public final void inject(uz.ziraat.mobile.ui.deposits.online_deposits.OpenDepositScreen screen) {
        injectOpenDepositScreen(screen);
    }

    // Single card page. CardsScreen and CardDetailsScreen have only abstract methods here.
    @Override
    public final void inject(uz.ziraat.mobile.ui.cards.page_card.PageCardScreen screen) {
        injectPageCardScreen(screen);
    }

    // Account-to-card transfer page. Its account-to-account sibling uses injectAccountToAccount
    // near the end.
    @Override
    public final void inject(uz.ziraat.mobile.ui.transfer.page.personal.account_to_card.PersonalAccountToCardPage screen) {
        injectPersonalAccountToCardPage(screen);
    }

    @Override
    public final void inject(uz.ziraat.mobile.ui.payments.confirmation.PaymentConfirmationScreen screen) {
        injectPaymentConfirmationScreen(screen);
    }

    // The automatic-payment done screen is a different class with only an abstract method here.
    @Override
    public final void inject(uz.ziraat.mobile.ui.payments.done.PaymentDoneScreen screen) {
        injectPaymentDoneScreen(screen);
    }

    // Interface name injectScreen, the most generic name here, for PaymentFieldsScreen.
    // AutomaticPaymentFieldsScreen has only its abstract method.
    @Override
    public final void injectScreen(uz.ziraat.mobile.ui.payments.fields.payment_fields.PaymentFieldsScreen screen) {
        injectPaymentFieldsScreen(screen);
    }

    // PaymentServicesScreen from services_new. PaymentServiceScreen from payments.services,
    // singular, has only an abstract method.
    @Override
    public final void inject(uz.ziraat.mobile.ui.payments.services_new.PaymentServicesScreen screen) {
        injectPaymentServicesScreen(screen);
    }

    // Card-to-card transfer page, matched by the PersonalPage class.
    @Override
    public final void inject(uz.ziraat.mobile.ui.transfer.page.personal.card_to_card.PersonalPage screen) {
        injectPersonalPage(screen);
    }

    @Override
    public final void inject(uz.ziraat.mobile.ui.deposits.online_deposits.product.ProductScreen screen) {
        injectProductScreen(screen);
    }

    // RefillChoseScreen of the same refill flow has only its abstract method here.
    @Override
    public final void inject(uz.ziraat.mobile.ui.deposits.online_deposits.refill.confirm.RefillConfirmScreen screen) {
        injectRefillConfirmScreen(screen);
    }

    // Refill result screen of the online-deposit refill flow.
    @Override
    public final void inject(uz.ziraat.mobile.ui.deposits.online_deposits.refill.result.RefillResultScreen screen) {
        injectRefillResultScreen(screen);
    }

    @Override
    public final void inject(uz.ziraat.mobile.ui.root.RootScreen screen) {
        injectRootScreen(screen);
    }

    // Accounts filter screen, ScreenFiltering, reached through the plain inject overload.
    @Override
    public final void inject(uz.ziraat.mobile.ui.accounts.filter.ScreenFiltering screen) {
        injectScreenFiltering(screen);
    }

    // The interface name drops the Code found in the target's name. The PIN-setup screen that
    // FragmentCallback's kind 24 acts on gets its fields here.
    @Override
    public final void injectSecurityPinScreen(uz.ziraat.mobile.ui.security_settings.pin.SecurityPinCodeScreen screen) {
        injectSecurityPinCodeScreen(screen);
    }

    // PatternLockScreen, also under security settings, has only its abstract method here.
    @Override
    public final void inject(uz.ziraat.mobile.ui.security_settings.menu.SecuritySettingsScreen screen) {
        injectSecuritySettingsScreen(screen);
    }

    // Interface name injectBankProducts for the bank products list screen.
    @Override
    public final void injectBankProducts(uz.ziraat.mobile.ui.bank_products.BankProductsScreen screen) {
        injectBankProductsScreen(screen);
    }

    // The automatic-payment services Hilt base calls inject(AutomaticPaymentServicesScreen) once
    // per fragment, guarded by its injected flag, and that call lands here.
    @Override
    public final void inject(uz.ziraat.mobile.ui.automatic_payments.services.AutomaticPaymentServicesScreen screen) {
        injectAutomaticPaymentServicesScreen(screen);
    }

    // Second injectFragment overload, for SingleHistoryItemScreen. The parameter type alone keeps
    // it apart from the DepositStatementScreen one.
    @Override
    public final void injectFragment(uz.ziraat.mobile.ui.automatic_payments.single_history_item.SingleHistoryItemScreen screen) {
        injectSingleHistoryItemScreen(screen);
    }

    // Interface name injectSplash for the splash screen.
    @Override
    public final void injectSplash(uz.ziraat.mobile.ui.splash.SplashScreen screen) {
        injectSplashScreen(screen);
    }

    // For card_to_account's ToAccountPage. The simple name matches the to_account page, but the
    // package differs, so this overload never receives that page.
    @Override
    public final void inject(uz.ziraat.mobile.ui.transfer.page.personal.card_to_account.ToAccountPage screen) {
        injectCardToAccountPage(screen);
    }

    // The receiver history list of the to-card flow has only its abstract method here.
    @Override
    public final void inject(uz.ziraat.mobile.ui.transfer.page.personal.to_card.ToCardPage screen) {
        injectToCardPage(screen);
    }

    @Override
    public final void inject(uz.ziraat.mobile.ui.transfer.page.personal.to_loan.ToLoanPage screen) {
        injectToLoanPage(screen);
    }

    // TransferScreen, the outer transfer screen, has only its abstract method here.
    @Override
    public final void inject(uz.ziraat.mobile.ui.transfer.page.transfer_page.TransferPageScreen screen) {
        injectTransferPageScreen(screen);
    }

    // Interface name injectWelcome for the welcome screen.
    @Override
    public final void injectWelcome(uz.ziraat.mobile.ui.welcome.WelcomeScreen screen) {
        injectWelcomeScreen(screen);
    }

    // WithdrawConfirmScreen of the same withdraw flow has only its abstract method here.
    @Override
    public final void inject(uz.ziraat.mobile.ui.deposits.online_deposits.withdraw.WithdrawDepositScreen screen) {
        injectWithdrawDepositScreen(screen);
    }

    @Override
    public final void inject(uz.ziraat.mobile.ui.main.page.ziraat.ZiraatCardPage screen) {
        injectZiraatCardPage(screen);
    }

    // The injector interfaces of the transfer pages, deposit details and payment-category screen
    // name their inject methods differently; each lands on the screen's inject method above.
    @Override
    public final void injectAccountToAccount(uz.ziraat.mobile.ui.transfer.page.personal.account_to_account.PersonalAccountToAccountPage obj) {
        injectPersonalAccountToAccountPage(obj);
    }

    @Override
    public final void injectDetails(uz.ziraat.mobile.ui.deposits.offline_deposit.details.DepositDetails details) {
        injectDepositDetails(details);
    }

    // card_to_loan PersonalLoanPage, distinct from account_to_loan's PersonalAccountToLoanPage
    // near the top.
    @Override
    public final void inject(uz.ziraat.mobile.ui.transfer.page.personal.card_to_loan.PersonalLoanPage param) {
        injectPersonalLoanPage(param);
    }

    // payments.category screen, distinct from the categories_new screen served by
    // injectCategoryPayments.
    @Override
    public final void inject(uz.ziraat.mobile.ui.payments.category.PaymentCategoryScreen screen) {
        injectPaymentCategoryScreen(screen);
    }
}
