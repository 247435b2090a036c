package app.observers;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import uz.ziraat.mobile.ui.cards.CardsScreen;

/** Titles the cards screen's tabs with the card type each pager page shows. */
public final class CardTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final CardsScreen screen;

    public CardTabStrategy(CardsScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(screen.adapter.cardTypes.get(position).getTitleRes());
    }
}
