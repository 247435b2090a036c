/*
 * Writes code points as decimal character entities. The constructor always sets between to true,
 * so only code points inside the inclusive range from below to above are escaped, and all others
 * report no match.
 */
package app.escape;

import java.io.IOException;
import java.io.StringWriter;

@Deprecated
public final class NumericEntityEscaper extends CodePointTranslator {

    public final int below;
    public final int above;
    public final boolean between;

    public NumericEntityEscaper(int below, int above) {
        this.below = below;
        this.above = above;
        this.between = true;
    }

    @Override
    public final boolean matches(int codePoint, StringWriter out) throws IOException {
        // Both bounds are inclusive; with (0x7f, 0x9f), 0x7f and 0x9f are escaped and 0xa0 is not.
        boolean result = between ? ((codePoint >= below) && (codePoint <= above)) : ((codePoint < below) || (codePoint > above));
        if (!result) {
            return false;
        }
        // Decimal entity form, e.g. 233 -> "&#233;".
        out.write("&#");
        out.write(Integer.toString(codePoint, 10));
        out.write(';');
        return true;
    }
}
