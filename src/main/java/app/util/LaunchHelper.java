package app.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import app.config.DataManager;
import app.config.ServerClock;

/**
 * Covers the game's content with a plain launch screen from the first resume until the game's
 * JavaScript is ready; then it uncovers the game and starts the server parts (replies, server time).
 */
public class LaunchHelper {
    private static final LaunchHelper instance = new LaunchHelper();

    private View launchView;
    private boolean started;

    public static LaunchHelper getInstance() {
        return instance;
    }

    public void attach(Activity activity, ViewGroup content) {
        // Only the first attach adds the cover. launchView stays set after init removes it, so
        // later attaches add nothing.
        if (launchView == null) {
            launchView = new View(activity);
            launchView.setBackgroundColor(Color.BLACK);
            content.addView(launchView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void init() {
        // A second init finds the cover without a parent and skips the removal.
        if (launchView != null && launchView.getParent() != null) {
            ((ViewGroup) launchView.getParent()).removeView(launchView);
        }
        // started keeps the server parts to a single start, however often init runs.
        if (!started) {
            started = true;
            DataManager.getInstance().init();
            ServerClock.getInstance().init();
        }
    }
}
