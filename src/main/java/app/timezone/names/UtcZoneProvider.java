/*
 * Resolves only the identifier UTC, matched case-insensitively, to the UTC zone and returns null
 * for any other ID; it advertises one available ID.
 */
package app.timezone.names;

import java.util.Collections;
import java.util.Set;

import org.joda.time.DateTimeZone;

public final class UtcZoneProvider implements ZoneProvider {
  public static final Set<String> availableIds = Collections.singleton("UTC");

  @Override
  public final DateTimeZone forID(String id) {
    if ("UTC".equalsIgnoreCase(id)) {
      return DateTimeZone.UTC;
    }
    return null;
  }

  @Override
  public final Set<String> getAvailableIds() {
    return availableIds;
  }
}
