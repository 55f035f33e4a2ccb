package app.cache;

/**
 * Read access: header and index report whether they are set; version has no presence check.
 */
public interface ManifestOrBuilder2 extends
    ew.ac_2 {

  /**
   * @return Whether the header field is set.
   */
  boolean hasHeader();
  /**
   * @return The header.
   */
  CacheHeader getHeader();

  /**
   * @return Whether the index field is set.
   */
  boolean hasIndex();
  /**
   * @return The index.
   */
  Envelope getIndex();

  /**
   * @return The version.
   */
  int getVersion();
}
