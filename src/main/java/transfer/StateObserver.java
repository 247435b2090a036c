/*
 * Sends Observer updates to one of four transfer screens, chosen by caseId at construction. Case 0
 * sets the loan page's field errors and continue button, and case 1 handles a prepare-operation
 * Result on the account page. Case 2 shows the selected sender card on the card page, and any
 * other id hides the receiver history progress bar. The fragment and the observed value are both
 * cast without checks, so each must be the type its case expects.
 */
package transfer;

import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import transfer.navigation.ToPreviewDirections;

import app.ext.ViewUtils;

import app.transfer.form.FailedPersonalFormState;
import app.transfer.form.PersonalFormState;
import app.transfer.form.SuccessfulPersonalFormState;

import app.money.AmountFormatKt;

import uz.ziraat.core.CurrencyAmount;
import uz.ziraat.core.base.Result;
import uz.ziraat.core.models.CardData;
import uz.ziraat.mobile.R;
import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.transfer.model.OperationCheckData;
import uz.ziraat.mobile.ui.transfer.model.OperationPrepareDTO;
import uz.ziraat.mobile.ui.transfer.page.personal.card_to_loan.PersonalLoanPage;
import uz.ziraat.mobile.ui.transfer.page.personal.to_account.ToAccountPage;
import uz.ziraat.mobile.ui.transfer.page.personal.to_card.SenderUserType;
import uz.ziraat.mobile.ui.transfer.page.personal.to_card.ToCardPage;
import uz.ziraat.mobile.ui.transfer.page.personal.to_card.receiver_history.ReceiverHistoryCardListScreen;

import kotlin.text.StringsKt;

public final class StateObserver implements Observer {
    public final int caseId;
    public final NavigationFragment fragment;

    /**
     * caseId is fixed here and decides the branch of every later onChanged call.
     */
    public StateObserver(NavigationFragment navigationFragment, int i) {
        this.caseId = i;
        this.fragment = navigationFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.caseId;
        NavigationFragment navigationFragment = this.fragment;
        switch (i) {
            case 0:
                PersonalLoanPage loanPage = (PersonalLoanPage) navigationFragment;
                PersonalFormState formState = (PersonalFormState) obj;
                // All three errors are cleared first, so a state that no longer fails leaves no
                // stale message behind.
                loanPage.getBinding().senderLayout.setError(null);
                loanPage.getBinding().amountLayout.setError(null);
                loanPage.getBinding().receiverLayout.setError(null);
                if (formState instanceof FailedPersonalFormState) {
                    // A failed state disables continue and shows only the sender error, while
                    // amount and receiver errors stay cleared. senderError holds a string resource
                    // id, or null for no message.
                    loanPage.getBinding().continueButton.setEnabled(false);
                    Number number = ((FailedPersonalFormState) formState).senderError;
                    if (number != null) {
                        int intValue = number.intValue();
                        loanPage.getBinding().senderLayout.setError(loanPage.getString(intValue));
                        return;
                    }
                    return;
                }
                if (formState instanceof SuccessfulPersonalFormState) {
                    // A successful state still enables continue only when its isValid flag is
                    // true.
                    loanPage.getBinding().continueButton.setEnabled(((SuccessfulPersonalFormState) formState).isValid);
                    return;
                }
                // Any other state leaves the continue button as it was, with errors cleared.
                return;
            case 1:
                ToAccountPage accountPage = (ToAccountPage) navigationFragment;
                Result resourceUI = (Result) obj;
                // Continue is disabled only while loading, and both Success and Error re-enable
                // it.
                accountPage.getBinding().continueButton.setEnabled(!(resourceUI instanceof Result.Loading));
                if (resourceUI instanceof Result.Success) {
                    accountPage.hideLoader();
                    // Navigating to the preview needs a selected card; with none, the success is
                    // dropped after the loader is hidden.
                    CardData cardData = accountPage.getViewModel().selectedCard.getValue();
                    if (cardData != null) {
                        OperationCheckData operationCheckData = new OperationCheckData(cardData, (OperationPrepareDTO) ((Result.Success) resourceUI).data, 8);
                        ToPreviewDirections directions = new ToPreviewDirections(operationCheckData);
                        accountPage.getNavController().navigate(directions);
                        return;
                    }
                    return;
                }
                // An error hides the loader and goes to the shared global error handler.
                if (resourceUI instanceof Result.Error) {
                    accountPage.hideLoader();
                    NavigationFragment.handleGlobalError(accountPage, (Result.Error) resourceUI);
                    return;
                }
                return;
            case 2:
                ToCardPage cardPage = (ToCardPage) navigationFragment;
                CardData it = (CardData) obj;
                CurrencyAmount currencyAmount = it.getCurrencyAmount();
                // name is null when the card has no currency amount, and that null is passed on to
                // the formatter.
                String name = currencyAmount != null ? currencyAmount.name() : null;
                cardPage.getBinding().senderCardText.setText(it.getCardAlias());
                cardPage.getBinding().senderBalanceText.setText(AmountFormatKt.formatAmountWithCurrency(it.getBalance(), name));
                // "8600" cards show the Uzcard logo, "9860" cards the Humo logo, anything else is an account
                String cardAlias = it.getCardAlias();
                // The prefix test is case-sensitive, and a null alias falls to the account branch.
                // For example, "8600123412341234" gets the Uzcard logo and CARD, "9860..." gets
                // Humo and CARD, and "1234..." gets ACCOUNT.
                if (cardAlias != null && StringsKt.startsWith(cardAlias, "8600", false)) {
                    cardPage.getBinding().senderCardLogo.setImageResource(R.drawable.uzcard);
                    cardPage.senderUserType = SenderUserType.CARD;
                } else {
                    String cardAlias2 = it.getCardAlias();
                    if (cardAlias2 == null || !StringsKt.startsWith(cardAlias2, "9860", false)) {
                        cardPage.senderUserType = SenderUserType.ACCOUNT;
                        cardPage.getBinding().senderCardLogo.setImageResource(R.drawable.ic_account_conver);
                    } else {
                        cardPage.getBinding().senderCardLogo.setImageResource(R.drawable.ic_humo_logo);
                        cardPage.senderUserType = SenderUserType.CARD;
                    }
                }
                // Called after senderUserType is set, so the page reacts with the new sender type.
                cardPage.onSenderCardChanged();
                return;
            default:
                // Covers every caseId other than 0 to 2. The observed value is ignored and only
                // the progress bar is hidden.
                ReceiverHistoryCardListScreen historyScreen = (ReceiverHistoryCardListScreen) navigationFragment;
                ProgressBar progressBar = historyScreen.getBinding().progressCardsReceiver;
                ViewUtils.hide(progressBar);
                return;
        }
    }
}
