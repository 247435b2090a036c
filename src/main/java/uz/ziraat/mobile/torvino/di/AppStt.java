package uz.ziraat.mobile.torvino.di;

import androidx.annotation.Keep;

import com.jakewharton.rxrelay2.PublishRelay;

import uz.ziraat.mobile.torvino.listener.CardLnr;

/**
 * App-wide HCE state: the card events of the SDK's card listener, for the screens that follow them.
 */
@Keep
public class AppStt {
    /**
     * Like WalletLnr.events: each event goes only to the subscribers present at that moment.
     */
    public final PublishRelay<CardLnr.CardEvent> cardEvent = PublishRelay.create();
}
