/*
 * Data holders for ad settings: AdWrapper is the payload type and holds one AdConfig, which lists
 * AdEntry items. AdConfig.merge folds a second config into the current one, and AdEntry checks
 * expiry against ServerClock and compares by id alone. AdConfig, AdEntry and AdWrapper are inner
 * classes, so each instance needs an enclosing ConfigModels; PurchaseEntry is static.
 */
package model;

import android.text.TextUtils;

import java.util.List;

import app.config.ServerClock;
import crypto.StringDecoder;
import json.JsonField;
import net.BaseResponse;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigModels extends BaseResponse<ConfigModels.AdWrapper> {

    public class AdConfig {
        @JsonField("")
        public boolean showAd;
        @JsonField("")
        public List<AdEntry> adList;
        @JsonField("")
        public int maxCount = Integer.MIN_VALUE;
        @JsonField("")
        public String kind;
        @JsonField("")
        public float ratio = 0.0f;
        @JsonField("")
        public float weight = -1.0f;

        /**
         * other must be non-null. Only values moved off their sentinels are copied: a null list, a
         * count of Integer.MIN_VALUE, a ratio of 0 and a negative weight count as absent. For
         * example, other.maxCount at MIN_VALUE leaves this.maxCount of 5 as 5, while an
         * other.weight of 0.0 is copied. kind is never copied.
         */
        public void merge(AdConfig other, JSONObject object) {
            if (other.adList != null) {
                this.adList = other.adList;
            }
            if (other.maxCount != Integer.MIN_VALUE) {
                this.maxCount = other.maxCount;
            }
            if (other.ratio != 0.0f) {
                this.ratio = other.ratio;
            }

            // A non-null object decides showAd outright, and a failed lookup keeps the old value.
            // Without it, other can only switch showAd on, never off.
            if(object != null) {
                try {
                    boolean showAdOverride = object.getBoolean(StringDecoder.xorToString(new byte[]
                            {}, ""));
                    if(showAdOverride != this.showAd) {
                        this.showAd = showAdOverride;
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }

            } else if(!this.showAd && other.showAd != this.showAd) {
                this.showAd = other.showAd;
            }
            if (other.weight >= 0.0f) {
                this.weight = other.weight;
            }
        }
    }

    public class AdEntry {
        @JsonField("")
        public String name;
        @JsonField("")
        public String id;
        @JsonField("")
        public String kind;
        @JsonField("")
        public int ttl;
        @JsonField("")
        public int count;

        public boolean isValid() {
            // A ttl of 0 means no expiry. Any other ttl is read as seconds against server
            // milliseconds, widened to long so that a ttl of 3,000,000 gives 3,000,000,000 without
            // int overflow.
            if(this.ttl == 0) {
                return true;
            }

            return (this.ttl * 1000L > ServerClock.getInstance().getServerTimeMillis());
        }


        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            // TextUtils.equals treats two null ids as equal, which matches hashCode returning 0
            // for a null id.
            return TextUtils.equals(((AdEntry) o).id, id);
        }

        @Override
        public int hashCode() {
            return id != null ? id.hashCode() : 0;
        }
    }

    public static class PurchaseEntry {
        @JsonField("")
        public String id;
        @JsonField("")
        public int expirySeconds;
        @JsonField("")
        public String purchaseToken;
    }

    public class AdWrapper {
        @JsonField("")
        public AdConfig ad;
    }

}
