package app.cache;

/**
 * Read-only view shared by PageRef and its Builder.
 */
public interface PageRefOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return Whether the page field is set.
   */
  boolean hasPage();
  /**
   * @return The page.
   */
  Page getPage();
}
