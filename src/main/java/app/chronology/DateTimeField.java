/*
 * Describes one calendar field of an instant held as epoch milliseconds: reading its value,
 * setting it or adding to it, rounding and remainders, text forms per Locale, and its minimum and
 * maximum. Three DurationField getters, for duration, range and leap, link it to units of time.
 */
package app.chronology;

import java.util.Locale;

import org.joda.time.DateTimeFieldType;

public abstract class DateTimeField {
    public abstract long addDuration(long instant, long value);

    public abstract long addValue(long instant, int value);

    public abstract String getAsShortText(long instant, Locale locale);

    public abstract String getAsShortTextPartial(ReadablePartial readablePartial, Locale locale);

    public abstract String getAsShortTextValue(int value, Locale locale);

    public abstract String getAsText(long instant, Locale locale);

    public abstract String getAsTextPartial(ReadablePartial readablePartial, Locale locale);

    public abstract String getAsTextValue(int value, Locale locale);

    public abstract DurationField getDurationField();

    public abstract DurationField getLeapDurationField();

    public abstract int getMaximumTextLength(Locale locale);

    public abstract int getMaximumValue();

    public abstract int getMinimumValue();

    public abstract String getName();

    public abstract DurationField getRangeDurationField();

    public abstract DateTimeFieldType getType();

    public abstract int getValue(long instant);

    public abstract boolean isLeap(long instant);

    public abstract boolean isLenient();

    public abstract boolean isSupported();

    public abstract long remainder(long instant);

    public abstract long roundCeiling(long instant);

    public abstract long roundFloor(long instant);

    public abstract long roundHalfCeiling(long instant);

    public abstract long roundHalfEven(long instant);

    public abstract long roundHalfFloor(long instant);

    public abstract long set(long instant, int value);

    public abstract long set(long instant, String str, Locale locale);

    /**
     * The only concrete member. It forwards straight to set(instant, value) and returns the new
     * instant, so any range check comes from the subclass's set.
     */
    public long setSafely(long instant, int value) {
        return set(instant, value);
    }
}
