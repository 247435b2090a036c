/*
 * Routes a click to one of twenty-one fragment-specific actions, chosen by an integer code fixed
 * at construction, so a single listener class can serve many screens. Each instance holds a
 * fragment and a code. onClick casts the fragment to the concrete type that code expects and then
 * calls into that fragment's listener, presenter, view model or dialog. Pairing the code with the
 * right fragment type is a precondition: a mismatched pair only fails with ClassCastException when
 * the view is clicked, not at construction. Codes 0 to 19 have their own cases, and every other
 * value falls into the transfer-screen branch.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import java.util.Calendar;

import kotlin.jvm.functions.Function0;
import uz.ziraat.core.models.AppLanguages;
import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.accounts.filter.ScreenFiltering;
import uz.ziraat.mobile.ui.automatic_payments.delete.DeleteAutoPaymentScreen;
import uz.ziraat.mobile.ui.deposits.online_deposits.refill.RefillChoseScreen;
import uz.ziraat.mobile.ui.deposits.online_deposits.refill.confirm.RefillConfirmScreen;
import uz.ziraat.mobile.ui.dialogs.timer.TimerDialog;
import uz.ziraat.mobile.ui.favorites.FavoritesScreen;
import uz.ziraat.mobile.ui.humo_pay.models.TorviNoEnter;
import uz.ziraat.mobile.ui.humo_pay.nfc_pin.NfcPinScreen;
import uz.ziraat.mobile.ui.loans.LoansScreen;
import uz.ziraat.mobile.ui.loans.loan_schedule.LoanScheduleScreen;
import uz.ziraat.mobile.ui.map.MapScreenTwo;
import uz.ziraat.mobile.ui.payments.categories_new.CategoryPaymentsScreen;
import uz.ziraat.mobile.ui.payments.confirmation.PaymentConfirmationScreen;
import uz.ziraat.mobile.ui.payments.services_new.PaymentServicesScreen;
import uz.ziraat.mobile.ui.profile_settings.ProfileSettingsScreen;
import uz.ziraat.mobile.ui.relogin.ReloginScreen;
import uz.ziraat.mobile.ui.relogin.ReloginScreenVM;
import uz.ziraat.mobile.ui.security_settings.lock.PatternLockScreen;
import uz.ziraat.mobile.ui.transfer.TransferScreen;
import uz.ziraat.mobile.ui.transfer.TransferScreenVM;

import app.ui.favourites.FavouriteActionsSheet;
import androidx.navigation.ActionOnlyNavDirections;
import brivelix.BriveLixActionsSheet;
import ui.handlers.FromDateListener;
import confirmation.ConfirmationScreen;

/**
 * Both fields are final, so an instance always performs the same action on the same fragment,
 * whichever view it is attached to.
 */
public final class ScreenActionDispatcher implements View.OnClickListener {

    public final Fragment screen;
    /**
     * Selects the case in onClick; any value outside 0 to 19, negatives included, takes the
     * default transfer branch.
     */
    public final int action;

