/*
 * Maps a click to one of twenty-six fragment-specific actions, selected by an integer code given
 * at construction, using a different code table from ScreenActionDispatcher. onClick casts the
 * stored fragment to the type that the code expects and forwards the click to that fragment's
 * presenter, view model, listener, optional callback or view binding. A code paired with the wrong
 * fragment type raises ClassCastException only when the view is clicked. Codes 0 to 24 have
 * explicit cases, and every other value is treated as the close action of the language sheet. The
 * clicked view itself is never read, so the code alone decides the outcome.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import java.util.Calendar;

import kotlin.jvm.functions.Function0;
import uz.ziraat.core.models.AppLanguages;
import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.accounts.filter.ScreenFiltering;
import uz.ziraat.mobile.ui.automatic_payments.cards.PaymentCardsScreen;
import uz.ziraat.mobile.ui.automatic_payments.fields.AutomaticPaymentFieldsScreen;
import uz.ziraat.mobile.ui.automatic_payments.state.AutomaticOperationStateScreen;
import uz.ziraat.mobile.ui.automatic_payments.state.AutomaticOperationStateScreenVM;
import uz.ziraat.mobile.ui.automatic_payments.updated_main.AutomaticPaymentUpdatedScreen;
import uz.ziraat.mobile.ui.bank_products.loan.loan_more.LoanProductInfoScreen;
import uz.ziraat.mobile.ui.bank_products.loan.loan_more.LoanProductInfoScreenVM;
import uz.ziraat.mobile.ui.deposits.online_deposits.confirmation.BriveLixConfirmationScreen;
import uz.ziraat.mobile.ui.deposits.online_deposits.refill.confirm.RefillConfirmScreen;
import uz.ziraat.mobile.ui.deposits.online_deposits.refill.result.RefillResultScreen;
import uz.ziraat.mobile.ui.deposits.online_deposits.refill.result.RefillResultScreenVM;
import uz.ziraat.mobile.ui.deposits.online_deposits.withdraw.confirm.WithdrawConfirmScreen;
import uz.ziraat.mobile.ui.humo_pay.models.TorviNoEnter;
import uz.ziraat.mobile.ui.humo_pay.nfc_pin.NfcPinScreen;
import uz.ziraat.mobile.ui.humo_pay.pay_nfc.TorviNoScreen;
import uz.ziraat.mobile.ui.loans.LoansScreen;
import uz.ziraat.mobile.ui.loans.loan_schedule.LoanScheduleScreen;
import uz.ziraat.mobile.ui.notification.main.NotificationSettingsScreen;
import uz.ziraat.mobile.ui.notification.main.NotificationSettingsScreenVM;
import uz.ziraat.mobile.ui.payments.categories_new.CategoryPaymentsScreen;
import uz.ziraat.mobile.ui.payments.confirmation.PaymentConfirmationScreen;
import uz.ziraat.mobile.ui.payments.menu.PaymentsMenu;
import uz.ziraat.mobile.ui.payments.services.PaymentServiceScreen;
import uz.ziraat.mobile.ui.profile_settings.ProfileSettingsScreen;
import uz.ziraat.mobile.ui.profile_settings.customer_representative.CustomerRepScreen;
import uz.ziraat.mobile.ui.profile_settings.customer_representative.CustomerRepVM;

import app.ext.ViewUtils;
import app.ui.favourites.FavouriteActionsSheet;
import app.numberpicker.NumberPickerDialog;
import brivelix.BriveLixActionsSheet;
import ui.binding.ScreenLayoutBindingA;
import ui.binding.ViewPairBinding;
import ui.handlers.ToDateListener;
import ui.language.LanguageSheetFragment;

/**
 * Holds no state beyond the two final fields, so one instance can be attached to several views and
 * behaves the same for each.
 */
public final class ScreenClickDispatcher implements View.OnClickListener {

    public final Fragment screen;
    /**
     * Values 0 to 24 choose an explicit case; anything else falls through to the
     * LanguageSheetFragment default.
     */
    public final int action;

