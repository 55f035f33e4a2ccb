/*
 * Sets up one SKU in the two places the billing code reads: the store's SKU details and the config
 * held by ConfigLoader. open replaces ConfigLoader's config, so each billing test calls it before
 * the game starts.
 */
package app.billing;

import app.tracking.ConfigLoader;

import com.android.billingclient.api.StandInStore;

import java.util.ArrayList;
import java.util.List;

import model.ConfigResponse;

/** The tests' shop: one in-app SKU in the store and in the server config. */
final class Shop {
    static final String GEMS = "gems";

    private Shop() {
    }

    static void open() {
        // 990_000 is the price in millionths of a currency unit, matching $0.99.
        StandInStore.addSkuDetails(GEMS, "inapp", "$0.99", 990_000, "USD", "A bag of gems");
        ConfigResponse.SkuItem item = new ConfigResponse.SkuItem();
        item.skuId = GEMS;
        List<ConfigResponse.SkuItem> items = new ArrayList<>();
        items.add(item);
        ConfigResponse.Result config = new ConfigResponse.Result();
        config.data = new ConfigResponse.Config();
        config.data.skuConfig = new ConfigResponse.SkuConfig();
        config.data.skuConfig.inAppSkus = items;
        ConfigLoader.getInstance().config = config;
    }
}
