/*
 * Static helpers that convert between Date and ISO 8601 text using Joda-Time. parse8601 tries
 * three formats in turn: the compact basic form, then the full extended form, then a plain
 * yyyy-MM-dd date. It returns null when none of them match.
 */
package uz.ziraat.mobile.torvino;

import androidx.annotation.Keep;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.joda.time.DateTime;

import org.joda.time.format.ISODateTimeFormat;

import com.google.gson.reflect.TypeToken;

@Keep
public class DateTimeUtl {

    /**
     * This captures the reflective Type for Date through an anonymous TypeToken subclass, for use
     * with Gson.
     */
    public static final Type TYPE_DATE = new TypeToken<Date>() {
    }.getType();

    public static Date parse8601(String s) {
        try {
            return new Date(ISODateTimeFormat.basicDateTime().parseDateTime(s).getMillis());
        } catch (Exception err) {
            //no error when parse compact
        }
        Date d = parseFull8601(s);
        if (d == null) {
            d = parseYmd(s);
        }
        return d;
    }

    public static Date parseFull8601(String s) {
        try {
            return new Date(ISODateTimeFormat.dateTime().parseDateTime(s).getMillis());
        } catch (Exception err) {
            return null;
        }
    }

    public static String encode8601(Date date) {
        // Joda's DateTime.toString gives extended ISO 8601 with milliseconds and the offset of the
        // default time zone; a null Date gives null.
        return date == null ? null : new DateTime(date).toString();
    }

    public static Date parseYmd(String s) {
        // The date is parsed in the device's default time zone. A new formatter is built on each
        // call because SimpleDateFormat is not thread-safe.
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date result = null;
        try {
            result = format.parse(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
