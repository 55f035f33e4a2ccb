package analytics.events;

import crypto.StringDecoder;

/**
 * Specifies the keys used to store the reporting values.
 */
public class ReportKeys {
    /** The key used for storing the urlPrefix. */
    public static final String URL_PREFIX_KEY = StringDecoder.decode(new byte[]{}, "");

    public static final String UID_KEY = StringDecoder.decode(new byte[]{}, "");
    public static final String MSGID_KEY = StringDecoder.decode(new byte[]{}, "");
    public static final String WSS_URL_KEY = StringDecoder.decode(new byte[]{}, "");
    public static final String APP_PAUSE_TIME_KEY = StringDecoder.decode(new byte[]{}, "");
}
