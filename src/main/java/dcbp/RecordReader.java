/*
 * Holds a record list, a storage and a parser, all set once at construction.
 */
package dcbp;

import java.util.List;

public class RecordReader {

    private final List<Record> records;

    private final Storage storage;

    private final Parser parser;

    public RecordReader(List<Record> records, Storage storage, Parser parser)
    {
        this.records = records;
        this.storage = storage;
        this.parser = parser;
    }

    /**
     * Returns the input as a String, or null when it is not one; a null input casts without error
     * and also gives null.
     */
    private String asString(Object input)
    {
        String typed = null;
        try
        {
            typed = (String) input;
        }
        catch (ClassCastException ex)
        {
            // Not a String: return null
        }

        return typed;
    }
}
