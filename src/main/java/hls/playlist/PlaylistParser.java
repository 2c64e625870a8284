/*
 * Static helpers for HLS playlist text: they read segment durations from EXTINF tags and parse RFC
 * 3339 timestamps. Patterns for date-range and program-date-time tags are also kept here. No state
 * is kept between calls.
 */
package hls.playlist;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PlaylistParser {

    public static final Pattern extinfPattern = Pattern.compile("#EXTINF:([\\d\\.]+)\\b");
    public static final Pattern dateRangePattern = Pattern.compile("#EXT-X-DATERANGE:(.+)");
    public static final Pattern programDateTimePattern = Pattern.compile("#EXT-X-PROGRAM-DATE-TIME:(.+)");

    /**
     * Reads the number after "#EXTINF:", so "#EXTINF:9.009,title" gives 9.009; a line without that
     * number gives 0.
     */
    public static double extinfDuration(final String extinf) {
        Matcher matcher;

        matcher = extinfPattern.matcher(extinf);
        if (matcher.find()) {
            return Double.parseDouble(matcher.group(1));
        }
        else {
            return 0;
        }
    }

    /**
     * Adds the duration of the first EXTINF line at or after beginLine to beginA; with beginA 20
     * and "#EXTINF:6.0," found, it returns 26.0. If no EXTINF line follows, it returns beginA + 1.
     */
    public static double durationAfter(final List<String> playlistLines, int beginLine, final double beginA) {
        double a = beginA + 1;
        for (int ln = beginLine; ln < playlistLines.size(); ln++) {
            final String line = playlistLines.get(ln);
            if (line.startsWith("#EXTINF")) {
                a = beginA + extinfDuration(line);

                return a;
            }
        }

        return a;
    }

    public static final TimeZone utcZone = TimeZone.getTimeZone("UTC");
    public static String fractionPattern = "[.,]([\\d]{3})[\\d]*";
    public static String zuluSuffix = "Z$";
    public static String zeroOffset = "+0000";
    public static String colonOffsetPattern = "([-+][\\d]{2}):([\\d]{2})";

    public static Date parseDate(final String rfc3339) {
        // Cuts any fraction to its first three digits and turns a comma separator into a dot, so
        // ",123456" becomes ".123" and fits the SSS patterns.
        String dateStr = rfc3339.replaceAll(fractionPattern, ".$1");

        final List<DateFormat> parsers = new ArrayList<DateFormat>();

        parsers.add(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ"));
        parsers.add(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX"));
        parsers.add(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX"));
        parsers.add(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
        parsers.add(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX"));
        parsers.add(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss"));

        for (DateFormat df : parsers) {
            df.setTimeZone(utcZone);
        }

        // Formats are tried in order, and the first one that parses wins; null means none did.
        // DateFormat.parse need not use the whole text, so the zoneless last pattern can accept a
        // string the others reject and read it as UTC.
        for (DateFormat df : parsers) {
            try {
                return df.parse(dateStr);
            }
            catch (ParseException e) {
                // next format
            }
        }

        return null;
    }


}
