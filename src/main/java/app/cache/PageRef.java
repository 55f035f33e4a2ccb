/*
 * Wraps a single optional Page as field 1 and converts it to and from the wire format. It follows
 * the same scheme as Page: Builder copies its instance before each edit and calls the private
 * setters, and writeTo and getSerializedSize emit the field only when it is set. MERGE_FROM_STREAM
 * parses into a mutable instance. The nested Page is decoded with Page.parser(), so its content,
 * thumbnail and format are read by Page's own code.
 */
package app.cache;

import java.io.IOException;

/**
 * Reference to a page.
 */
@SuppressWarnings("cast")
public final class PageRef extends
    com.google.protobuf.GeneratedMessageLite<
        PageRef, PageRef.Builder> implements
    PageRefOrBuilder {
  private PageRef() {
  }

  /**
   * Tag 10 in MERGE_FROM_STREAM is (1 << 3) | 2, which is field 1, length-delimited.
   */
  public static final int PAGE_FIELD_NUMBER = 1;
  /**
   * Null means no page; getPage then returns Page's default instance rather than null.
   */
  private Page page_;
  /**
   * @return Whether the page field is set.
   */
  @Override
  public boolean hasPage() {
    return page_ != null;
  }
  /**
   * @return The page.
   */
  @Override
  public Page getPage() {
    return page_ == null ? Page.getDefaultInstance() : page_;
  }
  private void setPage(Page value) {
    // Rejecting null keeps clearPage as the only way to make the field absent.
    if (value == null) {
      throw new NullPointerException();
    }
    page_ = value;
    
  }
  private void setPageBuilder(
      Page.Builder builderForValue) {
    // Builds now, so later changes to builderForValue do not reach this reference.
    page_ = builderForValue.build();
    
  }
  private void mergePage(Page value) {
    // Merges only onto a present, non-default page; an unset or default page is simply replaced.
    // For example, an existing page with content set, merged with one that has only format set,
    // keeps the content and gains the format.
    if (page_ != null &&
        page_ != Page.getDefaultInstance()) {
      page_ =
        Page.newBuilder(page_).mergeFrom(value).buildPartial();
    } else {
      page_ = value;
    }
    
  }
  /**
   * Null, not the default instance, is what makes hasPage false and drops field 1 from the output.
   */
  private void clearPage() {  page_ = null;
    
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Writes nothing when page_ is null, so an empty reference serializes to zero bytes.
    if (page_ != null) {
      output.writeMessage(1, getPage());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks "not yet computed"; the cached size holds because a built message does not change
    // afterward.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (page_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getPage());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * The parse overloads differ only in input type and optional extension registry, and all of them
   * use DEFAULT_INSTANCE as the prototype.
   */
  public static PageRef parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PageRef parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PageRef parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PageRef parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PageRef parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PageRef parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PageRef parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PageRef parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PageRef parseFrom(com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PageRef parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Begins from the frozen empty instance, which copyOnWrite replaces before the first edit.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(PageRef prototype) {
    // Copies the prototype's set page into a fresh builder and leaves the prototype untouched.
    return (Builder) DEFAULT_INSTANCE.toBuilder()
        .mergeFrom(prototype);
  }

  /**
   * Reference to a page.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        PageRef, Builder> implements
      PageRefOrBuilder {
    private Builder() {
      // Holds DEFAULT_INSTANCE until the first mutation copies it.
      super(DEFAULT_INSTANCE);
    }

    /**
     * @return Whether the page field is set.
     */
    @Override
    public boolean hasPage() {
      return ((PageRef) this.instance).hasPage();
    }
    /**
     * @return The page.
     */
    @Override
    public Page getPage() {
      return ((PageRef) this.instance).getPage();
    }
    public Builder setPage(Page value) {
      // Copies before editing, so messages already built from this builder keep their old page.
      copyOnWrite();
      ((PageRef) this.instance)
          .setPage(value);
      return this;
    }
    public Builder setPageBuilder(
        Page.Builder builderForValue) {
      copyOnWrite();
      ((PageRef) this.instance)
          .setPageBuilder(builderForValue);
      return this;
    }
    public Builder mergePage(Page value) {
      copyOnWrite();
      ((PageRef) this.instance)
          .mergePage(value);
      return this;
    }
    public Builder clearPage() {  copyOnWrite();
      ((PageRef) this.instance)
          .clearPage();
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
        return new PageRef();
      }
      case IS_INITIALIZED: {
        // Returns the default instance without examining page_, so no field is checked for
        // initialization.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // Passes this and the other reference's page to the visitor, which decides the resulting
        // value.
        com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        PageRef other = (PageRef) arg1;
        page_ = visitor.visitMessage(
            page_, other.page_);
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
            // Reads tag by tag until the end of input gives 0 or skipField reports an end-group
            // tag.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                // A repeated field 1 in the input is merged onto the page already read rather than
                // overwriting it.
                Page.Builder subBuilder = null;
                if (page_ != null) {
                  subBuilder = page_.toBuilder();
                }
                page_ = input.readMessage(
                  Page.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(page_);
                  page_ = subBuilder.buildPartial();
                }
                break;
              }
              default: {
                // Any tag other than 10 is skipped and not kept.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Rethrown unchecked with the partial PageRef attached, so a caller can see how much
            // was parsed.
            throw new RuntimeException(e.setUnfinishedMessage(
                this));
          } catch (java.io.IOException e) {
            // Plain I/O failures are converted to InvalidProtocolBufferException before wrapping,
            // so every read error has the same type.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // Also reached by fall-through when the MERGE_FROM_STREAM loop finishes.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The volatile PARSER is checked before and inside the class lock, so concurrent first
        // calls share one parser.
        com.google.protobuf.Parser<PageRef> parser = PARSER;
        if (parser == null) {
          synchronized (PageRef.class) {
            parser = PARSER;
            if (parser == null) {
              parser = 
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<PageRef>(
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


  private static final PageRef DEFAULT_INSTANCE;
  static {
    // Created and frozen once when the class loads, and used as the empty PageRef, the builder
    // seed and the parse prototype.
    DEFAULT_INSTANCE = new PageRef();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static PageRef getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<PageRef> PARSER;

  public static com.google.protobuf.Parser<PageRef> parser() {
    // Obtained through getParserForType, which resolves to the GET_PARSER case.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
