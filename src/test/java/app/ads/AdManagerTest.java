/*
 * Tests the ad managers in a started game, with a recorder in place of the game's EventRelay
 * listener. Interstitial shows depend on the tracker's samplePercent and the config's threshold,
 * failed loads are retried after a delay, and the banner is added to and removed from the content
 * FrameLayout. StandIn sets how the next load or show behaves, so each test queues its outcomes
 * before the call that uses them.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.widget.FrameLayout;

import ads.BannerAdWrapper;
import app.GameActivity;
import app.TestGame;
import app.tracking.ConfigLoader;
import app.tracking.EventTracker;

import com.applovin.mediation.ads.StandIn;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private GameActivity activity;
    private List<String> relayed;

    // The start hands the hidden ad unit ids ("") to the managers, so nothing loads; the tests give their own.
    @Before
    public void startGame() {
        activity = TestGame.start().get();
        // The recorder is installed before each test, so relayed holds only the calls made during
        // that test.
        relayed = TestGame.recordEventRelay();
    }

    @Test
    public void interstitialWaitsForTheSampleAndTheTimeBetweenShows() {
        AdManager ads = AdManager.getInstance();
        InterstitialManager.getInstance().setAdUnitId("interstitial-unit").load(activity);
        TestGame.idle();
        // With samplePercent at 0 the show does nothing, so nothing is relayed even though an ad
        // was loaded.
        EventTracker.getInstance().samplePercent = 0;
        ads.showInterstitialAd("menu");
        TestGame.idle();
        assertTrue(relayed.isEmpty());

        EventTracker.getInstance().samplePercent = 100;
        // With threshold 60 the third show, made right after this one with only the looper idled,
        // relays nothing.
        ConfigLoader.getInstance().threshold = 60;
        StandIn.clickNextShow();
        ads.showInterstitialAd("menu");
        TestGame.idle();
        assertEquals(List.of("onInterstitialAdDisplayed(menu)", "onInterstitialAdClicked(menu)", "onInterstitialAdClosed(menu)"), relayed);
        // An ad is available again after closing, so the empty result below comes from the time
        // between shows and not from a missing ad.
        assertTrue(ads.hasInterstitialAd("menu"));

        relayed.clear();
        ads.showInterstitialAd("menu");
        TestGame.idle();
        assertTrue(relayed.isEmpty());
    }

    @Test
    public void failedInterstitialLoadIsRetriedWithBackOff() {
        StandIn.failNextLoad();
        StandIn.failNextLoad();
        InterstitialManager.getInstance().setAdUnitId("interstitial-unit").load(activity);
        TestGame.idle();
        assertFalse(AdManager.getInstance().hasInterstitialAd("menu"));
        TestGame.idleFor(999); // the first retry waits a second
        assertFalse(AdManager.getInstance().hasInterstitialAd("menu"));
        // The ad appears exactly at 1000 ms; one millisecond earlier it was still missing, which
        // pins the retry delay.
        TestGame.idleFor(1);
        assertTrue(AdManager.getInstance().hasInterstitialAd("menu"));
    }

    @Test
    public void bannerIsAddedAtTheBottomOfTheHolderAndRemoved() {
        FrameLayout holder = (FrameLayout) activity.findViewById(android.R.id.content);
        int views = holder.getChildCount();
        List<String> banner = new ArrayList<>();
        // A dynamic proxy records the name of each listener call, which gives the order of load
        // outcomes.
        BannerManager.getInstance().setAdUnitId("banner-unit").setListener((AdListener) Proxy.newProxyInstance(
                AdListener.class.getClassLoader(), new Class<?>[] {AdListener.class}, (proxy, method, args) -> banner.add(method.getName())));
        StandIn.failNextLoad();
        AdManager.getInstance().hideBannerAd(); // loads the banner now that it has an id
        TestGame.idle();
        AdManager.getInstance().showBannerAd(0); // drops the failed banner and loads a new one
        TestGame.idle();
        assertEquals(List.of("onAdLoadFailed", "onAdLoaded"), banner);
        AdManager.getInstance().showBannerAd(0);
        // Showing the loaded banner adds exactly one child to the holder.
        assertEquals(views + 1, holder.getChildCount());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.getChildAt(views).getLayoutParams();
        assertEquals(Gravity.BOTTOM, params.gravity);
        // The banner sits at the bottom and spans the full display width.
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, params.width);

        AdManager.getInstance().hideBannerAd();
        // Hiding removes the banner's view and restores the original child count.
        assertEquals(views, holder.getChildCount());

        BannerAdWrapper wrapper = new BannerAdWrapper("banner-unit", activity);
        wrapper.addToLayout(holder, 50, 320); // height, then width
        assertEquals(320, wrapper.getView().getLayoutParams().width);
        assertEquals(50, wrapper.getView().getLayoutParams().height);
    }
}
