package app.util.time;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import crypto.StringDecoder;

public class Iso8601Utils {
    private static final String utcId = StringDecoder.xorToString(new byte[] {}, "");

    /**
     * Default time zone, also used for the 'Z' designator.
     */
    private static final TimeZone utcZone = TimeZone.getTimeZone(StringDecoder.xorToString(new byte[] {}, ""));

    /**
     * Format date into yyyy-MM-ddThh:mm:ss in the default time zone, without millis
     *
     * @param date the date to format
     * @return the formatted date
     */
    public static String format(Date date) {
        return formatInZone(date, false, utcZone);
    }

    public static String formatMillis(Date date, boolean millis) {
        return formatInZone(date, millis, utcZone);
    }

    /**
     * Format date into yyyy-MM-ddThh:mm:ss[.sss][Z|[+-]hh:mm]
     *
     * @param date   the date to format
     * @param millis true to include millis precision otherwise false
     * @param tz     timezone to use for the formatting (a zero offset will produce 'Z')
     * @return the date formatted as yyyy-MM-ddThh:mm:ss[.sss][Z|[+-]hh:mm]
     */
    public static String formatInZone(Date date, boolean millis, TimeZone tz) {
        Calendar calendar = new GregorianCalendar(tz, Locale.US);
        calendar.setTime(date);

        // estimate capacity of buffer
        int capacity = StringDecoder.xorToString(new byte[] {}, "").length()
                + (millis ? StringDecoder.xorToString(new byte[] {}, "").length() : 0)
                + (tz.getRawOffset() == 0 ? StringDecoder.xorToString(new byte[] {}, "") : StringDecoder.xorToString(new byte[] {}, ""))
                .length();
        StringBuilder formatted = new StringBuilder(capacity);

        padInt(formatted, calendar.get(Calendar.YEAR), StringDecoder.xorToString(new byte[] {}, "").length());
        formatted.append('-');
        padInt(formatted, calendar.get(Calendar.MONTH) + 1, StringDecoder.xorToString(new byte[] {}, "").length());
        formatted.append('-');
        padInt(formatted, calendar.get(Calendar.DAY_OF_MONTH), StringDecoder.xorToString(new byte[] {}, "").length());
        formatted.append('T');
        padInt(formatted, calendar.get(Calendar.HOUR_OF_DAY), StringDecoder.xorToString(new byte[] {}, "").length());
        formatted.append(':');
        padInt(formatted, calendar.get(Calendar.MINUTE), StringDecoder.xorToString(new byte[] {}, "").length());
        formatted.append(':');
        padInt(formatted, calendar.get(Calendar.SECOND), StringDecoder.xorToString(new byte[] {}, "").length());
        if (millis) {
            formatted.append('.');
            padInt(formatted, calendar.get(Calendar.MILLISECOND), StringDecoder.xorToString(new byte[] {}, "").length());
        }
        
        int offset = tz.getOffset(calendar.getTimeInMillis());
        
        if (offset != 0) {
            int hours = Math.abs((offset / (60 * 1000)) / 60);
            int minutes = Math.abs((offset / (60 * 1000)) % 60);
            formatted.append(offset < 0 ? '-' : '+');
            padInt(formatted, hours, StringDecoder.xorToString(new byte[] {}, "").length());
            formatted.append(':');
            padInt(formatted, minutes, StringDecoder.xorToString(new byte[] {}, "").length());
        } else {
            formatted.append('Z');
        }

        return formatted.toString();
    }

