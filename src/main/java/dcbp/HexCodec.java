package dcbp;

/**
 * Hex text of bytes, in lower case, e.g. {0x1F, (byte) 0xA0} gives "1fa0".
 */
public final class HexCodec {
    private HexCodec() {
    }

    public static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return hex.toString();
    }
}
