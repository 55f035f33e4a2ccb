/*
 * Wraps one optional Image stored under field number 2 and converts it to and from the wire
 * format; no other field is declared. Builder copies its instance before each edit and calls the
 * private setters. writeTo and getSerializedSize write the image only when it is set.
 * MERGE_FROM_STREAM reads tag 18 into the image, and any other tag, including one for field 1, is
 * skipped.
 */
package app.cache;

import java.io.IOException;

/**
 * Reference to a thumbnail image.
 */
@SuppressWarnings("cast")
public final class ThumbnailRef extends
    com.google.protobuf.GeneratedMessageLite<
        ThumbnailRef, ThumbnailRef.Builder> implements
    ThumbnailRefOrBuilder {
  private ThumbnailRef() {
  }

  /**
   * Field 2 gives tag 18, (2 << 3) | 2, in MERGE_FROM_STREAM. A tag of 10 for field 1 would reach
   * the default case and be discarded.
   */
  public static final int THUMBNAIL_FIELD_NUMBER = 2;
  /**
   * Null means no image; hasThumbnail tests this, and getThumbnail falls back to Image's default
   * instance.
   */
  private Image thumbnail_;
  /**
   * @return Whether the thumbnail field is set.
   */
  @Override
  public boolean hasThumbnail() {
    return thumbnail_ != null;
  }
  /**
   * @return The thumbnail.
   */
  @Override
  public Image getThumbnail() {
    return thumbnail_ == null ? Image.getDefaultInstance() : thumbnail_;
  }
  private void setThumbnail(Image value) {
    // Rejects null, so only clearThumbnail can unset the field.
    if (value == null) {
      throw new NullPointerException();
    }
    thumbnail_ = value;
    
  }
  private void setThumbnailBuilder(
      Image.Builder builderForValue) {
    // Builds immediately; edits made to builderForValue afterward are not reflected here.
    thumbnail_ = builderForValue.build();
    
  }
  private void mergeThumbnail(Image value) {
    // An unset or default thumbnail is replaced outright; an existing one is merged field by field
    // with value and rebuilt with buildPartial, which skips the initialization check.
    if (thumbnail_ != null &&
        thumbnail_ != Image.getDefaultInstance()) {
      thumbnail_ =
        Image.newBuilder(thumbnail_).mergeFrom(value).buildPartial();
    } else {
      thumbnail_ = value;
    }
    
  }
  /**
   * Clearing to null, not to the default Image, is what makes hasThumbnail false and leaves field
   * 2 out of the output.
   */
  private void clearThumbnail() {  thumbnail_ = null;
    
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Uses field number 2, matching THUMBNAIL_FIELD_NUMBER and the size computed in
    // getSerializedSize.
    if (thumbnail_ != null) {
      output.writeMessage(2, getThumbnail());
    }
  }

  @Override
  public int getSerializedSize() {
    // Starts at -1 until computed once; later calls return the cached value because the message no
    // longer changes.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (thumbnail_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, getThumbnail());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each overload hands DEFAULT_INSTANCE and the input to the library, which builds a new instance
   * through dynamicMethod.
   */
  public static ThumbnailRef parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ThumbnailRef parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ThumbnailRef parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ThumbnailRef parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ThumbnailRef parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ThumbnailRef parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ThumbnailRef parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length first and then exactly that many bytes as one ThumbnailRef.
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ThumbnailRef parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ThumbnailRef parseFrom(com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ThumbnailRef parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Seeds the builder with the frozen empty instance; the first edit makes a private copy.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ThumbnailRef prototype) {
    // Copies the prototype's set image into a new builder and leaves the prototype unchanged.
    return (Builder) DEFAULT_INSTANCE.toBuilder()
        .mergeFrom(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ThumbnailRef, Builder> implements
      ThumbnailRefOrBuilder {
    private Builder() {
      // Shares DEFAULT_INSTANCE until copyOnWrite runs on the first mutation.
      super(DEFAULT_INSTANCE);
    }

    /**
     * @return Whether the thumbnail field is set.
     */
    @Override
    public boolean hasThumbnail() {
      return ((ThumbnailRef) this.instance).hasThumbnail();
    }
    /**
     * @return The thumbnail.
     */
    @Override
    public Image getThumbnail() {
      return ((ThumbnailRef) this.instance).getThumbnail();
    }
    public Builder setThumbnail(Image value) {
      // The copy comes before the setter, so previously built ThumbnailRefs are unaffected.
      copyOnWrite();
      ((ThumbnailRef) this.instance)
          .setThumbnail(value);
      return this;
    }
    public Builder setThumbnailBuilder(
        Image.Builder builderForValue) {
      copyOnWrite();
      ((ThumbnailRef) this.instance)
          .setThumbnailBuilder(builderForValue);
      return this;
    }
    public Builder mergeThumbnail(Image value) {
      copyOnWrite();
      ((ThumbnailRef) this.instance)
          .mergeThumbnail(value);
      return this;
    }
    public Builder clearThumbnail() {  copyOnWrite();
      ((ThumbnailRef) this.instance)
          .clearThumbnail();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ThumbnailRef();
      }
      case IS_INITIALIZED: {
        // Hands back the default instance without inspecting the image, so no initialization check
        // runs here.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        // The visitor receives this and the other message's image and decides what is stored.
        ThumbnailRef other = (ThumbnailRef) arg1;
        thumbnail_ = visitor.visitMessage(
            thumbnail_, other.thumbnail_);
        com.google.protobuf.GeneratedMessageLite.MergeFromVisitor mergeVisitor 
          = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            // Stops on tag 0, the end of input, or when skipField rejects an end-group tag.
            switch (tag) {
              case 0:
                done = true;
                break;
              case 18: {
                // If an image is already present, the newly read one is merged onto it, so a field
                // that occurs twice accumulates instead of being overwritten.
                Image.Builder subBuilder = null;
                if (thumbnail_ != null) {
                  subBuilder = thumbnail_.toBuilder();
                }
                thumbnail_ = input.readMessage(
                  Image.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(thumbnail_);
                  thumbnail_ = subBuilder.buildPartial();
                }
                break;
              }
              default: {
                // Unknown tags are skipped and their data is not retained.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Rethrown unchecked with the partially read ThumbnailRef attached.
            throw new RuntimeException(e.setUnfinishedMessage(
                this));
          } catch (java.io.IOException e) {
            // Wraps ordinary I/O errors in InvalidProtocolBufferException first, so every read
            // failure has the same exception type.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // Also reached through fall-through after the MERGE_FROM_STREAM loop.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // PARSER is volatile and checked again under the class lock, so only one parser is ever
        // published.
        com.google.protobuf.Parser<ThumbnailRef> parser = PARSER;
        if (parser == null) {
          synchronized (ThumbnailRef.class) {
            parser = PARSER;
            if (parser == null) {
              parser = 
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<ThumbnailRef>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final ThumbnailRef DEFAULT_INSTANCE;
  static {
    // Made and frozen at class load, and used as the empty value, the builder seed and the parse
    // prototype.
    DEFAULT_INSTANCE = new ThumbnailRef();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ThumbnailRef getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ThumbnailRef> PARSER;

  public static com.google.protobuf.Parser<ThumbnailRef> parser() {
    // Obtained via getParserForType, which ends in the GET_PARSER case.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
