/*
 * Holds a page record made of two optional nested messages, content and thumbnail, plus a numeric
 * format value, and converts it to and from the protocol buffer wire format. A built Page is not
 * edited in place. Every change goes through Builder, which copies its wrapped instance before
 * each edit and then calls the matching private setter. writeTo and getSerializedSize emit only
 * the fields that are set, and the size is cached after its first computation. Parsing enters
 * through the static parseFrom overloads, which the library routes into the MERGE_FROM_STREAM case
 * of dynamicMethod to read the input one tag at a time.
 */
package app.cache;

import java.io.IOException;

/**
 * Page document.
 */
@SuppressWarnings("cast")
public final class Page extends
    com.google.protobuf.GeneratedMessageLite<
        Page, Page.Builder> implements
    PageOrBuilder {
  /**
   * Private, so instances come only from DEFAULT_INSTANCE, the NEW_MUTABLE_INSTANCE case and
   * Builder; fields start as null or zero, which reads as unset.
   */
  private Page() {
  }

  /**
   * Forms the upper bits of the wire tag: tag 10 in MERGE_FROM_STREAM is (1 << 3) | 2, which is
   * field 1 with the length-delimited wire type.
   */
  public static final int CONTENT_FIELD_NUMBER = 1;
  /**
   * Null means absent. hasContent tests for null and getContent substitutes the shared PageContent
   * default, so callers never receive null.
   */
  private PageContent content_;
  /**
   * @return Whether the content field is set.
   */
  @Override
  public boolean hasContent() {
    return content_ != null;
  }
  /**
   * @return The content.
   */
  @Override
  public PageContent getContent() {
    return content_ == null ? PageContent.getDefaultInstance() : content_;
  }
  private void setContent(PageContent value) {
    // Rejecting null keeps clearContent as the only way to make the field absent, so null stays
    // the single "unset" marker.
    if (value == null) {
      throw new NullPointerException();
    }
    content_ = value;
    
  }
  private void setContentBuilder(
      PageContent.Builder builderForValue) {
    // Builds now and stores the result, so later edits to builderForValue are not seen by this
    // message.
    content_ = builderForValue.build();
    
  }
  private void mergeContent(PageContent value) {
    // Merges only onto a real, non-default value; otherwise the incoming value replaces the field.
    // For example, with content_ null and value V the field becomes V itself, while an existing C
    // yields a new message with V's set fields written over C's.
    if (content_ != null &&
        content_ != PageContent.getDefaultInstance()) {
      // buildPartial skips the initialization check that build() would perform.
      content_ =
        PageContent.newBuilder(content_).mergeFrom(value).buildPartial();
    } else {
      content_ = value;
    }
    
  }
  /**
   * Setting null rather than the default instance makes hasContent false and drops field 1 from
   * both writeTo and getSerializedSize.
   */
  private void clearContent() {  content_ = null;
    
  }

  /**
   * Tag 18 in MERGE_FROM_STREAM is (2 << 3) | 2, which is field 2, length-delimited.
   */
  public static final int THUMBNAIL_FIELD_NUMBER = 2;
  /**
   * Follows the same null-means-absent rule as content_, with ThumbnailRef's default instance as
   * the getter fallback.
   */
  private ThumbnailRef thumbnail_;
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
  public ThumbnailRef getThumbnail() {
    return thumbnail_ == null ? ThumbnailRef.getDefaultInstance() : thumbnail_;
  }
  private void setThumbnail(ThumbnailRef value) {
    if (value == null) {
      throw new NullPointerException();
    }
    thumbnail_ = value;
    
  }
  private void setThumbnailBuilder(
      ThumbnailRef.Builder builderForValue) {
    thumbnail_ = builderForValue.build();
    
  }
  private void mergeThumbnail(ThumbnailRef value) {
    // Uses the same rule as mergeContent: it merges only onto a non-null, non-default thumbnail
    // and replaces the field otherwise.
    if (thumbnail_ != null &&
        thumbnail_ != ThumbnailRef.getDefaultInstance()) {
      thumbnail_ =
        ThumbnailRef.newBuilder(thumbnail_).mergeFrom(value).buildPartial();
    } else {
      thumbnail_ = value;
    }
    
  }
  private void clearThumbnail() {  thumbnail_ = null;
    
  }

  /**
   * Tag 24 in MERGE_FROM_STREAM is (3 << 3) | 0, which is field 3 with the varint wire type used
   * for enums.
   */
  public static final int FORMAT_FIELD_NUMBER = 3;
  /**
   * Holds the raw enum number without validation, so values with no PageFormat constant survive a
   * parse and a re-serialize.
   */
  private int format_;
  /**
   * @return The enum numeric value on the wire for format.
   */
  @Override
  public int getFormatValue() {
    return format_;
  }
  /**
   * @return The format.
   */
  @Override
  public PageFormat getFormat() {
    // forNumber gives null for numbers with no matching constant. That case maps to UNRECOGNIZED,
    // while getFormatValue still exposes the raw number.
    PageFormat result = PageFormat.forNumber(format_);
    return result == null ? PageFormat.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for format to set.
   */
  private void setFormatValue(int value) {
      // Accepts any int, including numbers with no PageFormat constant; for such a number
      // getFormat reports UNRECOGNIZED.
      format_ = value;
  }
  /**
   * @param value The format to set.
   */
  private void setFormat(PageFormat value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Stores the wire number rather than the constant, so getFormatValue and the serialized value
    // come from the same field.
    format_ = value.getNumber();
    
  }
  private void clearFormat() {
    
    // Zero is the value the VISIT case treats as unset for this field.
    format_ = 0;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Fields are written in ascending field-number order and each is skipped when unset, so a page
    // with nothing set serializes to zero bytes.
    if (content_ != null) {
      output.writeMessage(1, getContent());
    }
    if (thumbnail_ != null) {
      output.writeMessage(2, getThumbnail());
    }
    // Omits the format when it equals UNKNOWN_FORMAT's number. getSerializedSize uses the same
    // test, and the two must agree or the declared size will not match the bytes written.
    if (format_ != PageFormat.UNKNOWN_FORMAT.getNumber()) {
      output.writeEnum(3, format_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize is -1 until the first computation. Caching is sound only because a
    // built message's fields are not changed afterward.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (content_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getContent());
    }
    if (thumbnail_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, getThumbnail());
    }
    // Uses the same omission test as writeTo, so that skipped fields add nothing to the size.
    if (format_ != PageFormat.UNKNOWN_FORMAT.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(3, format_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload passes DEFAULT_INSTANCE and the input to the library, which creates a
   * mutable instance and fills it through dynamicMethod.
   */
  public static Page parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Page parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Page parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Page parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Page parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Page parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * The delimited variants first read a varint length prefix, so several messages can be read in
   * turn from one stream.
   */
  public static Page parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Page parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Page parseFrom(com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Page parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the empty default instance; the Builder copies it before its first edit.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Page prototype) {
    // Copies every set field of prototype onto an empty builder, so later builder edits never
    // touch prototype.
    return (Builder) DEFAULT_INSTANCE.toBuilder()
        .mergeFrom(prototype);
  }

  /**
   * Page document.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        Page, Builder> implements
      PageOrBuilder {
    /**
     * Wraps DEFAULT_INSTANCE until the first mutation makes copyOnWrite replace it with a private
     * copy.
     */
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * @return Whether the content field is set.
     */
    @Override
    public boolean hasContent() {
      // Reads go straight to the wrapped instance and need no copy.
      return ((Page) this.instance).hasContent();
    }
    /**
     * @return The content.
     */
    @Override
    public PageContent getContent() {
      return ((Page) this.instance).getContent();
    }
    public Builder setContent(PageContent value) {
      // copyOnWrite must come first, so that a message already returned by build() is not altered
      // by this edit.
      copyOnWrite();
      ((Page) this.instance)
          .setContent(value);
      return this;
    }
    public Builder setContentBuilder(
        PageContent.Builder builderForValue) {
      copyOnWrite();
      ((Page) this.instance)
          .setContentBuilder(builderForValue);
      return this;
    }
    public Builder mergeContent(PageContent value) {
      copyOnWrite();
      ((Page) this.instance)
          .mergeContent(value);
      return this;
    }
    public Builder clearContent() {  copyOnWrite();
      ((Page) this.instance)
          .clearContent();
      return this;
    }

    /**
     * @return Whether the thumbnail field is set.
     */
    @Override
    public boolean hasThumbnail() {
      return ((Page) this.instance).hasThumbnail();
    }
    /**
     * @return The thumbnail.
     */
    @Override
    public ThumbnailRef getThumbnail() {
      return ((Page) this.instance).getThumbnail();
    }
    public Builder setThumbnail(ThumbnailRef value) {
      copyOnWrite();
      ((Page) this.instance)
          .setThumbnail(value);
      return this;
    }
    public Builder setThumbnailBuilder(
        ThumbnailRef.Builder builderForValue) {
      copyOnWrite();
      ((Page) this.instance)
          .setThumbnailBuilder(builderForValue);
      return this;
    }
    public Builder mergeThumbnail(ThumbnailRef value) {
      copyOnWrite();
      ((Page) this.instance)
          .mergeThumbnail(value);
      return this;
    }
    public Builder clearThumbnail() {  copyOnWrite();
      ((Page) this.instance)
          .clearThumbnail();
      return this;
    }

    /**
     * @return The enum numeric value on the wire for format.
     */
    @Override
    public int getFormatValue() {
      return ((Page) this.instance).getFormatValue();
    }
    /**
     * @param value The enum numeric value on the wire for format to set.
     * @return This builder for chaining.
     */
    public Builder setFormatValue(int value) {
      // Has no range check: any int is stored and is written out by writeTo unless it equals
      // UNKNOWN_FORMAT's number.
      copyOnWrite();
      ((Page) this.instance)
          .setFormatValue(value);
      return this;
    }
    /**
     * @return The format.
     */
    @Override
    public PageFormat getFormat() {
      return ((Page) this.instance).getFormat();
    }
    /**
     * @param value The format to set.
     * @return This builder for chaining.
     */
    public Builder setFormat(PageFormat value) {
      copyOnWrite();
      ((Page) this.instance)
          .setFormat(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearFormat() {  copyOnWrite();
      ((Page) this.instance)
          .clearFormat();
      return this;
    }
  }
  /**
   * Dispatches library operations by MethodToInvoke. A case that does not return reaches the next
   * case, and operations with no case end in the UnsupportedOperationException below.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Page();
      }
      case IS_INITIALIZED: {
        // Returns the default instance whatever the fields hold, so no field is checked for
        // initialization.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Does no per-field freezing for this message.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // Applies the visitor to each pair of this and the other message's field values. For
        // format, the booleans tell the visitor which side counts as set, judged by being
        // non-zero.
        com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        Page other = (Page) arg1;
        content_ = visitor.visitMessage(
            content_, other.content_);
        thumbnail_ = visitor.visitMessage(
            thumbnail_, other.thumbnail_);
        format_ = visitor.visitInt(
            format_ != 0, format_,
            other.format_ != 0, other.format_);
        com.google.protobuf.GeneratedMessageLite.MergeFromVisitor mergeVisitor 
          = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        // Reads one tag per pass until tag 0 or a tag that skipField rejects.
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              // readTag returns 0 at the end of input, which ends the loop.
              case 0:
                done = true;
                break;
              case 10: {
                // If content is already present, for example because field 1 appears twice in the
                // stream, the new copy is merged onto the earlier one instead of replacing it.
                PageContent.Builder subBuilder = null;
                if (content_ != null) {
                  subBuilder = content_.toBuilder();
                }
                content_ = input.readMessage(
                  PageContent.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(content_);
                  content_ = subBuilder.buildPartial();
                }
                break;
              }
              case 18: {
                ThumbnailRef.Builder subBuilder = null;
                if (thumbnail_ != null) {
                  subBuilder = thumbnail_.toBuilder();
                }
                thumbnail_ = input.readMessage(
                  ThumbnailRef.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(thumbnail_);
                  thumbnail_ = subBuilder.buildPartial();
                }
                break;
              }
              case 24: {
                int rawValue = input.readEnum();
                
                // The value is stored raw, without checking it against known PageFormat constants.
                format_ = rawValue;
                break;
              }
              default: {
                // Unknown fields are skipped and dropped. skipField returns false for an end-group
                // tag, which also stops reading.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Parse errors are rethrown unchecked with the partly filled message attached, so a
            // caller can see how far parsing got.
            throw new RuntimeException(e.setUnfinishedMessage(
                this));
          } catch (java.io.IOException e) {
            // Other I/O failures become an InvalidProtocolBufferException with the same message
            // before wrapping, so both paths surface the same exception type.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // Reached by direct request and also by fall-through from MERGE_FROM_STREAM once its loop
      // ends.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER is read without the lock, then again inside
        // it, so at most one parser is created even under concurrent calls.
        com.google.protobuf.Parser<Page> parser = PARSER;
        if (parser == null) {
          synchronized (Page.class) {
            parser = PARSER;
            if (parser == null) {
              parser = 
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<Page>(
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


  private static final Page DEFAULT_INSTANCE;
  static {
    // Built once at class load and frozen. It serves as the empty Page from getDefaultInstance,
    // the starting point for newBuilder and the prototype passed to every parse entry point.
    DEFAULT_INSTANCE = new Page();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Page getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Page> PARSER;

  public static com.google.protobuf.Parser<Page> parser() {
    // Goes through the library's getParserForType, which lands in the GET_PARSER case.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
