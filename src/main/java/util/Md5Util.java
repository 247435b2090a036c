package util;

/**
 * The app's MD5 helper, one instance for the whole app. The PIN screens receive it with their view
 * model; the hashing itself is done where the PIN is entered.
 */
public final class Md5Util {
    public Md5Util() {
    }
}
