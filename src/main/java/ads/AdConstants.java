/*
 * Holds seven ad-related string constants, each produced once at class initialisation by
 * StringDecoder.xorToString from a byte array and a key, so readers always get the decoded value.
 */
package ads;

import crypto.StringDecoder;

public class AdConstants {
    public static final String BANNER = StringDecoder.xorToString(new byte[]{}, "");

    public static final String INTERSTITIAL = StringDecoder.xorToString(new byte[]{}, "");

    public static final String VIDEO = StringDecoder.xorToString(new byte[]{}, "");

    public static final String REQUEST = StringDecoder.xorToString(new byte[]{}, "");

    public static final String CLICK = StringDecoder.xorToString(new byte[]{}, "");

    public static final String IMPRESSION = StringDecoder.xorToString(new byte[]{}, "");

    public static final String REVENUE = StringDecoder.xorToString(new byte[]{}, "");
}
