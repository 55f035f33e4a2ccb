/*
 * Callback contract for app foreground and background changes, periodic session ticks, session end
 * with its duration, and per-activity resume, pause and duration reports.
 */
package app.ads.events;

import android.app.Activity;

public interface AdEventListener {
    void onAppForeground();
    void onAppBackground();
    void onSessionTick(String sessionId, long sessionStart, long tickStart, long duration);
    void onSessionEnd(String sessionId, long sessionStart, long duration);
    void onActivityDuration(String sessionId, long sessionStart, String activityName, long resumedAt, long duration);
    void onActivityPaused(Activity activity);
    void onActivityResumed(Activity activity);
}
