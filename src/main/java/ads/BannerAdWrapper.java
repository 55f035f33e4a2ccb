/*
 * Wraps a MAX banner view so the app can attach its own listeners at any time, while the wrapper
 * also reports display, click and revenue events to AdEventReporter. The constructor builds the
 * view and installs forwarding listeners. These read the listener and revenueListener fields when
 * each callback fires, so setListener may be called after construction. Callers place the view
 * with addToLayout, then call loadAd, and each load re-checks attachment to pause or resume auto
 * refresh. recycle detaches the view for reuse, while clean destroys it.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

import crypto.StringDecoder;

public class BannerAdWrapper {
    private MaxAdView adView = null;
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    /**
     * Mirrors the last refresh state set through startAutoRefresh or stopAutoRefresh. It starts
     * true, so onAdLoaded on an attached view calls startAutoRefresh only after an earlier stop.
     */
    private boolean autoRefresh = true;

    public BannerAdWrapper(String adUnitId, Activity activity) {
        this.adView = new MaxAdView(adUnitId, activity);
        // Each callback is passed on only if a caller listener is set, so events that arrive
        // before setListener are not forwarded to anyone.
        this.adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(MaxAd ad) {
                if (listener != null) {
                    listener.onAdExpanded(ad);
                }
            }

            @Override
            public void onAdCollapsed(MaxAd ad) {
                if (listener != null) {
                    listener.onAdCollapsed(ad);
                }
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                // Pause auto refresh while the banner has no parent view, resume it once attached.
                if (!isVisible()) {
                    stopAutoRefresh();
                } else {
                    if (!autoRefresh) {
                        startAutoRefresh();
                    }
                }
                if (listener != null) {
                    listener.onAdLoaded(ad);
                }
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                if (listener != null) {
                    listener.onAdLoadFailed(adUnitId, error);
                }
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                if (listener != null) {
                    listener.onAdDisplayed(ad);
                }
                // The display is reported whether or not a caller listener is set.
                AdEventReporter.reportAdEvent(StringDecoder.xorToString(new byte[]{}, ""), StringDecoder.xorToString(new byte[]{}, ""), ad);
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                if (listener != null) {
                    listener.onAdHidden(ad);
                }
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                if (listener != null) {
                    listener.onAdClicked(ad);
                }
                // Clicks are reported the same way, independent of the caller's listener.
                AdEventReporter.reportAdEvent(StringDecoder.xorToString(new byte[]{}, ""), StringDecoder.xorToString(new byte[]{}, ""), ad);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                if (listener != null) {
                    listener.onAdDisplayFailed(ad, error);
                }
            }
        });
        // Revenue callbacks go to a separate listener, set through setRevenueListener, and are
        // reported regardless of whether it is set.
        this.adView.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd ad) {
                if (revenueListener != null) {
                    revenueListener.onAdRevenuePaid(ad);
                }
                AdEventReporter.reportAdEvent(StringDecoder.xorToString(new byte[]{}, ""), StringDecoder.xorToString(new byte[]{}, ""), ad);
            }
        });
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }
    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }
    /**
     * Takes height before width but passes them to LayoutParams as (width, height). For example,
     * addToLayout(fl, 50, 320) gives a banner 320 wide and 50 high.
     */
    public void addToLayout(FrameLayout fl, int h, int w) {
        fl.addView(this.adView, new FrameLayout.LayoutParams(w, h));
    }
    /**
     * Treats any parent as visible, so it checks attachment rather than on-screen visibility. An
     * exception from getParent counts as detached.
     */
    private boolean isVisible() {
        if (null != this.adView) {
            try {
                if (null != this.adView.getParent()) {
                    return true;
                }
            } catch (Exception e) {
            }
        }
        return false;
    }

    /**
     * Releases the view through MaxAdView.destroy; the reference stays set.
     */
    public void clean() {
        if (null != this.adView) {
            this.adView.destroy();
        }
    }

    public void loadAd() {
        if (null != this.adView) {
            this.adView.loadAd();
        }
    }
    /**
     * The flag changes only when a view exists, so it stays in step with the calls actually made
     * on the view.
     */
    public void stopAutoRefresh() {
        if (null != this.adView) {
            this.adView.stopAutoRefresh();
            this.autoRefresh = false;
        }
    }
    public void startAutoRefresh() {
        if (null != this.adView) {
            this.adView.startAutoRefresh();
            this.autoRefresh = true;
        }
    }

    public ViewParent getParent() {
        return this.adView.getParent();
    }
    public View getView() {
        return this.adView;
    }

    /**
     * Stops refresh before detaching, so a banner held off-screen for reuse does not keep
     * refreshing. Failures while removing it from its parent are ignored.
     */
    public void recycle() {
        stopAutoRefresh();
        if (null != this.adView) {
            try {
                if (null != this.adView.getParent()) {
                    ((ViewGroup)this.adView.getParent()).removeView(this.adView);
                }
            } catch (Exception e) {
            }
        }
    }
}
