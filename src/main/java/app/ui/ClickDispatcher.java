/*
 * One View.OnClickListener class serves many screens. Each instance pairs an integer kind with the
 * object it acts on, and onClick switches on kind, casts target to the type that kind expects and
 * runs that screen's action. Most actions close the screen, navigate back, or navigate through the
 * screen's presenter. The creator must pair kind and target correctly, because a target of another
 * type throws ClassCastException only when the view is clicked.
 */
package app.ui;

import util.LogBuilder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.money.AmountFormatKt;
import app.dialog.BaseDialog;
import app.dialog.confirm.ConfirmDialog;
import app.navigation3.GlobalNavDirections;
import assetlist.AssetListAdapter;
import kotlin.Unit;
import loanschedule.LoanScheduleAdapter;

import uz.ziraat.core.CurrencyAmount;
import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.automatic_payments.category.AutomaticCategoryScreen;
import uz.ziraat.mobile.ui.automatic_payments.single_history_item.SingleHistoryItemScreen;
import uz.ziraat.mobile.ui.automatic_payments.updated_main.AutomaticPaymentUpdatedScreen;
import uz.ziraat.mobile.ui.bank_products.BankProductsScreen;
import uz.ziraat.mobile.ui.cards.card_details.CardDetailsScreen;
import uz.ziraat.mobile.ui.cards.card_history.TransactionHistoryScreen;
import uz.ziraat.mobile.ui.change_password.ChangePasswordScreen;
import uz.ziraat.mobile.ui.change_password.ChangePasswordScreenVM;
import uz.ziraat.mobile.ui.conversion.preview.ExchangePreViewScreen;
import uz.ziraat.mobile.ui.deposits.offline_deposit.DepositsScreen;
import uz.ziraat.mobile.ui.deposits.offline_deposit.details.DepositDetails;
import uz.ziraat.mobile.ui.deposits.offline_deposit.statement.DepositStatementScreen;
import uz.ziraat.mobile.ui.deposits.online_deposits.deposit_choose_payment.ChoosePaymentTypeScreen;
import uz.ziraat.mobile.ui.deposits.online_deposits.deposit_type.DepositTypeScreen;
import uz.ziraat.mobile.ui.deposits.online_deposits.deposit_type.DepositTypeScreenVM;
import uz.ziraat.mobile.ui.deposits.online_deposits.refill.RefillChoseScreen;
import uz.ziraat.mobile.ui.humo_pay.nfc_pin.NfcPinScreen;
import uz.ziraat.mobile.ui.login.LoginScreen;
import uz.ziraat.mobile.ui.main.page.account.AccountsPage;
import uz.ziraat.mobile.ui.main.page.account.model.AccountDTO;
import uz.ziraat.mobile.ui.main.page.calculator.screen_calculator.CalculatorScreen;
import uz.ziraat.mobile.ui.main.page.ziraat.ZiraatCardPage;
import uz.ziraat.mobile.ui.map.DetailSearchDialog;
import uz.ziraat.mobile.ui.payments.search.SearchServiceBottomSheetDialog;
import uz.ziraat.mobile.ui.profile_settings.ProfileSettingsScreen;
import uz.ziraat.mobile.ui.profile_settings.login_records.LoginRecordsScreen;
import uz.ziraat.mobile.ui.security_settings.pin.SecurityPinCodeScreen;
import uz.ziraat.mobile.ui.update_version.UpdateVersionScreen;

// Shared click listener: kind selects the action, target is the object it acts on.
public final class ClickDispatcher implements View.OnClickListener
{
  /**
   * Cases 0 through 27 are explicit. Any other value, negative ones included, reaches the default
   * branch, so a new kind needs its own case or it opens the update page.
   */
  public final int kind;
  /**
   * Held for the listener's lifetime, so the screen, dialog or view holder stays reachable as long
   * as the clicked view keeps this listener.
   */
  public final Object target;

