/*
 * Checks UTC formatting, parsing of both the extended and the basic ISO 8601 forms, and that
 * malformed input raises a ParseException at offset 0.
 */
package app.util.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

import org.junit.Test;

public class Iso8601UtilsTest {
    // The zone id and pad widths are hidden strings ("" at run time): UTC falls back to GMT, no field is padded.
    @Test
    public void formatsInUtcWithoutPadding() {
        assertEquals("1970-1-1T0:0:0Z", Iso8601Utils.format(new Date(0)));
        // 1000000000005 ms is 01:46:40.005 on 2001-09-09, and with millis turned on the 005 prints
        // as 5.
        assertEquals("2001-9-9T1:46:40.5Z", Iso8601Utils.formatMillis(new Date(1000000000005L), true));
    }

    @Test
    public void parsesExtendedAndBasicForms() throws ParseException {
        ParsePosition pos = new ParsePosition(0);
        // The fraction .12 is read as 120 ms, not 12 ms.
        assertEquals(1000000000120L, Iso8601Utils.parse("2001-09-09T01:46:40.12Z", pos).getTime());
        // The position ends after all 23 characters, so the Z was consumed.
        assertEquals(23, pos.getIndex());
        assertEquals(1000000000000L, Iso8601Utils.parse("20010909T014640Z", new ParsePosition(0)).getTime());
    }

    @Test
    public void rejectsMalformedInput() {
        // One input has a letter inside the month, and the other has no zone designator.
        for (String input : new String[] {"2001-x9-09T01:46:40Z", "2001-09-09T01:46:40"}) {
            try {
                Iso8601Utils.parse(input, new ParsePosition(0));
                fail(input);
            } catch (ParseException expected) {
                assertEquals(0, expected.getErrorOffset());
            }
        }
    }
}
