/*
 * Routes a click to one of many screens. Each instance holds an integer code and a fragment, and
 * onClick picks the branch for that code, casts the fragment to the screen type that branch
 * expects and forwards the click, mostly to a back or close handler on that screen's presenter or
 * view model. Code 0 serves the download row of AccountHistoryBottomSheet and calls that sheet's
 * listener. Codes 1 to 20 each name one screen type, and any other code falls to the
 * FinancialDataScreen branch. The code and fragment are fixed at construction, so the pairing the
 * caller makes decides what every later click does.
 */
package app.ui;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.dialog.logout.ConfirmDialog;
import app.dialog.BaseDialog;
import app.ui.autopayments.AutoPaymentsBottomSheet;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.InputToolbarBinding;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.automatic_payments.confirm.AutomaticPaymentConfirmScreen;
import uz.ziraat.mobile.ui.automatic_payments.delete.DeleteAutoPaymentScreen;
import uz.ziraat.mobile.ui.bank_products.BankProductsScreen;
import uz.ziraat.mobile.ui.bank_products.deposit.BankProductDepositScreen;
import uz.ziraat.mobile.ui.bank_products.loan.BankProductLoanScreen;
import uz.ziraat.mobile.ui.calculatorresult.CalculatorResultScreen;
import uz.ziraat.mobile.ui.calculatorresult.CalculatorResultScreenVM;
import uz.ziraat.mobile.ui.cards.CardsScreen;
import uz.ziraat.mobile.ui.confirm.ConfirmScreen;
import uz.ziraat.mobile.ui.conversion.personal.ConversionScreen;
import uz.ziraat.mobile.ui.deposits.online_deposits.OpenDepositScreen;
import uz.ziraat.mobile.ui.deposits.online_deposits.fields.FieldsScreen;
import uz.ziraat.mobile.ui.deposits.online_deposits.product.ProductScreen;
import uz.ziraat.mobile.ui.forgot.OfferBottomSheetDialog;
import uz.ziraat.mobile.ui.humo_pay.nfc_pin.NfcPinScreen;
import uz.ziraat.mobile.ui.main.page.asset.page.liability.LiabilityPage;
import uz.ziraat.mobile.ui.notification.NotificationScreen;
import uz.ziraat.mobile.ui.security_settings.lock.PatternLockScreen;
import uz.ziraat.mobile.ui.transfer.page.confirm.ConfirmPage;
import uz.ziraat.mobile.ui.transfer.page.personal.to_card.receiver_history.ReceiverHistoryCardListScreen;
import uz.ziraat.mobile.ui.welcome.financial_data.FinancialDataScreen;
import uz.ziraat.mobile.ui.welcome.financial_data.FinancialDataScreenVM;

