/*
 * Binds the shared base class to rewarded ad data with a caller-chosen autoload flag, passing
 * every constructor argument through unchanged and adding no behaviour of its own.
 */
package app.ads.rewarded;

import ads.AdCallback;
import ads.AdLoadCallback;
import ads.AdResult;
import ads.RewardedAdapter;
import ads.RewardedAdData;

import java.util.Map;

import org.json.JSONObject;

public class RewardedAd extends Logger<RewardedAdData> implements RewardedAdapter {
    public RewardedAd(String key, JSONObject jo, Map<String, String> params, boolean autoload, AdLoadCallback<AdResult<RewardedAdData>> cb, AdCallback adf) {
        super(key,  jo, params, autoload, cb, adf);
    }
}
