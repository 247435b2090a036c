/*
 * Adapts per-code-point matching to the translator contract. translate reads the code point at
 * index and reports 1 consumed char when the subclass matches and writes output, and 0 otherwise.
 */
package app.escape;

import java.io.IOException;
import java.io.StringWriter;

@Deprecated
public abstract class CodePointTranslator extends CharSequenceTranslator {

    @Override
    public final int translate(CharSequence input, int index, StringWriter out) throws IOException {
        boolean matched = matches(Character.codePointAt(input, index), out);

        return matched ? 1 : 0;
    }

    public abstract boolean matches(int codePoint, StringWriter out) throws IOException;

}
