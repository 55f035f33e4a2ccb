/*
 * Game activity that initializes EventTracker and passes each lifecycle step and activity result
 * to the LifecycleHandler singleton.
 */
package app;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.cocos.lib.CocosActivity;

import ads.bridge.LifecycleHandler;
import analytics.events.EventTracker;
import app.bridge.CocosJsBridge;

/**
 * The game's activity: it starts the native side and hands its lifecycle to LifecycleHandler.
 */
public class GameActivity extends CocosActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventTracker is set up from the application before LifecycleHandler hears of the
        // activity.
        EventTracker.init(getApplication());
        LifecycleHandler.getInstance().onActivityCreated(this, savedInstanceState);
        // Runs after super.onCreate and onActivityCreated, so the content container already exists
        // when it is passed; each activity creation hands the handler a new CocosJsBridge.
        LifecycleHandler.getInstance().start(this, new CocosJsBridge(), (ViewGroup) findViewById(android.R.id.content));
    }

    @Override
    protected void onResume() {
        super.onResume();
        LifecycleHandler.getInstance().onActivityResumed(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        LifecycleHandler.getInstance().onActivityPaused(this);
    }

    @Override
    protected void onDestroy() {
        // The handler hears of destruction before the superclass tears the activity down, whereas
        // the other callbacks call super first.
        LifecycleHandler.getInstance().onActivityDestroyed(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LifecycleHandler.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }
}
