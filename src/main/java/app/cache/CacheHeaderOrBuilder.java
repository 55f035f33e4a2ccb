package app.cache;

/**
 * Read access shared by CacheHeader and its Builder.
 */
public interface CacheHeaderOrBuilder extends ew.ac_2 {
    int getVersion();

    /**
     * Whether meta has been set. Check it before relying on getMeta.
     */
    boolean hasMeta();

    CacheInfo getMeta();

    ew.g_2 getChecksum();
}
