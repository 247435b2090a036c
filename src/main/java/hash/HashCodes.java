package hash;

/**
 * Outlined step of the models' hashCode: adds a string's hash to the running value and multiplies.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(String text, int offset, int multiplier) {
        return (text.hashCode() + offset) * multiplier;
    }
}
