package androidx.activity;

/**
 * The toString step the navigation argument classes share: a builder holding prefix, the number
 * and suffix, for the caller to append the rest to.
 */
public final class StringBuilders {

    public static StringBuilder join(String prefix, int value, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }
}
