/*
 * Forwards native tracking, ad and store callbacks to the game's JavaScript side in a Cocos2d-x
 * app. Each public override picks a decoded function name and turns its argument into a string.
 * Booleans are converted by concatenation and lists become JSON from the shared Gson instance.
 * Both values go to evaluate, which builds one script from decoded pieces around the name and the
 * escaped data. It then queues that script on the Cocos2d-x GL thread, so the script runs after
 * the callback has returned.
 */
package app.bridge;

import android.util.Log;

import com.appsflyer.GsonHolder;
import com.appsflyer.SkuInfo;
import com.appsflyer.OrderUpdate;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

import ads.bridge.BridgeBase;
import ads.bridge.LifecycleHandler;
import crypto.StringDecoder;

public class Cocos2dxJsBridge extends BridgeBase {
    private final String logTag = StringDecoder.decode(new byte[]{}, "");


    /**
     * Returns false and drops the call when the app is in the background or the current activity
     * is not a Cocos2dxActivity. A true result only means the script was queued on the GL thread,
     * not that it ran or succeeded. The data passes through escape before it is spliced between
     * the decoded pieces.
     */
    @Override
    protected boolean evaluate(String name, final String data) {
        // The background check comes first, so nothing is built or queued while the app is not in
        // the foreground; the call is logged as an error instead.
        if (!LifecycleHandler.getInstance().foreground) {
            Log.e(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            return false;
        }
        final String script = StringDecoder.decode(new byte[]{}, "") + name + StringDecoder.decode(new byte[]{}, "") + escape(data) + StringDecoder.decode(new byte[]{}, "");

        // The activity is read from LifecycleHandler on every call, so after a switch to any other
        // activity type later calls return false. The JavaScript is evaluated on the GL thread
        // through runOnGLThread rather than on the calling thread, which is why the script is
        // final and captured by the Runnable.
        if (LifecycleHandler.getInstance().activity instanceof Cocos2dxActivity) {
            ((Cocos2dxActivity) LifecycleHandler.getInstance().activity).runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString(script);
                }
            });
            return true;
        }
        return false;
    }

    @Override
    public void startTracking() {
        String name = StringDecoder.decode(new byte[]{}, "");
        String data = StringDecoder.decode(new byte[]{}, "");
        evaluate(name, data);
    }

    @Override
    public void reportError(String data) {
        String name = StringDecoder.decode(new byte[]{}, "");
        // Concatenating with an empty string turns a null message into the text null before it
        // reaches evaluate.
        data = "" + data;
        evaluate(name, data);
    }

    @Override
    public boolean setEnabled(boolean data) {
        String name = StringDecoder.decode(new byte[]{}, "");
        // The boolean becomes the text true or false, and the result of evaluate is returned as
        // is.
        return evaluate(name, "" + data);
    }

    @Override
    public boolean setUserId(String data) {
        String name = StringDecoder.decode(new byte[]{}, "");
        return evaluate(name, data);
    }

    @Override
    public void onRewardedVideoAdDisplayed(String data) {
        String name = StringDecoder.decode(new byte[]{}, "");
        evaluate(name, data);
    }

    @Override
    public void onRewardedVideoAdClicked(String data) {
        String name = StringDecoder.decode(new byte[]{}, "");
        evaluate(name, data);
    }

    @Override
    public void onRewardedVideoAdRewarded(String data) {
        String name = StringDecoder.decode(new byte[]{}, "");
        evaluate(name, data);
    }

    @Override
    public void onRewardedVideoAdClosed(String data) {
        String name = StringDecoder.decode(new byte[]{}, "");
        evaluate(name, data);
    }

    @Override
    public void onInterstitialAdDisplayed(String data) {
        String name = StringDecoder.decode(new byte[]{}, "");
        evaluate(name, data);
    }

    @Override
    public void onInterstitialAdClicked(String data) {
        String name = StringDecoder.decode(new byte[]{}, "");
        evaluate(name, data);
    }

    @Override
    public void onInterstitialAdClosed(String data) {
        String name = StringDecoder.decode(new byte[]{}, "");
        evaluate(name, data);
    }

    /**
     * The banner callbacks decode their name inline, but they otherwise behave like the rewarded
     * and interstitial callbacks.
     */
    @Override
    public void onBannerAdDisplayed(String data) {
        evaluate(StringDecoder.decode(new byte[]{}, ""), data);
    }

    @Override
    public void onBannerAdClicked(String data) {
        evaluate(StringDecoder.decode(new byte[]{}, ""), data);
    }

    @Override
    public void onBannerAdClosed(String data) {
        evaluate(StringDecoder.decode(new byte[]{}, ""), data);
    }

    @Override
    public boolean setSubscriptionSkus(List<SkuInfo> data) {
        String name = StringDecoder.decode(new byte[]{}, "");
        // Gson serializes the whole list to a JSON array, and a null list becomes the text null;
        // the same holds for the other list setters below.
        return evaluate(name, GsonHolder.gson().toJson(data));
    }

    @Override
    public boolean setOrderUpdates(List<OrderUpdate> data) {
        String name = StringDecoder.decode(new byte[]{}, "");
        return evaluate(name, GsonHolder.gson().toJson(data));
    }

    @Override
    public boolean setInAppSkus(List<SkuInfo> data) {
        String name = StringDecoder.decode(new byte[]{}, "");
        return evaluate(name, GsonHolder.gson().toJson(data));
    }

    @Override
    public boolean setOwnedSkus(List<com.appsflyer.OwnedSku> data) {
        String name = StringDecoder.decode(new byte[]{}, "");
        return evaluate(name, GsonHolder.gson().toJson(data));
    }

    @Override
    public boolean setItems(String data) {
        String name = StringDecoder.decode(new byte[]{}, "");
        // String payloads go to evaluate exactly as given, with no serialization step.
        return evaluate(name, data);
    }

    @Override
    public boolean setCampaign(String data) {
        String name = StringDecoder.decode(new byte[]{}, "");
        return evaluate(name, data);
    }

    @Override
    public boolean setChapters(String data) {
        String name = StringDecoder.decode(new byte[]{}, "");
        return evaluate(name, data);
    }
}
