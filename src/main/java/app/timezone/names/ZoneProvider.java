/*
 * Turns zone IDs into zones and lists the IDs it supports.
 */
package app.timezone.names;

import java.util.Set;

import org.joda.time.DateTimeZone;

public interface ZoneProvider {
  DateTimeZone forID(String id);

  Set<String> getAvailableIds();
}
