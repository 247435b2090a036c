package config;

/**
 * The app's locale helper; App keeps one for the whole process.
 */
public final class ConfigModule {
    public ConfigModule() {
    }
}
