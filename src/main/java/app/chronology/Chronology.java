/*
 * Declares the contract of a calendar system. For each unit it hands out a DateTimeField, which
 * reads or sets a value in an instant, and a DurationField, which measures or adds amounts of that
 * unit. It also turns year, month, day and millis-of-day, a single year, or a ReadablePartial into
 * epoch milliseconds. It reports the DateTimeZone it works in and yields a Chronology for UTC or
 * for another zone. Every member is abstract, so all behaviour comes from a subclass.
 */
package app.chronology;

import org.joda.time.DateTimeZone;

public abstract class Chronology {
    public abstract DurationField centuriesDurationField();

    public abstract DateTimeField centuryOfEraField();

    public abstract DurationField halfdaysDurationField();

    public abstract DateTimeField clockhourOfDayField();

    public abstract DateTimeField clockhourOfHalfdayField();

    public abstract DurationField minutesDurationField();

    public abstract DateTimeField dayOfMonthField();

    public abstract DateTimeField dayOfYearField();

    public abstract DateTimeField dayOfWeekField();

    public abstract DurationField daysDurationField();

    public abstract DateTimeField eraField();

    public abstract DurationField eraDurationField();

    public abstract DateTimeField halfdayOfDayField();

    public abstract DurationField hoursDurationField();

    public abstract DateTimeField hourOfDayField();

    public abstract DateTimeField hourOfHalfdayField();

    public abstract DurationField millisDurationField();

    public abstract DateTimeField millisOfDayField();

    public abstract DateTimeField millisOfSecondField();

    public abstract DateTimeField minuteOfDayField();

    public abstract DateTimeField minuteOfHourField();

    public abstract DateTimeField monthOfYearField();

    public abstract DurationField monthsDurationField();

    public abstract DateTimeField secondOfDayField();

    public abstract DateTimeField secondOfMinuteField();

    public abstract DurationField secondsDurationField();

    public abstract DurationField weeksDurationField();

    public abstract DateTimeField weekOfWeekyearField();

    public abstract DurationField weekyearDurationField();

    public abstract DateTimeField weekyearOfCenturyField();

    public abstract DateTimeField weekyearField();

    public abstract DateTimeField yearField();

    public abstract DateTimeField yearOfCenturyField();

    public abstract DateTimeField yearOfEraField();

    public abstract DurationField yearsDurationField();

    /**
     * Takes the offset within the day as a single millisecond count, not as separate hour, minute
     * and second values.
     */
    public abstract long dateToMillis(int year, int month, int day, int millisOfDay);

    public abstract long partialToMillis(ReadablePartial readablePartial);

    public abstract DateTimeZone getZone();

    @Override
    public abstract String toString();

    /**
     * Takes only a year, while dateToMillis also needs month, day and millis-of-day.
     */
    public abstract long yearToMillis(int year);

    public abstract Chronology withUtc();

    public abstract Chronology withZone(DateTimeZone dateTimeZone);
}
