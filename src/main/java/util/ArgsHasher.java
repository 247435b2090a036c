package util;

/**
 * Hash helper shared by the navigation argument classes: folds the last argument's hash and the
 * action id into the running hash.
 */
public final class ArgsHasher {
    private ArgsHasher() {
    }

    public static int combine(int hash, int value, int multiplier, int actionId) {
        return (hash + value) * multiplier + actionId;
    }
}
