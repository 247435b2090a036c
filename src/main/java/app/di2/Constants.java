package app.di2;

/**
 * Holder of a shared text value; LogRouter's error forwarding reads it (and does not use it).
 */
public final class Constants {
    public static String value;

    private Constants() {
    }
}
