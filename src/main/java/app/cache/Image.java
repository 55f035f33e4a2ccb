/*
 * Protobuf lite message with no fields. One immutable default instance and one lazily created
 * parser serve every request, and dynamicMethod answers each MethodToInvoke through a switch.
 * Serialization writes nothing and reports size 0. Parsing reads tags and skips each field it
 * finds, then returns the default instance. Builders start from that default.
 */
package app.cache;

/**
 * A thumbnail's image. It has no fields: any field read is skipped.
 */
public final class Image extends
    com.google.protobuf.GeneratedMessageLite<Image, Image.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private Image() {
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) {
  }

  @Override
  public int getSerializedSize() {
    // Stays 0 to match writeTo, which writes nothing.
    return 0;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(Image prototype) {
    // Merging a prototype into the default builder copies nothing, since the message holds no
    // fields.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<Image, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new Image();
      case IS_INITIALIZED:
        // A non-null answer tells GeneratedMessageLite the message is initialized, and with no
        // required fields this is true.
        return DEFAULT_INSTANCE;
      case MAKE_IMMUTABLE:
        return null;
      case NEW_BUILDER:
        return new Builder();
      case VISIT:
        return this;
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        try {
          int tag;
          // readTag returns 0 at the end of input, and skipField returns false on an end-group
          // tag, which ends the loop; every other field is discarded unread.
          while ((tag = input.readTag()) != 0 && input.skipField(tag)) {
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The partial message is attached to the parse error before it leaves as an unchecked
          // exception.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // A plain IOException is first wrapped in InvalidProtocolBufferException, so callers see
          // the same shape of error for both failures.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        }
        // Nothing parsed is stored, so the shared default is the result.
        return DEFAULT_INSTANCE;
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // The parser is checked twice around the class lock, and together with the volatile field
        // this means only one parser is ever stored.
        if (PARSER == null) {
          synchronized (Image.class) {
            if (PARSER == null) {
              PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<Image>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      default:
        throw new UnsupportedOperationException();
    }
  }

  private static final Image DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Image();
    // Frozen before any getter or builder can hand it out.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Image getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Image> PARSER;

  public static com.google.protobuf.Parser<Image> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
