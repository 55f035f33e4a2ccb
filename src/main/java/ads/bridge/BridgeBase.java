/*
 * Forwards every EventListener callback to a single abstract evaluate(event, data) call that
 * subclasses implement. Each method pairs an event name from StringDecoder.xorToString with a
 * string payload: the argument itself, a value turned into text, or a list serialized to JSON by
 * the shared GsonHolder serializer. Methods that return boolean pass back evaluate's result, and
 * the void ones drop it. The escape helper lets subclasses place a payload inside a JavaScript
 * string literal.
 */
package ads.bridge;

import com.appsflyer.OwnedSku;
import com.appsflyer.GsonHolder;
import com.appsflyer.SkuInfo;
import com.appsflyer.OrderUpdate;

import crypto.StringDecoder;

import java.util.List;

public abstract class BridgeBase implements EventListener {

    @Override
    public void startTracking() {
        evaluate(StringDecoder.xorToString(new byte[]{}, ""), StringDecoder.xorToString(new byte[]{}, "") );
    }

    @Override
    public void reportError(String errorMessage) {
        // The empty-string concatenation turns a null message into the text "null" instead of
        // passing null on.
        evaluate(StringDecoder.xorToString(new byte[]{}, ""), "" + errorMessage );
    }

    @Override
    public boolean setEnabled(boolean b) {
        // The flag reaches evaluate as the text "true" or "false".
        return evaluate(StringDecoder.xorToString(new byte[]{}, ""), "" + b);
    }

    @Override
    public boolean setUserId(String s) {
        // The id is passed as given, so a null id reaches evaluate as null, unlike reportError.
        return evaluate(StringDecoder.xorToString(new byte[]{}, ""), s);
    }

    @Override
    public void onRewardedVideoAdDisplayed(String placement) {
        evaluate(StringDecoder.xorToString(new byte[]{}, ""), placement);
    }

    @Override
    public void onRewardedVideoAdClicked(String placement) {
        evaluate(StringDecoder.xorToString(new byte[]{}, ""), placement);
    }

    @Override
    public void onRewardedVideoAdRewarded(String placement) {
        evaluate(StringDecoder.xorToString(new byte[]{}, ""), placement);
    }

    @Override
    public void onRewardedVideoAdClosed(String packageName) {
        evaluate(StringDecoder.xorToString(new byte[]{}, ""), packageName);
    }

    @Override
    public void onInterstitialAdDisplayed(String placement) {
        evaluate(StringDecoder.xorToString(new byte[]{}, ""), placement);
    }

    @Override
    public void onInterstitialAdClicked(String packageName) {
        evaluate(StringDecoder.xorToString(new byte[]{}, ""), packageName);
    }

    @Override
    public void onInterstitialAdClosed(String placement) {
        evaluate(StringDecoder.xorToString(new byte[]{}, ""), placement);
    }

    @Override
    public void onBannerAdDisplayed(String placement) {
        evaluate(StringDecoder.xorToString(new byte[]{}, ""), placement);
    }

    @Override
    public void onBannerAdClicked(String placement) {
        evaluate(StringDecoder.xorToString(new byte[]{}, ""), placement);
    }

    @Override
    public void onBannerAdClosed(String placement) {
        evaluate(StringDecoder.xorToString(new byte[]{}, ""), placement);
    }

    @Override
    public boolean setSubscriptionSkus(List<SkuInfo> skus) {
        // The whole list is turned into one JSON text, so subclasses only ever receive strings.
        return evaluate(StringDecoder.xorToString(new byte[]{}, ""), GsonHolder.gson().toJson(skus));
    }

    @Override
    public boolean setOrderUpdates(List<OrderUpdate> orders) {
        return evaluate(StringDecoder.xorToString(new byte[]{}, ""), GsonHolder.gson().toJson(orders));
    }

    @Override
    public boolean setInAppSkus(List<SkuInfo> skus) {
        return evaluate(StringDecoder.xorToString(new byte[]{}, ""), GsonHolder.gson().toJson(skus));
    }

    @Override
    public boolean setOwnedSkus(List<OwnedSku> skus) {
        return evaluate(StringDecoder.xorToString(new byte[]{}, ""), GsonHolder.gson().toJson(skus));
    }

    @Override
    public boolean setItems(String items) {
        return evaluate(StringDecoder.xorToString(new byte[]{}, ""), items);
    }

    @Override
    public boolean setCampaign(String s) {
        return evaluate(StringDecoder.xorToString(new byte[]{}, ""), s);
    }

    @Override
    public boolean setChapters(String chapters) {
        return evaluate(StringDecoder.xorToString(new byte[]{}, ""), chapters);
    }

    @Override
    public boolean checkReferrer(String s) {
        return evaluate(StringDecoder.xorToString(new byte[]{}, ""), s);
    }

    /**
     * Subclasses deliver one named event with its string payload, and the boolean they return
     * becomes the result of the setter methods above.
     */
    protected abstract boolean evaluate(String event, String data);

    /** data as the inside of a JavaScript string literal: quotes, backslashes and line ends escaped. */
    protected static String escape(String data) {
        // String.valueOf turns null into "null" first, and toJson then produces a quoted JSON
        // string with its special characters escaped; for the input a"b it yields "a\"b".
        String literal = GsonHolder.gson().toJson(String.valueOf(data));
        // Cuts off the surrounding quotes: "a\"b" has 6 characters, and substring(1, 5) leaves
        // a\"b, which is ready to sit between quotes in script.
        return literal.substring(1, literal.length() - 1);
    }
}
