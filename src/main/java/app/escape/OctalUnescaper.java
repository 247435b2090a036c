/*
 * Turns a backslash followed by one to three octal digits into the single char with that value,
 * and reports how many input chars were consumed. Anything else consumes nothing.
 */
package app.escape;

import java.io.IOException;
import java.io.StringWriter;

@Deprecated
public final class OctalUnescaper extends CharSequenceTranslator {

    @Override
    public final int translate(CharSequence input, int index, StringWriter out) throws IOException {
        int remaining = input.length() - index - 1; // how many chars left, ignoring the current one
        StringBuilder builder = new StringBuilder();

        if (input.charAt(index) == '\\' && remaining > 0 && input.charAt(index + 1) >= '0'
                && input.charAt(index + 1) <= '7') {

            builder.append(input.charAt(index + 1));

            if (remaining > 1 && input.charAt(index + 2) >= '0' && input.charAt(index + 2) <= '7') {
                builder.append(input.charAt(index + 2));
                // A third digit is taken only when the first digit is 0 to 3, keeping the value at
                // most octal 377 (255); "\101" gives 'A' and returns 4, while "\477" stops at
                // "47", giving 39 and returning 3.
                if (remaining > 2 && input.charAt(index + 1) >= '0' && input.charAt(index + 1) <= '3'
                        && input.charAt(index + 3) >= '0' && input.charAt(index + 3) <= '7') {
                    builder.append(input.charAt(index + 3));
                }
            }
            // Writes the parsed number as one char, since StringWriter.write(int) takes a
            // character code.
            out.write(Integer.parseInt(builder.toString(), 8));
            return 1 + builder.length();
        }
        return 0;
    }
}
