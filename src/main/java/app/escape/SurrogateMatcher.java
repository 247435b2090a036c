package app.escape;

import java.io.StringWriter;

/**
 * Matches code points in the surrogate range (U+D800 to U+DFFF) and writes nothing for them.
 */
@Deprecated
public final class SurrogateMatcher extends CodePointTranslator {

    @Override
    public final boolean matches(int codePoint, StringWriter out) {
        // Returning true with no output drops an unpaired surrogate from the result.
        return codePoint >= '\ud800' && codePoint <= '\udfff';
    }
}
