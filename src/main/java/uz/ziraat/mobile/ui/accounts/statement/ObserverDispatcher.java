/*
 * Turns values emitted by many screens' view models into UI changes on the owning fragment, with
 * one observer class shared across them all. Each instance holds an index and a fragment, and
 * onChanged switches on the index, casting both the fragment and the emitted value to the pair of
 * types that branch expects. A mismatched index, fragment or value therefore fails with
 * ClassCastException only when the first value arrives. The two final fields are the only state
 * here; everything a branch changes lives in the fragment's binding, its presenter or its
 * navigation controller.
 */
package uz.ziraat.mobile.ui.accounts.statement;

import android.content.Context;
import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseDialogFragment;
import app.base.BaseFragment;

import cards.CardsAndAccounts;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.nav.deposit.ToDepositLastStepScreenArgs;

import app.deposits.navigation.ActionToDepositStatement;

import app.navigation3.GlobalNavDirections;

import app.ext.ViewUtils;

import app.transfer.form.FailedPersonalFormState;
import app.transfer.form.PersonalFormState;
import app.transfer.form.SuccessfulPersonalFormState;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import lang.LangResource;

import kotlin.collections.CollectionsKt;


import app.money.AmountFormatKt;

import deposits.refill.RefillConfirmArgs;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import uz.ziraat.core.CurrencyAmount;
import uz.ziraat.core.base.Result;
import uz.ziraat.core.base.SmsErrorException;
import uz.ziraat.core.models.AppLanguages;
import uz.ziraat.core.models.MessageDTO;
import uz.ziraat.mobile.R;
import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.ChooseCardDialog;
import uz.ziraat.mobile.ui.confirm.ConfirmScreen;
import uz.ziraat.mobile.ui.conversion.confirm.ExchangeConfirmScreen;
import uz.ziraat.mobile.ui.conversion.personal.ConversionScreen;
import uz.ziraat.mobile.ui.conversion.preview.ExchangePreViewScreen;
import uz.ziraat.mobile.ui.deposits.model.DepositAccountsData;
import uz.ziraat.mobile.ui.deposits.model.DepositDTO;
import uz.ziraat.mobile.ui.deposits.model.DepositTemplateDTO;
import uz.ziraat.mobile.ui.deposits.offline_deposit.details.DepositDetails;
import uz.ziraat.mobile.ui.deposits.online_deposits.confirmation.BriveLixConfirmationScreen;
import uz.ziraat.mobile.ui.deposits.online_deposits.fields.FieldsScreen;
import uz.ziraat.mobile.ui.deposits.online_deposits.model.OpenBriveLixModel;
import uz.ziraat.mobile.ui.deposits.online_deposits.product.ProductScreen;
import uz.ziraat.mobile.ui.deposits.online_deposits.refill.confirm.RefillConfirmScreen;
import uz.ziraat.mobile.ui.deposits.online_deposits.single_online_deposit.SingleBriveLixScreen;
import uz.ziraat.mobile.ui.deposits.online_deposits.withdraw.confirm.WithdrawConfirmScreen;
import uz.ziraat.mobile.ui.deposits.types.DepositTypesScreen;
import uz.ziraat.mobile.ui.dialogs.sms.SmsConfigDialog;
import uz.ziraat.mobile.ui.dialogs.sms.SmsConfirmResult;
import uz.ziraat.mobile.ui.dialogs.success.AnimationDialog;
import uz.ziraat.mobile.ui.favorites.FavoritesScreen;
import uz.ziraat.mobile.ui.favorites.dialog.AddToFavouritesDialog;
import uz.ziraat.mobile.ui.forgot.page.confirm.ConfirmPage;
import uz.ziraat.mobile.ui.humo_pay.nfc_pin.NfcPinScreen;
import uz.ziraat.mobile.ui.loans.LoansScreen;
import uz.ziraat.mobile.ui.loans.adapters.LoanSchedulerAdapter;
import uz.ziraat.mobile.ui.loans.loan_schedule.LoanScheduleScreen;
import uz.ziraat.mobile.ui.loans.loan_schedule.model.LoanGraphDTO;
import uz.ziraat.mobile.ui.main.page.account.AccountsPage;
import uz.ziraat.mobile.ui.main.page.account.AccountsPageVM;
import uz.ziraat.mobile.ui.main.page.account.model.AccountDTO;
import uz.ziraat.mobile.ui.main.page.account.model.AccountsDTO;
import uz.ziraat.mobile.ui.main.page.asset.AssetsPage;
import uz.ziraat.mobile.ui.main.page.calculator.screen_calculator.CalculatorScreen;
import uz.ziraat.mobile.ui.main.page.calculator.screen_calculator.CalculatorScreenVM;
import uz.ziraat.mobile.ui.main.page.exchange.ExchangePage;
import uz.ziraat.mobile.ui.map.MapScreenTwo;
import uz.ziraat.mobile.ui.map.branch_detail.BranchDetailsScreen;
import uz.ziraat.mobile.ui.map.model.BranchDTO;
import uz.ziraat.mobile.ui.payments.fields.payment_fields.PaymentFieldsScreen;
import uz.ziraat.mobile.ui.payments.info.model.PaymentPayResponseData;
import uz.ziraat.mobile.ui.profile_settings.ProfileSettingsScreen;
import uz.ziraat.mobile.ui.transfer.page.personal.account_to_account.PersonalAccountToAccountPage;
import uz.ziraat.mobile.ui.transfer.page.personal.account_to_card.PersonalAccountToCardPage;

