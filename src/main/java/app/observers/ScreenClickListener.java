/*
 * Click handler shared by many screens, dialogs and one adapter view holder. Each instance pairs
 * an integer actionId with the object it acts on. onClick switches on the id, casts this$0 to the
 * type that case expects, and calls one method on it, its view model or its presenter. Most ids
 * navigate back or close a screen; the rest forward to a listener, change the language, restyle a
 * filter, start a transfer or toggle a layout. Callers must pair each id with an object of the
 * matching type, because a mismatch only throws ClassCastException when the click happens.
 */
package app.observers;

import android.view.View;

import assetlist.AssetListAdapter;
import app.dialog.confirm.ConfirmDialog;
import kotlin.Unit;
import ui.language.LanguageSheetFragment;
import kotlin.jvm.functions.Function0;
import app.main.nav.ToMoneyTransferArgs;
import app.ui.StatementOptionsDialog;
import app.ui.TransactionDetailBottomSheet;
import app.dialog.BaseDialog;

import uz.ziraat.core.models.AppLanguages;
import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.accounts.AccountsScreen;
import uz.ziraat.mobile.ui.accounts.AccountsScreenVM;
import uz.ziraat.mobile.ui.accounts.details.AccountDetailsScreen;
import uz.ziraat.mobile.ui.accounts.statement.AccountStatementScreen;
import uz.ziraat.mobile.ui.automatic_payments.fields.AutomaticPaymentFieldsScreen;
import uz.ziraat.mobile.ui.automatic_payments.services.AutomaticPaymentServicesScreen;
import uz.ziraat.mobile.ui.automatic_payments.single_auto_payment.AutomaticPaymentDoneScreen;
import uz.ziraat.mobile.ui.automatic_payments.updated_main.AutomaticPaymentUpdatedScreen;
import uz.ziraat.mobile.ui.change_password.ChangePasswordScreen;
import uz.ziraat.mobile.ui.deposits.online_deposits.close_deposit.CloseBriveLixScreen;
import uz.ziraat.mobile.ui.deposits.online_deposits.last_step.LastStepBriveLixScreen;
import uz.ziraat.mobile.ui.deposits.online_deposits.withdraw.WithdrawDepositScreen;
import uz.ziraat.mobile.ui.deposits.types.DepositTypesScreen;
import uz.ziraat.mobile.ui.loans.loan_pay_by_installment.PayInstallmentScreen;
import uz.ziraat.mobile.ui.loans.loan_pay_by_installment.PayInstallmentScreenVM;
import uz.ziraat.mobile.ui.loans.loan_statement.LoanStatementScreen;
import uz.ziraat.mobile.ui.main.page.ziraat.ZiraatCardPage;
import uz.ziraat.mobile.ui.map.branch_detail.BranchDetailsScreen;
import uz.ziraat.mobile.ui.map.branch_detail.BranchDetailsScreenVM;
import uz.ziraat.mobile.ui.money_transfer.TransferType;
import uz.ziraat.mobile.ui.payments.category.PaymentCategoryScreen;
import uz.ziraat.mobile.ui.payments.fields.payment_fields.PaymentFieldsScreen;
import uz.ziraat.mobile.ui.profile_settings.ProfileSettingsScreen;
import uz.ziraat.mobile.ui.profile_settings.login_records.LoginRecordsScreen;
import uz.ziraat.mobile.ui.profile_settings.login_records.model.EntryHistoryStatus;
import uz.ziraat.mobile.ui.transfer.model.TransferArgData;

