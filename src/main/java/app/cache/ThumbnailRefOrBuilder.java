package app.cache;

/**
 * Read-only view shared by ThumbnailRef and its Builder so callers can read either one.
 */
public interface ThumbnailRefOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return Whether the thumbnail field is set.
   */
  boolean hasThumbnail();
  /**
   * @return The thumbnail.
   */
  Image getThumbnail();
}
