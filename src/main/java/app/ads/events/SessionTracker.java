/*
 * Tracks foreground sessions of the whole app through the Application's activity lifecycle and
 * reports session starts, periodic ticks, per-activity resume durations and session ends to an
 * AdEventListener. initialize registers a broadcast receiver and lifecycle callbacks, starts the
 * first session and posts the tick runnable on the AppContext handler. Lifecycle callbacks, the
 * receiver and the recurring tick all read and change the same state: sessionActive, freshSession,
 * sessionId, sessionBaseTime and lastTickTime. Every timestamp comes from getCurrentTime, a
 * wall-clock base advanced by elapsedRealtime, so later wall-clock changes do not distort
 * durations.
 */
package app.ads.events;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import analytics.events.AppContext;
import analytics.events.AppUtils;
import analytics.events.EventTracker;
import crypto.StringDecoder;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Tracks app sessions and per-activity durations and reports them to an AdEventListener.
 */
public class SessionTracker {

	/**
	 * Static, so it is shared by all instances; it is set only at the end of a completed
	 * initialize, and any later call just logs and returns.
	 */
	private static boolean isInit = false;

	private final String TAG = StringDecoder.xorToString(new byte[] {}, "");
	private boolean DEBUG = false;

	private AdEventListener listener;

	/**
	 * While false, the tick runnable and reportActivityDuration do nothing and endSession returns
	 * early; beginSession sets it back to true.
	 */
	private boolean sessionActive = true;
	/**
	 * Cleared on every resume and set again only when the last stored pause is over 30 seconds
	 * old, or by checkSessionTimeout.
	 */
	private boolean freshSession = true; // when set, the next session start generates a new session id

	private boolean reservedFlag = false;
	private boolean reservedFlag2 = false;

	private long sessionStart = 0;

	/**
	 * Paired with baseWallTime as the reference point for getCurrentTime; both are reset by
	 * resetTimeBase in initialize.
	 */
	private long baseElapsedTime = android.os.SystemClock.elapsedRealtime();
	private long baseWallTime = System.currentTimeMillis();
	private List<Activity> activityStack = null;
	private Activity currentActivity;

	private ActionReceiver actionReceiver;

	/**
	 * Raised in onActivityStarted and lowered in onActivityStopped; reaching zero means no
	 * activity is started and ends the session.
	 */
	private int startedActivityCount = 0;

	private String sessionId = StringDecoder.xorToString(new byte[] {}, "");

	/**
	 * Start time of the session that produced sessionId; sessions that reuse the id keep it, so it
	 * can be earlier than sessionStart.
	 */
	private long sessionBaseTime = 0;

	private final Random random = new Random();

	/**
	 * Each tick reports now minus this value and then advances it; checkSessionTimeout also
	 * measures the gap from it.
	 */
	private long lastTickTime = 0;
	private long intervalSeconds = 30;

	/**
	 * Keyed by activity class name, so a second resume of the same class before its pause
	 * overwrites the earlier time.
	 */
	private final Map<String, Long> activityResumeTimes = new LinkedHashMap<String, Long>();

	/**
	 * Skipping onTick while inactive also stops the chain, since only onTick and beginSession
	 * repost this runnable.
	 */
	private final Runnable tickRunnable = new Runnable() {
		@Override
		public void run() {
			if (!sessionActive) {
				return;
			}
			onTick();
		}
	};

	/**
	 * The listener is set before startSession so the first foreground callback and tick reach it;
	 * the first tick is posted intervalSeconds later (30 s gives 30000 ms).
	 */
	public void initialize(Context context, AdEventListener l) {
		if (isInit) {
			Log.e(TAG, StringDecoder.xorToString(new byte[] {}, ""));
			return;
		}
		resetTimeBase();
		actionReceiver = new ActionReceiver();
		IntentFilter exitSessionFilter = new IntentFilter();
		exitSessionFilter.addAction(StringDecoder.xorToString(new byte[] {}, ""));
		exitSessionFilter.addAction(StringDecoder.xorToString(new byte[] {}, ""));
		exitSessionFilter.addAction(StringDecoder.xorToString(new byte[] {}, ""));
		context.getApplicationContext().registerReceiver(actionReceiver, exitSessionFilter);
		// The cast requires the application context to be an Application.
		Application application = (Application) context.getApplicationContext();
		DEBUG = isDebug(context);

		if (activityStack != null) {
			activityStack.clear();
		}
		activityStack = new LinkedList<Activity>();

		listener = l;
		startSession();
		registerLifecycleCallbacks(application);

		// schedule the first tick after intervalSeconds
		AppContext.getHandler().postDelayed(tickRunnable, intervalSeconds * 1000);

		isInit = true;
	}

	private void registerLifecycleCallbacks(Application application) {
		application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

			@Override
			public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
				logDebug(StringDecoder.xorToString(new byte[] {}, "")
						+ activity.getComponentName().getClassName());
			}

