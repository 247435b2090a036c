/*
 * Dispatches LiveData values to one of several transfer screens. The kind, fixed at construction,
 * selects a switch branch in onChanged that casts both the stored fragment and the value to the
 * types that branch expects, so a mismatched pair throws ClassCastException. Kinds 0, 1, 2, 4 and
 * 5 take Result values: Success navigates onward or preselects an account, Error shows a message,
 * goes to the global handler or still navigates, and Loading disables a button on kinds 0 and 2.
 * Kind 3 hands an AccountsDTO to a static method on the to_account ToAccountPage. Any kind outside
 * 0 to 5 submits a List to FinancialDataScreen's exchange adapter.
 */
package app.transfer.result;

import androidx.lifecycle.Observer;

import app.base.BaseFragment;
import app.ui.transfer.ToPreviewPageArgs;
import recycler.ItemAdapter;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.core.base.Result;
import uz.ziraat.core.base.SmsErrorException;
import uz.ziraat.core.models.CardData;
import uz.ziraat.mobile.R;
import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.ChooseCardDialog;
import uz.ziraat.mobile.ui.favorites.model.Operation;
import uz.ziraat.mobile.ui.main.page.account.model.AccountDTO;
import uz.ziraat.mobile.ui.main.page.account.model.AccountsDTO;
import uz.ziraat.mobile.ui.main.page.last_transactions.model.OperationHistoryItem;
import uz.ziraat.mobile.ui.money_transfer.TransferType;
import uz.ziraat.mobile.ui.transfer.model.OperationCheckData;
import uz.ziraat.mobile.ui.transfer.model.OperationConfirmDTO;
import uz.ziraat.mobile.ui.transfer.model.OperationPrepareDTO;
import uz.ziraat.mobile.ui.transfer.model.OperationTransferDTO;
import uz.ziraat.mobile.ui.transfer.model.TransferArgData;
import uz.ziraat.mobile.ui.transfer.page.confirm.ConfirmPage;
import uz.ziraat.mobile.ui.transfer.page.personal.account_to_loan.PersonalAccountToLoanPage;
import uz.ziraat.mobile.ui.transfer.page.personal.card_to_account.ToAccountPage;
import uz.ziraat.mobile.ui.transfer.page.personal.to_card.ToCardPage;
import uz.ziraat.mobile.ui.transfer.page.personal.to_loan.ToLoanPage;
import uz.ziraat.mobile.ui.transfer.page.personal.to_loan.ToLoanPageVM;
import uz.ziraat.mobile.ui.welcome.financial_data.FinancialDataScreen;

// Observer shared by several screens; kind selects which screen handles the value
public final class TransferResultObserver implements Observer<Object> {
    /**
     * 0 is ConfirmPage, 1 PersonalAccountToLoanPage, 2 the card_to_account ToAccountPage, 3 the
     * to_account ToAccountPage, 4 ToCardPage and 5 ToLoanPage; every other value means
     * FinancialDataScreen.
     */
    public final int kind;
    public final NavigationFragment fragment;