    public ScreenClickDispatcher(int action, Fragment screen) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                ShareIbanBottomSheet sheet = (ShareIbanBottomSheet) this.screen;
                // Passes the sheet to its listener for copying, while code 0 of
                // ScreenActionDispatcher asks the same listener to share.
                sheet.listener.onCopyRequested(sheet);
                return;
            }
            case 1: {
                ScreenFiltering filtering = (ScreenFiltering) this.screen;
                Calendar calendar = Calendar.getInstance();
                // Opens on today's date like code 1 of ScreenActionDispatcher, but the chosen date
                // goes to ToDateListener instead of FromDateListener.
                new DatePickerDialog(filtering.requireContext(), android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                        new ToDateListener(filtering), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)).show();
                return;
            }
            case 2: {
                PaymentCardsScreen cardsScreen = (PaymentCardsScreen) this.screen;
                // Codes 2, 7, 11 and 21 forward the click to the screen's presenter through
                // onActionClick, while codes 9, 16, 19, 20 and 22 ask the presenter to go back.
                cardsScreen.createPresenter().onActionClick();
                return;
            }
            case 3: {
                AutomaticPaymentFieldsScreen fieldsScreen = (AutomaticPaymentFieldsScreen) this.screen;
                (fieldsScreen.frequencyBottomSheet = new NumberPickerDialog(fieldsScreen)).show(fieldsScreen.getChildFragmentManager(), "FrequencyDialog");
                return;
            }
            case 4: {
                AutomaticOperationStateScreen stateScreen = (AutomaticOperationStateScreen) this.screen;
                ((AutomaticOperationStateScreenVM) stateScreen.createPresenter()).onActionClick();
                return;
            }
            case 5: {
                // Switch to the second tab: show its list, hide the others and restyle the tab buttons
                AutomaticPaymentUpdatedScreen paymentsScreen = (AutomaticPaymentUpdatedScreen) this.screen;
                // Each step re-reads getBinding and checks both the binding and the view for null,
                // so a missing binding or view skips only that step instead of throwing. The
                // presenter and updateTabContent calls at the end still run even when every view
                // step was skipped.
                ScreenLayoutBindingA binding = paymentsScreen.getBinding();
                if (binding != null) {
                    // rvGivenFrom is shown while noDataText and rvDetails are hidden below,
                    // leaving only this list visible.
                    RecyclerView secondList = (RecyclerView) binding.rvGivenFrom;
                    if (secondList != null) {
                        ViewUtils.show(secondList);
                    }
                }
                binding = paymentsScreen.getBinding();
                if (binding != null) {
                    AppCompatTextView messageText = binding.noDataText;
                    if (messageText != null) {
                        ViewUtils.hide(messageText);
                    }
                }
                binding = paymentsScreen.getBinding();
                if (binding != null) {
                    RecyclerView firstList = (RecyclerView) binding.rvDetails;
                    if (firstList != null) {
                        ViewUtils.hide(firstList);
                    }
                }
                binding = paymentsScreen.getBinding();
                if (binding != null) {
                    // detailBackBr gets the white background with black text, and detailNextBr
                    // below gets the red background with white text.
                    AppCompatButton firstTabButton = (AppCompatButton) binding.detailBackBr;
                    if (firstTabButton != null) {
                        firstTabButton.setBackgroundResource(R.drawable.ic_white_rectangle);
                    }
                }
                binding = paymentsScreen.getBinding();
                if (binding != null) {
                    AppCompatButton firstTabButton = (AppCompatButton) binding.detailBackBr;
                    if (firstTabButton != null) {
                        firstTabButton.setTextColor(paymentsScreen.getResources().getColor(R.color.colorBlack));
                    }
                }
                binding = paymentsScreen.getBinding();
                if (binding != null) {
                    AppCompatButton secondTabButton = (AppCompatButton) binding.detailNextBr;
                    if (secondTabButton != null) {
                        secondTabButton.setBackgroundResource(R.drawable.ic_red_rectangle);
                    }
                }
                binding = paymentsScreen.getBinding();
                if (binding != null) {
                    AppCompatButton secondTabButton = (AppCompatButton) binding.detailNextBr;
                    if (secondTabButton != null) {
                        secondTabButton.setTextColor(paymentsScreen.getResources().getColor(R.color.colorWhite));
                    }
                }
                // The presenter is notified only after the views have been switched, and
                // updateTabContent runs last.
                paymentsScreen.createPresenter().onSecondTabSelected();
                paymentsScreen.updateTabContent();
                return;
            }
            case 6: {
                LoanProductInfoScreen infoScreen = (LoanProductInfoScreen) this.screen;
                ((LoanProductInfoScreenVM) infoScreen.createPresenter()).navigateBack();
                return;
            }
            case 7: {
                BriveLixConfirmationScreen confirmationScreen = (BriveLixConfirmationScreen) this.screen;
                confirmationScreen.createPresenter().onActionClick();
                return;
            }
            case 8: {
                BriveLixActionsSheet sheet = (BriveLixActionsSheet) this.screen;
                // The withdraw callback is optional; the sheet is dismissed whether or not it was
                // set.
                Function0<Unit> onAction = sheet.withdrawCallback;
                if (onAction != null) {
                    onAction.invoke();
                }
                sheet.dismiss();
                return;
            }
            case 9: {
                RefillConfirmScreen refillScreen = (RefillConfirmScreen) this.screen;
                refillScreen.createPresenter().navigateBack();
                return;
            }
            case 10: {
                RefillResultScreen resultScreen = (RefillResultScreen) this.screen;
                ((RefillResultScreenVM) resultScreen.createPresenter()).close();
                return;
            }
            case 11: {
                WithdrawConfirmScreen withdrawScreen = (WithdrawConfirmScreen) this.screen;
                withdrawScreen.createPresenter().onActionClick();
                return;
            }
            case 12: {
                NumberPickerDialog dialog = (NumberPickerDialog) this.screen;
                NumberPickerDialog.Listener listener = dialog.listener;
                ViewPairBinding binding = dialog.binding;
                AppCompatTextView valueText;
                CharSequence text;
                // If the binding or its first text view is null, text stays null and
                // String.valueOf turns it into the four-character string "null", which the
                // listener then receives; otherwise the displayed text is passed on as a string.
                if (binding != null && (valueText = (AppCompatTextView) binding.first) != null) {
                    text = valueText.getText();
                } else {
                    text = null;
                }
                listener.onValueSelected(String.valueOf(text));
                return;
            }
            case 13: {
                FavouriteActionsSheet sheet = (FavouriteActionsSheet) this.screen;
                // Hands the favourite stored on the sheet to onEdit; code 9 of
                // ScreenActionDispatcher sends the same favourite to onDelete.
                sheet.listener.onEdit(sheet.favourite);
                return;
            }
            case 14: {
                // Depending on how the screen was entered, close the activity or go back
                NfcPinScreen pinScreen = (NfcPinScreen) this.screen;
                TorviNoEnter enterType = pinScreen.getViewModel().getEnterData();
                // Only MAIN_SCREEN, mapped to 2, finishes the activity; null, CARDS and any other
                // enter type go back through the view model, whereas code 10 of
                // ScreenActionDispatcher does nothing for other types.
                if ((enterType == null ? -1
                        : enterType == TorviNoEnter.CARDS ? 1 : enterType == TorviNoEnter.MAIN_SCREEN ? 2 : 0)
                        == 2) {
                    pinScreen.requireActivity().finish();
                } else {
                    pinScreen.getViewModel().navigateBack();
                }
                return;
            }
            case 15: {
                TorviNoScreen payScreen = (TorviNoScreen) this.screen;
                // Unlike most screens here, this one is reached through getViewModel rather than
                // createPresenter, as are codes 17 and 23.
                payScreen.getViewModel().onActionClick();
                return;
            }
            case 16: {
                LoansScreen loansScreen = (LoansScreen) this.screen;
                loansScreen.createPresenter().navigateBack();
                return;
            }
            case 17: {
                LoanScheduleScreen scheduleScreen = (LoanScheduleScreen) this.screen;
                scheduleScreen.getViewModel().navigateBack();
                return;
            }
            case 18: {
                NotificationSettingsScreen settingsScreen = (NotificationSettingsScreen) this.screen;
                ((NotificationSettingsScreenVM) settingsScreen.createPresenter()).navigateBack();
                return;
            }
            case 19: {
                CategoryPaymentsScreen categoryScreen = (CategoryPaymentsScreen) this.screen;
                categoryScreen.createPresenter().navigateBack();
                return;
            }
            case 20: {
                PaymentConfirmationScreen confirmationScreen = (PaymentConfirmationScreen) this.screen;
                confirmationScreen.createPresenter().navigateBack();
                return;
            }
            case 21: {
                PaymentsMenu menu = (PaymentsMenu) this.screen;
                menu.createPresenter().onActionClick();
                return;
            }
            case 22: {
                PaymentServiceScreen serviceScreen = (PaymentServiceScreen) this.screen;
                serviceScreen.createPresenter().navigateBack();
                return;
            }
            case 23: {
                ProfileSettingsScreen settingsScreen = (ProfileSettingsScreen) this.screen;
                // Switches to English; code 17 of ScreenActionDispatcher makes the same call with
                // Turkish.
                settingsScreen.getViewModel().changeLanguage(AppLanguages.ENGLISH);
                return;
            }
            case 24: {
                CustomerRepScreen repScreen = (CustomerRepScreen) this.screen;
                ((CustomerRepVM) repScreen.createPresenter()).navigateBack();
                return;
            }
            default: {
                // Runs the sheet's close callback only if one is set; unlike the
                // BriveLixActionsSheet case, nothing here dismisses the sheet.
                LanguageSheetFragment sheet = (LanguageSheetFragment) this.screen;
                Function0<Unit> onAction = sheet.onCloseCallback;
                if (onAction != null) {
                    onAction.invoke();
                }
                return;
            }
        }
    }
}
