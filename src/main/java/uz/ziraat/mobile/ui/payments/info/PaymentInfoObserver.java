/*
 * Handles LiveData updates for several unrelated screens through one Observer, choosing the
 * handler by the integer type given at construction. Each branch casts both the emitted value and
 * the stored fragment to the types that branch expects, so a type code paired with the wrong
 * fragment or value fails with a ClassCastException. The branches cover a payment confirmation
 * dialog, a profile language icon, a transfer receipt status page, and transfer entry pages that
 * show cards, validate forms or navigate to a preview once a prepare request succeeds. Any type
 * outside 0 to 9 goes to the loan-transfer handler.
 */
package uz.ziraat.mobile.ui.payments.info;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import ui.transfer.di.ToPreviewPageArgs;

import kotlin.Unit;

import app.ext.ViewUtils;

import kotlin.reflect.KProperty;



import app.ui.dialog.UiHelper;

import uz.ziraat.core.base.Result;
import uz.ziraat.core.models.CardData;
import uz.ziraat.mobile.base.NavigationDialog;
import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO;
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO;
import uz.ziraat.mobile.ui.profile_settings.ProfileSettingsScreen;
import uz.ziraat.mobile.ui.transfer.model.OperationCheckData;
import uz.ziraat.mobile.ui.transfer.model.OperationPrepareDTO;
import uz.ziraat.mobile.ui.transfer.model.OperationTransferDTO;
import uz.ziraat.mobile.ui.transfer.page.chek.ChekPage;
import uz.ziraat.mobile.ui.transfer.page.personal.account_to_card.PersonalAccountToCardPage;
import uz.ziraat.mobile.ui.transfer.page.personal.account_to_loan.PersonalAccountToLoanPage;
import uz.ziraat.mobile.ui.transfer.page.personal.card_to_card.PersonalPage;
import uz.ziraat.mobile.ui.transfer.page.personal.card_to_loan.PersonalLoanPage;
import uz.ziraat.mobile.ui.transfer.page.personal.to_account.ToAccountPage;
import uz.ziraat.mobile.ui.transfer.page.personal.to_card.ToCardPage;
import uz.ziraat.mobile.ui.transfer.page.personal.to_card.receiver_history.ReceiverHistoryCardListScreen;
import uz.ziraat.mobile.ui.transfer.page.personal.to_loan.ToLoanPage;

import form.FormState;
import form.FormValidState;
import form.FormErrorState;

public final class PaymentInfoObserver implements Observer {

