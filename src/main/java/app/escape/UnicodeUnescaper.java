package app.escape;

import java.io.IOException;
import java.io.StringWriter;

@Deprecated
public final class UnicodeUnescaper extends CharSequenceTranslator {

    @Override
    public final int translate(CharSequence input, int index, StringWriter out) throws IOException {
        if (input.charAt(index) == '\\' && index + 1 < input.length() && input.charAt(index + 1) == 'u') {
            int i = 2;
            while (index + i < input.length() && input.charAt(index + i) == 'u') {
                i++;
            }
            if (index + i < input.length() && input.charAt(index + i) == '+') {
                i++;
            }
            // Exactly four hex digits must follow; if fewer remain, it throws instead of passing
            // the text through.
            if (index + i + 4 <= input.length()) {
                CharSequence unicode = input.subSequence(index + i, index + i + 4);
                try {
                    int value = Integer.parseInt(unicode.toString(), 16);
                    out.write((char) value);
                } catch (NumberFormatException nfe) {
                    throw new IllegalArgumentException("Unable to parse unicode value: " + unicode, nfe);
                }
                // The count covers the backslash, every 'u', the optional '+' and the four digits.
                return i + 4;
            } else {
                throw new IllegalArgumentException("Less than 4 hex digits in unicode value: '" + input.subSequence(index, input.length())
                        + "' due to end of CharSequence");
            }
        } else {
            return 0;
        }
    }
}
