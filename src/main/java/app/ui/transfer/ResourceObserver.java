/*
 * Acts as another type-coded LiveData observer for transfer screens. Type 0 puts the selected
 * card's alias into a ToAccountPage sender field and revalidates, and type 1 drives the
 * PersonalPage submit button and navigation to the preview page. Type 2 and any other value hand
 * lists of cards and accounts to the display methods of ToAccountPage or ToLoanPage. Each branch
 * casts both the fragment and the emitted value to the types it expects.
 */
package app.ui.transfer;

import androidx.lifecycle.Observer;

import cards.CardsAndAccounts;

import kotlin.reflect.KProperty;

import uz.ziraat.core.base.Result;
import uz.ziraat.core.models.CardData;
import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.transfer.model.OperationCheckData;
import uz.ziraat.mobile.ui.transfer.model.OperationPrepareDTO;
import uz.ziraat.mobile.ui.transfer.page.personal.card_to_account.ToAccountPage;
import uz.ziraat.mobile.ui.transfer.page.personal.card_to_card.PersonalPage;
import uz.ziraat.mobile.ui.transfer.page.personal.to_loan.ToLoanPage;

public final class ResourceObserver implements Observer {
    public final int type;
    public final NavigationFragment fragment;

    public ResourceObserver(NavigationFragment f, int frag) {
        super();
        this.type = frag;
        this.fragment = f;
    }

    @Override
    public final void onChanged(Object object) {
        switch(this.type) {
            case 0: {
                ToAccountPage page = (ToAccountPage)this.fragment;
                CardData cardData = (CardData)object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(page, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardData, "it");
                page.getBinding().senderInput.setText(cardData.getCardAlias());
                // Validation runs after the text changes, so the form state reflects the new
                // sender.
                page.validateInput();
                return;
            }
            case 1: {
                PersonalPage page = (PersonalPage)this.fragment;
                Result result = (Result)object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(page, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "resourceUI");
                // Submit stays disabled only while the request is loading; a success or an error
                // re-enables it.
                page.getBinding().submitButton.setEnabled(!(result instanceof Result.Loading));
                if((result instanceof Result.Success)) {
                    // Navigates to the preview only when a card is selected; the selected card and
                    // the prepared operation data travel together in OperationCheckData.
                    if((CardData)page.createPresenter().selectedCard.getValue() != null) {
                        Object companion = OperationCheckData.Companion;
                        OperationPrepareDTO prepareData = (OperationPrepareDTO)((Result.Success)result).data;
                        page.getNavController().navigate(new ToPreviewPageArgs(new OperationCheckData(
                                (CardData) page.createPresenter().selectedCard.getValue(), prepareData, 8)));
                    }
                }
                else if((result instanceof Result.Error)) {
                    // Errors go to the shared handler; the button has already been re-enabled
                    // above.
                    NavigationFragment.handleGlobalError(page, (Result.Error)result);
                }
                return;
            }
            case 2: {
                uz.ziraat.mobile.ui.transfer.page.personal.to_account.ToAccountPage.showCardsAccounts(
                        (uz.ziraat.mobile.ui.transfer.page.personal.to_account.ToAccountPage)this.fragment,
                        (CardsAndAccounts)object);
                return;
            }
            default: {
                ToLoanPage.showCardsAccounts((ToLoanPage)this.fragment, (CardsAndAccounts)object);
                return;
            }
        }
    }
}
