/*
 * Routes each LiveData emission to one of many screen-specific handlers, picked by the int type
 * fixed at construction. Each branch casts the fragment field to the screen class it expects and
 * the emitted value to its payload type, then updates that screen's views, hands data to its view
 * model, or calls a screen method. Most branches only toggle visibility, set text or colours, or
 * load images through Coil. The only state kept between emissions is the tab mediator used by the
 * cards branch. Any type without its own case, including negatives and values above 28, runs the
 * default branch, so a mismatched type and fragment pair fails with a ClassCastException on the
 * first emission.
 */
package app.observers;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import app.account.details.AccountDetails;
import app.main.nav.ToAccountStatementArgs;
import app.base.BaseFragment;
import uz.ziraat.mobile.databinding.ScreenAutomaticPaymentFieldsBinding;
import ui.binding.ButtonImageTextAltBinding;
import ui.binding.ConversionResultBinding;
import ui.binding.GroupListBinding;
import ui.binding.InputToolbarBinding;
import ui.binding.ThreeViewBinding;
import ui.binding.ToolbarButtonBinding;
import ui.binding.TwoButtonToolbarBinding;
import lang.LangResource;
import app.dialog.FragmentDialogsKt;
import app.ext.Base64ExtKt;
import app.ext.ViewUtils;
import coil.Coil;
import app.navigation2.ToLoanStatementAction;
import app.money.AmountFormatKt;
import exchange.ConversionRateItem;

import uz.ziraat.core.CurrencyAmount;
import uz.ziraat.core.base.Result;
import uz.ziraat.core.models.MessageDTO;
import uz.ziraat.core.view.toolbar.SampleToolbar;
import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.accounts.AccountsScreen;
import uz.ziraat.mobile.ui.accounts.details.AccountDetailsScreen;
import uz.ziraat.mobile.ui.accounts.statement.AccountStatementScreen;
import uz.ziraat.mobile.ui.automatic_payments.fields.AutomaticPaymentFieldsScreen;
import uz.ziraat.mobile.ui.automatic_payments.fields.AutomaticPaymentFieldsScreenVM;
import uz.ziraat.mobile.ui.automatic_payments.model.AutoPaymentCheckData;
import uz.ziraat.mobile.ui.automatic_payments.services.model.response.AutoPaymentServiceDTO;
import uz.ziraat.mobile.ui.automatic_payments.state.AutomaticOperationStateScreen;
import uz.ziraat.mobile.ui.bank_products.deposit.BankProductDepositScreen;
import uz.ziraat.mobile.ui.cards.CardsScreen;
import uz.ziraat.mobile.ui.cards.card_history.TransactionHistoryScreen;
import uz.ziraat.mobile.ui.cards.page_card.UpdatedCardAdapter2;
import uz.ziraat.mobile.ui.conversion.chek.ExchangeChekScreen;
import uz.ziraat.mobile.ui.conversion.personal.ConversionScreen;
import uz.ziraat.mobile.ui.deposits.online_deposits.OpenDepositScreen;
import uz.ziraat.mobile.ui.deposits.online_deposits.close_deposit.CloseBriveLixScreen;
import uz.ziraat.mobile.ui.deposits.online_deposits.deposit_choose_payment.accounts.DepositAccountsScreen;
import uz.ziraat.mobile.ui.deposits.online_deposits.deposit_choose_payment.cards.DepositCardsScreen;
import uz.ziraat.mobile.ui.deposits.online_deposits.refill.result.RefillResultScreen;
import uz.ziraat.mobile.ui.deposits.online_deposits.withdraw.WithdrawDepositScreen;
import uz.ziraat.mobile.ui.forgot.page.identity.IdentityPage;
import uz.ziraat.mobile.ui.humo_pay.info.TorviNoInfoScreen;
import uz.ziraat.mobile.ui.humo_pay.models.TorviNoType;
import uz.ziraat.mobile.ui.humo_pay.nfc_pin.NfcPinScreen;
import uz.ziraat.mobile.ui.humo_pay.pay_nfc.TorviNoScreen;
import uz.ziraat.mobile.ui.loans.details.LoanDetailsScreen;
import uz.ziraat.mobile.ui.loans.loan_pay_by_installment.pages.loan_info.LoanInfoPage;
import uz.ziraat.mobile.ui.loans.model.LoanDTO;
import uz.ziraat.mobile.ui.login.model.Captcha;
import uz.ziraat.mobile.ui.main.page.account.model.AccountDTO;
import uz.ziraat.mobile.ui.main.page.calculator.CalculatorPage;
import uz.ziraat.mobile.ui.main.page.calculator.CalculatorPageVM;
import uz.ziraat.mobile.ui.main.page.last_transactions.TransactionsTypePage;
import uz.ziraat.mobile.ui.main.page.ziraat.ZiraatCardPage;
import uz.ziraat.mobile.ui.main.page.ziraat.model.Additions;
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO;
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO;
import uz.ziraat.mobile.ui.payments.category.PaymentCategoryScreen;
import uz.ziraat.mobile.ui.payments.check.model.PaymentCheckData;
import uz.ziraat.mobile.ui.payments.fields.PaymentFieldsDialog;
import uz.ziraat.mobile.ui.payments.search.SearchServiceBottomSheetDialog;
import uz.ziraat.mobile.ui.payments.services.PaymentServiceScreen;
import uz.ziraat.mobile.ui.payments.services.model.response.PaymentServiceDTO;
import uz.ziraat.mobile.ui.transfer.model.OperationCheckData;
import uz.ziraat.mobile.ui.transfer.model.OperationTransferDTO;
import uz.ziraat.mobile.ui.transfer.page.confirm.ConfirmPage;
import uz.ziraat.mobile.ui.transfer.page.personal.account_to_loan.PersonalAccountToLoanPage;

