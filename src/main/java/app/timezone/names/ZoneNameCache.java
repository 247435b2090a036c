/*
 * Caches localized time zone display names per locale and zone ID, built from the zone string
 * tables of the English and the requested locale. Both lookups are synchronized, scan those tables
 * only on the first request for a locale and ID pair, and then answer from nested maps. The name
 * lookup keys entries by English short name, while the daylight lookup keys them by a daylight
 * flag.
 */
package app.timezone.names;

import org.joda.time.DateTimeUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class ZoneNameCache implements ZoneNames {
  /**
   * Locale to zone ID to a map from English short name to a {short, long} localized name pair.
   */
  public HashMap<Locale, Map<String, Map<String, Object>>> nameCache;
  /**
   * Locale to zone ID to a map from the daylight flag to a {short, long} localized name pair.
   */
  public HashMap<Locale, Map<String, Map<Boolean, Object>>> dstNameCache;

  public ZoneNameCache() {
    this.nameCache = newHashMap();
    this.dstNameCache = newHashMap();
  }

  /**
   * Raw map that fits all three levels of both caches through unchecked assignment.
   */
  public static HashMap newHashMap() {
    return new HashMap<>(7);
  }

  @Override
  public final String getLongName(
      Locale locale,
      String id,
      String fallbackId
  ) {
    // The returned pair holds the short name at 0 and the long name at 1.
    String[] strings = lookupNames(locale, id, fallbackId);
    return (strings == null) ? null : strings[1];
  }

  @Override
  public final String getShortName(
      Locale locale,
      String id,
      String fallbackId
  ) {
    String[] strings = lookupNames(locale, id, fallbackId);
    return (strings == null) ? null : strings[0];
  }

  /**
   * Returns null when locale or ID is null, or when fallbackId is not an English short name
   * recorded for the zone.
   */
  public final synchronized String[] lookupNames(
      Locale locale,
      String id,
      String fallbackId
  ) {
    if (locale != null && id != null) {
      Map<Locale, Map<String, Map<String, Object>>> localeCache = this.nameCache;

      Map<String, Map<String, Object>> zoneCache = localeCache.get(locale);

      if (zoneCache == null) {
        localeCache.put(locale, zoneCache = newHashMap());
      }

      Map<String, Object> cache = zoneCache.get(id);

      // An empty map is stored before scanning, so a zone missing from either table stays cached
      // as empty and is never scanned again.
      if (cache == null) {
        zoneCache.put(id, cache = newHashMap());

        String[][] england =
          DateTimeUtils.getDateFormatSymbols(Locale.ENGLISH).getZoneStrings();

        int i = 0;
        int length = england.length;
        String[] englishZoneStrings;

        // Finds the first English row whose first entry equals the ID, skipping null rows and rows
        // with fewer than five entries; it ends null when nothing matches.
        for (;;) {
          if (i < length) {
            englishZoneStrings = england[i];
            if (englishZoneStrings != null
                && englishZoneStrings.length >= 5
                && id.equals(englishZoneStrings[0])) {
              break;
            }
            i++;

            continue;
          }
          englishZoneStrings = null;

          break;
        }

        String[] locationZoneStrings = null;

        String[][] loc = DateTimeUtils.getDateFormatSymbols(locale).getZoneStrings();

        int locLength = loc.length;
        for (i = 0; i < locLength; i++) {
          String[] strings = loc[i];
          if (strings != null && strings.length >= 5 && id.equals(strings[0])) {
            locationZoneStrings = strings;

            break;
          }
        }

        // Rows hold the ID, long standard, short standard, long daylight and short daylight names,
        // so each stored pair is short then long.
        if (englishZoneStrings != null && locationZoneStrings != null) {
          cache.put(englishZoneStrings[2], new String[] {
            locationZoneStrings[2],
            locationZoneStrings[1]
          });

          // Standard and summer time share a short name, so the summer entry gets its own key.
          if (englishZoneStrings[2].equals(englishZoneStrings[4])) {
            cache.put(englishZoneStrings[4] + "-Summer", new String[] {
              locationZoneStrings[4],
              locationZoneStrings[3]
            });
          } else {
            cache.put(englishZoneStrings[4], new String[] {
              locationZoneStrings[4],
              locationZoneStrings[3]
            });
          }
        }
      }
      // The English short name picks the entry, for example the standard one, or the daylight one
      // with "-Summer" appended when both short names are equal.
      return (String[]) cache.get(fallbackId);
    }
    return null;
  }

  /**
   * Same scan as lookupNames, but the result is chosen by whether daylight time applies instead of
   * by a name.
   */
  public final synchronized String[] lookupDstNames(
      Locale locale,
      String id,
      String fallbackId,
      boolean isDst
  ) {
    if (locale != null && id != null) {
      // An "Etc/GMT" ID becomes "GMT" before both the cache lookup and the table scan.
      if (id.startsWith("Etc/")) {
        id = id.substring(4);
      }

      Map<Locale, Map<String, Map<Boolean, Object>>> localeCache = this.dstNameCache;

      Map<String, Map<Boolean, Object>> zoneCache = localeCache.get(locale);

      if (zoneCache == null) {
        localeCache.put(locale, zoneCache = newHashMap());
      }

      Map<Boolean, Object> cache = zoneCache.get(id);

      if (cache == null) {
        zoneCache.put(id, cache = newHashMap());

        String[][] englishZoneStrings =
          DateTimeUtils.getDateFormatSymbols(Locale.ENGLISH).getZoneStrings();

        int i = 0;
        int length = englishZoneStrings.length;
        String[] englishZoneStrings$ZeroString;

        for (;;) {
          if (i < length) {
            englishZoneStrings$ZeroString = englishZoneStrings[i];
            if (englishZoneStrings$ZeroString != null
                && englishZoneStrings$ZeroString.length >= 5
                && id.equals(englishZoneStrings$ZeroString[0])) {
              break;
            }
            i++;

            continue;
          }
          englishZoneStrings$ZeroString = null;

          break;
        }

        String[] locationZoneStrings$ZeroString = null;

        String[][] localeZoneStrings = DateTimeUtils.getDateFormatSymbols(locale).getZoneStrings();

        int localeZoneStringsLength = localeZoneStrings.length;
        for (i = 0; i < localeZoneStringsLength; i++) {
          String[] strings = localeZoneStrings[i];
          if (strings != null && strings.length >= 5 && id.equals(strings[0])) {
            locationZoneStrings$ZeroString = strings;

            break;
          }
        }

        // Both tables must contain the zone, or the cache stays empty and every later call returns
        // null.
        if (englishZoneStrings$ZeroString != null) {
          if (locationZoneStrings$ZeroString != null) {
            cache.put(false, new String[] {
              locationZoneStrings$ZeroString[2],
              locationZoneStrings$ZeroString[1]
            });
            cache.put(true, new String[] {
              locationZoneStrings$ZeroString[4],
              locationZoneStrings$ZeroString[3]
            });
          }
        }
      }
      // False gives the standard {short, long} pair and true the daylight pair.
      return (String[]) cache.get(isDst);
    }
    return null;
  }
}
