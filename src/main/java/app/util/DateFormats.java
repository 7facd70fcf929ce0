/*
 * Shared English-locale UTC formatters for dates and date-times, plus a parser that turns any
 * failure into null.
 */
package app.util;

import X3.g_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public abstract class DateFormats {
    public static final SimpleDateFormat DATE_FORMAT;
    public static final SimpleDateFormat DATE_TIME_FORMAT;

    static {
        TimeZone tz = TimeZone.getTimeZone("UTC");

        SimpleDateFormat d_fmt = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        d_fmt.setTimeZone(tz);
        DATE_FORMAT = d_fmt;

        SimpleDateFormat dt_fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        dt_fmt.setTimeZone(tz);
        DATE_TIME_FORMAT = dt_fmt;
    }

    public static final Date parseUtc(String str) {
        g_2.f("src", str);
        // Only the full date-time pattern is accepted. A date-only string fails to parse and, like
        // any other exception, yields null.
        try {
            return DATE_TIME_FORMAT.parse(str);
        } catch (Exception e) {
            return null;
        }
    }
}