    /**
     * The fragment must be the class that type's branch casts to: 0 PaymentInfoDialog, 1
     * ProfileSettingsScreen, 2 ChekPage, 3 PersonalAccountToCardPage, 4 PersonalAccountToLoanPage,
     * 5 PersonalPage, 6 PersonalLoanPage, 7 ToAccountPage, 8 ToCardPage, 9
     * ReceiverHistoryCardListScreen, anything else ToLoanPage.
     */
    public PaymentInfoObserver(int type, Fragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    private final int type;
    private final Fragment fragment;

    @Override
    public final void onChanged(Object t) {
        switch (type) {
            case 0:
                Result result = (Result) t;
                PaymentInfoDialog dialog = (PaymentInfoDialog) fragment;
                KProperty<Object>[] kPropertyArr0 = PaymentInfoDialog.delegatedProperties;
                // The checkNotNullParameter calls throw if the fragment or the emitted value is
                // null, so a null emission fails here rather than later in the branch.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
                // The Next button is disabled only while the state is Loading. Success and Error
                // both re-enable it and clear the loading flag passed to setLoading.
                boolean loading = kotlin.jvm.internal.Intrinsics.areEqual(result, Result.Loading.INSTANCE);
                dialog.getBinding().nextBtn.setEnabled(!loading);
                dialog.setLoading(loading);
                if (result instanceof Result.Success) {
                    Result.Success success = (Result.Success) result;
                    // Both handlers are built before the status code is read, and at most one of
                    // them is invoked.
                    PaymentSmsRequestHandler onAccepted = new PaymentSmsRequestHandler(dialog);
                    PaymentPayResultHandler onCompleted = new PaymentPayResultHandler(dialog, result);
                    int code = success.statusCode;
                    // 200 completes the payment, 202 means it was accepted for further processing
                    if (code != 200) {
                        // A success with any code other than 200 or 202, for example 204, matches
                        // neither check, so only the button and loading updates above take effect.
                        if (code == 202) {
                            onAccepted.invoke(success);
                        }
                    } else {
                        onCompleted.invoke(success);
                    }
                } else if (result instanceof Result.Error) {
                    // Errors are passed to the shared dialog error handler. Any other state, such
                    // as Loading, only gets the button and loading update.
                    NavigationDialog.handleGlobalError(dialog, (Result.Error) result);
                }
                break;
            case 1:
                Unit unit = (Unit) t;
                ProfileSettingsScreen this$0 = (ProfileSettingsScreen) fragment;
                KProperty<Object>[] kPropertyArr = ProfileSettingsScreen.delegatedProperties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit, "it");
                // The emitted Unit carries no data. Each emission sets the same fixed drawable on
                // the language image.
                this$0.getBinding().imageLanguage.setImageResource(uz.ziraat.mobile.R.drawable.ic_red_uz);
                break;
            case 2:
                OperationCheckData responseData = (OperationCheckData) t;
                ChekPage this$02 = (ChekPage) fragment;
                KProperty<Object>[] kPropertyArr2 = ChekPage.delegatedProperties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$02, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseData, "responseData");
                OperationTransferDTO operationTransferDTO = responseData.operationTransferDTO;
                String str;
                boolean z = false;
                // The result counts as success only when the transfer DTO is non-null and its
                // receipt has at least one character. A null DTO, a null receipt or a zero-length
                // receipt all take the failure path.
                if ((operationTransferDTO == null || (str = operationTransferDTO.receipt) == null || !(str.length() > 0)) == false) {
                    z = true;
                }
                // On success, the favourite, receipt and close buttons are shown and the return
                // button is hidden.
                if (z) {
                    this$02.getBinding().imageStatus.setImageResource(uz.ziraat.mobile.R.drawable.ic_success);
                    this$02.getBinding().textStatus.setText(this$02.getString(uz.ziraat.mobile.R.string.lbl_transaction_success));
                    AppCompatButton addFavouriteButton = this$02.getBinding().buttonAddFavourite;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(addFavouriteButton, "binding.buttonAddFavourite");
                    ViewUtils.show(addFavouriteButton);
                    AppCompatButton receiptButton = this$02.getBinding().buttonReceipt;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(receiptButton, "binding.buttonReceipt");
                    ViewUtils.show(receiptButton);
                    AppCompatButton closeButton = this$02.getBinding().btnClose;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(closeButton, "binding.btnClose");
                    ViewUtils.show(closeButton);
                    AppCompatButton btnBack = this$02.getBinding().buttonReturn;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btnBack, "binding.buttonReturn");
                    ViewUtils.hide(btnBack);
                } else {
                    // On failure, the status text shows the DTO's message, or null if there is no
                    // DTO. Favourite and receipt are hidden and return is shown. The close button
                    // keeps whatever visibility it already had.
                    this$02.getBinding().imageStatus.setImageResource(uz.ziraat.mobile.R.drawable.ic_failure);
                    TextView textView = this$02.getBinding().textStatus;
                    OperationTransferDTO operationTransferDTO2 = responseData.operationTransferDTO;
                    textView.setText(operationTransferDTO2 == null ? null : operationTransferDTO2.message);
                    AppCompatButton addFavouriteButton2 = this$02.getBinding().buttonAddFavourite;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(addFavouriteButton2, "binding.buttonAddFavourite");
                    ViewUtils.hide(addFavouriteButton2);
                    AppCompatButton receiptButton2 = this$02.getBinding().buttonReceipt;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(receiptButton2, "binding.buttonReceipt");
                    ViewUtils.hide(receiptButton2);
                    AppCompatButton btnBack2 = this$02.getBinding().buttonReturn;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btnBack2, "binding.buttonReturn");
                    ViewUtils.show(btnBack2);
                }
                break;
            case 3:
                // Rendering the card list is handed to the page's static helper.
                PersonalAccountToCardPage.showCards((PersonalAccountToCardPage) fragment, (CardsDTO) t);
                break;
            case 4:
                Result resource = (Result) t;
                PersonalAccountToLoanPage this$03 = (PersonalAccountToLoanPage) fragment;
                KProperty<Object>[] kPropertyArr3 = PersonalAccountToLoanPage.delegatedProperties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$03, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resource, "resourceUI");
                // Next stays disabled only while the prepare request is Loading.
                this$03.getBinding().actionNext.setEnabled(!(resource instanceof Result.Loading));
                boolean succeeded = resource instanceof Result.Success;
                if (succeeded) {
                    // The preview needs the presenter's current card. If none is selected, a
                    // successful response leads to no navigation.
                    CardData card = this$03.createPresenter().cardData.getValue();
                    if (card != null) {
                        // The Success data is cast to OperationPrepareDTO and wrapped with the
                        // card into the preview navigation arguments.
                        OperationCheckData actionsData = new OperationCheckData(card,
                                (OperationPrepareDTO) ((Result.Success) resource).data, 8);
                        ToPreviewPageArgs toPreviewPage = new ToPreviewPageArgs(actionsData);
                        this$03.getNavController().navigate(toPreviewPage);
                    }
                } else if (resource instanceof Result.Error) {
                    NavigationFragment.handleGlobalError(this$03, (Result.Error) resource);
                }
                break;
            case 5:
                PersonalPage.showCards((PersonalPage) fragment, (CardsDTO) t);
                break;
            case 6:
                CardData it2 = (CardData) t;
                PersonalLoanPage this$04 = (PersonalLoanPage) fragment;
                KProperty<Object>[] kPropertyArr4 = PersonalLoanPage.delegatedProperties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$04, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
                // After the sender alias is shown, the form is revalidated so the form's validity
                // reflects the newly chosen card.
                this$04.getBinding().textPanSender.setText(it2.getCardAlias());
                this$04.validateForm();
                break;
            case 7:
                FormState formState2 = (FormState) t;
                ToAccountPage this$05 = (ToAccountPage) fragment;
                KProperty<Object>[] kPropertyArr5 = ToAccountPage.delegates;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$05, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formState2, "formState");
                // Errors on all three inputs are cleared first, so a message from an earlier state
                // does not stay after the form changes.
                this$05.getBinding().inputAccount.setError(null);
                this$05.getBinding().inputDetails.setError(null);
                this$05.getBinding().inputSource.setError(null);
                // An error state re-enables Next and shows its message on the account input only.
                // A null errorResId leaves every input without an error.
                if (formState2 instanceof FormErrorState) {
                    this$05.getBinding().actionNext.setEnabled(true);
                    Number num2 = ((FormErrorState) formState2).errorResId;
                    if (num2 != null) {
                        this$05.getBinding().inputAccount.setError(this$05.getString(num2.intValue()));
                    }
                } else if (formState2 instanceof FormValidState) {
                    // For a valid-state update, its valid flag alone decides whether Next is
                    // enabled.
                    this$05.getBinding().actionNext.setEnabled(((FormValidState) formState2).valid);
                }
                break;
            case 8:
                CardData it3 = (CardData) t;
                ToCardPage this$06 = (ToCardPage) fragment;
                KProperty<Object>[] kPropertyArr6 = ToCardPage.delegates;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$06, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it3, "it");
                // This cast assumes the emitted CardData is a CardDTO. Its additions.type is used
                // as the image source, and missing additions give a null source.
                CardDTO cardDTO = (CardDTO) it3;
                this$06.getBinding().textCardPanReceiver.setText(it3.getCardAlias());
                AppCompatImageView appCompatImageView = this$06.getBinding().imageIconReceiverBank;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imageIconReceiverBank");
                String str2 = cardDTO.additions == null ? null : cardDTO.additions.type;
                coil.ImageLoader imageLoader = UiHelper.getImageLoader(appCompatImageView, "context");
                Context context = appCompatImageView.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
                coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(context);
                builder.data(str2);
                builder.target(appCompatImageView);
                // Coil's enqueue loads the image asynchronously into the receiver-bank icon, so
                // the code below runs before the icon appears.
                imageLoader.enqueue(builder.build());
                // Input validation runs again so that checks take the new receiver card into
                // account.
                this$06.validateInput();
                break;
            case 9:
                Unit unit2 = (Unit) t;
                ReceiverHistoryCardListScreen this$07 = (ReceiverHistoryCardListScreen) fragment;
                KProperty<Object>[] kPropertyArr7 = ReceiverHistoryCardListScreen.delegatedProperties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$07, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit2, "it");
                ProgressBar progressMyCards = this$07.getBinding().progressMyCards;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressMyCards, "binding.progressMyCards");
                // This branch only shows the progress bar and never hides it.
                ViewUtils.show(progressMyCards);
                break;
            default:
                Result resourceUI = (Result) t;
                ToLoanPage this$08 = (ToLoanPage) fragment;
                KProperty<Object>[] kPropertyArr8 = ToLoanPage.delegates;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$08, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourceUI, "resourceUI");
                // As in case 4, Next is disabled only while the request is Loading.
                this$08.getBinding().actionNext.setEnabled(!(resourceUI instanceof Result.Loading));
                if (resourceUI instanceof Result.Success) {
                    // This branch reads the presenter's selectedCard, where case 4 reads cardData.
                    // A null card skips navigation.
                    CardData card2 = this$08.createPresenter().selectedCard.getValue();
                    if (card2 != null) {
                        OperationCheckData actionsData2 = new OperationCheckData(card2,
                                (OperationPrepareDTO) ((Result.Success) resourceUI).data, 8);
                        ToPreviewPageArgs toPreviewPage2 = new ToPreviewPageArgs(actionsData2);
                        this$08.getNavController2().navigate(toPreviewPage2);
                    }
                } else if (resourceUI instanceof Result.Error) {
                    NavigationFragment.handleGlobalError(this$08, (Result.Error) resourceUI);
                } else {
                    // Loading leaves the switch here, so hideLoader runs only after Success or
                    // Error, including a Success with no selected card.
                    break;
                }
                this$08.hideLoader();
                break;
        }
    }
}
