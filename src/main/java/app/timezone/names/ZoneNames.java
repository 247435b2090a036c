/*
 * Gives a zone's localized long or short display name.
 */
package app.timezone.names;

import java.util.Locale;

public interface ZoneNames {
  String getLongName(Locale locale, String id, String fallbackId);

  String getShortName(Locale locale, String id, String fallbackId);
}
