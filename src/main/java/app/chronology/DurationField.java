/*
 * Describes a unit of time over epoch-millisecond instants: adding whole units, counting units
 * between two instants, and the unit's length. Instances are Comparable.
 */
package app.chronology;

import org.joda.time.DurationFieldType;

public abstract class DurationField implements Comparable<DurationField> {
    public abstract long add(long instant, int value);

    public abstract long getDifferenceAsLong(long instant, long otherInstant);

    public abstract long getUnitMillis();

    public abstract DurationFieldType getType();

    public abstract boolean isPrecise();

    public abstract boolean isSupported();
}
