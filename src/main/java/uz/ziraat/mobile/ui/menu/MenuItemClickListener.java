/*
 * Turns a tap on one main-menu row into a navigation step. The constructor stores the fragment and
 * the row's MenuItemType. onClick picks NavDirections for that type, either a plain action id or
 * an args object built with fixed values, and passes it to showMessage on the MainMenuVM returned
 * by mainMenu.createPresenter(). EXIT shows a log-out dialog instead, and a type with no matching
 * branch leads to no call at all.
 */
package uz.ziraat.mobile.ui.menu;

import android.view.View;

import app.dialog.DialogFactory;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import menu.navigation.args.MainMenuToPaymentServicesArgs;
import menu.navigation.args.ToConversionArgs;
import menu.navigation.args.ToMoneyTransferIchArgs;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.conversion.model.ConversionType;
import uz.ziraat.mobile.ui.money_transfer.TransferType;
import uz.ziraat.mobile.ui.payments.check.model.PaymentCheckData;
import uz.ziraat.mobile.ui.payments.model.PaymentCategoryDTO;
import uz.ziraat.mobile.ui.transfer.model.TransferArgData;

public final class MenuItemClickListener implements View.OnClickListener {
    public final MainMenu mainMenu;
    /**
     * The row this listener serves; it is fixed at construction, and onClick branches on it alone.
     */
    public final MenuItemType $item;

    public MenuItemClickListener(
            MainMenu mainMenu,
            MenuItemType menuItemType) {
        this.mainMenu = mainMenu;
        this.$item = menuItemType;
    }

    @Override
    public final void onClick(View view) {
        NavDirections navigationAction;

        // PAYMENT_TO_SERVICE is matched before the switch and is the only type whose args wrap a
        // PaymentCheckData, built from a PaymentCategoryDTO with id 16 and two empty strings. The
        // remaining arguments are passed exactly as written.
        if (MenuItemType.PAYMENT_TO_SERVICE == this.$item) {
            PaymentCheckData data = new PaymentCheckData(new PaymentCategoryDTO(16L, "", ""), null, null,
                    null, null, null, null, 126);

            navigationAction = new MainMenuToPaymentServicesArgs(data);

        } else {
            // The first check compares with ==, so a null $item gets through it, but switching on
            // a null enum then throws NullPointerException.
            switch (this.$item) {
            case ACCOUNT:
                navigationAction = new ActionOnlyNavDirections(R.id.toAccountsScreen);
                break;

            case CARD:
                navigationAction = new ActionOnlyNavDirections(R.id.toCardsScreen);
                break;

            case MONEY_TRANSFER:
                // The money-transfer entry always opens with TransferType.P2P. Its other arguments
                // are the fixed values shown.
                navigationAction = new ToMoneyTransferIchArgs(new TransferArgData(TransferType.P2P, null, null, 6));
                break;

            case CONVERSION:

                navigationAction = new ToConversionArgs(new TransferArgData(null, null, ConversionType.PCA, 3));
                break;

            case PAYMENT:
                navigationAction = new ActionOnlyNavDirections(R.id.toPaymentsMenuScreen);
                break;

            case LOAN:
                navigationAction = new ActionOnlyNavDirections(R.id.toCreditsScreen);
                break;

            case DEPOSIT:
                navigationAction = new ActionOnlyNavDirections(R.id.toDepositsScreen);
                break;

            case FAVOURITE:
                navigationAction = new ActionOnlyNavDirections(R.id.toFavouritesScreen);
                break;

            case BANK_PRODUCT:
                navigationAction = new ActionOnlyNavDirections(R.id.toSelreNoScreen);
                break;

            case MAP:
                navigationAction = new ActionOnlyNavDirections(R.id.toMapsFragment);
                break;

            case SETTINGS:
                navigationAction = new ActionOnlyNavDirections(R.id.toProfileSettingsScreen);
                break;

            case EXIT:
                // EXIT navigates nowhere. It opens the log-out dialog with re-login and dismiss
                // listeners from MainMenu, then returns early so showMessage is never reached.
                DialogFactory
                        .createLogOutDialog(
                                mainMenu.requireContext(),
                                new MainMenu.ReLoginListener(mainMenu),
                                MainMenu.DismissListener.INSTANCE)
                        .show();
                return;

            default:
                navigationAction = null;
                break;
            }

            // Only the default branch leaves this null, and then the click does nothing.
            if (navigationAction == null) return;
        }

        ((MainMenuVM) mainMenu.createPresenter()).showMessage(navigationAction);
    }
}
