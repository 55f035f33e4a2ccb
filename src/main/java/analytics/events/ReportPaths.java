package analytics.events;

import crypto.StringDecoder;

/**
 * Specifies the report paths.
 */
public class ReportPaths {
    public static final int VERSION = 1;

    /** The path where events are sent. */
    public static final String REPORT_EVENTS_PATH = StringDecoder.decode(new byte[]{}, "");
    /** The path used to get the report msgid. */
    public static final String REPORT_MSGID_PATH = StringDecoder.decode(new byte[]{}, "");

}
