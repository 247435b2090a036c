/*
 * Chains translators by trying each one at the same index in array order. The first nonzero
 * consumed count wins, so earlier translators take precedence. A result of 0 means none applied.
 * The varargs array is cloned, so later changes to the caller's array leave this chain unchanged.
 */
package app.escape;

import java.io.IOException;
import java.io.StringWriter;

@Deprecated
public final class CompositeTranslator extends CharSequenceTranslator {

    public final CharSequenceTranslator[] translators;

    public CompositeTranslator(CharSequenceTranslator... translators) {
        this.translators = translators.clone();
    }

    @Override
    public final int translate(CharSequence input, int index, StringWriter out) throws IOException {
        for (CharSequenceTranslator translator : translators) {
            int consumed = translator.translate(input, index, out);
            if (consumed != 0) {
                return consumed;
            }
        }
        return 0;
    }
}