    public ScreenActionDispatcher(int action, Fragment screen) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        // Only code 7 reads the clicked view; every other case acts on the stored fragment alone.
        switch (action) {
            case 0: {
                ShareIbanBottomSheet sheet = (ShareIbanBottomSheet) this.screen;
                // The sheet passes itself to its listener so the listener knows which sheet raised
                // the request; code 0 of ScreenClickDispatcher calls onCopyRequested on the same
                // listener instead.
                sheet.listener.onShareRequested(sheet);
                return;
            }
            case 1: {
                ScreenFiltering filtering = (ScreenFiltering) this.screen;
                Calendar calendar = Calendar.getInstance();
                // The picker opens on today's date from Calendar.getInstance and sends the chosen
                // date to a FromDateListener built around the filtering screen; Calendar.MONTH is
                // zero-based, so March is passed as 2.
                new DatePickerDialog(filtering.requireContext(), android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                        new FromDateListener(filtering), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)).show();
                return;
            }
            case 2: {
                DeleteAutoPaymentScreen deleteScreen = (DeleteAutoPaymentScreen) this.screen;
                deleteScreen.createPresenter().navigateBack();
                return;
            }
            case 3: {
                BriveLixActionsSheet sheet = (BriveLixActionsSheet) this.screen;
                // This only closes the sheet and runs no callback, unlike code 8 of
                // ScreenClickDispatcher, which handles the same sheet type.
                sheet.dismiss();
                return;
            }
            case 4: {
                RefillChoseScreen choseScreen = (RefillChoseScreen) this.screen;
                choseScreen.getViewModel().navigateBack();
                return;
            }
            case 5: {
                RefillConfirmScreen refillScreen = (RefillConfirmScreen) this.screen;
                refillScreen.createPresenter().onActionClick();
                return;
            }
            case 6: {
                ConfirmationScreen confirmation = (ConfirmationScreen) this.screen;
                // The day picker hands its day to its listener itself; here the sheet only closes.
                confirmation.dismiss();
                return;
            }
            case 7: {
                TimerDialog dialog = (TimerDialog) this.screen;
                // The two buttons of the timer dialog share this listener, so the view id decides
                // between the logout and reset callbacks.
                int id = view.getId();
                Function0<Unit> callback;
                if (id != R.id.actionLogout) {
                    if (id != R.id.actionReset) {
                        // A click from any view other than logout or reset returns here without
                        // dismissing the dialog.
                        return;
                    }
                    callback = dialog.onReset;
                    // Callbacks are optional; a null one is skipped and the dialog is still
                    // dismissed below.
                    if (callback != null) {
                        callback.invoke();
                    }
                } else {
                    callback = dialog.onLogout;
                    if (callback != null) {
                        callback.invoke();
                    }
                }
                // Reached after either button, so the dialog closes whether or not a callback was
                // set.
                dialog.dismiss();
                return;
            }
            case 8: {
                FavoritesScreen favoritesScreen = (FavoritesScreen) this.screen;
                favoritesScreen.createPresenter().navigateBack();
                return;
            }
            case 9: {
                FavouriteActionsSheet sheet = (FavouriteActionsSheet) this.screen;
                // Hands the favourite stored on the sheet to onDelete; the sheet itself is not
                // dismissed here.
                sheet.listener.onDelete(sheet.favourite);
                return;
            }
            case 10: {
                // Depending on how the screen was entered, go back or close the activity
                NfcPinScreen pinScreen = (NfcPinScreen) this.screen;
                TorviNoEnter enterType = pinScreen.getViewModel().getEnterData();
                int branch;
                if (enterType == null) {
                    branch = -1;
                } else {
                    // The enter type maps to a branch: null gives -1, CARDS gives 1, MAIN_SCREEN
                    // gives 2 and any other value gives 0.
                    branch = enterType == TorviNoEnter.CARDS ? 1 : enterType == TorviNoEnter.MAIN_SCREEN ? 2 : 0;
                }
                // Null and CARDS go back through the view model, MAIN_SCREEN finishes the hosting
                // activity, and branch 0 does nothing.
                if (branch != -1 && branch != 1) {
                    if (branch == 2) {
                        pinScreen.requireActivity().finish();
                    }
                } else {
                    pinScreen.getViewModel().navigateBack();
                }
                return;
            }
            case 11: {
                LoansScreen loansScreen = (LoansScreen) this.screen;
                loansScreen.createPresenter().onActionClick();
                return;
            }
            case 12: {
                LoanScheduleScreen scheduleScreen = (LoanScheduleScreen) this.screen;
                scheduleScreen.getViewModel().onActionClick();
                return;
            }
            case 13: {
                MapScreenTwo mapScreen = (MapScreenTwo) this.screen;
                mapScreen.createPresenter().navigateBack();
                return;
            }
            case 14: {
                CategoryPaymentsScreen categoryScreen = (CategoryPaymentsScreen) this.screen;
                categoryScreen.createPresenter().onActionClick();
                return;
            }
            case 15: {
                PaymentConfirmationScreen confirmationScreen = (PaymentConfirmationScreen) this.screen;
                confirmationScreen.createPresenter().onActionClick();
                return;
            }
            case 16: {
                PaymentServicesScreen servicesScreen = (PaymentServicesScreen) this.screen;
                servicesScreen.createPresenter().navigateBack();
                return;
            }
            case 17: {
                ProfileSettingsScreen settingsScreen = (ProfileSettingsScreen) this.screen;
                // Switches to Turkish; code 23 of ScreenClickDispatcher makes the same view model
                // call with English.
                settingsScreen.getViewModel().changeLanguage(AppLanguages.TURKISH);
                return;
            }
            case 18: {
                ReloginScreen reloginScreen = (ReloginScreen) this.screen;
                // An action-only direction carries no arguments; the presenter is cast to
                // ReloginScreenVM so that navigate can be called with it.
                ActionOnlyNavDirections loginAction = new ActionOnlyNavDirections(R.id.actionGlobalLoginScreen);
                ((ReloginScreenVM) reloginScreen.createPresenter()).navigate(loginAction);
                return;
            }
            case 19: {
                PatternLockScreen lockScreen = (PatternLockScreen) this.screen;
                lockScreen.getViewModel().navigateBack();
                return;
            }
            default: {
                // Every code not matched above lands here, so an unexpected code with a
                // non-transfer fragment throws ClassCastException on this cast.
                TransferScreen transferScreen = (TransferScreen) this.screen;
                ((TransferScreenVM) transferScreen.createPresenter()).navigateBack();
                return;
            }
        }
    }
}
