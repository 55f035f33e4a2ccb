/*
 * Defines a protobuf-lite message with an unsigned 32-bit version (field 1), a nested Page header
 * (field 2) and two byte fields, body (3) and footer (4), along with its encoding, decoding and
 * builder. Manifest nests it as field 2. Builder edits a private copy through copyOnWrite, and
 * parseFrom fills a fresh instance in dynamicMethod(MERGE_FROM_STREAM). writeTo and
 * getSerializedSize drop default-valued fields, and the shared defaultInstance backs unset reads,
 * builders and the parser.
 */
package app.cache;

import java.io.IOException;
import java.io.InputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class ManifestSection extends GeneratedMessageLite<ManifestSection, ManifestSection.Builder> implements ManifestSectionOrBuilder {
    /**
     * Field numbers run 1 to 4 even though the constants are declared out of order; writeTo emits
     * fields by number, not by this declaration order.
     */
    public static final int VERSION_FIELD_NUMBER = 1;
    public static final int BODY_FIELD_NUMBER = 3;
    /**
     * Immutable all-default prototype: clearBody and clearFooter read their empty values from it,
     * and builders and the parser are created from it.
     */
    private static final ManifestSection defaultInstance;
    /**
     * Filled lazily under the class lock in GET_PARSER; volatile so a thread that skips the lock
     * still sees a fully built parser.
     */
    private static volatile Parser<ManifestSection> cachedParser;
    public static final int FOOTER_FIELD_NUMBER = 4;
    public static final int HEADER_FIELD_NUMBER = 2;
    /**
     * Both byte fields start as EMPTY and their setters reject null, so writeTo and
     * getSerializedSize call isEmpty on them directly.
     */
    private ByteString body_ = ByteString.EMPTY;
    private ByteString footer_ = ByteString.EMPTY;
    /**
     * Null means no header; getHeader substitutes Page's default instance, and hasHeader exposes
     * the difference.
     */
    private Page header_;
    /**
     * Zero doubles as absent, so setting version 0 cannot be told apart on the wire from never
     * setting it.
     */
    private int version_;

    private ManifestSection() {
    }

    public static ManifestSection getDefaultInstance() {
        return defaultInstance;
    }

    public static Parser<ManifestSection> parser() {
        return defaultInstance.getParserForType();
    }

    static {
        // Built at class load, before any static parser or builder method can run.
        ManifestSection manifestSection = new ManifestSection();
        defaultInstance = manifestSection;
        manifestSection.makeImmutable();
    }

    @Override
    public int getVersion() {
        return this.version_;
    }

    private void setVersion(int version) {
        this.version_ = version;
    }

    private void clearVersion() {
        this.version_ = 0;
    }

    @Override
    public boolean hasHeader() {
        // Needed because getHeader never returns null: an unset header and one set to an empty
        // Page read the same, but only the second is written.
        return this.header_ != null;
    }

    @Override
    public Page getHeader() {
        Page page = this.header_;
        return page == null ? Page.getDefaultInstance() : page;
    }

    private void setHeader(Page page) {
        if (page != null) {
            this.header_ = page;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * The builder is built immediately, so later edits to it are not seen here.
     */
    private void setHeader(Page.Builder builder) {
        this.header_ = (Page) builder.build();
    }

    /**
     * When header_ is null or Page's default instance, the argument is stored as is. Otherwise the
     * two values are merged through a builder, with the argument's set fields winning.
     */
    private void mergeHeader(Page page) {
        Page current = this.header_;
        if (current == null || current == Page.getDefaultInstance()) {
            this.header_ = page;
        } else {
            this.header_ = (Page) Page.newBuilder(this.header_).mergeFrom(page).buildPartial();
        }
    }

    private void clearHeader() {
        this.header_ = null;
    }

    @Override
    public ByteString getBody() {
        return this.body_;
    }

    private void setBody(ByteString value) {
        if (value != null) {
            this.body_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Resetting to the default instance's empty body drops field 3 from the encoding.
     */
    private void clearBody() {
        this.body_ = getDefaultInstance().getBody();
    }

    @Override
    public ByteString getFooter() {
        return this.footer_;
    }

    private void setFooter(ByteString value) {
        if (value != null) {
            this.footer_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearFooter() {
        this.footer_ = getDefaultInstance().getFooter();
    }

    /**
     * Fields go out in order 1 to 4, each only when off its default: version 2 with body "ab" and
     * nothing else encodes as 0x08 0x02 0x1A 0x02 'a' 'b', six bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        int version = this.version_;
        if (version != 0) {
            output.writeUInt32(1, version);
        }
        if (this.header_ != null) {
            // A set header is written even when empty; writeMessage prefixes it with its own
            // serialized size.
            output.writeMessage(2, getHeader());
        }
        if (!this.body_.isEmpty()) {
            output.writeBytes(3, this.body_);
        }
        if (!this.footer_.isEmpty()) {
            output.writeBytes(4, this.footer_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; the cached value stays valid because a built message is not
        // changed afterwards.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        // For example, version 2 (1 + 1 = 2 bytes), a set but empty header (1 tag + 1 length = 2
        // bytes) and a 200-byte footer (1 tag + 2-byte length + 200 = 203 bytes) total 207.
        int size = this.version_ != 0 ? 0 + CodedOutputStream.computeUInt32Size(1, this.version_) : 0;
        if (this.header_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getHeader());
        }
        if (!this.body_.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(3, this.body_);
        }
        if (!this.footer_.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(4, this.footer_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Decodes a complete buffer; malformed data raises InvalidProtocolBufferException rather than
     * returning a partial message.
     */
    public static ManifestSection parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    public static ManifestSection parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data, extensionRegistry);
    }

    public static ManifestSection parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    public static ManifestSection parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data, extensionRegistry);
    }

    public static ManifestSection parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(defaultInstance, inputStream);
    }

    public static ManifestSection parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(defaultInstance, inputStream, extensionRegistry);
    }

    /**
     * Expects a varint length before the message bytes and reads only that many, leaving the
     * stream at the next message.
     */
    public static ManifestSection parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(defaultInstance, inputStream);
    }

    public static ManifestSection parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(defaultInstance, inputStream, extensionRegistry);
    }

    public static ManifestSection parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(defaultInstance, input);
    }

    public static ManifestSection parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(defaultInstance, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static Builder newBuilder(ManifestSection manifestSection) {
        return defaultInstance.toBuilder().mergeFrom(manifestSection);
    }

    /**
     * Lite-runtime hook that performs each generic operation for this type; any other operation
     * throws UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Holds the header parsed so far while a repeated field 2 is merged; only the
        // MERGE_FROM_STREAM branch uses it.
        Page.Builder headerBuilder;
        switch (method) {
            // Returning a non-null value tells the runtime the message is initialized; there are
            // no required fields to check.
            case IS_INITIALIZED:
                return defaultInstance;
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                ManifestSection other = (ManifestSection) arg1;
                // For the visitor, version counts as present when non-zero, header when non-null,
                // and each byte field when its reference differs from ByteString.EMPTY.
                boolean hasVersion = this.version_ != 0;
                int version = this.version_;
                boolean otherHasVersion = other.version_ != 0;
                this.version_ = visitor.visitInt(hasVersion, version, otherHasVersion, other.version_);
                this.header_ = visitor.visitMessage(this.header_, other.header_);
                this.body_ = visitor.visitByteString(this.body_ != ByteString.EMPTY, this.body_, other.body_ != ByteString.EMPTY, other.body_);
                this.footer_ = visitor.visitByteString(this.footer_ != ByteString.EMPTY, this.footer_, other.footer_ != ByteString.EMPTY, other.footer_);
                return this;
            // Reads tags until end of input; version, body and footer keep the last value seen,
            // while repeated header occurrences are merged.
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tags: 8 = version, 18 = header, 26 = body, 34 = footer.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.version_ = input.readUInt32();
                        } else if (tag == 18) {
                            // Saves any header read earlier so the new one is merged onto it
                            // instead of replacing it; with no earlier header, the parsed one is
                            // stored directly.
                            if (this.header_ != null) {
                                headerBuilder = this.header_.toBuilder();
                            } else {
                                headerBuilder = null;
                            }
                            this.header_ = input.readMessage(Page.parser(), extensionRegistry);
                            if (headerBuilder != null) {
                                headerBuilder.mergeFrom(this.header_);
                                this.header_ = (Page) headerBuilder.buildPartial();
                            }
                        } else if (tag == 26) {
                            this.body_ = input.readBytes();
                        } else if (tag == 34) {
                            this.footer_ = input.readBytes();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return defaultInstance;
            case NEW_MUTABLE_INSTANCE:
                return new ManifestSection();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            // One parser is created and shared; the inner null check prevents a second creation
            // when two threads race past the outer one.
            case GET_PARSER:
                if (cachedParser == null) {
                    synchronized (ManifestSection.class) {
                        if (cachedParser == null) {
                            cachedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }
                return cachedParser;
            case MAKE_IMMUTABLE:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Mutable front for one ManifestSection: reads go straight to the wrapped instance, and every
     * change first calls copyOnWrite, then the private mutator of the same name.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ManifestSection, Builder> implements ManifestSectionOrBuilder {
        private Builder() {
            super(ManifestSection.defaultInstance);
        }

        @Override
        public int getVersion() {
            return ((ManifestSection) this.instance).getVersion();
        }

        public Builder setVersion(int version) {
            // copyOnWrite swaps in a private copy when the wrapped instance may already be shared,
            // so messages built earlier keep their values.
            copyOnWrite();
            ((ManifestSection) this.instance).setVersion(version);
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            ((ManifestSection) this.instance).clearVersion();
            return this;
        }

        @Override
        public boolean hasHeader() {
            return ((ManifestSection) this.instance).hasHeader();
        }

        @Override
        public Page getHeader() {
            return ((ManifestSection) this.instance).getHeader();
        }

        public Builder setHeader(Page page) {
            copyOnWrite();
            ((ManifestSection) this.instance).setHeader(page);
            return this;
        }

        public Builder setHeader(Page.Builder builder) {
            copyOnWrite();
            ((ManifestSection) this.instance).setHeader(builder);
            return this;
        }

        /**
         * Follows mergeHeader's rule: it replaces an unset or default header, and otherwise merges
         * the argument into the current one.
         */
        public Builder mergeHeader(Page page) {
            copyOnWrite();
            ((ManifestSection) this.instance).mergeHeader(page);
            return this;
        }

        public Builder clearHeader() {
            copyOnWrite();
            ((ManifestSection) this.instance).clearHeader();
            return this;
        }

        @Override
        public ByteString getBody() {
            return ((ManifestSection) this.instance).getBody();
        }

        public Builder setBody(ByteString value) {
            copyOnWrite();
            ((ManifestSection) this.instance).setBody(value);
            return this;
        }

        public Builder clearBody() {
            copyOnWrite();
            ((ManifestSection) this.instance).clearBody();
            return this;
        }

        @Override
        public ByteString getFooter() {
            return ((ManifestSection) this.instance).getFooter();
        }

        public Builder setFooter(ByteString value) {
            copyOnWrite();
            ((ManifestSection) this.instance).setFooter(value);
            return this;
        }

        public Builder clearFooter() {
            copyOnWrite();
            ((ManifestSection) this.instance).clearFooter();
            return this;
        }
    }
}
