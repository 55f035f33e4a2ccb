/*
 * Protobuf lite message for a page with no fields. A single immutable default instance and one
 * lazily created parser back all requests, and dynamicMethod answers each MethodToInvoke through a
 * switch. writeTo emits nothing and the serialized size is 0. Parsing skips every field until the
 * input ends, then hands back the default instance. Builders are made from that default.
 */
package app.cache;

/**
 * A page's content. It has no fields: any field read is skipped.
 */
public final class PageContent extends
    com.google.protobuf.GeneratedMessageLite<PageContent, PageContent.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private PageContent() {
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) {
  }

  @Override
  public int getSerializedSize() {
    // Returns 0 because writeTo emits no bytes.
    return 0;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(PageContent prototype) {
    // The merge copies nothing over, because the message has no fields to carry.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<PageContent, Builder> implements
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
        return new PageContent();
      case IS_INITIALIZED:
        // Returning a non-null value marks the message as initialized, which is always so without
        // required fields.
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
          // Reads tags until readTag gives 0 at the end of input or skipField returns false on an
          // end-group tag; every field found is skipped.
          while ((tag = input.readTag()) != 0 && input.skipField(tag)) {
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Attaches this partial message to the parse error and rethrows it unchecked.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // An IOException is converted into an InvalidProtocolBufferException with its message,
          // so both branches throw the same way.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        }
        // Parsed content is dropped, so the default instance is returned.
        return DEFAULT_INSTANCE;
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Double-checked creation under the class lock, with the volatile field, leaves exactly
        // one parser even under concurrent calls.
        if (PARSER == null) {
          synchronized (PageContent.class) {
            if (PARSER == null) {
              PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<PageContent>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      default:
        throw new UnsupportedOperationException();
    }
  }

  private static final PageContent DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PageContent();
    // Made immutable before anything can hand the instance out.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static PageContent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<PageContent> PARSER;

  public static com.google.protobuf.Parser<PageContent> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
