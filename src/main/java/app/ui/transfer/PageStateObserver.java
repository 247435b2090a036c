/*
 * Serves as one LiveData observer class for several transfer screens and chooses its behaviour by
 * the type code given at construction. Types 0 and 1 serve the two ToAccountPage classes, 2 and 3
 * pick a sender card for card and loan transfers, and any other value reports a global status on
 * FinancialDataScreen. Each branch casts the fragment directly, so it must be the class that the
 * type code expects. In the card branches, a repeated operation carried in transferArgs decides
 * which card is preselected; otherwise the first card with ACTIVE status is chosen.
 */
package app.ui.transfer;

import androidx.lifecycle.Observer;

import kotlin.collections.CollectionsKt;

import app.transfer.form.FailedPersonalFormState;
import app.transfer.form.PersonalFormState;
import app.transfer.form.SuccessfulPersonalFormState;

import java.util.ArrayList;

import lang.RepeatData;

import kotlin.reflect.KProperty;

import uz.ziraat.core.base.Result;
import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.favorites.model.Operation;
import uz.ziraat.mobile.ui.main.page.last_transactions.model.OperationHistoryItem;
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO;
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO;
import uz.ziraat.mobile.ui.money_transfer.TransferType;
import uz.ziraat.mobile.ui.transfer.model.TransferArgData;
import uz.ziraat.mobile.ui.transfer.page.personal.card_to_account.ToAccountPage;
import uz.ziraat.mobile.ui.transfer.page.personal.to_card.ToCardPage;
import uz.ziraat.mobile.ui.transfer.page.personal.to_loan.ToLoanPage;
import uz.ziraat.mobile.ui.transfer.page.personal.to_loan.ToLoanPageVM;
import uz.ziraat.mobile.ui.welcome.financial_data.FinancialDataScreen;

public final class PageStateObserver implements Observer {
    /**
     * Selects the branch in onChanged and is fixed for the life of the observer.
     */
    public final int type;
    /**
     * The screen the observer acts on; each branch casts it, so its class must match type.
     */
    public final NavigationFragment fragment;

    public PageStateObserver(NavigationFragment f, int frag) {
        super();
        this.type = frag;
        this.fragment = f;
    }