			@Override
			public void onActivityStarted(Activity activity) {
				logDebug(StringDecoder.xorToString(new byte[] {}, "")
						+ activity.getComponentName().getClassName());

				startedActivityCount++;
			}

			@Override
			public void onActivityResumed(Activity activity) {

				try {
					if (listener != null) {
						listener.onActivityResumed(activity);
					}

					Log.v(StringDecoder.xorToString(new byte[] {}, ""),
							StringDecoder.xorToString(new byte[] {}, ""));
					// Reads the time stored by onActivityPaused; with the fallback 0, between
					// equals the full current time, so a first resume always exceeds 30 s.
					long oldBetween = AppUtils.getLong(AppContext.getContext(),
							StringDecoder.xorToString(new byte[] {}, ""), 0);
					long between = System.currentTimeMillis() - oldBetween;
					Log.v(StringDecoder.xorToString(new byte[] {}, ""),
							StringDecoder.xorToString(new byte[] {}, "")
									+ between);
					freshSession = false;
					// Example: paused at 100000 and resumed at 145000 gives 45000 > 30000, so the
					// events are sent, the current time is stored and freshSession marks the next
					// beginSession to create a new id.
					if (between > 30 * 1000) {
						EventTracker.sendMapEvent(
								StringDecoder.xorToString(new byte[] {}, ""),
								null, true, false);
						AppUtils.putLong(AppContext.getContext(),
								StringDecoder.xorToString(new byte[] {}, ""),
								System.currentTimeMillis());

						try {
							MobclickAgent.onEvent(AppContext.getContext(),
									StringDecoder.xorToString(new byte[] {}, ""));

							Log.v(StringDecoder.xorToString(new byte[] {}, ""),
									StringDecoder.xorToString(new byte[] {}, ""));
						} catch (Exception e) {
							e.printStackTrace();
						}

						freshSession = true;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				String className = activity.getComponentName().getClassName();
				logDebug(StringDecoder.xorToString(new byte[] {}, "")
								+ className);

				// Stored before the session checks so recordActivityPause can find it when this
				// activity pauses.
				activityResumeTimes.put(className, getCurrentTime());

				// After the app went to the background the session is inactive, so this resume
				// starts one, reusing the id unless freshSession was set above.
				if (!sessionActive) {
					startSession();
				}

				// Example: intervalSeconds 30 gives a 40000 ms limit; a last tick 50 s ago begins
				// a fresh session even while one is active.
				checkSessionTimeout();

				if (startedActivityCount < 0) {
					startedActivityCount = 0;

				}

			}

			@Override
			public void onActivityPaused(Activity activity) {
				try {
					if (listener != null) {
						listener.onActivityPaused(activity);

					}
					Log.v(StringDecoder.xorToString(new byte[] {}, ""),
							StringDecoder.xorToString(new byte[] {}, ""));

					// The next resume measures its gap against this stored time.
					AppUtils.putLong(AppContext.getContext(),
							StringDecoder.xorToString(new byte[] {}, ""),
							System.currentTimeMillis());
				} catch (Exception e) {
				}

				String className = activity.getComponentName().getClassName();
				logDebug(StringDecoder.xorToString(new byte[] {}, "") + className);
				// report how long this activity stayed resumed
				recordActivityPause(className);

			}

			@Override
			public void onActivityStopped(Activity activity) {
				logDebug(StringDecoder.xorToString(new byte[] {}, "")
						+ activity.getComponentName().getClassName());

				startedActivityCount--;

				// no started activity left: the app went to the background
				if (startedActivityCount == 0) {
					if (listener != null) {
						listener.onAppBackground();
					}
					// endSession does nothing if the session was already ended, for example by the
					// receiver.
					endSession(StringDecoder.xorToString(new byte[] {}, ""));
				}
			}

			@Override
			public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
			}

			@Override
			public void onActivityDestroyed(Activity activity) {
				logDebug(StringDecoder.xorToString(new byte[] {}, "")
						+ activity.getComponentName().getClassName());

			}
		});
	}

	private boolean isDebug(Context cxt) {
		return (cxt.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}

	private void logDebug(String text) {
		if (!DEBUG) {
			return;
		}
		Log.v(TAG, text);
	}

	/**
	 * Returns the last element, or null when the stack is empty or initialize has not run.
	 */
	private Activity getTopActivity() {
		if (activityStack == null || activityStack.size() <= 0) {
			return null;
		} else {
			return activityStack.get(activityStack.size() - 1);
		}
	}

	private boolean removeFromStack(Activity a) {
		if (activityStack == null || activityStack.size() <= 0) {
			return false;
		} else {
			return activityStack.remove(a);
		}
	}

	private void unusedHook(Application application) {
	}

	private class ActionReceiver extends BroadcastReceiver {

		private String action = null;

		@Override
		public void onReceive(Context context, Intent intent) {

			// The second action flushes a last tick while active and marks the session inactive
			// without calling onSessionEnd, so a later stop to zero activities reports no end.
			action = intent.getAction();
			if (StringDecoder.xorToString(new byte[] {}, "").equals(action)) {
				Log.v(StringDecoder.xorToString(new byte[] {}, ""),
						StringDecoder.xorToString(new byte[] {}, ""));
			} else if (StringDecoder.xorToString(new byte[] {}, "").equals(action)) {
				Log.v(StringDecoder.xorToString(new byte[] {}, ""),
						StringDecoder.xorToString(new byte[] {}, ""));
				if (sessionActive) {
					onTick();
				}
				sessionActive = false;
			} else if (StringDecoder.xorToString(new byte[] {}, "").equals(
					action)) {
			}
		}

	}

	private void resetTimeBase() {
		baseElapsedTime = android.os.SystemClock.elapsedRealtime();
		baseWallTime = System.currentTimeMillis();
	}

	/**
	 * Example: base wall 1000000, base elapsed 5000 and current elapsed 8000 give 1003000.
	 */
	private long getCurrentTime() {
		return baseWallTime + (android.os.SystemClock.elapsedRealtime() - baseElapsedTime);
	}

	private void startSession() {
		logDebug(StringDecoder.xorToString(new byte[] {}, "") + sessionStart);
		if (listener != null) {
			listener.onAppForeground();
		}
		beginSession();
	}

	private void beginSession() {
		sessionStart = getCurrentTime();
		random.setSeed(System.currentTimeMillis() + android.os.SystemClock.elapsedRealtime());
		if (freshSession) {
			// The id is the start time followed by a number from 0 to 999, e.g. 123456 and 42 give
			// "12345642".
			sessionId = sessionStart + "" + random.nextInt(1000);
			sessionBaseTime = sessionStart;
		}
		// Resetting this makes the first tick of a session measure from the session start.
		lastTickTime = sessionStart;
		sessionActive = true;
		scheduleTick();
	}

	private void checkSessionTimeout() {
		long now = getCurrentTime();
		long gap = now - lastTickTime;
		long timeoutMs = (intervalSeconds + 10) * 1000;
		if (gap > timeoutMs) {
			freshSession = true;
			beginSession();
		}
	}

	private void endSession(String reason) {
		if (!sessionActive) {
			return;
		}
		long now = getCurrentTime();
		if (listener != null) {
			// Measured from sessionStart, not sessionBaseTime, so only this foreground stretch
			// counts.
			long timing = now - sessionStart;
			logDebug(StringDecoder.xorToString(new byte[] {}, "") + reason
					+ StringDecoder.xorToString(new byte[] {}, "") + timing);
			listener.onSessionEnd(sessionId, sessionBaseTime, timing);
		}
		sessionActive = false;
	}

	/**
	 * The entry is removed so each resume is reported once; a missing entry fails on unboxing,
	 * which is caught and skips the report, and onTick still runs.
	 */
	private void recordActivityPause(String activityName) {
		try {
			if (!TextUtils.isEmpty(activityName)) {
				Long start = activityResumeTimes.remove(activityName);
				long duration = getCurrentTime() - start;
				if (listener != null) {
					reportActivityDuration(sessionId, sessionBaseTime, activityName, start, duration);
				}
			}
		} catch (Exception e) {
		}
		onTick();
	}

	private void reportActivityDuration(String sessionId, long sessionBaseTime, String activityName, long timestamp,
			long durationMs) {
		// Durations that arrive while no session is active are dropped.
		if (!sessionActive) {
			return;
		}
		listener.onActivityDuration(sessionId, sessionBaseTime, activityName, timestamp, durationMs);
	}

	private void onTick() {
		Log.v(TAG, StringDecoder.xorToString(new byte[] {}, ""));
		try {
			long now = getCurrentTime();
			if (listener != null) {

				// Example: lastTickTime 60000 and now 90000 report a 30000 ms slice starting at
				// 60000.
				long duration = now - lastTickTime;
				listener.onSessionTick(sessionId, sessionBaseTime, lastTickTime, duration);

				// Advanced only when a listener exists, so without one the next tick's slice keeps
				// growing.
				lastTickTime = now;
				Log.v(TAG, StringDecoder.xorToString(new byte[] {}, "") + duration);
			}
		} catch (Exception e) {
			Log.e(TAG, StringDecoder.xorToString(new byte[] {}, ""));
			e.printStackTrace();
		}
		// Runs after a failed report as well, so ticking continues.
		scheduleTick();
	}

	private void scheduleTick() {
		try {
			// Removing the pending runnable first keeps this path from stacking duplicate ticks.
			AppContext.getHandler().removeCallbacks(tickRunnable);
		} catch (Exception e) {
		}
		try {
			AppContext.getHandler().postDelayed(tickRunnable, intervalSeconds * 1000);
		} catch (Exception e) {
		}
	}

	private void noOp() {
	}

}
