/*
 * Routes a value from an observed LiveData-style source to one of four transfer screens, picking
 * the branch from a fixed page kind given at construction. For the three form pages, the value is
 * a set of validation results: it hides every inline error label, then either reads the view model
 * and current input to call operationPrepare, or shows a label for each failed check. For the
 * preview page, the value is an OperationCheckData whose prepared operation fills the summary text
 * views. The fragment and page kind must match, since each branch casts the fragment to a concrete
 * page type.
 */
package uz.ziraat.mobile.ui.transfer.page.personal.to_account;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import binding.PreViewBinding;

import app.ext.ViewUtils;

import java.util.Iterator;
import java.util.Set;

import kotlin.Pair;
import kotlin.text.StringsKt;

import logging.LogRouter;

import app.money.AmountFormatKt;

import uz.ziraat.core.models.CardData;
import uz.ziraat.mobile.R;
import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.money_transfer.TransferType;
import uz.ziraat.mobile.ui.transfer.model.OperationCheckData;
import uz.ziraat.mobile.ui.transfer.model.OperationPrepareDTO;
import uz.ziraat.mobile.ui.transfer.page.personal.to_card.ToCardPage;
import uz.ziraat.mobile.ui.transfer.page.personal.to_card.ToCardPageVM;
import uz.ziraat.mobile.ui.transfer.page.personal.to_loan.ToLoanPage;
import uz.ziraat.mobile.ui.transfer.page.personal.to_loan.ToLoanPageVM;
import uz.ziraat.mobile.ui.transfer.page.preview.PreViewPage;

import app.viewmodel.BaseViewModel;

/**
 * One observer class serves several pages, so a single instance only ever runs the branch chosen
 * by its pageKind.
 */
public final class TransferPageObserver implements Observer {
    // 0: to account, 1: to card, 2: to loan, anything else: preview
    public final int pageKind;
    /**
     * Held for the observer's lifetime and cast on every emission, so it must be the page type
     * that pageKind selects.
     */
    public final NavigationFragment fragment;

