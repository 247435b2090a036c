/*
 * SessionFactory that holds one AppConfig and opens every session from it through
 * AppModule.provideNamedCardSession, so all sessions share that configuration object.
 */
package dcbp;

final class CardSessionFactory implements SessionFactory
{
    private final AppConfig config;

    private CardSessionFactory(AppConfig config)
    {
        this.config = config;
    }

    public static SessionFactory create(AppConfig config)
    {
        return new CardSessionFactory(config);
    }

    @Override
    public CardSession openSession(String sessionId)
    {
        return AppModule.provideNamedCardSession(config, sessionId);
    }
}
