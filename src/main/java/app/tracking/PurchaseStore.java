package app.tracking;

import java.util.List;

import model.ConfigModels;

/** The user's orders as the server knows them. Nothing in this program loads them yet. */
public class PurchaseStore {
    private static final PurchaseStore instance = new PurchaseStore();

    /**
     * Null until loaded, and its entries list may be null too, so check both levels.
     */
    public Orders config;

    public static PurchaseStore getInstance() {
        return instance;
    }

    public static class Orders {
        public List<ConfigModels.PurchaseEntry> entries;
    }
}
