/*
 * Supplies the CardListener from a CardListenerFactory through the inject.Provider interface.
 * get() delegates to the static listenerFor, which calls validatedListener to ask the factory for
 * its listener and pass it through Preconditions.checkNotNull. A factory returning null therefore
 * fails that check rather than handing null on. Nothing is cached, so each get asks the factory
 * again.
 */
package dcbp;

import com.d8corporation.hce.listeners.CardListener;

import util.Preconditions;

public final class CardListenerProvider implements inject.Provider {
    private final CardListenerFactory source;

    public CardListenerProvider(CardListenerFactory cardListenerFactory) {
        this.source = cardListenerFactory;
    }

    public static CardListenerProvider create(CardListenerFactory cardListenerFactory) {
        return new CardListenerProvider(cardListenerFactory);
    }

    public static CardListener listenerFor(CardListenerFactory cardListenerFactory) {
        return validatedListener(cardListenerFactory);
    }

    public static CardListener validatedListener(CardListenerFactory cardListenerFactory) {
        CardListener listener = cardListenerFactory.getCardListener();
        Preconditions.checkNotNull(listener);
        return listener;
    }

    @Override
    public CardListener get() {
        return listenerFor(source);
    }
}