    @Override
    public final void onChanged(Object object) {
        // Holds the card matched by id in the repeat branches; stays null when no card matches.
        Object found = null;
        switch(this.type) {
            case 0: {
                ToAccountPage page = (ToAccountPage)this.fragment;
                PersonalFormState formState = (PersonalFormState)object;
                // These checks throw if the page or the emitted value is null, so a null LiveData
                // value fails here rather than deeper in the branch.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(page, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formState, "formState");
                // Errors from the previous state are cleared first, so a state with fewer errors
                // leaves no old messages behind.
                page.getBinding().senderInput.setError(null);
                page.getBinding().receiverInput.setError(null);
                page.getBinding().amountInput.setError(null);
                // A failed state always disables submit, and only the sender error is shown; its
                // number is used as a string resource id.
                if((formState instanceof FailedPersonalFormState)) {
                    page.getBinding().submitButton.setEnabled(false);
                    Number senderError = ((FailedPersonalFormState)formState).senderError;
                    if(senderError != null) {
                        int messageId = senderError.intValue();
                        page.getBinding().senderInput.setError(page.getString(messageId));
                        page.getBinding().senderInput.setText(messageId);
                    }
                }
                else if((formState instanceof SuccessfulPersonalFormState)) {
                    // A successful state enables submit only when its isValid flag is set.
                    page.getBinding().submitButton.setEnabled(((SuccessfulPersonalFormState)formState).isValid);
                }
                return;
            }
            case 1: {
                uz.ziraat.mobile.ui.transfer.page.personal.to_account.ToAccountPage page = (uz.ziraat.mobile.ui.transfer.page.personal.to_account.ToAccountPage)this.fragment;
                Result result = (Result)object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(page, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "accountDTO");
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("accountsDialog");
                throw null;
            }
            case 2: {
                ToCardPage page = (ToCardPage)this.fragment;
                Result result = (Result)object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(page, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "resourceUI");
                // Loading and error results are ignored here; only a Success with a CardsDTO
                // payload leads to a card selection.
                if((result instanceof Result.Success)) {
                    Iterable cards = ((CardsDTO)((Result.Success)result).data).cards;
                    TransferArgData transferArgData = page.transferArgs;
                    // repeatData comes from the navigation arguments; without arguments it is null
                    // and no sender id is found.
                    RepeatData repeatData;
                    if(transferArgData != null) {
                        repeatData = transferArgData.repeatData;
                    }
                    else {
                        repeatData = null;
                    }
                    Long senderId;
                    // Both repeat sources carry a senderId; any other repeat type counts as having
                    // no sender.
                    if((repeatData instanceof Operation)) {
                        senderId = ((Operation)repeatData).senderId;
                    }
                    else if((repeatData instanceof OperationHistoryItem)) {
                        senderId = ((OperationHistoryItem)repeatData).senderId;
                    }
                    else {
                        senderId = null;
                    }
                    // A repeated operation selects its sender card, otherwise the first active card is used
                    if(senderId != null) {
                        // Looks for the card whose cardId equals senderId, so senderId 42 picks
                        // the card with cardId 42. If none matches, nothing is selected and the
                        // active-card fallback is not tried.
                        if(cards != null) {
                            for(Object card: cards) {
                                if(kotlin.jvm.internal.Intrinsics.areEqual(((CardDTO)card).cardId, senderId)) {
                                    found = card;
                                    break;
                                }
                            }
                            CardDTO cardDTO = (CardDTO)found;
                            if(cardDTO != null) {
                                page.createPresenter().handleFromCardSelection(cardDTO);
                            }
                            return;
                        }
                    }
                    else if(cards != null) {
                        // Keeps only cards whose status is exactly ACTIVE, so statuses BLOCKED,
                        // ACTIVE, ACTIVE select the second card. getOrNull returns null for an
                        // empty list, so with no active card nothing is selected.
                        ArrayList activeCards = new ArrayList<>();
                        for(Object card: cards) {
                            if(kotlin.jvm.internal.Intrinsics.areEqual(((CardDTO)card).status, "ACTIVE")) {
                                activeCards.add(card);
                            }
                        }
                        CardDTO cardDTO = (CardDTO)CollectionsKt.getOrNull(activeCards, 0);
                        if(cardDTO != null) {
                            page.createPresenter().handleFromCardSelection(cardDTO);
                        }
                    }
                }
                return;
            }
            case 3: {
                ToLoanPage page = (ToLoanPage)this.fragment;
                Result result = (Result)object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(page, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "resourceUI");
                if((result instanceof Result.Success)) {
                    // On every successful result, the loan screen first sets the transfer type on
                    // its view model to P2L and only then picks a card.
                    ToLoanPageVM viewModel = page.createPresenter();
                    TransferType transferType = TransferType.P2L;
                    viewModel.transferType.setValue(transferType);
                    Iterable cards = ((CardsDTO)((Result.Success)result).data).cards;
                    TransferArgData transferArgData = page.transferArgs;
                    RepeatData repeatData;
                    if(transferArgData != null) {
                        repeatData = transferArgData.repeatData;
                    }
                    else {
                        repeatData = null;
                    }
                    Long senderId;
                    if((repeatData instanceof Operation)) {
                        senderId = ((Operation)repeatData).senderId;
                    }
                    else if((repeatData instanceof OperationHistoryItem)) {
                        senderId = ((OperationHistoryItem)repeatData).senderId;
                    }
                    else {
                        senderId = null;
                    }
                    // Same selection as the card-transfer branch: match the repeated sender id,
                    // otherwise take the first ACTIVE card.
                    if(senderId != null) {
                        if(cards != null) {
                            for(Object card: cards) {
                                if(kotlin.jvm.internal.Intrinsics.areEqual(((CardDTO)card).cardId, senderId)) {
                                    found = card;
                                    break;
                                }
                            }
                            CardDTO cardDTO = (CardDTO)found;
                            if(cardDTO != null) {
                                page.createPresenter().handleFromCardSelection(cardDTO);
                            }
                            return;
                        }
                    }
                    else if(cards != null) {
                        ArrayList activeCards = new ArrayList<>();
                        for(Object card: cards) {
                            if(kotlin.jvm.internal.Intrinsics.areEqual(((CardDTO)card).status, "ACTIVE")) {
                                activeCards.add(card);
                            }
                        }
                        CardDTO cardDTO = (CardDTO)CollectionsKt.getOrNull(activeCards, 0);
                        if(cardDTO != null) {
                            page.createPresenter().handleFromCardSelection(cardDTO);
                        }
                    }
                }
                return;
            }
            default: {
                FinancialDataScreen financialDataScreen = (FinancialDataScreen)this.fragment;
                Result result = (Result)object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(financialDataScreen, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "resourceUI");
                // On success the status goes to onGlobalStatus with two callbacks that do nothing.
                // Errors go to the shared global error handler, and any other result, such as
                // loading, is ignored.
                if((result instanceof Result.Success)) {
                    financialDataScreen.onGlobalStatus((Result.Success)result, success -> kotlin.Unit.INSTANCE, success -> kotlin.Unit.INSTANCE);
                }
                else if((result instanceof Result.Error)) {
                    NavigationFragment.handleGlobalError(financialDataScreen, (Result.Error)result);
                }
                return;
            }
        }
    }
}
