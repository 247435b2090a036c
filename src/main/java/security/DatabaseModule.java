package security;

/**
 * Module of the local database, handed to AppComponent, which opens the database itself.
 */
public final class DatabaseModule {
    public DatabaseModule() {
    }
}