/**
 * Observer shared by several screens; {@code type} selects which screen's handler runs
 * and {@code fragment} is the screen it acts on.
 */
public final class DispatchObserver implements Observer<Object> {
    /**
     * The screen this observer updates; every branch casts it to one concrete class, so it must
     * match the class the chosen type expects.
     */
    public final Fragment fragment;
    /**
     * Branch selector read by onChanged; 0 to 28 have explicit cases and every other value reaches
     * the default branch.
     */
    public final int type;

    /**
     * Used only by case 6: it keeps the mediator attached on the previous card-list emission so it
     * can be detached before a new one is made; null until the first emission.
     */
    private TabLayoutMediator cardTabMediator;

    /**
     * The type comes first and the fragment second; nothing is checked here, so a mismatch only
     * shows up when the first value arrives.
     */
    public DispatchObserver(int i, Fragment fragment) {
        this.type = i;
        this.fragment = fragment;
    }

    /**
     * The value t is cast separately in each branch. Cases 0, 5, 11, 12, 17, 18, 25 and 26 never
     * read t, so for them an emission is only a signal. Branches that unbox t (2, 10, 15, 19, 23)
     * or dereference it throw on a null emission.
     */
    @Override
    public final void onChanged(Object t) {
        // Exactly one case runs per emission and each returns, so no branch ever falls through
        // into another.
        switch (this.type) {
            case 0: {
                // Shows the accounts progress bar on every emission, whatever the value; this
                // branch never hides it again.
                AccountsScreen accountsScreen = (AccountsScreen) this.fragment;
                ProgressBar progressBar = accountsScreen.getBinding().progressBarCard;
                ViewUtils.visible(progressBar);
                return;
            }
            case 1: {
                AccountDetailsScreen accountDetailsScreen = (AccountDetailsScreen) this.fragment;
                AccountDTO accountDTO = (AccountDTO) t;
                // The emitted account is wrapped in navigation args and passed to the view model,
                // which carries out the navigation.
                ToAccountStatementArgs toAccountStatementAction = new ToAccountStatementArgs(accountDTO);
                accountDetailsScreen.getViewModel().navigate(toAccountStatementAction);
                return;
            }
            case 2: {
                AccountStatementScreen accountStatementScreen = (AccountStatementScreen) this.fragment;
                Boolean loading = (Boolean) t;
                ProgressBar progressBar = accountStatementScreen.getBinding().progressBarCard;
                // Unboxing the Boolean throws on null; true shows the bar and false removes it
                // from the layout (gone rather than invisible).
                if (loading.booleanValue()) {
                    ViewUtils.visible(progressBar);
                } else {
                    ViewUtils.gone(progressBar);
                }
                return;
            }
            case 3: {
                AutomaticPaymentFieldsScreen automaticPaymentFieldsScreen = (AutomaticPaymentFieldsScreen) this.fragment;
                AutoPaymentCheckData autoPaymentCheckData = (AutoPaymentCheckData) t;
                AutoPaymentServiceDTO autoPaymentServiceDTO = autoPaymentCheckData.autoPaymentServiceDTO;
                // Without a service in the check data nothing changes, so neither the title nor
                // the field list is touched.
                if (autoPaymentServiceDTO != null) {
                    ScreenAutomaticPaymentFieldsBinding automaticPaymentFieldsBinding = automaticPaymentFieldsScreen.getBinding();
                    // Only the title view depends on the binding's null check; the view-model and
                    // adapter updates below run even when the binding is null.
                    TextView textView = automaticPaymentFieldsBinding != null ? automaticPaymentFieldsBinding.titleView : null;
                    if (textView != null) {
                        textView.setText(autoPaymentServiceDTO.title);
                    }
                    AutomaticPaymentFieldsScreenVM viewModel = automaticPaymentFieldsScreen.getViewModel();
                    String serviceTitle = autoPaymentServiceDTO.title;
                    // The service title is also stored in the view model's payerBranch field, so
                    // it matches the text shown in the title view.
                    viewModel.payerBranch = serviceTitle;
                    ListAdapter fieldsAdapter = automaticPaymentFieldsScreen.fieldsAdapter;
                    // submitList replaces the adapter's current list with the service's field
                    // definitions.
                    fieldsAdapter.submitList(autoPaymentServiceDTO.fields);
                    return;
                }
                return;
            }
            case 4: {
                AutomaticOperationStateScreen automaticOperationStateScreen = (AutomaticOperationStateScreen) this.fragment;
                AutoPaymentCheckData autoPaymentCheckData = (AutoPaymentCheckData) t;
                AutoPaymentServiceDTO autoPaymentServiceDTO = autoPaymentCheckData.autoPaymentServiceDTO;
                // Sets only the toolbar title; a missing service, binding or toolbar leaves the
                // toolbar as it was.
                if (autoPaymentServiceDTO != null) {
                    TwoButtonToolbarBinding twoButtonToolbarBinding = automaticOperationStateScreen.getBinding();
                    SampleToolbar sampleToolbar = twoButtonToolbarBinding != null ? twoButtonToolbarBinding.toolbar : null;
                    if (sampleToolbar != null) {
                        sampleToolbar.setTitle(autoPaymentServiceDTO.title);
                        return;
                    }
                    return;
                }
                return;
            }
            case 5: {
                BankProductDepositScreen bankProductDepositScreen = (BankProductDepositScreen) this.fragment;
                // Reveals the deposit group on every emission; the value is ignored.
                Group group = bankProductDepositScreen.getBinding().groupDeposit;
                ViewUtils.visible(group);
                return;
            }
            case 6: {
                CardsScreen cardsScreen = (CardsScreen) this.fragment;
                List list = (List) t;
                UpdatedCardAdapter2 updatedCardAdapter2 = cardsScreen.adapter;
                // The adapter's card list is replaced before the adapter is set on the pager, so
                // the pager builds its pages from the new list.
                updatedCardAdapter2.cards = list;
                ViewPager2 viewPager2 = cardsScreen.getBinding().viewPager;
                UpdatedCardAdapter2 pageAdapter = cardsScreen.adapter;
                viewPager2.setAdapter(pageAdapter);
                // The previous mediator is detached and a new one attached on every emission, so
                // tabs are rebuilt to match the current card list each time.
                if (cardTabMediator != null) {
                    cardTabMediator.detach();
                }
                // The mediator is created only after the pager has its adapter;
                // TabLayoutMediator.attach throws if ViewPager2 has no adapter, so the order of
                // these steps matters.
                cardTabMediator = new TabLayoutMediator(cardsScreen.getBinding().tabLayout, cardsScreen.getBinding().viewPager, new CardTabStrategy(cardsScreen));
                cardTabMediator.attach();
                return;
            }
            case 7: {
                TransactionHistoryScreen transactionHistoryScreen = (TransactionHistoryScreen) this.fragment;
                // Fills the header with the card's PAN and title, then loads its image.
                CardDTO cardDTO = (CardDTO) t;
                transactionHistoryScreen.getBinding().panText.setText(cardDTO.pan);
                transactionHistoryScreen.getBinding().titleText.setText(cardDTO.title);
                AppCompatImageView appCompatImageView = transactionHistoryScreen.getBinding().cardImage;
                Additions additions = cardDTO.additions;
                // When the card has no additions the request data is null; the request is still
                // built and enqueued with that null data.
                Object imageData = additions != null ? additions.img : null;
                // The request uses the image view's own context and targets that view, so Coil
                // draws the result straight into it once it has loaded.
                coil.ImageLoader imageLoader = MiscUtils.getImageLoader(appCompatImageView, "context");
                Context context = appCompatImageView.getContext();
                coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(context);
                requestBuilder.data(imageData);
                imageLoader.enqueue(requestBuilder.target(appCompatImageView).build());
                return;
            }
            case 8: {
                ExchangeChekScreen exchangeChekScreen = (ExchangeChekScreen) this.fragment;
                OperationCheckData operationCheckData = (OperationCheckData) t;
                OperationTransferDTO operationTransferDTO = operationCheckData.operationTransferDTO;
                // A receipt counts only if it is a non-empty string; for example a receipt of ""
                // or null, or no transfer at all, leads to the failure layout.
                boolean hasReceipt = false;
                if (operationTransferDTO != null) {
                    String receipt = operationTransferDTO.receipt;
                    if (receipt != null && receipt.length() > 0) {
                        hasReceipt = true;
                    }
                }
                // Success layout: success icon and message, favourite, receipt and close buttons
                // shown, and the return button hidden.
                if (hasReceipt) {
                    ConversionResultBinding iconBinding = exchangeChekScreen.getBinding();
                    AppCompatImageView iconView = iconBinding != null ? iconBinding.lottieView : null;
                    if (iconView != null) {
                        iconView.setImageResource(R.drawable.ic_success);
                    }
                    // Each view is read from the binding again with its own null check, so a
                    // missing binding skips that view and the rest still run.
                    ConversionResultBinding messageBinding = exchangeChekScreen.getBinding();
                    TextView messageView = messageBinding != null ? messageBinding.messageTextView : null;
                    if (messageView != null) {
                        messageView.setText(exchangeChekScreen.getString(R.string.lbl_transaction_success));
                    }
                    ConversionResultBinding favouriteBinding = exchangeChekScreen.getBinding();
                    AppCompatButton favouriteButton = favouriteBinding != null ? favouriteBinding.addFavouriteButton : null;
                    if (favouriteButton != null) {
                        ViewUtils.visible(favouriteButton);
                    }
                    ConversionResultBinding receiptBinding = exchangeChekScreen.getBinding();
                    AppCompatButton receiptButton = receiptBinding != null ? receiptBinding.receiptButton : null;
                    if (receiptButton != null) {
                        ViewUtils.visible(receiptButton);
                    }
                    ConversionResultBinding closeBinding = exchangeChekScreen.getBinding();
                    AppCompatButton closeButton = closeBinding != null ? closeBinding.closeButton : null;
                    if (closeButton != null) {
                        ViewUtils.visible(closeButton);
                    }
                    ConversionResultBinding returnBinding = exchangeChekScreen.getBinding();
                    AppCompatButton returnButton = returnBinding != null ? returnBinding.returnButton : null;
                    if (returnButton != null) {
                        ViewUtils.gone(returnButton);
                        return;
                    }
                    return;
                }
                // Failure layout: failure icon, the transfer's own message (null when there is no
                // transfer, which clears the text), favourite and receipt hidden, return shown.
                // The close button is not changed on this path.
                ConversionResultBinding iconBinding = exchangeChekScreen.getBinding();
                AppCompatImageView iconView = iconBinding != null ? iconBinding.lottieView : null;
                if (iconView != null) {
                    iconView.setImageResource(R.drawable.ic_failure);
                }
                ConversionResultBinding messageBinding = exchangeChekScreen.getBinding();
                TextView messageView = messageBinding != null ? messageBinding.messageTextView : null;
                if (messageView != null) {
                    OperationTransferDTO failedTransfer = operationCheckData.operationTransferDTO;
                    messageView.setText(failedTransfer != null ? failedTransfer.message : null);
                }
                ConversionResultBinding favouriteBinding = exchangeChekScreen.getBinding();
                AppCompatButton favouriteButton = favouriteBinding != null ? favouriteBinding.addFavouriteButton : null;
                if (favouriteButton != null) {
                    ViewUtils.gone(favouriteButton);
                }
                ConversionResultBinding receiptBinding = exchangeChekScreen.getBinding();
                AppCompatButton receiptButton = receiptBinding != null ? receiptBinding.receiptButton : null;
                if (receiptButton != null) {
                    ViewUtils.gone(receiptButton);
                }
                ConversionResultBinding returnBinding = exchangeChekScreen.getBinding();
                AppCompatButton returnButton = returnBinding != null ? returnBinding.returnButton : null;
                if (returnButton != null) {
                    ViewUtils.visible(returnButton);
                    return;
                }
                return;
            }
            case 9: {
                ConversionScreen conversionScreen = (ConversionScreen) this.fragment;
                ConversionRateItem conversionRateItem = (ConversionRateItem) t;
                // The currency is looked up by id; if the lookup or its resource is null, the name
                // is null and both name labels are cleared.
                CurrencyAmount currencyAmount = CurrencyAmount.Lookup.fromId(conversionRateItem.currencyId);
                LangResource currencyResource;
                String currencyName;
                if (currencyAmount != null && (currencyResource = currencyAmount.getResource()) != null) {
                    currencyName = conversionScreen.getString(currencyResource.name);
                } else {
                    currencyName = null;
                }
                conversionScreen.getBinding().currencyName.setText(currencyName);
                conversionScreen.getBinding().currencyNameSecond.setText(currencyName);
                String flagUrl = conversionRateItem.flagUrl;
                // Both flag views get the same URL, and only when it is non-null; with a null URL
                // the flags keep whatever image they had before.
                if (flagUrl != null) {
                    AppCompatImageView flagSecond = conversionScreen.getBinding().flagSecond;
                    Context loaderContext = flagSecond.getContext();
                    // Coil.imageLoader returns the app-wide loader for this context, and each
                    // request targets its own view.
                    coil.ImageLoader secondLoader = Coil.imageLoader(loaderContext);
                    Context requestContext = flagSecond.getContext();
                    coil.request.ImageRequest.Builder secondRequest = new coil.request.ImageRequest.Builder(requestContext);
                    secondRequest.data(flagUrl);
                    secondRequest.target(flagSecond);
                    secondLoader.enqueue(secondRequest.build());
                    AppCompatImageView flagThird = conversionScreen.getBinding().flagThird;
                    Context thirdLoaderContext = flagThird.getContext();
                    coil.ImageLoader thirdLoader = Coil.imageLoader(thirdLoaderContext);
                    Context thirdRequestContext = flagThird.getContext();
                    coil.request.ImageRequest.Builder thirdRequest = new coil.request.ImageRequest.Builder(thirdRequestContext);
                    thirdRequest.data(flagUrl);
                    thirdLoader.enqueue(thirdRequest.target(flagThird).build());
                }
                TextView sellRateView = conversionScreen.getBinding().sellRateText;
                String sellRate = conversionRateItem.sellRate;
                // A non-null rate is formatted with formatWithUzs, and a null rate clears the
                // label; buy and sell are handled the same way.
                sellRateView.setText(sellRate != null ? AmountFormatKt.formatWithUzs(sellRate) : null);
                TextView buyRateView = conversionScreen.getBinding().buyRateText;
                String buyRate = conversionRateItem.buyRate;
                buyRateView.setText(buyRate != null ? AmountFormatKt.formatWithUzs(buyRate) : null);
                return;
            }
            case 10: {
                OpenDepositScreen openDepositScreen = (OpenDepositScreen) this.fragment;
                Boolean loading = (Boolean) t;
                ProgressBar progressBar = openDepositScreen.getBinding().progressBarCard;
                // Same loading toggle as case 2: true shows the bar, false removes it, null
                // throws.
                if (loading.booleanValue()) {
                    ViewUtils.visible(progressBar);
                } else {
                    ViewUtils.gone(progressBar);
                }
                return;
            }
            case 11: {
                CloseBriveLixScreen closeBriveLixScreen = (CloseBriveLixScreen) this.fragment;
                // Re-enables the confirm button and hides its progress bar on every emission,
                // whatever the value.
                closeBriveLixScreen.getBinding().confirmButton.setEnabled(true);
                ProgressBar progressBar = closeBriveLixScreen.getBinding().progressBarConfirm;
                ViewUtils.gone(progressBar);
                return;
            }
            case 12: {
                DepositAccountsScreen depositAccountsScreen = (DepositAccountsScreen) this.fragment;
                // Reveals the account group on every emission; the value is ignored.
                Group group = depositAccountsScreen.getBinding().groupAccount;
                ViewUtils.visible(group);
                return;
            }
            case 13: {
                DepositCardsScreen depositCardsScreen = (DepositCardsScreen) this.fragment;
                String message = (String) t;
                // The emitted string becomes the message of the in-process dialog, which is shown
                // at once; the 2 is passed to the helper as it is.
                FragmentDialogsKt.createInProcessDialog(depositCardsScreen, message, 2).show();
                return;
            }
            case 14: {
                RefillResultScreen refillResultScreen = (RefillResultScreen) this.fragment;
                MessageDTO messageDTO = (MessageDTO) t;
                // Shows the message text from the emitted DTO on the result label.
                refillResultScreen.getBinding().label.setText(messageDTO.message);
                return;
            }
            case 15: {
                WithdrawDepositScreen withdrawDepositScreen = (WithdrawDepositScreen) this.fragment;
                Boolean enabled = (Boolean) t;
                // true gives a white, enabled confirm view and false a black, disabled one; the
                // colour is resolved from the screen's context each time, and a null value throws
                // when unboxed.
                if (enabled.booleanValue()) {
                    TextView confirmView = withdrawDepositScreen.getBinding().confirmView;
                    Context context = withdrawDepositScreen.requireContext();
                    confirmView.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.colorWhite));
                    withdrawDepositScreen.getBinding().confirmView.setEnabled(true);
                    return;
                } else if (enabled.booleanValue()) {
                    return;
                } else {
                    TextView confirmView = withdrawDepositScreen.getBinding().confirmView;
                    Context context = withdrawDepositScreen.requireContext();
                    confirmView.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.colorBlack));
                    withdrawDepositScreen.getBinding().confirmView.setEnabled(false);
                    return;
                }
            }
            case 16: {
                IdentityPage identityPage = (IdentityPage) this.fragment;
                Result result = (Result) t;
                // Only Success and Error are handled; any other Result subtype leaves the page
                // unchanged.
                if (result instanceof Result.Success) {
                    AccountDetails accountDetails = identityPage.getAppCache();
                    Result.Success success = (Result.Success) result;
                    // The captcha's pubKey is stored in the app cache through setIban, and its
                    // Base64 image is decoded into a bitmap for the captcha view.
                    accountDetails.setIban(((Captcha) success.data).pubKey);
                    identityPage.getBinding().captchaImage.setImageBitmap(Base64ExtKt.decodeBitmap(((Captcha) success.data).captchaImg));
                    return;
                } else if (result instanceof Result.Error) {
                    String title = identityPage.getString(R.string.lbl_error);
                    Result.Error error = (Result.Error) result;
                    // Falls back to the localized message when getMessage is null; the dialog gets
                    // null if both are null.
                    String message = error.error.getMessage();
                    if (message == null) {
                        message = error.error.getLocalizedMessage();
                    }
                    BaseFragment.showMessageDialog(identityPage, title, message);
                    return;
                } else {
                    return;
                }
            }
            case 17: {
                // Shows the transaction-error text and an error icon; each view is skipped when
                // the binding or the view is missing.
                TorviNoInfoScreen torviNoInfoScreen = (TorviNoInfoScreen) this.fragment;
                ButtonImageTextAltBinding textBinding = torviNoInfoScreen.getBinding();
                TextView textView = textBinding != null ? textBinding.textView : null;
                if (textView != null) {
                    textView.setText(torviNoInfoScreen.getString(R.string.lbl_transaction_error));
                }
                ButtonImageTextAltBinding imageBinding = torviNoInfoScreen.getBinding();
                AppCompatImageView imageView = imageBinding != null ? imageBinding.imageView : null;
                if (imageView != null) {
                    // The drawable resource id is passed as Coil request data, so the icon loads
                    // asynchronously into the view instead of being set directly.
                    Integer errorIcon = Integer.valueOf(R.drawable.ic_error);
                    coil.ImageLoader imageLoader = MiscUtils.getImageLoader(imageView, "context");
                    Context context = imageView.getContext();
                    coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(context);
                    requestBuilder.data(errorIcon);
                    imageLoader.enqueue(requestBuilder.target(imageView).build());
                    return;
                }
                return;
            }
            case 18: {
                NfcPinScreen nfcPinScreen = (NfcPinScreen) this.fragment;
                InputToolbarBinding inputToolbarBinding = nfcPinScreen.getBinding();
                TextView editText = inputToolbarBinding != null ? inputToolbarBinding.editText : null;
                if (editText != null) {
                    // Clears the PIN input on every emission; the value is ignored.
                    editText.setText("");
                    return;
                }
                return;
            }
            case 19: {
                TorviNoScreen torviNoScreen = (TorviNoScreen) this.fragment;
                // The value is treated as a count of seconds: it is set directly as the circular
                // progress and shown as mm:ss, so 75 gives progress 75 and "01:15".
                long longValue = ((Long) t).longValue();
                ThreeViewBinding progressBinding = torviNoScreen.getBinding();
                CircularProgressBar circularProgressBar = progressBinding != null ? (CircularProgressBar) progressBinding.firstView : null;
                if (circularProgressBar != null) {
                    circularProgressBar.setProgress((float) longValue);
                }
                ThreeViewBinding timerBinding = torviNoScreen.getBinding();
                AppCompatTextView timerView = timerBinding != null ? timerBinding.textView : null;
                if (timerView != null) {
                    ViewUtils.visible(timerView);
                }
                // At zero the label shows the expired text and the screen shows the ERROR result;
                // the mm:ss text is not written in that case.
                if (longValue == 0) {
                    ThreeViewBinding expiredBinding = torviNoScreen.getBinding();
                    TextView expiredView = expiredBinding != null ? expiredBinding.textView : null;
                    if (expiredView != null) {
                        expiredView.setText(R.string.lbl_time_expired);
                    }
                    new Exception("");
                    torviNoScreen.showResult(TorviNoType.ERROR);
                } else {
                    long secondsPerMinute = 60;
                    long minutes = longValue / secondsPerMinute;
                    long seconds = longValue % secondsPerMinute;
                    ThreeViewBinding timeBinding = torviNoScreen.getBinding();
                    TextView timeView = timeBinding != null ? timeBinding.textView : null;
                    if (timeView != null) {
                        // %02d zero-pads both parts, so 5 seconds shows "00:05" and 600 shows
                        // "10:00".
                        String format = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
                        timeView.setText(format);
                    }
                }
                // At exactly 10 the timer text turns black; this branch never sets any other
                // colour for other values.
                if (longValue == 10) {
                    ThreeViewBinding colorBinding = torviNoScreen.getBinding();
                    TextView colorView = colorBinding != null ? colorBinding.textView : null;
                    if (colorView != null) {
                        colorView.setTextColor(torviNoScreen.getResUtil().getColor(R.color.colorBlack));
                        return;
                    }
                    return;
                }
                return;
            }
            case 20: {
                LoanDetailsScreen loanDetailsScreen = (LoanDetailsScreen) this.fragment;
                LoanDTO loanDTO = (LoanDTO) t;
                // The emitted loan is wrapped in a statement action and passed to the view model's
                // navigate.
                ToLoanStatementAction toLoanStatementAction = new ToLoanStatementAction(loanDTO);
                loanDetailsScreen.getViewModel().navigate(toLoanStatementAction);
                return;
            }
            // Passes the emitted loan to the page's own loadSchedule.
            case 21:
                ((LoanInfoPage) this.fragment).loadSchedule((LoanDTO) t);
                return;
            case 22: {
                CalculatorPage calculatorPage = (CalculatorPage) this.fragment;
                // Each of the four error labels shows lbl_fill when its Validate key is in the set
                // and is cleared otherwise; for example {Amount, Period} fills the first two and
                // clears percent and second period, and an empty set clears all four.
                Set set = (Set) t;
                calculatorPage.getBinding().amountError.setText(set.contains(CalculatorPageVM.Validate.Amount) ? calculatorPage.getString(R.string.lbl_fill) : null);
                calculatorPage.getBinding().periodError.setText(set.contains(CalculatorPageVM.Validate.Period) ? calculatorPage.getString(R.string.lbl_fill) : null);
                calculatorPage.getBinding().percentError.setText(set.contains(CalculatorPageVM.Validate.Percent) ? calculatorPage.getString(R.string.lbl_fill) : null);
                calculatorPage.getBinding().secondPeriodError.setText(set.contains(CalculatorPageVM.Validate.SecondPeriod) ? calculatorPage.getString(R.string.lbl_fill) : null);
                return;
            }
            case 23: {
                TransactionsTypePage transactionsTypePage = (TransactionsTypePage) this.fragment;
                Integer selectedTab = (Integer) t;
                // 0 enables only the first tab and 1 only the second; any other value disables
                // both.
                transactionsTypePage.getBinding().secondTab.setEnabled(selectedTab.intValue() == 1);
                transactionsTypePage.getBinding().firstTab.setEnabled(selectedTab.intValue() == 0);
                return;
            }
            case 24: {
                ZiraatCardPage ziraatCardPage = (ZiraatCardPage) this.fragment;
                String message = (String) t;
                // An empty message hides the errors group and shows the items; a non-empty one
                // does the reverse. Invisible keeps the hidden group's layout space, and errorText
                // is set either way, so an empty message clears it.
                boolean isEmpty = message.length() == 0;
                Group errorsGroup = ziraatCardPage.getBinding().groupErrors;
                if (isEmpty) {
                    ViewUtils.invisible(errorsGroup);
                    Group itemsGroup = ziraatCardPage.getBinding().groupItems;
                    ViewUtils.visible(itemsGroup);
                } else {
                    ViewUtils.visible(errorsGroup);
                    Group itemsGroup = ziraatCardPage.getBinding().groupItems;
                    ViewUtils.invisible(itemsGroup);
                }
                ziraatCardPage.getBinding().errorText.setText(message);
                return;
            }
            case 25: {
                PaymentCategoryScreen paymentCategoryScreen = (PaymentCategoryScreen) this.fragment;
                // Acts on the screen's search dialog binding, hiding its create button and result
                // list; the value is ignored.
                SearchServiceBottomSheetDialog searchDialog = paymentCategoryScreen.searchDialog;
                AppCompatImageButton createSearchText = searchDialog.getBinding().createSearchText;
                ViewUtils.gone(createSearchText);
                RecyclerView recyclerView = searchDialog.getBinding().recyclerView;
                ViewUtils.gone(recyclerView);
                return;
            }
            case 26: {
                PaymentFieldsDialog paymentFieldsDialog = (PaymentFieldsDialog) this.fragment;
                // Sets the generic error text on the input layout on every emission, whatever the
                // value.
                paymentFieldsDialog.getBinding().inputLayout.setError(paymentFieldsDialog.getString(R.string.lbl_error));
                return;
            }
            case 27: {
                PaymentServiceScreen paymentServiceScreen = (PaymentServiceScreen) this.fragment;
                PaymentCheckData paymentCheckData = (PaymentCheckData) t;
                PaymentServiceDTO paymentServiceDTO = paymentCheckData.paymentServiceDTO;
                // A present service is pushed into the presenter's selectedService LiveData;
                // without one nothing happens.
                if (paymentServiceDTO != null) {
                    paymentServiceScreen.createPresenter().selectedService.setValue(paymentServiceDTO);
                    return;
                }
                return;
            }
            case 28: {
                ConfirmPage confirmPage = (ConfirmPage) this.fragment;
                OperationCheckData operationCheckData = (OperationCheckData) t;
                OperationTransferDTO operationTransferDTO = operationCheckData.operationTransferDTO;
                if (operationTransferDTO != null) {
                    // Shows the transfer's message only when the check data carries a transfer.
                    confirmPage.getBinding().messageView.setText(operationTransferDTO.message);
                    return;
                }
                return;
            }
            // Reached for every type without its own case, so the fragment must be a
            // PersonalAccountToLoanPage and the value a CardsDTO.
            default:
                ((PersonalAccountToLoanPage) this.fragment).showCards((CardsDTO) t);
                return;
        }
    }
}
