/*
 * Chooses a waterfall strategy for each ad request and keeps a per-source history of weight
 * entries that the waterfalls fill in. One lazily created instance loads the history from secure
 * storage when constructed; waterfalls take new entries through newEntry and sum old ones through
 * totalWeight, and saveWeights writes the whole history back. Results reach the listener only from
 * the most recently started waterfall.
 */
package app.waterfall;

import androidx.collection.ArrayMap;

import network.AdInfo;

import android.util.Log;

import analytics.events.AppContext;

import app.util.AppUtils;

import crypto.StringDecoder;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WaterfallManager {

    private long lastResetTime = 0;
    private boolean firstRun = true;

    private static String TAG = StringDecoder.xorToString(new byte[]{}, "");

    /**
     * Each source keeps at most its 10 most recent entries, and older ones drop out of its total.
     */
    private final static int maxHistory = 10;
    /**
     * 5 * 60 * 1000 = 300000 ms, five minutes between timed parallel runs.
     */
    private final static long resetIntervalMillis = 5*60*1000;

    /**
     * Source id to its entries, oldest first.
     */
    private final Map<String, List<WeightEntry>> weightHistory = new ArrayMap<>();

    private static WaterfallManager instance;
    private WaterfallListener listener;
    private Waterfall currentWaterfall;

    String[] urls;

    public static class WeightEntry {
        public int weight;

        public void setWeight( int value ) {
            weight = value;
        }
    }

    /**
     * Sums the stored weights for one source; an unknown id or a missing list gives 0.
     */
    public int totalWeight( String id ) {
        boolean exists = weightHistory.containsKey(id);
        if( !exists ) {
            return 0;
        }

        List<WeightEntry> items = weightHistory.get(id);
        if( items == null ) {
            return 0;
        }

        int total = 0;
        for( WeightEntry item : items ) {
            if( item == null ) {
                continue;
            }
            total += item.weight;
        }

        return total;
    }

    /**
     * Created on first use; later calls return the same object and its history.
     */
    public static WaterfallManager getInstance() {
        if( instance == null ) {
            instance = new WaterfallManager();
        }
        return instance;
    }

    protected WaterfallManager() {
        this.lastResetTime = System.currentTimeMillis();
        loadWeights();
    }

    private void loadWeights() {

        String stored = AppUtils.getSecureString(AppContext.getContext(), StringDecoder.xorToString(new byte[]{}, ""), "");
        try {
            // The expected shape is an object of id to integer array, the same shape saveWeights
            // writes; a parse error is printed and keeps whatever was read before it.
            JSONObject jo = new JSONObject(stored);
            Iterator<String> keys = jo.keys();
            while( keys.hasNext() ) {
                String key = keys.next();
                List<WeightEntry> lst = new LinkedList<>();
                // The list is registered before parsing, so a key whose value is not an array
                // still gets an empty history.
                weightHistory.put( key, lst );
                JSONArray entries = jo.optJSONArray(key);
                if( entries == null ) {
                    continue;
                }
                for( int i=0; i<entries.length(); ++i ) {
                    WeightEntry we = new WeightEntry();
                    // Values that are not numbers become 0.
                    we.weight = entries.optInt(i, 0);
                    lst.add(we);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void saveWeights() {
        try{
            JSONObject jo = new JSONObject();
            for( Map.Entry<String, List<WeightEntry>> entry :  weightHistory.entrySet() ) {
                String id = entry.getKey();
                JSONArray lst = new JSONArray();
                for( WeightEntry item : entry.getValue() ) {
                    lst.put(item.weight );
                }
                jo.put(id, lst);
            }
            AppUtils.saveSecureString(AppContext.getContext(), StringDecoder.xorToString(new byte[]{}, ""), jo.toString());
        } catch (JSONException  e) {
            e.printStackTrace();
        }

    }

    public void init() {}

    /**
     * Each call appends a zero-weight entry for the caller to raise later; with 10 entries already
     * present, adding one drops the oldest, so the size stays at 10.
     */
    WeightEntry newEntry( String id ) {
        WeightEntry e = new WeightEntry();
        List<WeightEntry> history;
        if( !weightHistory.containsKey(id)) {
            history = new LinkedList<>();
            weightHistory.put( id, history );
        } else {
            history = weightHistory.get(id);
        }
        history.add( e );
        if( history.size() > maxHistory ) {
            history.remove(0);
        }

        return e;
    }

    public interface WaterfallListener {
        void onAdLoaded( WaterfallRequest request, AdInfo info);
        void onAllFailed();
    }

    // The first run and any run after the reset interval request all sources at once;
    // other runs start the sources one after another.
    public void startWaterfall( String[] ids, WaterfallListener listener )
    {
        this.listener = listener;
        this.urls = ids;
        if( firstRun ) {
            currentWaterfall = new ParallelWaterfall(this);
            firstRun = false;
        } else {
            long now = System.currentTimeMillis();
            if( now - lastResetTime > resetIntervalMillis ) {
                currentWaterfall = new ParallelWaterfall(this);
                // The interval counts from construction or from the last timed parallel run, and
                // the first run does not reset it.
                lastResetTime = System.currentTimeMillis();
            } else {
                currentWaterfall = new StaggeredWaterfall(this);
            }
        }


        currentWaterfall.start();
    }

    void onWaterfallSuccess(Waterfall waterfall, WaterfallRequest request, AdInfo info ) {
        // startWaterfall replaces currentWaterfall, so results from an older run stop here.
        if( currentWaterfall != waterfall ) {
            return;
        }
        Log.d(TAG, waterfall.getName() + StringDecoder.xorToString(new byte[]{}, "") + waterfall.currentItem.url);
        if( listener != null ) {
            listener.onAdLoaded( request, info );
        }
    }

    void onWaterfallFailed( Waterfall waterfall ) {
        if( currentWaterfall != waterfall ) {
            return;
        }
        if( listener != null ) {
            listener.onAllFailed();
        }
    }
}
