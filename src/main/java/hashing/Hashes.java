package hashing;

/**
 * Hash step that the models' hashCode() methods share: folds a string into the running hash.
 */
public final class Hashes {

    private Hashes() {
    }

    /** (s.hashCode() + h) * m, with int overflow wrapping. */
    public static int mix(String s, int h, int m) {
        return (s.hashCode() + h) * m;
    }
}
