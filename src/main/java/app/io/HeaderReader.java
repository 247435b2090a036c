package app.io;

import ff.h_2;

import java.io.EOFException;

import se.n_2;

public final class HeaderReader {
    public final h_2 source;
    /**
     * Budget shared by all header lines; each read is capped by what remains.
     */
    public long contentLimit = 256 * 1024L; // 256 KiB

    public HeaderReader(h_2 source) {
        this.source = source;
    }

    // Reads lines until an empty one, charging each line against the remaining limit.
    public final n_2 readHeaders() throws EOFException {
        var builder = new n_2.a_2();
        while (true) {
            String line = source.E(contentLimit);
            // Counts characters, not bytes, against the budget.
            contentLimit -= line.length();
            // The empty line ends the headers and is not added.
            if (line.isEmpty()) {
                return builder.c();
            }
            builder.b(line);
        }
    }
}
