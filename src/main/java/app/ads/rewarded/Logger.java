package app.ads.rewarded;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import ads.AdCallback;
import ads.AdLoadCallback;
import ads.AdResult;

import java.util.Map;

import org.json.JSONObject;

/**
 * Base of the Fyber Marketplace ad adapters: it owns the ad spot of the placement key and the display
 * listener (ad) that hears what the shown ad does.
 */
public class Logger<T> {
    protected final InneractiveAdSpot adSpot;
    protected T ad;

    public Logger(String key, JSONObject jo, Map<String, String> params, boolean autoload, AdLoadCallback<AdResult<T>> cb, AdCallback adf) {
        adSpot = new InneractiveAdSpot(key);
    }

    /** Shows the ad spot; what it does reaches the display listener. */
    public void show(T displayListener) {
        // Set before show, so the listener is in place before the spot can report anything. A
        // later show replaces it.
        ad = displayListener;
        adSpot.show();
    }
}