import androidx.navigation.fragment.NavHostFragment;

import uz.ziraat.mobile.databinding.ExchangeSmsConfirmationBinding;
import uz.ziraat.mobile.databinding.ScreenMenuDepositsDetailsBinding;
import ui.binding.InputToolbarBinding;
import uz.ziraat.mobile.databinding.ScreenMapsBinding;
import uz.ziraat.mobile.databinding.ScreenProfileSettingsBinding;

/**
 * Shared observer for several screens; the index selects which screen's handler runs.
 */
public final class ObserverDispatcher implements Observer<Object> {

    /**
     * Picks the branch in onChanged: 0 through 28 each have their own case, and any other value,
     * negatives included, runs the default branch for the account-to-card page.
     */
    private final int index;
    /**
     * The screen each branch acts on; its runtime type has to match the type the chosen branch
     * casts it to.
     */
    private final Fragment fragment;

    /**
     * Stores both values without checking them, so an index paired with the wrong fragment is only
     * caught by the cast inside onChanged.
     */
    public ObserverDispatcher(int index, Fragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * The value's type depends on the branch: MessageDTO, String, Result, Boolean, Integer, Set,
     * Unit or a screen model. Branches that unbox Boolean or Integer throw NullPointerException if
     * null is emitted.
     */
    @Override
    public final void onChanged(Object result) {
        // Declared before the switch because all cases share one scope: name is used by case 5 and
        // string to string4 by case 22.
        String name;
        String string;
        String string2;
        String string3;
        String string4;
        switch (this.index) {
            case 0:
                AccountStatementScreen this$0 = (AccountStatementScreen) this.fragment;
                MessageDTO it = (MessageDTO) result;
                // Shows a success animation dialog with the server's message text and hands it a
                // shared callback instance.
                new AnimationDialog(this$0.requireContext(), AnimationDialog.Type.SUCCESS, it.message, AccountHistorySendObserverCallback.INSTANCE).show();
                return;
            case 1:
                ConfirmScreen this$02 = (ConfirmScreen) this.fragment;
                String it2 = (String) result;
                // Writes the emitted text straight into the message view; a null value shows empty
                // text.
                this$02.getBinding().messageText.setText(it2);
                return;
            case 2:
                ExchangeConfirmScreen this$03 = (ExchangeConfirmScreen) this.fragment;
                String it3 = (String) result;
                ExchangeSmsConfirmationBinding binding = this$03.getBinding();
                // The binding can be null once the view is gone, so the button is only touched
                // when it exists. It is enabled only for non-empty input: "" disables it and
                // "1234" enables it.
                AppCompatButton appCompatButton = binding == null ? null : (AppCompatButton) binding.confirmButton;
                if (appCompatButton != null) {
                    appCompatButton.setEnabled(it3.length() != 0);
                    // Breaking out of the switch has the same effect as returning, because nothing
                    // follows the switch.
                    break;
                }
                break;
            case 3:
                ConversionScreen.showSenderAccounts((ConversionScreen) this.fragment, (CardsAndAccounts) result);
                return;
            case 4:
                ((ExchangePreViewScreen) this.fragment).onTransferResult((Result) result);
                return;
            case 5:
                DepositDetails this$04 = (DepositDetails) this.fragment;
                DepositDTO deposit = (DepositDTO) result;
                // The lookup can find no currency for the deposit's id, and then the currency
                // label stays null, so the balance is formatted without a currency name.
                CurrencyAmount fromId = CurrencyAmount.Lookup.fromId(deposit.currency);
                LangResource resource = fromId == null ? null : fromId.getResource();
                ScreenMenuDepositsDetailsBinding binding2 = this$04.getBinding();
                DepositAccountsData account;
                // Each view reads the first account again, so an empty accounts list leaves all
                // five text views blank. The account number and customer name each appear in two
                // separate views.
                binding2.name.setText((account = CollectionsKt.firstOrNull(deposit.accounts)) == null ? null : account.name);
                binding2.number.setText((account = CollectionsKt.firstOrNull(deposit.accounts)) == null ? null : account.number);
                binding2.customerName.setText((account = CollectionsKt.firstOrNull(deposit.accounts)) == null ? null : account.customerName);
                binding2.accountNumber.setText((account = CollectionsKt.firstOrNull(deposit.accounts)) == null ? null : account.number);
                binding2.customerFullName.setText((account = CollectionsKt.firstOrNull(deposit.accounts)) == null ? null : account.customerName);
                TextView textView = binding2.balance;
                Double d_2 = deposit.saldo;
                if (resource == null) {
                    name = null;
                } else {
                    // The currency resource's name is a string resource id, resolved in the
                    // fragment's current language.
                    name = this$04.requireContext().getString(resource.name);
                }
                // The saldo and the resolved currency name are joined by the shared amount
                // formatter, so all amount text follows one format.
                textView.setText(AmountFormatKt.formatAmountWithCurrency(d_2, name));
                binding2.branchName.setText(deposit.branchName);
                binding2.dateOpen.setText(deposit.dateOpen);
                binding2.dateClose.setText(deposit.dateClose);
                return;
            case 6:
                BriveLixConfirmationScreen this$05 = (BriveLixConfirmationScreen) this.fragment;
                // The Unit carries no data; its arrival alone is the signal to re-enable the
                // confirm button and hide the spinner.
                Unit unit = (Unit) result;
                this$05.getBinding().confirmButton.setEnabled(true);
                ProgressBar progressBar = this$05.getBinding().progressBarConfirm;
                ViewUtils.hide(progressBar);
                return;
            case 7:
                FieldsScreen this$06 = (FieldsScreen) this.fragment;
                OpenBriveLixModel it4 = (OpenBriveLixModel) result;
                AppCompatTextView appCompatTextView = this$06.getBinding().textAmountError;
                // The amount error is hidden before leaving, so it is not still showing if the
                // user comes back to this screen.
                ViewUtils.hide(appCompatTextView);
                ToDepositLastStepScreenArgs screenArgs = new ToDepositLastStepScreenArgs(it4);
                // The opened-deposit model becomes the argument for the last step, and the
                // presenter performs the navigation.
                this$06.createPresenter().navigate(screenArgs);
                return;
            case 8:
                ProductScreen this$07 = (ProductScreen) this.fragment;
                // Loading flag: true shows the card spinner and false hides it.
                boolean isLoading = ((Boolean) result).booleanValue();
                ProgressBar progressBar2 = this$07.getBinding().progressBarCard;
                if (isLoading) {
                    ViewUtils.show(progressBar2);
                    return;
                } else {
                    ViewUtils.hide(progressBar2);
                    return;
                }
            case 9:
                RefillConfirmScreen this$08 = (RefillConfirmScreen) this.fragment;
                MessageDTO it5 = (MessageDTO) result;
                // The server message is wrapped into arguments for the refill confirmation step
                // and passed on through the presenter.
                RefillConfirmArgs screenArgs2 = new RefillConfirmArgs(it5);
                this$08.createPresenter().navigate(screenArgs2);
                return;
            case 10:
                SingleBriveLixScreen this$09 = (SingleBriveLixScreen) this.fragment;
                DepositDTO it6 = (DepositDTO) result;
                // Opens the statement screen for the emitted deposit.
                ActionToDepositStatement actionToDepositStatement = new ActionToDepositStatement(it6);
                this$09.createPresenter().navigate(actionToDepositStatement);
                return;
            case 11:
                WithdrawConfirmScreen this$010 = (WithdrawConfirmScreen) this.fragment;
                Unit it7 = (Unit) result;
                // Disables the button and shows the spinner so the request cannot be sent again
                // while it is in progress.
                this$010.getBinding().confirmButton.setEnabled(false);
                ProgressBar progressBar3 = this$010.getBinding().progressBarConfirm;
                ViewUtils.show(progressBar3);
                return;
            case 12:
                DepositTypesScreen this$011 = (DepositTypesScreen) this.fragment;
                DepositTemplateDTO it8 = (DepositTemplateDTO) result;
                // The base64 template is passed unchanged to the global receipt action; no
                // decoding happens here.
                String str2 = it8.templateInBase64;
                GlobalNavDirections.ReceiptScreenAction receiptScreenAction = new GlobalNavDirections.ReceiptScreenAction(str2);
                // Navigates through the fragment's own nav controller rather than through a
                // presenter.
                NavHostFragment.findNavController(this$011).navigate(receiptScreenAction);
                return;
            case 13:
                SmsConfigDialog this$012 = (SmsConfigDialog) this.fragment;
                Result it9 = (Result) result;
                // The loading flag is true only for the Loading singleton, so Success and Error
                // both clear it.
                this$012.setLoading2(Intrinsics.areEqual(it9, Result.Loading.INSTANCE));
                if (it9 instanceof Result.Success) {
                    // On success, a delete result wrapping the returned MessageDTO goes to the
                    // caller before the loader is hidden and the button is enabled again.
                    this$012.setFragmentResult2(new SmsConfirmResult.DeleteResult((MessageDTO) ((Result.Success) it9).data));
                    this$012.hideLoader();
                    this$012.getBinding().confirmButton.setEnabled(true);
                    return;
                } else if (!(it9 instanceof Result.Error)) {
                    return;
                } else {
                    this$012.hideLoader();
                    this$012.getBinding().confirmButton.setEnabled(true);
                    // SMS errors are not shown here; they are sent to the caller as a payment
                    // result built from the error message and a fixed second argument.
                    if (((Result.Error) it9).error instanceof SmsErrorException) {
                        this$012.setFragmentResult2(new SmsConfirmResult.PaymentResult(new PaymentPayResponseData(((Result.Error) it9).error.getMessage(), 6)));
                        return;
                    } else {
                        // Other errors open a dialog only when they carry a message; if the
                        // message is null, nothing is shown.
                        String message = ((Result.Error) it9).error.getMessage();
                        if (message == null) {
                            return;
                        }
                        String errorTitle = this$012.getString(R.string.lbl_error);
                        BaseDialogFragment.showMessageDialog(this$012, errorTitle, message);
                        return;
                    }
                }
            case 14:
                FavoritesScreen this$013 = (FavoritesScreen) this.fragment;
                boolean isLoading2 = ((Boolean) result).booleanValue();
                ProgressBar progressBar4 = this$013.getBinding().progressBarCard;
                if (isLoading2) {
                    ViewUtils.show(progressBar4);
                    return;
                } else {
                    ViewUtils.hide(progressBar4);
                    return;
                }
            case 15:
                ((AddToFavouritesDialog) this.fragment).getFavouriteAddObserver().onChanged((Result) result);
                return;
            case 16:
                ConfirmPage this$014 = (ConfirmPage) this.fragment;
                Result result2 = (Result) result;
                // While loading, the countdown text is hidden and the button label is reset to the
                // "next" string.
                if (Intrinsics.areEqual(result2, Result.Loading.INSTANCE)) {
                    AppCompatTextView appCompatTextView2 = this$014.getBinding().timeText;
                    ViewUtils.hide(appCompatTextView2);
                    this$014.getBinding().nextButton.setText(this$014.getString(R.string.btn_next));
                    return;
                } else if (result2 instanceof Result.Success) {
                    // On success, the message view shows the text the server returned.
                    this$014.getBinding().messageText.setText(((MessageDTO) ((Result.Success) result2).data).message);
                    return;
                } else if (!(result2 instanceof Result.Error)) {
                    return;
                } else {
                    String errorTitle2 = this$014.getString(R.string.lbl_error);
                    String message2 = ((Result.Error) result2).error.getMessage();
                    if (message2 == null) {
                        // When getMessage returns null, the localized message is used for the
                        // dialog body instead.
                        message2 = ((Result.Error) result2).error.getLocalizedMessage();
                    }
                    BaseFragment.showMessageDialog(this$014, errorTitle2, message2);
                    return;
                }
            case 17:
                NfcPinScreen this$015 = (NfcPinScreen) this.fragment;
                boolean it10 = ((Boolean) result).booleanValue();
                InputToolbarBinding binding3 = this$015.getBinding();
                // The binding may be null, in which case nothing happens; otherwise the flag
                // enables or disables the PIN input field.
                AppCompatEditText appCompatEditText = binding3 != null ? binding3.editText : null;
                if (appCompatEditText == null) {
                    return;
                }
                appCompatEditText.setEnabled(it10);
                return;
            case 18:
                LoansScreen this$016 = (LoansScreen) this.fragment;
                boolean isLoading3 = ((Boolean) result).booleanValue();
                ProgressBar progressBar5 = this$016.getBinding().progressBarCard;
                if (isLoading3) {
                    ViewUtils.show(progressBar5);
                    return;
                } else {
                    ViewUtils.hide(progressBar5);
                    return;
                }
            case 19:
                LoanScheduleScreen this$017 = (LoanScheduleScreen) this.fragment;
                LoanGraphDTO it11 = (LoanGraphDTO) result;
                ((LoanSchedulerAdapter) this$017.schedulerAdapter()).submitList(it11.graph);
                return;
            case 20:
                AccountsPage this$018 = (AccountsPage) this.fragment;
                Result result3 = (Result) result;
                if (result3 instanceof Result.Success) {
                    List<AccountDTO> list = ((AccountsDTO) ((Result.Success) result3).data).accounts;
                    // true when at least one account exists; it decides which group is shown.
                    boolean z_2 = !list.isEmpty();
                    Group group = this$018.getBinding().groupItems;
                    // Visibility 0 is VISIBLE and 8 is GONE, so a non-empty list shows the items
                    // and hides the error group, and an empty list does the reverse.
                    group.setVisibility(z_2 ? 0 : 8);
                    Group group2 = this$018.getBinding().groupErrors;
                    group2.setVisibility(z_2 ? 8 : 0);
                    ListAdapter adapter = this$018.getAccountsAdapter();
                    // The adapter may not exist yet; the list is then not submitted, but
                    // visibility and the event below are still updated.
                    if (adapter != null) {
                        adapter.submitList(list);
                    }
                    AccountsPageVM createPresenter4 = this$018.createPresenter();
                    int selectedIndex = this$018.createPresenter().selectedIndex;
                    int size = list.size();
                    createPresenter4.selectedIndex = selectedIndex;
                    // Posts the pair of the current selected index and the account count, so with
                    // index 2 and five accounts the pair is (2, 5).
                    createPresenter4.event.setValue(new Pair<>(Integer.valueOf(selectedIndex), Integer.valueOf(size)));
                    return;
                } else if (!(result3 instanceof Result.Error)) {
                    return;
                } else {
                    AccountsPageVM createPresenter5 = this$018.createPresenter();
                    // Falls back to the generic error label when the error has no message, so the
                    // presenter's message is never set to null.
                    String message3 = ((Result.Error) result3).error.getMessage();
                    if (message3 == null) {
                        message3 = this$018.getString(R.string.lbl_error);
                    }
                    createPresenter5.message.setValue(message3);
                    return;
                }
            case 21:
                AssetsPage this$019 = (AssetsPage) this.fragment;
                int it12 = ((Integer) result).intValue();
                // An emitted 1 enables only the first button and 0 enables only the second; any
                // other value disables both.
                this$019.getBinding().firstButton.setEnabled(it12 == 1);
                this$019.getBinding().secondButton.setEnabled(it12 == 0);
                return;
            case 22:
                CalculatorScreen this$020 = (CalculatorScreen) this.fragment;
                // The set holds the calculator's validation keys that failed. Each of the four
                // error views shows the "fill" label if its key is in the set and is cleared
                // otherwise, so {Amount, Period} shows two errors and clears the percent and
                // second-period errors.
                Set errors = (Set) result;
                TextView textView2 = this$020.getBinding().amountError;
                if (errors.contains(CalculatorScreenVM.Validate.Amount)) {
                    string = this$020.getString(R.string.lbl_fill);
                } else {
                    string = null;
                }
                textView2.setText(string);
                TextView textView3 = this$020.getBinding().periodError;
                if (errors.contains(CalculatorScreenVM.Validate.Period)) {
                    string2 = this$020.getString(R.string.lbl_fill);
                } else {
                    string2 = null;
                }
                textView3.setText(string2);
                TextView textView4 = this$020.getBinding().percentError;
                if (errors.contains(CalculatorScreenVM.Validate.Percent)) {
                    string3 = this$020.getString(R.string.lbl_fill);
                } else {
                    string3 = null;
                }
                textView4.setText(string3);
                TextView textView5 = this$020.getBinding().secondPeriodError;
                if (errors.contains(CalculatorScreenVM.Validate.SecondPeriod)) {
                    string4 = this$020.getString(R.string.lbl_fill);
                } else {
                    string4 = null;
                }
                textView5.setText(string4);
                return;
            case 23:
                ExchangePage this$021 = (ExchangePage) this.fragment;
                Result result4 = (Result) result;
                if (result4 instanceof Result.Success) {
                    // Success goes to the page's global status handler with two callbacks that do
                    // nothing, Error goes to the shared navigation error handler, and any other
                    // state is ignored.
                    this$021.onGlobalStatus((Result.Success) result4, success -> kotlin.Unit.INSTANCE, success -> kotlin.Unit.INSTANCE);
                    return;
                } else if (result4 instanceof Result.Error) {
                    NavigationFragment.handleGlobalError(this$021, (Result.Error) result4);
                    return;
                } else {
                    return;
                }
            case 24:
                MapScreenTwo this$022 = (MapScreenTwo) this.fragment;
                BranchDTO dto = (BranchDTO) result;
                // Coordinates arrive as strings; parseDouble throws NumberFormatException on text
                // that is not a number and NullPointerException on null.
                LatLng latLng2 = new LatLng(Double.parseDouble(dto.latitude), Double.parseDouble(dto.longitude));
                // Opening "09:00" and closing "18:00" give "09:00 : 18:00"; a null closing time is
                // printed as "null" by string concatenation.
                String str3 = dto.openTime + " : " + ((Object) dto.closeTime);
                ScreenMapsBinding binding4 = this$022.getBinding();
                CoordinatorLayout coordinatorLayout = binding4.coordinatorLayoutMini;
                ViewUtils.show(coordinatorLayout);
                // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the branch sheet opens fully
                // before its fields are filled.
                BottomSheetBehavior behavior = BottomSheetBehavior.from(binding4.bottomSheet);
                behavior.setState(3);
                binding4.name.setText(dto.name);
                binding4.address.setText(dto.address);
                binding4.phone.setText(dto.phone);
                binding4.weekend.setText(dto.weekend);
                binding4.workingHours.setText(str3);
                binding4.daysOff.setText(this$022.getString(R.string.lbl_days_off));
                // After the sheet is filled, the map camera moves to the branch at zoom level 15.
                this$022.animateMapTo(latLng2, 15.0f);
                return;
            case 25:
                ((BranchDetailsScreen) this.fragment).getSelectBranchesObserver().onChanged((List) result);
                return;
            case 26:
                PaymentFieldsScreen this$023 = (PaymentFieldsScreen) this.fragment;
                // A valid form shows the info list; an invalid one clears the adapter's items and
                // attaches the adapter to the list again.
                boolean validForm = ((Boolean) result).booleanValue();
                if (validForm) {
                    RecyclerView recyclerView = this$023.getBinding().recyclerInfo;
                    ViewUtils.show(recyclerView);
                    return;
                } else if (validForm) {
                    return;
                } else {
                    // The shared empty list makes the adapter drop every row it had.
                    this$023.getServiceInfoAdapter().submitList(EmptyList.INSTANCE);
                    this$023.getBinding().recyclerInfo.setAdapter(this$023.getServiceInfoAdapter());
                    return;
                }
            case 27:
                ProfileSettingsScreen this$024 = (ProfileSettingsScreen) this.fragment;
                AppLanguages it13 = (AppLanguages) result;
                com.yariksoffice.lingver.Lingver lingver = com.yariksoffice.lingver.Lingver.getInstance();
                Context context = this$024.requireContext();
                // The language's value is used as the language code of the new Locale.
                Locale locale = new Locale(it13.getValue());
                // Stores the locale and updates the fragment's and, when it is another object, the
                // application's context, so the same context is never updated twice.
                lingver.setLocale(context, locale);
                ScreenProfileSettingsBinding binding5 = this$024.getBinding();
                // Each label is read again with getString after the locale switch, so it shows the
                // new language at once.
                binding5.toolbar.setTitle(this$024.getString(R.string.nav_ttl_profile_settings));
                binding5.lastSuccessfulEntry.setText(this$024.getString(R.string.lbl_last_successful_entry));
                binding5.lastUnsuccessfulEntry.setText(this$024.getString(R.string.lbl_last_unsuccessful_entry));
                binding5.loginRecords.setText(this$024.getString(R.string.lbl_login_records));
                binding5.changePassword.setText(this$024.getString(R.string.lbl_change_pass));
                binding5.accessLimit.setText(this$024.getString(R.string.lbl_access_limit));
                binding5.transactionLimit.setText(this$024.getString(R.string.lbl_transaction_limit));
                binding5.customerRepresentative.setText(this$024.getString(R.string.lbl_customer_representative_single));
                binding5.langSelect.setText(this$024.getString(R.string.lbl_lang_select));
                // Restart the activity so the new locale applies everywhere
                Intent intent = this$024.requireActivity().getIntent();
                this$024.requireActivity().finish();
                this$024.startActivity(intent);
                return;
            case 28:
                PersonalAccountToAccountPage this$025 = (PersonalAccountToAccountPage) this.fragment;
                Result resourceUI = (Result) result;
                if (resourceUI instanceof Result.Success) {
                    // Only Success is handled; Loading and Error leave the page unchanged.
                    List<AccountDTO> list2 = ((AccountsDTO) ((Result.Success) resourceUI).data).accounts;
                    ((ChooseCardDialog) this$025.chooseCardDialog.getValue()).setCards(list2);
                    // The first account, if there is one, becomes the default selection through
                    // the presenter's event; an empty list sends no event.
                    AccountDTO accountToAccount = (AccountDTO) CollectionsKt.getOrNull(list2, 0);
                    if (accountToAccount != null) {
                        this$025.createPresenter().event.setValue(accountToAccount);
                    }
                }
                return;
            default:
                // Runs for every index outside 0 to 28, so such an index has to be paired with the
                // account-to-card page.
                PersonalAccountToCardPage this$026 = (PersonalAccountToCardPage) this.fragment;
                PersonalFormState formState = (PersonalFormState) result;
                // All three field errors are cleared first, so an error from the previous state
                // never stays visible under the new one.
                this$026.getBinding().senderField.setError(null);
                this$026.getBinding().receiverField.setError(null);
                this$026.getBinding().amountField.setError(null);
                if (formState instanceof FailedPersonalFormState) {
                    // A failed state always disables submit, but only the sender error is shown,
                    // read as a string resource id; when it is null, all fields stay free of
                    // errors.
                    this$026.getBinding().submitButton.setEnabled(false);
                    Integer num = ((FailedPersonalFormState) formState).senderError;
                    if (num == null) {
                        return;
                    }
                    this$026.getBinding().senderField.setError(this$026.getString(num.intValue()));
                    return;
                } else if (!(formState instanceof SuccessfulPersonalFormState)) {
                    return;
                } else {
                    // A successful state enables submit only when its isValid flag is true.
                    this$026.getBinding().submitButton.setEnabled(((SuccessfulPersonalFormState) formState).isValid);
                    return;
                }
        }
    }

}
