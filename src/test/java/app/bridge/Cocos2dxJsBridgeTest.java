package app.bridge;

import static org.junit.Assert.assertEquals;

import ads.bridge.EventRelay;
import ads.bridge.LifecycleHandler;
import ads.bridge.SdkBridge;
import app.TestGame;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Cocos2dxJsBridgeTest {
    @Test
    public void eventsReachACocos2dxGameOnItsGlThread() {
        Cocos2dxActivity activity = Robolectric.buildActivity(Cocos2dxActivity.class).setup().get();
        LifecycleHandler.getInstance().start(activity, new Cocos2dxJsBridge(), null);
        SdkBridge.init("US");
        TestGame.idleFor(10);
        EventRelay.getInstance().setUserId("player-7");
        EventRelay.getInstance().onBannerAdDisplayed("menu");
        EventRelay.getInstance().onBannerAdClicked("shop");
        EventRelay.getInstance().onBannerAdClosed("pause");
        // outside text stays inside the script's string literal
        EventRelay.getInstance().setItems("it's \"free\"\n");
        assertEquals(List.of("", "true", "player-7", "menu", "shop", "pause", "it\\u0027s \\\"free\\\"\\n"),
                TestGame.gameReceives());
    }
}
