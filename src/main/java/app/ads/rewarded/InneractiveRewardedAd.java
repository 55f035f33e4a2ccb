/*
 * Adapts the ad SDK's full-screen rewarded callbacks to the app's rewarded-ad listener, passing
 * each reward event on to the loaded ad instance.
 */
package app.ads.rewarded;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveFullScreenAdRewardedListener;

import ads.AdCallback;
import ads.AdLoadCallback;
import ads.AdResult;
import ads.RewardedAdInstance;
import ads.RewardedAdListener;

import java.util.Map;

import org.json.JSONObject;

public class InneractiveRewardedAd extends Logger<RewardedAdInstance> implements InneractiveFullScreenAdRewardedListener,RewardedAdListener {
    public InneractiveRewardedAd(String key, JSONObject jo, Map<String, String> params, AdLoadCallback<AdResult<RewardedAdInstance>> cb, AdCallback adf) {
        // Autoload is fixed to false here, unlike RewardedAd, which takes it from the caller.
        super(key, jo, params, false, cb, adf);
        adSpot.setRewardedListener(this);
    }
    @Override
    public void onAdRewarded(InneractiveAdSpot inneractiveAdSpot) {
        // A reward that arrives before an ad instance is set is dropped.
        if(ad != null) {
            ad.onReward();
        }
    }
}