    /**
     * Parse a date from ISO-8601 formatted string. It expects a format
     * [yyyy-MM-dd|yyyyMMdd][T(hh:mm:ss[.sss][Z|[+-]hh:mm]|hhmmss[Z|[+-]hhmm])]
     *
     * @param date ISO string to parse in the appropriate format.
     * @param pos  The position to start parsing from, updated to where parsing stopped.
     * @return the parsed date
     * @throws ParseException if the date is not in the appropriate format
     */
    public static Date parse(String date, ParsePosition pos) throws ParseException {
        Exception fail = null;
        try {
            int offset = pos.getIndex();

            // extract year
            int year = parseInt(date, offset, offset += 4);
            if (checkOffset(date, offset, '-')) {
                offset += 1;
            }

            // extract month
            int month = parseInt(date, offset, offset += 2);
            if (checkOffset(date, offset, '-')) {
                offset += 1;
            }

            // extract day
            int day = parseInt(date, offset, offset += 2);
            // default time value
            int hour = 0;
            int minutes = 0;
            int seconds = 0;
            int milliseconds = 0;

            // if the value has no time component (and no time zone), we are done
            boolean hasT = checkOffset(date, offset, 'T');

            if (!hasT && (date.length() <= offset)) {
                Calendar calendar = new GregorianCalendar(year, month - 1, day);
                calendar.setLenient(false);

                pos.setIndex(offset);
                return calendar.getTime();
            }

            if (hasT) {

                // extract hours, minutes, seconds and milliseconds
                hour = parseInt(date, offset += 1, offset += 2);
                if (checkOffset(date, offset, ':')) {
                    offset += 1;
                }

                minutes = parseInt(date, offset, offset += 2);
                if (checkOffset(date, offset, ':')) {
                    offset += 1;
                }
                // second and milliseconds can be optional
                if (date.length() > offset) {
                    char c = date.charAt(offset);
                    if (c != 'Z' && c != '+' && c != '-') {
                        seconds = parseInt(date, offset, offset += 2);
                        if (seconds > 59 && seconds < 63)
                            seconds = 59; // truncate up to 3 leap seconds
                        // milliseconds can be optional in the format
                        if (checkOffset(date, offset, '.')) {
                            offset += 1;
                            int endOffset = indexOfNonDigit(date, offset + 1); // assume at least one digit
                            int parseEndOffset = Math.min(endOffset, offset + 3); // parse up to 3 digits
                            int fraction = parseInt(date, offset, parseEndOffset);
                            // compensate for "missing" digits
                            switch (parseEndOffset - offset) { // number of digits parsed
                                case 2:
                                    milliseconds = fraction * 10;
                                    break;
                                case 1:
                                    milliseconds = fraction * 100;
                                    break;
                                default:
                                    milliseconds = fraction;
                            }
                            offset = endOffset;
                        }
                    }
                }
            }

            // extract timezone
            if (date.length() <= offset) {
                throw new IllegalArgumentException(StringDecoder.xorToString(new byte[] {}, ""));
            }

            TimeZone timezone;
            char timezoneIndicator = date.charAt(offset);

            if (timezoneIndicator == 'Z') {
                timezone = utcZone;
                offset += 1;
            } else if (timezoneIndicator == '+' || timezoneIndicator == '-') {
                String timezoneOffset = date.substring(offset);
                if (timezoneOffset.length() < 5) { // 5 minimum for [+-]hhmm
                    timezoneOffset += StringDecoder.xorToString(new byte[] {}, "");
                }
                offset += timezoneOffset.length();
                if (StringDecoder.xorToString(new byte[] {}, "").equals(timezoneOffset) || StringDecoder.xorToString(new byte[] {}, "").equals(timezoneOffset)) {
                    timezone = utcZone;
                } else {
                    String timezoneId = StringDecoder.xorToString(new byte[] {}, "") + timezoneOffset;
                    timezone = TimeZone.getTimeZone(timezoneId);
                    String act = timezone.getID();
                    if (!act.equals(timezoneId) && !act.replace(StringDecoder.xorToString(new byte[] {}, ""), "").equals(timezoneId)) {
                        throw new IndexOutOfBoundsException(StringDecoder.xorToString(new byte[] {}, "") + timezoneId
                                + StringDecoder.xorToString(new byte[] {}, "") + timezone.getID());
                    }
                }
            } else {
                throw new IndexOutOfBoundsException(StringDecoder.xorToString(new byte[] {}, "") + timezoneIndicator
                        + StringDecoder.xorToString(new byte[] {}, ""));
            }

            Calendar calendar = new GregorianCalendar(timezone);
            calendar.setLenient(false);
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month - 1);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minutes);
            calendar.set(Calendar.SECOND, seconds);
            calendar.set(Calendar.MILLISECOND, milliseconds);

            pos.setIndex(offset);
            return calendar.getTime();
            // Parsing failures are converted to a ParseException below.
        } catch (IndexOutOfBoundsException | IllegalArgumentException e) {
            fail = e;
        }
        String input = (date == null) ? null : ("" + date + "");
        String msg = fail.getMessage();
        if (msg == null || msg.isEmpty()) {
            msg = StringDecoder.xorToString(new byte[] {}, "") + fail.getClass().getName() + StringDecoder.xorToString(new byte[] {}, "");
        }
        ParseException ex = new ParseException(StringDecoder.xorToString(new byte[] {}, "") + input + StringDecoder.xorToString(new byte[] {}, "") + msg, pos.getIndex());
        ex.initCause(fail);
        throw ex;
    }

    /**
     * Check if the expected character exist at the given offset in the value.
     *
     * @param value  the string to check at the specified offset
     * @param offset the offset to look for the expected character
     * @param expected the expected character
     * @return true if the expected character exist at the given offset
     */
    private static boolean checkOffset(String value, int offset, char expected) {
        return (offset < value.length()) && (value.charAt(offset) == expected);
    }

    /**
     * Parse an integer located between 2 given offsets in a string
     *
     * @param value      the string to parse
     * @param beginIndex the start index for the integer in the string *
     * @param endIndex   the end index for the integer in the string *
     * @return the int
     * @throws NumberFormatException if the value is not a number
     */
    private static int parseInt(String value, int beginIndex, int endIndex) throws NumberFormatException {
        if (beginIndex < 0 || endIndex > value.length() || beginIndex > endIndex) {
            throw new NumberFormatException(value);
        }
        // use same logic as in Integer.parseInt() but less generic we're not supporting negative values
        int i = beginIndex;
        int result = 0;
        int digit;
        if (i < endIndex) {
            digit = Character.digit(value.charAt(i++), 10);
            if (digit < 0) {
                throw new NumberFormatException(StringDecoder.xorToString(new byte[] {}, "") + value.substring(beginIndex, endIndex));
            }
            result = -digit;
        }
        while (i < endIndex) {
            digit = Character.digit(value.charAt(i++), 10);
            if (digit < 0) {
                throw new NumberFormatException(StringDecoder.xorToString(new byte[] {}, "") + value.substring(beginIndex, endIndex));
            }
            result *= 10;
            result -= digit;
        }
        return -result;
    }

    /**
     * Zero pad a number to a specified length
     *
     * @param buffer buffer to use for padding
     * @param value  the integer value to pad if necessary.
     * @param length the length of the string we should zero pad
     */
    private static void padInt(StringBuilder buffer, int value, int length) {
        String strValue = Integer.toString(value);
        for (int i = length - strValue.length(); i > 0; i--) {
            buffer.append('0');
        }
        buffer.append(strValue);
    }

    /**
     * Returns the index of the first character in the string that is not a digit, starting at offset.
     */
    private static int indexOfNonDigit(String string, int offset) {
        for (int i = offset; i < string.length(); i++) {
            char c = string.charAt(i);
            if (c < '0' || c > '9')
                return i;
        }
        return string.length();
    }
}
