package app.cache;

/**
 * Read-only view shared by Page and its Builder.
 */
public interface PageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return Whether the content field is set.
   */
  boolean hasContent();
  /**
   * @return The content.
   */
  PageContent getContent();

  /**
   * @return Whether the thumbnail field is set.
   */
  boolean hasThumbnail();
  /**
   * @return The thumbnail.
   */
  ThumbnailRef getThumbnail();

  /**
   * @return The enum numeric value on the wire for format.
   */
  int getFormatValue();
  /**
   * @return The format.
   */
  PageFormat getFormat();
}
