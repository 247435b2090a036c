/*
 * Handles a popup menu pick on the conversion screen by taking the currency amount of one of two
 * cards and passing it to the screen's presenter, then refreshing the exchange rate. The cards and
 * the screen are final fields set at construction, so a listener built for one card pair never
 * sees later cards.
 */
package ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import uz.ziraat.core.CurrencyAmount;
import uz.ziraat.core.models.CardData;
import uz.ziraat.mobile.ui.conversion.personal.ConversionScreen;

public final class ConversionMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final CardData senderCard;
    public final CardData receiverCard;
    public final ConversionScreen conversionScreen;

    public ConversionMenuListener(CardData senderCard, CardData receiverCard, ConversionScreen conversionScreen) {
        this.senderCard = senderCard;
        this.receiverCard = receiverCard;
        this.conversionScreen = conversionScreen;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        CurrencyAmount currencyAmount;
        CardData senderCard = this.senderCard;
        CardData receiverCard = this.receiverCard;
        ConversionScreen conversionScreen = this.conversionScreen;
        int itemId = it.getItemId();
        // Item 1 takes the sender card's amount, item 2 the receiver card's.
        if (itemId != 1) {
            // Any other item id only refreshes the rate and returns false, so the click is not
            // consumed.
            if (itemId != 2) {
                conversionScreen.updateExchangeRate();
                return false;
            }
            currencyAmount = receiverCard.getCurrencyAmount();
            // A card without an amount still consumes the click but skips both the presenter call
            // and the rate refresh.
            if (currencyAmount == null) {
                return true;
            }
        } else {
            currencyAmount = senderCard.getCurrencyAmount();
            if (currencyAmount == null) {
                return true;
            }
        }
        conversionScreen.createPresenter().selectCurrency(currencyAmount);
        conversionScreen.updateExchangeRate();
        return true;
    }
}