/**
 * One listener class serves many screens, so the caller must pair each code with a fragment of the
 * matching type; a mismatch makes the cast in that branch throw ClassCastException on the first
 * click, not at construction.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Selects the switch branch: 0 to 20 are matched explicitly, and every other value, negative
     * ones included, runs the default branch.
     */
    public final int action;
    /**
     * The screen the click is forwarded to, referenced for as long as the view keeps this
     * listener.
     */
    public final Fragment fragment;

    /**
     * Stores both values without checks; a null fragment passes the cast in onClick and is only
     * rejected there by checkNotNullParameter, which throws NullPointerException.
     */
    public ClickDispatcher2(int i, Fragment fragment) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only the PIN branch reads this flag: it starts true and is cleared when the eye icon is
        // not selected, so true means the PIN is shown as plain text.
        boolean z = true;
        switch (action) {
            case 0:
                AccountHistoryBottomSheet accountHistoryBottomSheet = (AccountHistoryBottomSheet) fragment;
                Intrinsics.checkNotNullParameter(accountHistoryBottomSheet, "this$0");
                // The sheet's listener was set either by its constructor or, for a re-created
                // sheet, in onAttach from the parent fragment, and it receives the sheet itself.
                accountHistoryBottomSheet.listener.onDownloadRequested(accountHistoryBottomSheet);
                return;
            case 1:
                AutomaticPaymentConfirmScreen automaticPaymentConfirmScreen = (AutomaticPaymentConfirmScreen) fragment;
                Intrinsics.checkNotNullParameter(automaticPaymentConfirmScreen, "this$0");
                automaticPaymentConfirmScreen.createPresenter().onCloseClick();
                return;
            case 2:
                DeleteAutoPaymentScreen deleteAutoPaymentScreen = (DeleteAutoPaymentScreen) fragment;
                Intrinsics.checkNotNullParameter(deleteAutoPaymentScreen, "this$0");
                deleteAutoPaymentScreen.createPresenter().onBackClick();
                return;
            case 3:
                AutoPaymentsBottomSheet autoPaymentsBottomSheet = (AutoPaymentsBottomSheet) fragment;
                String str = AutoPaymentsBottomSheet.TAG;
                Intrinsics.checkNotNullParameter(autoPaymentsBottomSheet, "this$0");
                kotlin.jvm.functions.Function0<kotlin.Unit> contextFunction = autoPaymentsBottomSheet.errorCallback;
                // The callback is optional; with none set, the click does nothing.
                if (contextFunction != null) {
                    contextFunction.invoke();
                    return;
                }
                return;
            case 4:
                BankProductsScreen bankProductsScreen = (BankProductsScreen) fragment;
                Intrinsics.checkNotNullParameter(bankProductsScreen, "this$0");
                bankProductsScreen.createPresenter().onBackClick();
                return;
            case 5:
                BankProductDepositScreen bankProductDepositScreen = (BankProductDepositScreen) fragment;
                Intrinsics.checkNotNullParameter(bankProductDepositScreen, "this$0");
                bankProductDepositScreen.createPresenter().onBackClick();
                return;
            case 6:
                BankProductLoanScreen bankProductLoanScreen = (BankProductLoanScreen) fragment;
                Intrinsics.checkNotNullParameter(bankProductLoanScreen, "this$0");
                bankProductLoanScreen.createPresenter().onCloseClick();
                return;
            case 7:
                CalculatorResultScreen calculatorResultScreen = (CalculatorResultScreen) fragment;
                Intrinsics.checkNotNullParameter(calculatorResultScreen, "this$0");
                ((CalculatorResultScreenVM) calculatorResultScreen.createPresenter()).onBackClick();
                return;
            case 8:
                CardsScreen cardsScreen = (CardsScreen) fragment;
                Intrinsics.checkNotNullParameter(cardsScreen, "this$0");
                cardsScreen.createPresenter().onCloseClick();
                return;
            case 9:
                ConfirmScreen confirmScreen = (ConfirmScreen) fragment;
                Intrinsics.checkNotNullParameter(confirmScreen, "this$0");
                confirmScreen.createPresenter().onBackClick();
                return;
            case 10:
                ConversionScreen conversionScreen = (ConversionScreen) fragment;
                Intrinsics.checkNotNullParameter(conversionScreen, "this$0");
                // This branch goes through getViewModel, not createPresenter.
                conversionScreen.getViewModel().onBackClick();
                return;
            case 11:
                OpenDepositScreen openDepositScreen = (OpenDepositScreen) fragment;
                Intrinsics.checkNotNullParameter(openDepositScreen, "this$0");
                openDepositScreen.createPresenter().onCloseClick();
                return;
            case 12:
                FieldsScreen fieldsScreen = (FieldsScreen) fragment;
                Intrinsics.checkNotNullParameter(fieldsScreen, "this$0");
                fieldsScreen.createPresenter().onCloseClick();
                return;
            case 13:
                ProductScreen productScreen = (ProductScreen) fragment;
                Intrinsics.checkNotNullParameter(productScreen, "this$0");
                productScreen.createPresenter().onBackClick();
                return;
            case 14:
                OfferBottomSheetDialog offerBottomSheetDialog = (OfferBottomSheetDialog) fragment;
                OfferBottomSheetDialog.Companion companion = OfferBottomSheetDialog.Companion;
                Intrinsics.checkNotNullParameter(offerBottomSheetDialog, "this$0");
                // The listener is optional. dismiss() runs whether or not one was notified
                if (offerBottomSheetDialog.listener != null) {
                    offerBottomSheetDialog.listener.onOfferSelected(offerBottomSheetDialog);
                }
                offerBottomSheetDialog.dismiss();
                return;
            case 15:
                NfcPinScreen nfcPinScreen = (NfcPinScreen) fragment;
                int defaultCode = NfcPinScreen.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(nfcPinScreen, "this$0");
                // Toggle PIN visibility and keep the cursor at the end of the input
                InputToolbarBinding inputToolbarBinding = nfcPinScreen.getBinding();
                View imageView = null;
                if (inputToolbarBinding != null) {
                    imageView = inputToolbarBinding.imageView;
                }
                if (imageView != null) {
                    InputToolbarBinding inputToolbarBinding2 = nfcPinScreen.getBinding();
                    // The new selected state is the inverse of the current one, read again through
                    // a fresh getBinding call, and it is false if the binding or icon is gone by
                    // then. Example: selected true becomes false, and false becomes true.
                    imageView.setSelected((inputToolbarBinding2 == null || (imageView = inputToolbarBinding2.imageView) == null || imageView.isSelected()) ? false : true);
                }
                InputToolbarBinding inputToolbarBinding3 = nfcPinScreen.getBinding();
                EditText appCompatEditText = null;
                if (inputToolbarBinding3 != null) {
                    appCompatEditText = inputToolbarBinding3.editText;
                }
                if (appCompatEditText != null) {
                    InputToolbarBinding inputToolbarBinding4 = nfcPinScreen.getBinding();
                    View appCompatImageButton = null;
                    if (inputToolbarBinding4 != null) {
                        appCompatImageButton = inputToolbarBinding4.imageView;
                    }
                    if (appCompatImageButton == null || !appCompatImageButton.isSelected()) {
                        z = false;
                    }
                    // A selected icon removes the transformation so the digits show; an unselected
                    // one installs a new PasswordTransformationMethod so they are masked. Example:
                    // after the toggle above turns the icon on, z stays true and the
                    // transformation becomes null.
                    appCompatEditText.setTransformationMethod(z ? null : new PasswordTransformationMethod());
                }
                InputToolbarBinding inputToolbarBinding5 = nfcPinScreen.getBinding();
                EditText appCompatEditText2;
                EditText appCompatEditText3;
                if (inputToolbarBinding5 != null && (appCompatEditText2 = inputToolbarBinding5.editText) != null) {
                    // The length is read first and then passed to setSelection, which puts the
                    // cursor after the last character; for example, a 4-digit entry gives position
                    // 4. Each step fetches the binding again and does nothing when it is null.
                    int length = appCompatEditText2.length();
                    InputToolbarBinding inputToolbarBinding6 = nfcPinScreen.getBinding();
                    if (!(inputToolbarBinding6 == null || (appCompatEditText3 = inputToolbarBinding6.editText) == null)) {
                        appCompatEditText3.setSelection(length);
                    }
                }
                return;
            case 16:
                LiabilityPage liabilityPage = (LiabilityPage) fragment;
                Intrinsics.checkNotNullParameter(liabilityPage, "this$0");
                // The directions carry only the action id, with no arguments, and the view model
                // performs the navigation.
                androidx.navigation.ActionOnlyNavDirections actionOnlyNavDirections = new androidx.navigation.ActionOnlyNavDirections(R.id.toLoanDialog);
                liabilityPage.getViewModel().navigate(actionOnlyNavDirections);
                return;
            case 17:
                NotificationScreen notificationScreen = (NotificationScreen) fragment;
                Intrinsics.checkNotNullParameter(notificationScreen, "this$0");
                notificationScreen.createPresenter().onBackClick();
                return;
            case 18:
                PatternLockScreen patternLockScreen = (PatternLockScreen) fragment;
                Intrinsics.checkNotNullParameter(patternLockScreen, "this$0");
                ConfirmDialog confirmDialog = patternLockScreen.confirmDialog;
                // A null confirmDialog means none is open, so only an existing one is dismissed
                // before the task is moved.
                if (confirmDialog != null) {
                    confirmDialog.dismiss();
                }
                // moveTaskToBack(true) sends the whole task to the background even when this
                // activity is not the task root, and closeScreen runs after that.
                patternLockScreen.requireActivity().moveTaskToBack(true);
                patternLockScreen.closeScreen();
                return;
            case 19:
                ConfirmPage confirmPage = (ConfirmPage) fragment;
                Intrinsics.checkNotNullParameter(confirmPage, "this$0");
                // This branch navigates through the controller found under R.id.navHostFragment
                // from requireActivity(), not through a view model as the other branches do
                androidx.navigation.Navigation.findNavController(confirmPage.requireActivity(), R.id.navHostFragment).popBackStack();
                return;
            case 20:
                ReceiverHistoryCardListScreen receiverHistoryCardListScreen = (ReceiverHistoryCardListScreen) fragment;
                Intrinsics.checkNotNullParameter(receiverHistoryCardListScreen, "this$0");
                receiverHistoryCardListScreen.getViewModel().onCloseClick();
                return;
            default:
                // Catches every code not listed above, so a new code needs its own case before
                // this default; without one, its clicks reach this cast.
                FinancialDataScreen financialDataScreen = (FinancialDataScreen) fragment;
                Intrinsics.checkNotNullParameter(financialDataScreen, "this$0");
                ((FinancialDataScreenVM) financialDataScreen.createPresenter()).onBackClick();
                return;
        }
    }
}
