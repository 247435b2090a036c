/*
 * One Observer class serves four pages. The type given at construction picks the branch in
 * onChanged, and with it the page class that page is cast to and the kind of value expected. Type
 * 0 shows the chosen card's alias on the card-to-card page. Type 1 handles a prepare result on the
 * loan page by going to the preview or reporting the error. Type 2 selects a card on the
 * to-account page once cards load, and any other type updates the to-card form's errors and
 * continue button. A page or value of the wrong class fails with a ClassCastException.
 */
package ui.transfer.di;

import androidx.lifecycle.Observer;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import app.transfer.form.FailedPersonalFormState;
import app.transfer.form.PersonalFormState;
import app.transfer.form.SuccessfulPersonalFormState;
import lang.RepeatData;
import kotlin.jvm.internal.Intrinsics;
import ui.transfer.di.ToPreviewPageArgs;

import uz.ziraat.core.base.Result;
import uz.ziraat.core.models.CardData;
import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.favorites.model.Operation;
import uz.ziraat.mobile.ui.main.page.last_transactions.model.OperationHistoryItem;
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO;
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO;
import uz.ziraat.mobile.ui.transfer.model.OperationCheckData;
import uz.ziraat.mobile.ui.transfer.model.OperationPrepareDTO;
import uz.ziraat.mobile.ui.transfer.model.TransferArgData;
import uz.ziraat.mobile.ui.transfer.page.personal.card_to_card.PersonalPage;
import uz.ziraat.mobile.ui.transfer.page.personal.card_to_loan.PersonalLoanPage;
import uz.ziraat.mobile.ui.transfer.page.personal.to_account.ToAccountPage;
import uz.ziraat.mobile.ui.transfer.page.personal.to_card.ToCardPage;

/** Observer shared by the personal transfer pages; {@code type} selects the page that handles a value. */
public final class TransferPageObserver implements Observer<Object> {
  /**
   * 0, 1 and 2 have their own branches; any other value falls through to the to-card form branch.
   */
  public final int type;

  /**
   * Must be the page class that type expects, because each branch casts it without a check.
   */
  public final NavigationFragment page;

  public TransferPageObserver(NavigationFragment page, int type) {
    this.type = type;
    this.page = page;
  }

  @Override
  public final void onChanged(Object data) {
    switch (type) {
      case 0: {
        PersonalPage personalPage = (PersonalPage) page;
        // The value must be a non-null CardData; null throws when the alias is read.
        CardData card = (CardData) data;
        personalPage.getBinding().cardNumberText.setText(card.getCardAlias());
        personalPage.onCardChanged();
        return;
      }
      case 1: {
        PersonalLoanPage loanPage = (PersonalLoanPage) page;
        Result resource = (Result) data;
        // The button is disabled only while loading and is enabled again for success, error or any
        // other result.
        loanPage.getBinding().actionNext.setEnabled(!(resource instanceof Result.Loading));
        if (resource instanceof Result.Success) {
          // The card is read from the view model when the result arrives; if no card is selected,
          // a success does nothing.
          CardData card = loanPage.getViewModelDelegate().getCardData().getValue();
          if (card != null) {
            OperationCheckData checkData = new OperationCheckData(card,
                (OperationPrepareDTO) ((Result.Success) resource).data, 8);
            ToPreviewPageArgs directions = new ToPreviewPageArgs(checkData);
            loanPage.getNavController().navigate(directions);
          }
        } else if (resource instanceof Result.Error) {
          // Errors go to the shared handler; other result kinds only change the button state set
          // above.
          NavigationFragment.handleGlobalError(loanPage, (Result.Error) resource);
        }
        return;
      }
      case 2: {
        ToAccountPage accountPage = (ToAccountPage) page;
        Result resource = (Result) data;
        if (resource instanceof Result.Success) {
          // The card list may be null, and both selection paths below skip it in that case.
          Iterable<CardDTO> cards = ((CardsDTO) ((Result.Success) resource).data).cards;
          TransferArgData argData = accountPage.argData;
          RepeatData repeatData;
          if (argData != null) {
            repeatData = argData.repeatData;
          } else {
            repeatData = null;
          }
          Long cardId;
          // The repeat source supplies the card to preselect: an Operation through its getter, an
          // OperationHistoryItem through its field; missing or other repeat data leaves cardId
          // null.
          if (repeatData instanceof Operation) {
            cardId = ((Operation) repeatData).getCardId();
          } else if (repeatData instanceof OperationHistoryItem) {
            cardId = ((OperationHistoryItem) repeatData).cardId;
          } else {
            cardId = null;
          }
          // Once a repeat card id exists, the first-active-card fallback is never used, even when
          // no loaded card matches that id.
          if (cardId != null) {
            if (cards != null) {
              // Preselect the card used by the repeated operation.
              CardDTO matched = null;
              for (CardDTO card : cards) {
                // Null-safe equals, so boxed ids match by value rather than by identity.
                if (Intrinsics.areEqual(card.cardId, cardId)) {
                  matched = card;
                  break;
                }
              }
              if (matched != null) {
                accountPage.getViewModel().selectCard(matched);
              }
              return;
            }
          } else if (accountPage.getViewModel().selectedCard.getValue() == null && cards != null) {
            // Nothing selected yet: take the first active card.
            ArrayList<CardDTO> activeCards = new ArrayList<>();
            // Reached only with no repeat card id, no card selected yet and a non-null list, so an
            // existing selection is kept.
            for (CardDTO card : cards) {
              // The status must equal the exact string ACTIVE; for statuses BLOCKED, ACTIVE,
              // ACTIVE the second card is chosen.
              if (Intrinsics.areEqual(card.status, "ACTIVE")) {
                activeCards.add(card);
              }
            }
            // getOrNull returns null for an empty list, so when no card is active nothing is
            // selected.
            CardDTO first = (CardDTO) CollectionsKt.getOrNull(activeCards, 0);
            if (first != null) {
              accountPage.getViewModel().selectCard(first);
            }
          }
        }
        return;
      }
      default: {
        ToCardPage cardPage = (ToCardPage) page;
        PersonalFormState formState = (PersonalFormState) data;
        // All three field errors are cleared first, so a failed state shows at most the sender
        // error.
        cardPage.getBinding().cardNumberInput.setError(null);
        cardPage.getBinding().ownerInput.setError(null);
        cardPage.getBinding().amountInput.setError(null);
        if (formState instanceof FailedPersonalFormState) {
          // senderError holds a string resource id; null means no sender error, and the card field
          // stays clear.
          Number errorRes = ((FailedPersonalFormState) formState).senderError;
          if (errorRes != null) {
            int intValue = errorRes.intValue();
            cardPage.getBinding().cardNumberInput.setError(cardPage.getString(intValue));
          }
        } else if (formState instanceof SuccessfulPersonalFormState) {
          // Only a successful state changes the button; after a failed state the button keeps
          // whatever enabled state it had.
          cardPage.getBinding().continueButton.setEnabled(((SuccessfulPersonalFormState) formState).isValid);
        }
        return;
      }
    }
  }
}
