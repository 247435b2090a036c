package dcbp;

/**
 * Static helpers on Bytes.
 */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** Zeroes the buffer; null is ignored. */
    public static void wipe(Bytes bytes) {
        if (bytes != null) {
            bytes.wipe();
        }
    }

    /** A new buffer holding the parts one after another. */
    public static Bytes concat(Bytes... parts) {
        Bytes result = Bytes.ofLength(0);
        for (Bytes part : parts) {
            result.append(part);
        }
        return result;
    }
}