  public ClickDispatcher(int kind, Object target)
  {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view)
  {
    // Arrow cases do not fall through, so exactly one action runs per click.
    switch (kind) {
      case 0 -> {
        StatementOptionsDialog this$0 = (StatementOptionsDialog) target;
        // Passes the dialog itself so the listener can dismiss or inspect it. A listener that is
        // still null here throws NullPointerException.
        this$0.listener.onShareClicked(this$0);
      }
      case 1 -> {
        AccountHistoryBottomSheet this$0 = (AccountHistoryBottomSheet) target;
        String tag = AccountHistoryBottomSheet.TAG;
        this$0.dismiss();
      }
      case 2 -> {
        AutomaticCategoryScreen this$0 = (AutomaticCategoryScreen) target;
        this$0.createPresenter().closeScreen();
      }
      case 3 -> {
        SingleHistoryItemScreen this$0 = (SingleHistoryItemScreen) target;
        ((uz.ziraat.mobile.ui.automatic_payments.single_history_item.SingleHistoryItemScreenVM) this$0.createPresenter()).forcePay();
      }
      case 4 -> {
        AutomaticPaymentUpdatedScreen this$0 = (AutomaticPaymentUpdatedScreen) target;
        // ActionOnlyNavDirections carries just the action id with an empty argument bundle; the
        // presenter performs the navigation.
        androidx.navigation.ActionOnlyNavDirections navDirection = new androidx.navigation.ActionOnlyNavDirections(R.id.toAutomaticPaymentCategoriesScreen);
        this$0.createPresenter().navigate(navDirection);
      }
      case 5 -> {
        BankProductsScreen this$0 = (BankProductsScreen) target;
        androidx.navigation.ActionOnlyNavDirections navDirection = new androidx.navigation.ActionOnlyNavDirections(R.id.toBankProductLoanScreen);
        this$0.createPresenter().navigate(navDirection);
      }
      case 6 -> {
        LoanScheduleAdapter.ViewHolder this$0 = (LoanScheduleAdapter.ViewHolder) target;
        // Flips the row's expandable section between expanded and collapsed on each click.
        this$0.binding.expandableLayout.toggle();
      }
      case 7 -> {
        CardDetailsScreen this$0 = (CardDetailsScreen) target;
        this$0.createPresenter().closeScreen();
      }
      case 8 -> {
        TransactionHistoryScreen this$0 = (TransactionHistoryScreen) target;
        this$0.createPresenter().navigateBack();
      }
      case 9 -> {
        ChangePasswordScreen this$0 = (ChangePasswordScreen) target;
        ChangePasswordScreenVM presenter = this$0.createPresenter();
        // The checkbox state is copied into the presenter first, because both branches below read
        // presenter state.
        presenter.checked = this$0.getBinding().checkBox.isChecked();
        if (presenter.checked) {
          // Checking emits checkedEvent so its observers react. Unchecking only recomputes whether
          // the submit button is enabled.
          presenter.checkedEvent.setValue(Unit.INSTANCE);
        } else {
          presenter.updateSubmitButtonState();
        }
      }
      case 10 -> {
        ExchangePreViewScreen this$0 = (ExchangePreViewScreen) target;
        this$0.createPresenter().closeScreen();
      }
      case 11 -> {
        DepositsScreen this$0 = (DepositsScreen) target;
        this$0.createPresenter().navigateBack();
      }
      case 12 -> {
        DepositDetails this$0 = (DepositDetails) target;
        this$0.createPresenter().navigateBack();
      }
      case 13 -> {
        DepositStatementScreen this$0 = (DepositStatementScreen) target;
        this$0.createPresenter().closeScreen();
      }
      case 14 -> {
        ChoosePaymentTypeScreen this$0 = (ChoosePaymentTypeScreen) target;
        this$0.createPresenter().navigateBack();
      }
      case 15 -> {
        DepositTypeScreen this$0 = (DepositTypeScreen) target;
        ((DepositTypeScreenVM) this$0.createPresenter()).close();
      }
      case 16 -> {
        RefillChoseScreen this$0 = (RefillChoseScreen) target;
        this$0.createPresenter().navigateBack();
      }
      case 17 -> {
        NfcPinScreen this$0 = (NfcPinScreen) target;
        int i = NfcPinScreen.DEFAULT_CODE;
        this$0.createPresenter().closeScreen();
      }
      case 18 -> {
        LoginScreen this$0 = (LoginScreen) target;
        androidx.navigation.ActionOnlyNavDirections navDirection = new androidx.navigation.ActionOnlyNavDirections(R.id.toWelcomeScreen);
        this$0.createPresenter().navigate(navDirection);
      }
      case 19 -> {
        AccountsPage this$0 = (AccountsPage) target;
        AccountsPage.Companion companion = AccountsPage.Companion;
        // isHiddenClicked is the state after this click, the inverse of the current selection.
        // Example: toggle unselected → true, toggle becomes selected, hidden is stored in the
        // cache, and both texts show the masked form.
        boolean isHiddenClicked = !this$0.getBinding().visibilityToggle.isSelected();
        this$0.getBinding().visibilityToggle.setSelected(isHiddenClicked);
        this$0.getAppCache().setBalanceHidden(isHiddenClicked);
        CurrencyAmount currencyAmount =
            CurrencyAmount.Lookup.fromId(this$0.getAppCache().getAmount().getId());
        String currencyString = null;
        if (currencyAmount != null) {
          currencyString = currencyAmount.name();
        }
        TextView binding = this$0.getBinding().saldoText;
        String text;
        if (isHiddenClicked) {
          // Hidden: the text is built from "****" and the currency name, so no amount is shown.
          text = LogBuilder.concat("****", currencyString);
        } else {
          // Visible: the saldo comes from the presenter's current account value. With no account
          // loaded yet, null is passed to the formatter.
          AccountDTO account = this$0.createPresenter().accountLiveData.getValue();
          Double saldo = null;
          if (account != null) {
            saldo = account.saldo;
          }
          text = AmountFormatKt.formatAmountWithCurrency(saldo, currencyString);
        }
        binding.setText(text);

        // balanceText follows the same hidden/visible rule, using the account's balance instead of
        // saldo.
        TextView binding2 = this$0.getBinding().balanceText;
        String text2;
        if (isHiddenClicked) {
          text2 = LogBuilder.concat("****", currencyString);
        } else {
          AccountDTO account2 = this$0.createPresenter().accountLiveData.getValue();
          Double balance = null;
          if (account2 != null) {
            balance = account2.balance;
          }
          text2 = AmountFormatKt.formatAmountWithCurrency(balance, currencyString);
        }
        binding2.setText(text2);
      }
      case 20 -> {
        AssetListAdapter.ItemViewHolder holder = (AssetListAdapter.ItemViewHolder) target;
        holder.expandableLayout.toggle();
      }
      case 21 -> {
        CalculatorScreen this$0 = (CalculatorScreen) target;
        this$0.createPresenter().navigateBack();
      }
      case 22 -> {
        ZiraatCardPage this$0 = (ZiraatCardPage) target;
        this$0.scrollToNext();
      }
      case 23 -> {
        DetailSearchDialog this$0 = (DetailSearchDialog) target;
        int i = DetailSearchDialog.DEFAULT_INDEX;
        this$0.dismiss();
      }
      case 24 -> {
        SearchServiceBottomSheetDialog this$0 = (SearchServiceBottomSheetDialog) target;
        SearchServiceBottomSheetDialog.Companion companion = SearchServiceBottomSheetDialog.Companion;
        SearchServiceBottomSheetDialog.SearchListener l = this$0.listener;
        // Without a listener the click does nothing.
        if (l != null) {
          l.onActionClicked();
        }
      }
      case 25 -> {
        ProfileSettingsScreen this$0 = (ProfileSettingsScreen) target;
        this$0.createPresenter().navigateBack();
      }
      case 26 -> {
        LoginRecordsScreen this$0 = (LoginRecordsScreen) target;
        androidx.navigation.ActionOnlyNavDirections navDirection = GlobalNavDirections.toMainScreen();
        this$0.createPresenter().navigate(navDirection);
      }
      case 27 -> {
        SecurityPinCodeScreen this$0 = (SecurityPinCodeScreen) target;
        ConfirmDialog confirmDialog = this$0.pinStorage;
        if (confirmDialog != null) {
          // The confirm dialog is closed before the pass type is switched to PIN and setup
          // finishes, so it does not stay over the next screen.
          BaseDialog.dismiss(confirmDialog);
        }
        this$0.getAppCache().setPassType(uz.ziraat.core.PassType.PIN);
        this$0.finishPinSetup();
      }
      // Any unmatched kind lands here; the ACTION_VIEW intent opens the fixed URL in whatever
      // activity handles it, and startActivity throws ActivityNotFoundException if none does.
      default -> {
        UpdateVersionScreen this$0 = (UpdateVersionScreen) target;
        Intent intent = new Intent(Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=uz.ziraat.mobile"));
        this$0.startActivity(intent);
      }
    }
  }
}
