package dcbp;

import java.util.Arrays;

/**
 * A growable byte buffer: built from bytes or hex text, appended to in place, written out as hex.
 */
public final class Bytes {
    private byte[] data;

    private Bytes(byte[] data) {
        this.data = data;
    }

    /** A copy of the given bytes. */
    public static Bytes of(byte[] bytes) {
        return new Bytes(bytes.clone());
    }

    /** The bytes of a hex string, e.g. "9000" gives {0x90, 0x00}. */
    public static Bytes of(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Odd hex length: " + hex);
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("Not hex: " + hex);
            }
            bytes[i] = (byte) ((high << 4) | low);
        }
        return new Bytes(bytes);
    }

    public static Bytes ofLength(int length) {
        return new Bytes(new byte[length]);
    }

    /** Uses the given array itself, without a copy. */
    public static Bytes wrap(byte[] bytes) {
        return new Bytes(bytes);
    }

    public int length() {
        return data.length;
    }

    public void setByte(int index, byte value) {
        data[index] = value;
    }

    /** Appends in place and returns this buffer. */
    public Bytes append(Bytes other) {
        int start = data.length;
        data = Arrays.copyOf(data, start + other.data.length);
        System.arraycopy(other.data, 0, data, start, other.data.length);
        return this;
    }

    public Bytes xor(Bytes other) {
        byte[] result = new byte[Math.max(data.length, other.data.length)];
        for (int i = 0; i < result.length; i++) {
            byte a = i < data.length ? data[i] : 0;
            byte b = i < other.data.length ? other.data[i] : 0;
            result[i] = (byte) (a ^ b);
        }
        return new Bytes(result);
    }

    /** A copy of the content. */
    public byte[] toBytes() {
        return data.clone();
    }

    /** A copy of the content. */
    public byte[] toArray() {
        return data.clone();
    }

    public String toHexString() {
        return HexCodec.toHex(data).toUpperCase(java.util.Locale.ROOT);
    }

    /** The content as hex text, as it is written to JSON. */
    public String getData() {
        return toHexString();
    }

    /** Overwrites the content with zeros. */
    public void wipe() {
        Arrays.fill(data, (byte) 0);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Bytes && Arrays.equals(data, ((Bytes) o).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        return toHexString();
    }
}
