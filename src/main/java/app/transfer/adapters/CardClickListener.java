/*
 * Callback contract for reporting a card that was picked from a card list.
 */
package app.transfer.adapters;

import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO;

public interface CardClickListener {
    
    void onCardSelected(CardDTO card);
    
}
