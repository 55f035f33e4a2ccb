/*
 * Requests every ad source at once and reports the first one to load. All requests share one
 * listener that ranks sources by finishing order and, once the outcome is settled, writes their
 * weight entries and cancels the other requests. Errors report failure only when every request has
 * failed or been cancelled.
 */
package app.waterfall;

import androidx.annotation.Nullable;

import network.Ad;
import network.AdInfo;
import network.RequestListener;

import crypto.StringDecoder;

public class ParallelWaterfall extends Waterfall {
    @Override
    String getName() {
        return StringDecoder.xorToString(new byte[] {}, "");
    }

    ParallelWaterfall(WaterfallManager manager) {
        super(manager);
    }

    /**
     * Number of loads so far; it lowers every weight written in finalizeWeights.
     */
    private int successCount;
    /**
     * Ranks start at 1 in finishing order, and 0 means the source never loaded.
     */
    private int rankCounter = 0;
    private boolean done;

    RequestListener listener = new RequestListener() {
        @Override
        public void onLoaded(Ad request, AdInfo info) {
            for (int i = 0; i < items.length; ++i) {
                WaterfallItem item = items[i];
                if (item == null || item.request == null) {
                    continue;
                }
                if (item.request == request) {
                    successCount++;
                    item.rank = ++rankCounter;

                    // Only the first load is reported, and later loads just get a rank.
                    if (!resolved) {
                        resolved = true;
                        currentItem = item;
                        manager.onWaterfallSuccess(ParallelWaterfall.this, (WaterfallRequest) request, info);
                    }
                }
            }
            finalizeWeights();
        }

        @Override
        public void onError(Ad request, int code, String message) {
            finalizeWeights();
            notifyExhausted();
        }

        @Override
        public void onFailure(Ad request, Throwable t, @Nullable AdInfo info) {
            finalizeWeights();
            notifyExhausted();
        }
    };

    // Once a source has won and at most one is still loading, or none is loading,
    // stores weights from the finishing order and cancels all other requests.
    private void finalizeWeights() {
        if (done) {
            return;
        }

        int loadingCount = 0;
        for (WaterfallItem item : items) {
            if (item.request.getState() == WaterfallRequest.State.LOADING) {
                ++loadingCount;
            }
        }

        // && binds tighter than ||, so this reads (resolved and at most one loading) or nothing
        // loading.
        if (resolved && loadingCount <= 1 || loadingCount == 0) {
            done = true;
            for (WaterfallItem item : items ) {
                if (item.rank != 0 && item.rank != items.length) {
                    // With 4 sources and 2 loads, rank 1 gets 8 - 1 - 2 - 1 = 4 and rank 2 gets 3,
                    // while rank 4 and unranked sources keep their new entry's 0.
                    item.weightEntry.setWeight(items.length * 2 - item.rank - successCount - 1);
                }
                if (item != currentItem) {
                    item.request.cancel();
                }
            }
            manager.saveWeights();
        }
    }

    @Override
    public void start() {
        super.start();
        for (WaterfallItem item : items) {
            // super.start must run first, since it builds and sorts the items these requests
            // attach to.
            item.request = new WaterfallRequest(item.url, listener);
        }
    }


}
