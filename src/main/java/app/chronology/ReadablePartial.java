/*
 * An ordered, indexed set of field types and int values, interpreted by a Chronology; indexOf maps
 * a type back to its position.
 */
package app.chronology;

import org.joda.time.DateTimeFieldType;

public interface ReadablePartial extends Comparable<ReadablePartial> {
    Chronology getChronology();

    DateTimeFieldType getFieldType(int index);

    int getValue(int index);

    int indexOf(DateTimeFieldType dateTimeFieldType);

    boolean isSupported(DateTimeFieldType dateTimeFieldType);

    int size();
}
