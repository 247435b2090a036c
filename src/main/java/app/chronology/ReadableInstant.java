/*
 * An ordered point in time: epoch milliseconds plus the Chronology that interprets them.
 */
package app.chronology;

public interface ReadableInstant extends Comparable<ReadableInstant> {
    Chronology getChronology();

    long getMillis();
}
