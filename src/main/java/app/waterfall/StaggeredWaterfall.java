/*
 * Starts ad sources one at a time in order of past weight, with growing gaps between starts, and
 * takes the first one to load. On that load it stops scheduling, cancels and drops every other
 * request, records a weight for the winner and reports it to the manager. Errors report failure
 * only once every started request has failed or been cancelled.
 */
package app.waterfall;

import android.os.Handler;
import android.os.Looper;

import network.Ad;
import network.AdInfo;
import network.RequestListener;

import crypto.StringDecoder;

public class StaggeredWaterfall extends Waterfall {
    @Override
    String getName() {
        return StringDecoder.xorToString(new byte[] {}, "");
    }

    StaggeredWaterfall(WaterfallManager manager) {
        super(manager);
    }

    private Handler mHandler = new Handler( Looper.getMainLooper() );
    private int nextIndex = 0;

    RequestListener listener = new RequestListener() {
        @Override
        public void onLoaded(Ad request, AdInfo info) {
            if (!resolved) {
                resolved = true;
                mHandler.removeCallbacks(mRunnable);
                for (int i = 0; i < items.length; ++i) {
                    WaterfallItem item = items[i];
                    if (item == null || item.request == null) {
                        continue;
                    }
                    if (item.request == request) {
                        currentItem = item;
                        // A winner at index 2 gets 2 * 3 - 1 = 5, while the first source keeps 0,
                        // so a source that wins from lower down ranks higher in later runs.
                        if (item.index != 0) {
                            item.weightEntry.setWeight(item.index * 3 - 1);
                        }
                    } else {
                        item.request.cancel();
                        items[i] = null;
                    }
                }
                manager.saveWeights();
                manager.onWaterfallSuccess(StaggeredWaterfall.this, (WaterfallRequest) request, info);
            }
        }

        @Override
        public void onError(Ad request, int code, String message) {
            notifyExhausted();
        }

        @Override
        public void onFailure(Ad r, Throwable t, AdInfo info) {
            notifyExhausted();
        }
    };

    // Starts the next source; each following one is started after a longer delay.
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // Stops at once when nothing is left, including an empty source list, where
            // items.length - 1 is -1.
            if (nextIndex > items.length - 1) {
                return;
            }
            WaterfallItem item = items[nextIndex];
            item.index = nextIndex;
            item.request = new WaterfallRequest(item.url, listener);
            if (nextIndex >= items.length - 1) {
                return;
            }
            nextIndex++;
            // Each gap is one second longer: source 1 starts 2 s after source 0, and source 2
            // starts 3 s after source 1.
            mHandler.postDelayed(mRunnable, 1000 * (nextIndex + 1));
        }
    };

    @Override
    public void start() {
        super.start();
       mRunnable.run();
    }
}
