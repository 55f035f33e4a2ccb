/*
 * Base for both strategies: start turns the manager's source list into items ordered by summed
 * past weight, each with a fresh weight entry for this run, and subclasses then create the
 * requests. Subclasses set resolved and currentItem when a source wins.
 */
package app.waterfall;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class Waterfall {

    Waterfall( WaterfallManager manager ) {
        this.manager = manager;
    }

    protected final WaterfallManager manager;

    /**
     * One source in a run; rank and index are filled in only by the parallel and staggered
     * strategies.
     */
    class WaterfallItem {
        String url;
        WaterfallRequest request;
        public WaterfallManager.WeightEntry weightEntry;
        public int weight;
        public int rank;
        public int index;
    }

    abstract String getName();

    WaterfallItem currentItem;
    protected WaterfallItem[] items;
    protected boolean resolved = false;

    public void start() {
        String[] urls = manager.urls;
        List<WaterfallItem> lst = new ArrayList<>();
        for (String url : urls) {
            WaterfallItem item = new WaterfallItem();
            item.url = url;
            // The weight is read before newEntry adds this run's entry, so the sum covers earlier
            // runs only.
            item.weight = manager.totalWeight(url);
            item.weightEntry = manager.newEntry(url);
            lst.add(item);
        }

        // Highest total weight first.
        Collections.sort(lst, new Comparator<WaterfallItem>() {
            @Override
            public int compare(WaterfallItem o1, WaterfallItem o2) {
                int a = o1.weight;
                int b = o2.weight;

                // Ties return 0, and Collections.sort is stable, so equal sources keep the
                // manager's order.
                int r = a - b;
                if( r > 0 ) {
                    r = -1;
                } else if( r < 0 ) {
                    r = 1;
                }

                return r;
            }
        });

        items = new WaterfallItem[ urls.length ];
        lst.toArray(items);
    }

    protected void notifyExhausted() {
        int failures = 0;
        for( int i=0; i<items.length; ++i ) {
            WaterfallItem item = items[i];
            if( item == null || item.request == null ) {
                continue;
            }
            if( item.request.getState() == WaterfallRequest.State.FAILED || item.request.getState() == WaterfallRequest.State.CANCELLED )
                ++failures;
        }
        // Null or unrequested items are not counted, so every slot must hold a failed or cancelled
        // request.
        if( failures == items.length ) {
            manager.onWaterfallFailed(Waterfall.this);
        }
    }
}