    /**
     * Each emission is handled from scratch: labels are reset before new results are applied, so
     * state left by an earlier emission never carries over.
     */
    @Override
    public final void onChanged(Object value) {
        switch (pageKind) {
            case 0: {
                ToAccountPage page = (ToAccountPage) fragment;
                // The set can hold several failures at once, and on the form pages it holds the
                // SUCCESS marker when input is valid.
                Set errors = (Set) value;
                AppCompatTextView blankCardHolder = page.getBinding().blankCardHolder;
                // All four labels are hidden first so that errors fixed since the last emission
                // disappear; only the failures in this set are shown again below.
                ViewUtils.hide(blankCardHolder);
                AppCompatTextView blankAccountNumber = page.getBinding().blankAccountNumber;
                ViewUtils.hide(blankAccountNumber);
                AppCompatTextView blankMFOField = page.getBinding().blankMFOField;
                ViewUtils.hide(blankMFOField);
                AppCompatTextView blankAmountField = page.getBinding().blankAmountField;
                ViewUtils.hide(blankAmountField);
                // SUCCESS is checked before any error handling, so a set holding SUCCESS starts
                // the request and its other members are ignored.
                if (errors.contains(ToAccountPageVM.Validate.SUCCESS)) {
                    ToAccountPageVM vm = page.createPresenter();
                    // The amount is read from the input widget at this moment, not from the view
                    // model, so it reflects what is on screen when validation passes.
                    Long amount = page.getBinding().amountInput.getAmountLong();
                    CardData selectedCard = vm.selectedCard.getValue();
                    // With no selected card, null is passed on as the sender card id rather than
                    // throwing.
                    Long senderCardId = selectedCard == null ? null : Long.valueOf(selectedCard.getCardId());
                    String account = vm.account.getValue();
                    String branch = vm.branch.getValue();
                    // The positional nulls leave out arguments that do not apply to the "p2a"
                    // operation; only the sender card, account, branch and amount are filled.
                    vm.operationPrepare("p2a", null, senderCardId, null, account, null, branch, null, null, null, amount);
                } else {
                    // Every failure in the set gets its label, so several labels can be visible
                    // together.
                    Iterator iterator = errors.iterator();
                    while (iterator.hasNext()) {
                        ToAccountPageVM.Validate error = (ToAccountPageVM.Validate) iterator.next();
                        // The cases match on enum ordinal, so reordering the Validate constants
                        // would attach the wrong message to each failure.
                        switch (error.ordinal()) {
                            case 0: {
                                AppCompatTextView label = page.getBinding().blankCardHolder;
                                ViewUtils.show(label);
                                page.getBinding().blankCardHolder.setText(page.getString(R.string.lbl_enter_sender));
                                break;
                            }
                            case 1: {
                                AppCompatTextView label = page.getBinding().blankAccountNumber;
                                ViewUtils.show(label);
                                page.getBinding().blankAccountNumber.setText(page.getString(R.string.lbl_enter_account));
                                break;
                            }
                            case 2: {
                                AppCompatTextView label = page.getBinding().blankMFOField;
                                ViewUtils.show(label);
                                page.getBinding().blankMFOField.setText(page.getString(R.string.lbl_enter_mfo));
                                break;
                            }
                            case 3: {
                                AppCompatTextView label = page.getBinding().blankAmountField;
                                ViewUtils.show(label);
                                page.getBinding().blankAmountField.setText(page.getString(R.string.lbl_enter_amount));
                                break;
                            }
                            case 4: {
                                // This reuses the account-number label with a different message;
                                // if the set also holds ordinal 1, whichever of the two is
                                // iterated last decides the text shown.
                                AppCompatTextView label = page.getBinding().blankAccountNumber;
                                ViewUtils.show(label);
                                page.getBinding().blankAccountNumber.setText(page.getString(R.string.lbl_min_length));
                                break;
                            }
                        }
                    }
                }
                break;
            }
            // Same reset, submit or show-errors flow as the account page, but with three labels
            // and a request that depends on the selected transfer type.
            case 1: {
                ToCardPage page = (ToCardPage) fragment;
                Set errors = (Set) value;
                AppCompatTextView blankCardView = page.getBinding().blankCardView;
                ViewUtils.hide(blankCardView);
                AppCompatTextView blankReceiver = page.getBinding().blankReceiver;
                ViewUtils.hide(blankReceiver);
                AppCompatTextView blankAmount = page.getBinding().blankAmount;
                ViewUtils.hide(blankAmount);
                // The sender card is not read from the selection here; which sender fields are
                // sent depends on the transfer type below.
                if (errors.contains(ToCardPageVM.Validate.SUCCESS)) {
                    ToCardPageVM vm = page.createPresenter();
                    Long amount = page.getBinding().amountInput.getAmountLong();
                    // A null transfer type skips the request entirely, so valid input then
                    // produces no call.
                    TransferType transferType = (TransferType) vm.transferTypeView.getValue();
                    if (transferType != null) {
                        // The ternary maps P2P to 1 and A2P to 2; any other type maps to 0, which
                        // has no case, so nothing is sent.
                        switch (transferType == TransferType.P2P ? 1 : transferType == TransferType.A2P ? 2 : 0) {
                            case 1: {
                                LogRouter.forwarder.debug("TransferType.P2P");
                                CardData selectedCard = vm.selectedCard.getValue();
                                Long senderCardId = selectedCard == null ? null : selectedCard.getCreationTime();
                                Pair<Long, String> selectedAccount = vm.selectedAccount.getValue();
                                String receiverName = selectedAccount == null ? null : selectedAccount.getSecond();
                                Pair<Long, String> selectedAccount2 = vm.selectedAccount.getValue();
                                Long receiverId = selectedAccount2 == null ? null : selectedAccount2.getFirst();
                                // The receiver pair is read twice, the name from its second
                                // element and the id from its first; a null pair gives null for
                                // both.
                                vm.operationPrepare("p2p", null, senderCardId, null, receiverName, receiverId, null, null, amount);
                                break;
                            }
                            case 2: {
                                LogRouter.forwarder.debug("TransferType.A2P");
                                CardData selectedCard = vm.selectedCard.getValue();
                                String senderAccount = selectedCard == null ? null : selectedCard.getAccountNumber();
                                CardData selectedCard2 = vm.selectedCard.getValue();
                                String senderMfo = selectedCard2 == null ? null : selectedCard2.getMfo();
                                Pair<Long, String> selectedAccount = vm.selectedAccount.getValue();
                                String receiverName = selectedAccount == null ? null : selectedAccount.getSecond();
                                Pair<Long, String> selectedAccount2 = vm.selectedAccount.getValue();
                                Long receiverId = selectedAccount2 == null ? null : selectedAccount2.getFirst();
                                // This branch sends the selected card's account number and MFO as
                                // the sender instead of a card id.
                                vm.operationPrepare("a2p", senderAccount, null, senderMfo, receiverName, receiverId, null, null, amount);
                                break;
                            }
                        }
                    }
                } else {
                    // Each failed check reveals its own label; ordinals 0 to 2 map to sender,
                    // receiver and amount in that order.
                    Iterator iterator = errors.iterator();
                    while (iterator.hasNext()) {
                        ToCardPageVM.Validate error = (ToCardPageVM.Validate) iterator.next();
                        switch (error.ordinal()) {
                            case 0: {
                                AppCompatTextView label = page.getBinding().blankCardView;
                                ViewUtils.show(label);
                                page.getBinding().blankCardView.setText(page.getString(R.string.lbl_enter_sender));
                                break;
                            }
                            case 1: {
                                AppCompatTextView label = page.getBinding().blankReceiver;
                                ViewUtils.show(label);
                                page.getBinding().blankReceiver.setText(page.getString(R.string.lbl_enter_receiver));
                                break;
                            }
                            case 2: {
                                AppCompatTextView label = page.getBinding().blankAmount;
                                ViewUtils.show(label);
                                page.getBinding().blankAmount.setText(page.getString(R.string.lbl_enter_amount));
                                break;
                            }
                        }
                    }
                }
                break;
            }
            // The loan page follows the card page's pattern, with four labels and P2L or A2L as
            // the transfer types.
            case 2: {
                ToLoanPage page = (ToLoanPage) fragment;
                Set errors = (Set) value;
                AppCompatTextView blankCard = page.getBinding().blankCard;
                ViewUtils.hide(blankCard);
                AppCompatTextView emptyLoanNumber = page.getBinding().emptyLoanNumber;
                ViewUtils.hide(emptyLoanNumber);
                AppCompatTextView emptyMFO = page.getBinding().emptyMFO;
                ViewUtils.hide(emptyMFO);
                AppCompatTextView emptyAmountInput = page.getBinding().emptyAmountInput;
                ViewUtils.hide(emptyAmountInput);
                // If SUCCESS is present, the other members of the set are ignored, as on the other
                // pages.
                if (errors.contains(ToLoanPageVM.Validate.SUCCESS)) {
                    ToLoanPageVM vm = page.createPresenter();
                    Long amount = page.getBinding().amountInput.getAmountLong();
                    // The spinner's first entry counts as the default choice; any other position
                    // sends false.
                    Boolean isDefault = page.getBinding().spinner.getSelectedItemPosition() == 0;
                    TransferType transferType = (TransferType) vm.transferTypeView.getValue();
                    if (transferType != null) {
                        // Only P2L and A2L reach a case; any other non-null type falls to 0 and
                        // sends nothing.
                        switch (transferType == TransferType.P2L ? 1 : transferType == TransferType.A2L ? 2 : 0) {
                            case 1: {
                                CardData selectedCard = vm.selectedCard.getValue();
                                Long senderCardId = selectedCard == null ? null : Long.valueOf(selectedCard.getCardId());
                                String loanNumber = vm.loanId.getValue();
                                // The loan number is stored as text and parsed here: "123" becomes
                                // 123, while "12a" or an empty string becomes null instead of
                                // throwing.
                                Long loanId = loanNumber == null ? null : StringsKt.toLongOrNull(loanNumber);
                                String branch = vm.branch.getValue();
                                // The receiver name slot is null, and the parsed loan id fills the
                                // receiver id position.
                                vm.operationPrepare("p2l", null, senderCardId, null, null, loanId, branch, isDefault, amount);
                                break;
                            }
                            case 2: {
                                CardData selectedCard = vm.selectedCard.getValue();
                                String senderAccount = selectedCard == null ? null : selectedCard.getAccountNumber();
                                CardData selectedCard2 = vm.selectedCard.getValue();
                                String senderMfo = selectedCard2 == null ? null : selectedCard2.getMfo();
                                String loanNumber = vm.loanId.getValue();
                                Long loanId = loanNumber == null ? null : StringsKt.toLongOrNull(loanNumber);
                                String branch = vm.branch.getValue();
                                vm.operationPrepare("a2l", senderAccount, null, senderMfo, null, loanId, branch, isDefault, amount);
                                break;
                            }
                        }
                    }
                } else {
                    // Ordinals 0 to 3 map in order to the card, loan number, MFO and amount
                    // labels.
                    Iterator iterator = errors.iterator();
                    while (iterator.hasNext()) {
                        ToLoanPageVM.Validate error = (ToLoanPageVM.Validate) iterator.next();
                        // Ordinal matching ties these cases to the declaration order of
                        // ToLoanPageVM.Validate.
                        switch (error.ordinal()) {
                            case 0: {
                                AppCompatTextView label = page.getBinding().blankCard;
                                ViewUtils.show(label);
                                page.getBinding().blankCard.setText(page.getString(R.string.lbl_enter_sender));
                                break;
                            }
                            case 1: {
                                AppCompatTextView label = page.getBinding().emptyLoanNumber;
                                ViewUtils.show(label);
                                page.getBinding().emptyLoanNumber.setText(page.getString(R.string.lbl_loan_number));
                                break;
                            }
                            case 2: {
                                AppCompatTextView label = page.getBinding().emptyMFO;
                                ViewUtils.show(label);
                                page.getBinding().emptyMFO.setText(page.getString(R.string.lbl_enter_mfo));
                                break;
                            }
                            case 3: {
                                AppCompatTextView label = page.getBinding().emptyAmountInput;
                                ViewUtils.show(label);
                                page.getBinding().emptyAmountInput.setText(page.getString(R.string.lbl_enter_amount));
                                break;
                            }
                        }
                    }
                }
                break;
            }
            // Any pageKind other than 0, 1 or 2 lands here, so the value must be an
            // OperationCheckData and the fragment a PreViewPage, or the casts throw
            // ClassCastException.
            default: {
                PreViewPage page = (PreViewPage) fragment;
                OperationCheckData operationCheckData = (OperationCheckData) value;
                OperationPrepareDTO operationPreviewDTO = operationCheckData.operationPrepareDTO;
                // With no prepared operation, the preview keeps whatever it showed before; nothing
                // is cleared.
                if (operationPreviewDTO != null) {
                    // The binding is read again and null-checked before each field, so emissions
                    // that arrive after the page's view has gone set nothing instead of failing.
                    PreViewBinding viewNullable = page.binding;
                    TextView textView = viewNullable == null ? null : viewNullable.tvSender;
                    if (textView != null) {
                        textView.setText(operationPreviewDTO.sender);
                    }
                    viewNullable = page.binding;
                    textView = viewNullable == null ? null : viewNullable.tvSenderOwner;
                    if (textView != null) {
                        textView.setText(operationPreviewDTO.senderOwner);
                    }
                    viewNullable = page.binding;
                    textView = viewNullable == null ? null : viewNullable.tvReceiverOwner;
                    if (textView != null) {
                        textView.setText(operationPreviewDTO.receiverOwner);
                    }
                    viewNullable = page.binding;
                    textView = viewNullable == null ? null : viewNullable.tvReceiver;
                    if (textView != null) {
                        textView.setText(operationPreviewDTO.receiver);
                    }
                    viewNullable = page.binding;
                    textView = viewNullable == null ? null : viewNullable.tvAmount;
                    if (textView != null) {
                        // Amount, commission and total all go through the same formatAmount
                        // helper, so the three money fields share one display format.
                        textView.setText(AmountFormatKt.formatAmount(operationPreviewDTO.amount));
                    }
                    viewNullable = page.binding;
                    textView = viewNullable == null ? null : viewNullable.tvCommission;
                    if (textView != null) {
                        textView.setText(AmountFormatKt.formatAmount(operationPreviewDTO.commission));
                    }
                    viewNullable = page.binding;
                    textView = viewNullable == null ? null : viewNullable.tvTotal;
                    if (textView != null) {
                        textView.setText(AmountFormatKt.formatAmount(operationPreviewDTO.total));
                    }
                }
                break;
            }
        }
    }

    /**
     * Both fields are final and set only here; the pairing of fragment and pageKind chosen at this
     * point decides every later cast.
     */
    public TransferPageObserver(NavigationFragment fragment, int pageKind) {
        this.pageKind = pageKind;
        this.fragment = fragment;
    }
}
