package app.cache;

/**
 * Read access to a message with two singular message fields, each with its own presence check.
 */
public interface SnapshotOrBuilder extends
    ew.ac_2 {

  /**
   * @return Whether the source field is set.
   */
  boolean hasSource();
  /**
   * @return The source.
   */
  PrimaryOptions getSource();

  /**
   * @return Whether the detail field is set.
   */
  boolean hasDetail();
  /**
   * @return The detail.
   */
  KeyParams getDetail();
}
