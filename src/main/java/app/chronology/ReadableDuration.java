/*
 * Marker for durations that only promises ordering against other durations.
 */
package app.chronology;

public interface ReadableDuration extends Comparable<ReadableDuration> {}
