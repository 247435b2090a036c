package dcbp;

/**
 * Static helpers on plain byte arrays.
 */
public final class ByteUtils2 {
    private ByteUtils2() {
    }

    /** True when any byte is non-zero. */
    public static boolean isSet(byte[] bytes) {
        for (byte b : bytes) {
            if (b != 0) {
                return true;
            }
        }
        return false;
    }

    /** The big-endian short at offset, e.g. {0x41, 0x11} gives 0x4111. */
    public static short readShort(byte[] bytes, int offset) {
        return (short) (((bytes[offset] & 0xFF) << 8) | (bytes[offset + 1] & 0xFF));
    }
}
