package hashing;

/**
 * The hashCode step the navigation argument classes share: (h + a) * b + actionId, e.g.
 * combine(argumentHash, 31, 31, R.id.x) = 31 * (31 + argumentHash) + R.id.x.
 */
public final class ArgsHasher {

    public static int combine(int h, int a, int b, int actionId) {
        return (h + a) * b + actionId;
    }

    public static int hash(int h, int a, int b, int actionId) {
        return combine(h, a, b, actionId);
    }
}