    public TransferResultObserver(NavigationFragment navigationFragment, int kind) {
        this.kind = kind;
        this.fragment = navigationFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Holds the account found by the sender search in kinds 4 and 5; it starts null, so no
        // match leaves the selection untouched.
        Object accountDTO = null;
        String str;

        switch(this.kind) {
            case 0: {
                ConfirmPage confirmPage = (ConfirmPage) this.fragment;
                Result result = (Result) obj;
                Intrinsics.checkNotNullParameter(confirmPage, "this$0");
                // These checks fail fast on a null page or a null emitted value before any branch
                // logic runs.
                Intrinsics.checkNotNullParameter(result, "resourcesUI");
                if (result instanceof Result.Success) {
                    // Read at result time; if the view model has no check data, a Success leaves
                    // the screen where it is.
                    OperationCheckData checkData = (OperationCheckData) confirmPage.getViewModel().checkData.getValue();
                    if (checkData != null) {
                        OperationConfirmDTO operationConfirmDTO = (OperationConfirmDTO) ((Result.Success) result).data;
                        // The done page gets no error text here, only the operation id and receipt
                        // from the confirm response, and the check data is changed in place before
                        // navigation.
                        checkData.operationTransferDTO = new OperationTransferDTO(null, operationConfirmDTO.operationId, operationConfirmDTO.receipt);
                        ToDonePageArgs d = new ToDonePageArgs(checkData);
                        confirmPage.getNavController().navigate(d);
                    }
                } else if (result instanceof Result.Error) {
                    // Ordinary errors show a dialog titled R.string.lbl_error, and only when the
                    // exception message is non-null; otherwise nothing is shown.
                    if (!(((Result.Error) result).error instanceof SmsErrorException)) {
                        String message = ((Result.Error) result).error.getMessage();
                        if (message != null) {
                            str = confirmPage.getString(R.string.lbl_error);
                            Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.lbl_error)");
                            BaseFragment.showMessageDialog(confirmPage, str, message);
                        }
                    } else {
                        // An SmsErrorException still goes to the done page, carrying the error
                        // message instead of an id and receipt.
                        OperationCheckData checkData = (OperationCheckData) confirmPage.getViewModel().checkData.getValue();
                        if (checkData != null) {
                            String message = ((Result.Error) result).error.getMessage();
                            checkData.operationTransferDTO = new OperationTransferDTO(message, null, null);
                            ToDonePageArgs d = new ToDonePageArgs(checkData);
                            confirmPage.getNavController().navigate(d);
                        }
                    }
                }

                // Runs after every result, and the button is off only while Loading. Example:
                // Loading disables it and keeps the loader; a later Success or Error enables it
                // and hides the loader.
                boolean isLoading = result instanceof Result.Loading;
                confirmPage.getBinding().confirmButton.setEnabled(!isLoading);
                if (!isLoading) {
                    confirmPage.hideLoader();
                    return;
                }
                return;
            }
            case 1: {
                PersonalAccountToLoanPage personalAccountToLoanPage = (PersonalAccountToLoanPage) this.fragment;
                Result result2 = (Result) obj;
                kotlin.reflect.KProperty<Object>[] kPropertyArr = PersonalAccountToLoanPage.delegatedProperties;
                Intrinsics.checkNotNullParameter(personalAccountToLoanPage, "this$0");
                Intrinsics.checkNotNullParameter(result2, "resourceUI");

                // The whole list goes to the choose-card dialog. Then the entry at index 0 from
                // CollectionsKt.getOrNull, if non-null, becomes the selected account.
                if (result2 instanceof Result.Success) {
                    // A null account list leaves both the dialog and the selection unchanged.
                    List<AccountDTO> accounts = ((AccountsDTO) ((Result.Success) result2).data).accounts;
                    if (accounts != null) {
                        ((ChooseCardDialog) personalAccountToLoanPage.chooseCardDialogLazy.getValue()).setCards(accounts);
                        // Example: accounts [A, B] give the dialog both entries and select A; an
                        // empty list gives the dialog nothing to show and selects nothing.
                        AccountDTO defaultAccount = (AccountDTO) CollectionsKt.getOrNull(accounts, 0);
                        if (defaultAccount != null) {
                            personalAccountToLoanPage.getViewModel().selectedAccount.setValue(defaultAccount);
                        }
                    }
                }
                return;
            }
            case 2: {
                ToAccountPage accountPageTwo = (ToAccountPage) this.fragment;
                Result result3 = (Result) obj;
                Intrinsics.checkNotNullParameter(accountPageTwo, "this$0");
                Intrinsics.checkNotNullParameter(result3, "resourceUI");
                // Set before the result is inspected, so Success and Error both re-enable the next
                // button.
                boolean shouldEnable = !(result3 instanceof Result.Loading);
                accountPageTwo.getBinding().actionNext.setEnabled(shouldEnable);
                if (result3 instanceof Result.Success) {
                    // A Success with no selected card does not navigate.
                    CardData cardData = accountPageTwo.getViewModelLazy().selectedCard.getValue();
                    if (cardData != null) {
                        OperationCheckData checkData2 = new OperationCheckData(cardData, (OperationPrepareDTO) ((Result.Success) result3).data, 8);
                        ToPreviewPageArgs previewArgs = new ToPreviewPageArgs(checkData2);
                        accountPageTwo.getNavController().navigate(previewArgs);
                    }
                } else if (result3 instanceof Result.Error) {
                    // Errors are left entirely to the shared handler on NavigationFragment.
                    NavigationFragment.handleGlobalError(accountPageTwo, (Result.Error) result3);
                }
                return;
            }
            case 3:
                // Unlike the other branches, the value is cast straight to AccountsDTO rather than
                // to Result.
                uz.ziraat.mobile.ui.transfer.page.personal.to_account.ToAccountPage.onAccountsReceived(
                        (uz.ziraat.mobile.ui.transfer.page.personal.to_account.ToAccountPage) this.fragment,
                        (AccountsDTO) obj
                );
                return;
            case 4: {
                ToCardPage cardPage = (ToCardPage) this.fragment;
                Result result4 = (Result) obj;
                kotlin.reflect.KProperty<Object>[] kPropertyArr = ToCardPage.delegates;
                Intrinsics.checkNotNullParameter(cardPage, "this$0");
                Intrinsics.checkNotNullParameter(result4, "resourceUI");
                if (result4 instanceof Result.Success) {
                    List<AccountDTO> accounts = ((AccountsDTO) ((Result.Success) result4).data).accounts;
                    TransferArgData transferArgData = cardPage.transferArgs;

                    // The sender of a repeated operation picks the preselected account
                    String sender = null;
                    // Only Operation and OperationHistoryItem carry a sender; any other repeat
                    // data, or none, leaves sender null and falls through to the first account.
                    Object repeatData = transferArgData != null ? transferArgData.repeatData : null;

                    if (repeatData instanceof Operation) {
                        sender = ((Operation) repeatData).sender;
                    } else if (repeatData instanceof OperationHistoryItem) {
                        sender = ((OperationHistoryItem) repeatData).sender;
                    }

                    if (sender != null && accounts != null) {
                        for (AccountDTO account : accounts) {
                            // Accounts are matched by stateName against the sender, and the first
                            // match wins. Example: sender X over stateNames [Y, X] selects the
                            // second account; over [Y] nothing is selected, with no fallback to
                            // the first.
                            if (Intrinsics.areEqual(account.stateName, sender)) {
                                accountDTO = account;
                                break;
                            }
                        }

                        if (accountDTO != null) {
                            cardPage.getPresenter().selectAccount((AccountDTO) accountDTO);
                        }
                    } else if (accounts != null) {
                        AccountDTO defaultAccount = (AccountDTO) CollectionsKt.getOrNull(accounts, 0);
                        if (defaultAccount != null) {
                            cardPage.getPresenter().selectAccount(defaultAccount);
                        }
                    }
                }
                return;
            }
            case 5: {
                ToLoanPage toLoanPage = (ToLoanPage) this.fragment;
                Result result5 = (Result) obj;
                Intrinsics.checkNotNullParameter(toLoanPage, "this$0");
                Intrinsics.checkNotNullParameter(result5, "resourceUI");
                if (result5 instanceof Result.Success) {
                    ToLoanPageVM viewModel = toLoanPage.getViewModel();
                    // The transfer type is set to A2L on every Success, before any account is
                    // chosen.
                    TransferType transferType = TransferType.A2L;
                    viewModel.transferType.setValue(transferType);
                    List<AccountDTO> accounts = ((AccountsDTO) ((Result.Success) result5).data).accounts;
                    TransferArgData transferArgData = toLoanPage.transferArgs;

                    String sender = null;
                    Object repeatData = transferArgData != null ? transferArgData.repeatData : null;

                    if (repeatData instanceof Operation) {
                        sender = ((Operation) repeatData).sender;
                    } else if (repeatData instanceof OperationHistoryItem) {
                        sender = ((OperationHistoryItem) repeatData).sender;
                    }

                    // Same sender search as kind 4, but the choice goes to the view model instead
                    // of a presenter.
                    if (sender != null) {
                        if (accounts != null) {
                            for (AccountDTO account : accounts) {
                                if (Intrinsics.areEqual(account.stateName, sender)) {
                                    accountDTO = account;
                                    break;
                                }
                            }

                            if (accountDTO != null) {
                                toLoanPage.getViewModel().selectAccount((AccountDTO) accountDTO);
                            }
                        }
                    } else if (accounts != null) {
                        AccountDTO defaultAccount = (AccountDTO) CollectionsKt.getOrNull(accounts, 0);
                        if (defaultAccount != null) {
                            toLoanPage.getViewModel().selectAccount(defaultAccount);
                        }
                    }
                }
                return;
            }
            default: {
                // Default branch, reached for any kind outside 0 to 5.
                FinancialDataScreen financialDataScreen = (FinancialDataScreen) this.fragment;
                List list = (List) obj;
                kotlin.reflect.KProperty<Object>[] kPropertyArr = FinancialDataScreen.delegates;
                Intrinsics.checkNotNullParameter(financialDataScreen, "this$0");
                Intrinsics.checkNotNullParameter(list, "it");
                ItemAdapter exchangeAdapter = financialDataScreen.exchangeAdapter;
                // If the exchange adapter is not set yet, the emitted list is ignored.
                if (exchangeAdapter != null) {
                    exchangeAdapter.submitList(list);
                }
                return;
            }
        }
    }
}
