/*
 * Keeps one shared handler that an activity drives through its create, resume, pause and destroy
 * callbacks. Each callback fans out to billing, attribution, crash reporting, the ad SDK and the
 * event bus. start must run first: it installs the host listener into EventRelay, stores the
 * activity, sets the started flag that EventRelay.replayPending checks, and initializes AdManager
 * with the given container.
 */
package ads.bridge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.billing.BillingFacade;
import app.config.BillingManager;
import app.util.LaunchHelper;

import com.appsflyer.CrashReporter;
import com.appsflyer.AttributionTracker;
import com.appsflyer.AdSdk;

import analytics.events.AppContext;
import events.EventBus;
import events.Target;

import crypto.StringDecoder;

import app.ads.AdManager;

public class LifecycleHandler {
    public Activity activity = null;
    public boolean started = false;
    public boolean foreground = false;
    /**
     * Guards the one-time content attach. Because the handler is a singleton, it stays true for
     * the life of the process, even across different activities.
     */
    private boolean initialized = false;

    private static LifecycleHandler instance = new LifecycleHandler();

    public interface Callback {
        void onResult(String requestId, String error);
    }

    private LifecycleHandler() {
    }

    public static LifecycleHandler getInstance() {
        return instance;
    }

    /**
     * The listener is set before started becomes true, so a replay that sees the flag reaches the
     * host listener rather than the default logger.
     */
    public void start(Activity activity, EventListener listener, ViewGroup container) {
        EventRelay.getInstance().setListener(listener);
        this.activity = activity;
        started = true;
        AdManager.getInstance().init(activity, container);
    }

    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        BillingManager.getInstance().register(activity);
    }

    public void onActivityResumed(@NonNull Activity activity) {
        // Resume and pause flip AppContext.resumed, giving other code a process-wide flag for
        // whether an activity is in front.
        AppContext.resumed = true;
        EventBus.getDefault().dispatch(Target.ACTIVITY_RESUMED, null);
        CrashReporter.onResume(activity);
        AttributionTracker.onResume();
        BillingFacade.onResume(activity);
        AdSdk.onResume(activity);
        Log.v(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + activity.getClass().getSimpleName());

        // The content view is attached only on the first resume
        if (!initialized) {
            // A failed attach is only printed, and initialized is still set afterwards, so the
            // attach is not retried on later resumes.
            try {
                LaunchHelper.getInstance().attach(activity, (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content));
            } catch (Exception e) {
                e.printStackTrace();
            }
            initialized = true;
        }

        // BillingManager resumes last, after the other SDKs and the one-time attach have run.
        BillingManager.getInstance().onResume(activity);
    }

    public void onActivityPaused(@NonNull Activity activity) {
        AppContext.resumed = false;
        EventBus.getDefault().dispatch(Target.ACTIVITY_PAUSED, null);
        CrashReporter.onPause(activity);
        AttributionTracker.onPause();
        AdSdk.onPause(activity);
        BillingManager.getInstance().onPause(activity);

    }

    public void onActivityStarted(@NonNull Activity activity) {
    }

    public void onActivityStopped(@NonNull Activity activity) {
    }

    public void onActivityDestroyed(@NonNull Activity activity) {
        BillingFacade.onDestroy(activity);
    }

    public void onActivityResult(@NonNull Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
