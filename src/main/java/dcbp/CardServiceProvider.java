/*
 * Produces a CardService by asking a CardListenerFactory to build one from a CardConfig taken from
 * a provider; the service passes through a2.k0_2.h before it is returned.
 */
package dcbp;

public final class CardServiceProvider implements cd.a_2<CardService>
{

    private final CardListenerFactory module;

    private final cd.a_2<CardConfig> configProvider;

    public CardServiceProvider(CardListenerFactory module, cd.a_2<CardConfig> configProvider)
    {
        this.module = module;
        this.configProvider = configProvider;
    }

    public static CardService createService(CardListenerFactory module, CardConfig cardConfig)
    {
        CardService cardService = module.createCardService(cardConfig);

        a2.k0_2.h(cardService);
        return cardService;
    }

    public static CardServiceProvider create(CardListenerFactory module, cd.a_2<CardConfig> CardConfig)
    {
        return new CardServiceProvider(module, CardConfig);
    }

    /**
     * Resolves the config provider on every call, so each get() may see a different CardConfig and
     * always triggers a new createCardService call.
     */
    public static CardService createWithProvider(CardListenerFactory module, cd.a_2<CardConfig> config)
    {
        return createService(module, (CardConfig) config.get());
    }

    @Override
    public CardService get()
    {
        return createWithProvider(this.module, this.configProvider);
    }

}
