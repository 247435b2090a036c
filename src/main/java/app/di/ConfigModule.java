package app.di;

/**
 * Module of the app's settings, handed to AppComponent; it provides nothing of its own.
 */
public final class ConfigModule {
    public ConfigModule() {
    }
}
