package app.ads.events;

import android.app.Activity;

public interface AdEventListener {
    void onAppForeground();
    void onAppBackground();
    void onAdEvent(String adId, long eventTime, long timeDifference, long totalEvents);
    void onAdTiming(String className, long timeDifference, long timeDifferenceFromHome);
    void onAdEventDetailed(String eventType, long eventTime, String className, long timeDifferenceFromLastEvent, long timeDifferenceFromHome);
    void onActivityPaused(Activity activity);
    void onActivityResumed(Activity activity);
}
