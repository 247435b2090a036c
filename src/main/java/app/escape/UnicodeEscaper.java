package app.escape;

import util.LogBuilder;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Locale;

@Deprecated
public final class UnicodeEscaper extends CodePointTranslator {

    public final int low;
    public final int high;
    public final boolean between;

    @Override
    public final boolean matches(int codePoint, StringWriter out) throws IOException {
        boolean result = between
                ? (codePoint >= low) && (codePoint <= high) : (codePoint < low) || (codePoint > high);
        if (result) {
            if (codePoint > 0xffff) {
                char[] chars = Character.toChars(codePoint);
                String hex = LogBuilder.start("\\u")
                        .append(Integer.toHexString(chars[0]).toUpperCase(Locale.ENGLISH))
                        .append("\\u")
                        .append(Integer.toHexString(chars[1]).toUpperCase(Locale.ENGLISH))
                        .toString();
                out.write(hex);
            } else {
                out.write("\\u");
                // Emits four hex digits from the high nibble down, zero-padded; 0xE9 gives the
                // nibbles 0, 0, 14 and 9, each looked up in HEX_DIGITS.
                out.write(HEX_DIGITS[(codePoint >> 12) & 15]);
                out.write(HEX_DIGITS[(codePoint >> 8) & 15]);
                out.write(HEX_DIGITS[(codePoint >> 4) & 15]);
                out.write(HEX_DIGITS[(codePoint) & 15]);
            }
            return true;
        }
        return false;
    }

    // Escapes every code point outside 0x20..0x7f
    public UnicodeEscaper() {
        this.low = 0x20;
        this.high = 0x7f;
        this.between = false;
    }
}
