/*
 * Implements EventListener by writing each callback to the Android log at error priority under
 * TAG, with the text built by StringDecoder.xorToString from a byte array and key. Some methods
 * append their argument (flag, user id, placement or event) to that text, while reportError, the
 * banner callbacks and the list and string setters log only the decoded text. Each boolean method
 * returns true after logging, and no state changes between calls.
 */
package ads.bridge;

import android.util.Log;

import com.appsflyer.OwnedSku;
import com.appsflyer.SkuInfo;
import com.appsflyer.OrderUpdate;

import crypto.StringDecoder;

import java.util.List;

public class LogcatListener implements EventListener {
    /**
     * TAG is decoded once when the class loads and is shared by every log call below, so changing
     * it relabels all entries.
     */
    private static String TAG = StringDecoder.xorToString(new byte[]{}, "");

    @Override
    public void startTracking() {
        Log.e(TAG, StringDecoder.xorToString(new byte[]{}, ""));
    }

    @Override
    public void reportError(String message) {
        // The message argument is not appended, unlike the placement and event arguments in the ad
        // callbacks.
        Log.e(TAG, StringDecoder.xorToString(new byte[]{}, "") );
    }

    @Override
    public boolean setEnabled(boolean b) {
        // String concatenation turns the flag into the text true or false after the decoded
        // prefix.
        Log.e(TAG, StringDecoder.xorToString(new byte[]{}, "") + b);
        return true;
    }

    @Override
    public boolean setUserId(String s) {
        // A null id is appended as the text null rather than throwing.
        Log.e(TAG, StringDecoder.xorToString(new byte[]{}, "") + s);
        return true;
    }

    @Override
    public void onRewardedVideoAdDisplayed(String placement) {
        Log.e(TAG, StringDecoder.xorToString(new byte[]{}, "") + placement);
    }

    @Override
    public void onRewardedVideoAdClosed(String event) {
        Log.e(TAG, StringDecoder.xorToString(new byte[]{}, "") + event);
    }

    @Override
    public void onRewardedVideoAdClicked(String placement) {
        Log.e(TAG, StringDecoder.xorToString(new byte[]{}, "") + placement);
    }

    @Override
    public void onRewardedVideoAdRewarded(String placement) {
        Log.e(TAG, StringDecoder.xorToString(new byte[]{}, "") + placement);
    }

    @Override
    public void onInterstitialAdClicked(String event) {
        Log.e(TAG, StringDecoder.xorToString(new byte[]{}, "") + event);
    }

    @Override
    public void onInterstitialAdDisplayed(String placement) {
        Log.e(TAG, StringDecoder.xorToString(new byte[]{}, "") + placement);
    }

    @Override
    public void onInterstitialAdClosed(String placement) {
        Log.e(TAG, StringDecoder.xorToString(new byte[]{}, "") + placement);
    }

    @Override
    public void onBannerAdClicked(String placement) {
        // The placement argument is ignored here and in the other two banner callbacks.
        Log.e(TAG, StringDecoder.xorToString(new byte[]{}, ""));
    }


    @Override
    public void onBannerAdDisplayed(String placement) {
        Log.e(TAG, StringDecoder.xorToString(new byte[]{}, ""));
    }

    @Override
    public void onBannerAdClosed(String placement) {
        Log.e(TAG, StringDecoder.xorToString(new byte[]{}, ""));
    }

    @Override
    public boolean setSubscriptionSkus(List<SkuInfo> skus) {
        // The list is neither read nor checked, so a null, empty or full list gives the same log
        // line and result.
        Log.e(TAG, StringDecoder.xorToString(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean setOrderUpdates(List<OrderUpdate> orders) {
        Log.e(TAG, StringDecoder.xorToString(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean setInAppSkus(List<SkuInfo> skus) {
        Log.e(TAG, StringDecoder.xorToString(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean setOwnedSkus(List<OwnedSku> skus) {
        Log.e(TAG, StringDecoder.xorToString(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean setItems(String items) {
        Log.e(TAG, StringDecoder.xorToString(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean checkReferrer(String s) {
        // The argument is not inspected, so any referrer value, null included, yields true.
        Log.e(TAG, StringDecoder.xorToString(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean setCampaign(String s) {
        Log.e(TAG, StringDecoder.xorToString(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean setChapters(String chapters) {
        Log.e(TAG, StringDecoder.xorToString(new byte[]{}, ""));
        return true;
    }
}