/** Shared click listener; actionId selects which target's action runs. */
public final class ScreenClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 to 23 each have their own case, and every other value falls
     * through to the language-sheet default.
     */
    public final int actionId;
    /**
     * The target that onClick casts according to actionId; it is typed as Object so one class can
     * serve every target type.
     */
    public final Object this$0;

    /**
     * Both values are stored without any check; a wrong pairing only surfaces when a click
     * arrives.
     */
    public ScreenClickListener(int i, Object obj) {
        this.actionId = i;
        this.this$0 = obj;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.actionId) {
            // Ids 0, 4, 9, 13, 14, 15, 18 and 19 navigate back through the screen's presenter,
            // while ids 1 and 12 do so through getViewModel.
            case 0: {
                AccountsScreen screen = (AccountsScreen) this.this$0;
                ((AccountsScreenVM) screen.createPresenter()).navigateBack();
                return;
            }
            case 1: {
                AccountDetailsScreen screen = (AccountDetailsScreen) this.this$0;
                screen.getViewModel().navigateBack();
                return;
            }
            case 2: {
                // The dialog passes itself to its listener, so one listener can tell which dialog
                // instance raised the transfer click.
                StatementOptionsDialog dialog = (StatementOptionsDialog) this.this$0;
                dialog.listener.onTransferClicked(dialog);
                return;
            }
            case 3: {
                // Closing is handed to the sheet's listener instead of being done here, and the
                // sheet is passed along so the listener can act on it.
                TransactionDetailBottomSheet sheet = (TransactionDetailBottomSheet) this.this$0;
                sheet.listener.onCloseRequested(sheet);
                return;
            }
            case 4: {
                AccountStatementScreen screen = (AccountStatementScreen) this.this$0;
                screen.createPresenter().navigateBack();
                return;
            }
            // Ids 5, 7 and 20 call closeScreen through getViewModel; ids 6, 8, 10 and 11 call it
            // through createPresenter.
            case 5: {
                AutomaticPaymentFieldsScreen screen = (AutomaticPaymentFieldsScreen) this.this$0;
                screen.getViewModel().closeScreen();
                return;
            }
            case 6: {
                AutomaticPaymentServicesScreen screen = (AutomaticPaymentServicesScreen) this.this$0;
                screen.createPresenter().closeScreen();
                return;
            }
            case 7: {
                AutomaticPaymentDoneScreen screen = (AutomaticPaymentDoneScreen) this.this$0;
                screen.getViewModel().closeScreen();
                return;
            }
            case 8: {
                AutomaticPaymentUpdatedScreen screen = (AutomaticPaymentUpdatedScreen) this.this$0;
                screen.createPresenter().closeScreen();
                return;
            }
            case 9: {
                ChangePasswordScreen screen = (ChangePasswordScreen) this.this$0;
                screen.createPresenter().navigateBack();
                return;
            }
            case 10: {
                CloseBriveLixScreen screen = (CloseBriveLixScreen) this.this$0;
                screen.createPresenter().closeScreen();
                return;
            }
            case 11: {
                LastStepBriveLixScreen screen = (LastStepBriveLixScreen) this.this$0;
                screen.createPresenter().closeScreen();
                return;
            }
            case 12: {
                WithdrawDepositScreen screen = (WithdrawDepositScreen) this.this$0;
                screen.getViewModel().navigateBack();
                return;
            }
            case 13: {
                DepositTypesScreen screen = (DepositTypesScreen) this.this$0;
                screen.createPresenter().navigateBack();
                return;
            }
            case 14: {
                PayInstallmentScreen screen = (PayInstallmentScreen) this.this$0;
                ((PayInstallmentScreenVM) screen.createPresenter()).navigateBack();
                return;
            }
            case 15: {
                LoanStatementScreen screen = (LoanStatementScreen) this.this$0;
                screen.createPresenter().navigateBack();
                return;
            }
            case 16: {
                // Id 16 targets an adapter view holder rather than a screen; each click toggles
                // its expandable layout.
                AssetListAdapter.ItemViewHolder holder = (AssetListAdapter.ItemViewHolder) this.this$0;
                holder.expandableLayout.toggle();
                return;
            }
            case 17: {
                ZiraatCardPage page = (ZiraatCardPage) this.this$0;
                // Starts a P2P transfer with the two optional fields left null; the constructor's
                // last argument is passed exactly as written.
                TransferArgData data = new TransferArgData(TransferType.P2P, null, null, 6);
                ToMoneyTransferArgs directions = new ToMoneyTransferArgs(data);
                // Navigation goes through the page's view model, which receives the directions
                // object.
                page.getViewModel().navigate(directions);
                return;
            }
            case 18: {
                BranchDetailsScreen screen = (BranchDetailsScreen) this.this$0;
                ((BranchDetailsScreenVM) screen.createPresenter()).navigateBack();
                return;
            }
            case 19: {
                PaymentCategoryScreen screen = (PaymentCategoryScreen) this.this$0;
                screen.createPresenter().navigateBack();
                return;
            }
            case 20: {
                PaymentFieldsScreen screen = (PaymentFieldsScreen) this.this$0;
                screen.getViewModel().closeScreen();
                return;
            }
            case 21: {
                ProfileSettingsScreen screen = (ProfileSettingsScreen) this.this$0;
                // Id 21 always requests Russian, whatever language is currently selected.
                screen.getViewModel().changeLanguage(AppLanguages.RUSSIAN);
                return;
            }
            case 22: {
                LoginRecordsScreen screen = (LoginRecordsScreen) this.this$0;
                // Id 22 highlights the success filter: the failed button becomes white with black
                // text and the success button red with white text, and only then is the filter
                // changed.
                screen.getBinding().failedButton.setBackgroundResource(R.drawable.ic_white_rectangle);
                screen.getBinding().failedButton.setTextColor(screen.getResources().getColor(R.color.colorBlack));
                screen.getBinding().successButton.setBackgroundResource(R.drawable.ic_red_rectangle);
                screen.getBinding().successButton.setTextColor(screen.getResources().getColor(R.color.colorWhite));
                // The status filter is set before reloadRecords runs, so the reload happens with
                // SUCCESS already selected.
                screen.createPresenter().filterByStatus(EntryHistoryStatus.SUCCESS);
                screen.reloadRecords();
                return;
            }
            case 23: {
                ConfirmDialog dialog = (ConfirmDialog) this.this$0;
                // The dialog's own OK listener receives the clicked view unchanged.
                View.OnClickListener listener = dialog.okClickListener;
                if (listener != null) {
                    listener.onClick(view);
                } else {
                    // No custom action was set, so the dialog just closes
                    BaseDialog.dismiss(dialog);
                }
                return;
            }
            default: {
                // Any actionId outside 0 to 23 lands here, so its target must be a
                // LanguageSheetFragment.
                LanguageSheetFragment sheet = (LanguageSheetFragment) this.this$0;
                Function0<Unit> action = sheet.onRetryCallback;
                // A null callback turns the click into a no-op.
                if (action != null) {
                    action.invoke();
                }
                return;
            }
        }
    }
}
