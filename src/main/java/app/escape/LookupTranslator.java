/*
 * Replaces fixed substrings using a table of pairs. A first-character set rejects most positions
 * quickly, and the greedy longest-match search is bounded by the shortest and longest keys.
 */
package app.escape;

import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.HashSet;

@Deprecated
public final class LookupTranslator extends CharSequenceTranslator {

    public final HashMap<String, String> lookup = new HashMap<String, String>();
    public final HashSet<Character> firstChars = new HashSet<Character>();
    public final int maxLength;
    public final int minLength;

    /**
     * Each pair maps seq[0] to seq[1]; with duplicate keys the later pair wins, an empty key
     * throws on charAt(0), and with no pairs min stays Integer.MAX_VALUE so translate never
     * matches.
     */
    public LookupTranslator(CharSequence[]... lookups) {
        int _min = Integer.MAX_VALUE;
        int _max = 0;
        for (CharSequence[] seq : lookups) {

            lookup.put(seq[0].toString(), seq[1].toString());
            firstChars.add(seq[0].charAt(0));

            int sz = seq[0].length();
            if (sz < _min) {
                _min = sz;
            }
            if (sz > _max) {
                _max = sz;
            }
        }
        this.maxLength = _max;
        this.minLength = _min;
    }

    @Override
    public final int translate(CharSequence input, int index, StringWriter out) throws IOException {
        if (firstChars.contains(input.charAt(index))) {
            int max = maxLength;
            // Clips the longest candidate so the subsequence never runs past the end of the input.
            if (index + maxLength > input.length()) {
                max = input.length() - index;
            }
            // Tries the longest candidate first; with keys "a" and "ab" and input "abc" at 0, max
            // is 2, so "ab" is written and 2 is returned.
            for (int i = max; i >= minLength; i--) {
                CharSequence subSeq = input.subSequence(index, index + i);
                String result = lookup.get(subSeq.toString());

                if (result != null) {
                    out.write(result);
                    return i;
                }
            }
        }
        return 0;
    }
}
