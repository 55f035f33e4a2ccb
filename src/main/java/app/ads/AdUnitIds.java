/*
 * Constants for MAX banner, interstitial and rewarded unit ids, plus an app id, key and three unit
 * ids for TopOn. Each value is built once, when the class loads, by StringDecoder.xorToString.
 * AdManager reads the three MAX ids.
 */
package app.ads;

/**
 * @Description 存储广告平台 AppId，以及 广告位
 */

public class AdUnitIds {
    public static final String MAX_BANNER_UNIT_ID = crypto.StringDecoder.xorToString(new byte[]{}, "");

    public static final String MAX_INTERSTITIAL_UNIT_ID = crypto.StringDecoder.xorToString(new byte[]{}, "");

    public static final String MAX_REWARD_UNIT_ID = crypto.StringDecoder.xorToString(new byte[]{}, "");

    //Topon
    public static final String TOPON_APP_ID = crypto.StringDecoder.xorToString(new byte[]{}, "");

    public static final String TOPON_APP_KEY = crypto.StringDecoder.xorToString(new byte[]{}, "");

    public static final String TOPON_BANNER_UNIT_ID = crypto.StringDecoder.xorToString(new byte[]{}, "");

    public static final String TOPON_INTERSTITIAL_UNIT_ID = crypto.StringDecoder.xorToString(new byte[]{}, "");

    public static final String TOPON_REWARD_UNIT_ID = crypto.StringDecoder.xorToString(new byte[]{}, "");

}
