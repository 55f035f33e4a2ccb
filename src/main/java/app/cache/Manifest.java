/*
 * Defines a protobuf-lite message with an unsigned 32-bit version (field 1), a nested
 * ManifestSection (field 2) and raw payload bytes (field 3), along with its binary encoding,
 * decoding and builder. Built instances are treated as immutable. Builder reaches the private
 * mutators after copyOnWrite, so a message already handed out keeps its values. Decoding goes from
 * the static parseFrom methods through the library into dynamicMethod(MERGE_FROM_STREAM), which
 * fills a fresh instance tag by tag. Encoding goes through writeTo and getSerializedSize, which
 * both leave out fields still at their default.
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

public final class Manifest extends GeneratedMessageLite<Manifest, Manifest.Builder> implements ManifestOrBuilder {
    /**
     * Wire field numbers. writeTo, getSerializedSize and the stream loop hard-code the same
     * values, so editing a constant alone does not change the encoding.
     */
    public static final int VERSION_FIELD_NUMBER = 1;
    public static final int SECTION_FIELD_NUMBER = 2;
    public static final int PAYLOAD_FIELD_NUMBER = 3;
    /**
     * Shared all-default instance: clearPayload reads its empty payload, new builders start from
     * it and every parseFrom passes it as the prototype.
     */
    private static final Manifest defaultInstance;
    /**
     * Created lazily on the first GET_PARSER request; volatile so the double-checked locking there
     * publishes a fully built parser to other threads.
     */
    private static volatile Parser<Manifest> cachedParser;
    /**
     * Zero means absent: it is neither written nor counted in the size, so an explicit 0 and an
     * unset version encode the same way.
     */
    private int version_;
    /**
     * Null means unset, which hasSection reports; getSection hides the null behind
     * ManifestSection's default instance.
     */
    private ManifestSection section_;
    /**
     * Never null: it starts as EMPTY and setPayload rejects null, so writeTo can call isEmpty
     * without a check.
     */
    private ByteString payload_ = ByteString.EMPTY;

    private Manifest() {
    }

    public static Manifest getDefaultInstance() {
        return defaultInstance;
    }

    public static Parser<Manifest> parser() {
        return defaultInstance.getParserForType();
    }

    static {
        Manifest manifest = new Manifest();
        defaultInstance = manifest;
        manifest.makeImmutable();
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
    public boolean hasSection() {
        // Tells an unset section apart from one set to an empty value, which getSection alone
        // cannot do because it never returns null.
        return this.section_ != null;
    }

    @Override
    public ManifestSection getSection() {
        ManifestSection manifestSection = this.section_;
        return manifestSection == null ? ManifestSection.getDefaultInstance() : manifestSection;
    }

    private void setSection(ManifestSection manifestSection) {
        if (manifestSection != null) {
            this.section_ = manifestSection;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * The builder is built at call time, so later edits to that builder do not reach this message.
     */
    private void setSection(ManifestSection.Builder builder) {
        this.section_ = (ManifestSection) builder.build();
    }

    /**
     * Stores the argument directly when nothing real is held. Otherwise it merges field by field:
     * a held section with version 2 and body "a", merged with one that has only a footer, keeps
     * version 2 and body "a" and gains the footer.
     */
    private void mergeSection(ManifestSection manifestSection) {
        ManifestSection current = this.section_;
        if (current == null || current == ManifestSection.getDefaultInstance()) {
            this.section_ = manifestSection;
        } else {
            this.section_ = (ManifestSection) ManifestSection.newBuilder(this.section_).mergeFrom(manifestSection).buildPartial();
        }
    }

    private void clearSection() {
        this.section_ = null;
    }

    @Override
    public ByteString getPayload() {
        return this.payload_;
    }

    private void setPayload(ByteString value) {
        if (value != null) {
            this.payload_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearPayload() {
        // Resets to the default instance's payload, the empty ByteString, so field 3 again drops
        // out of the encoding.
        this.payload_ = getDefaultInstance().getPayload();
    }

    /**
     * Writes in ascending field-number order and only fields off their default. A message with
     * just version 1 encodes as the two bytes 0x08 0x01, and the default instance encodes as no
     * bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        int version = this.version_;
        if (version != 0) {
            output.writeUInt32(1, version);
        }
        if (this.section_ != null) {
            output.writeMessage(2, getSection());
        }
        if (!this.payload_.isEmpty()) {
            output.writeBytes(3, this.payload_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; caching works because a built message is not
        // changed afterwards.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        // Each present field costs its tag plus its value: version 300 takes 1 + 2 = 3 bytes, and
        // a 5-byte payload takes 1 tag + 1 length + 5 = 7 bytes.
        int size = this.version_ != 0 ? 0 + CodedOutputStream.computeUInt32Size(1, this.version_) : 0;
        if (this.section_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getSection());
        }
        if (!this.payload_.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(3, this.payload_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload decodes a whole input into a new instance and throws
     * InvalidProtocolBufferException on malformed data; the registry variants pass
     * extensionRegistry down to nested reads.
     */
    public static Manifest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    public static Manifest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data, extensionRegistry);
    }

    public static Manifest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    public static Manifest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data, extensionRegistry);
    }

    public static Manifest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(defaultInstance, inputStream);
    }

    public static Manifest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(defaultInstance, inputStream, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then decodes only that many bytes, so several
     * messages can be read one after another from one stream.
     */
    public static Manifest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(defaultInstance, inputStream);
    }

    public static Manifest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(defaultInstance, inputStream, extensionRegistry);
    }

    public static Manifest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(defaultInstance, input);
    }

    public static Manifest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(defaultInstance, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static Builder newBuilder(Manifest manifest) {
        return defaultInstance.toBuilder().mergeFrom(manifest);
    }

    /**
     * Single entry point the lite runtime calls for parsing, merging, copying and parser lookup;
     * method picks the operation, and arg0 and arg1 carry its inputs.
     */
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            // No field is required, so a non-null result tells the runtime the message is
            // initialized.
            case IS_INITIALIZED:
                return defaultInstance;
            // Combines this instance with other through the visitor; presence is a non-zero
            // version, a non-null section, or a payload reference other than EMPTY.
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                Manifest other = (Manifest) arg1;
                boolean hasVersion = this.version_ != 0;
                int version = this.version_;
                boolean otherHasVersion = other.version_ != 0;
                this.version_ = visitor.visitInt(hasVersion, version, otherHasVersion, other.version_);
                this.section_ = visitor.visitMessage(this.section_, other.section_);
                this.payload_ = visitor.visitByteString(this.payload_ != ByteString.EMPTY, this.payload_, other.payload_ != ByteString.EMPTY, other.payload_);
                return this;
            // Decodes into this mutable instance until input ends. A repeated version or payload
            // keeps the last value, while repeated sections are merged.
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tags: 8 = version, 18 = section, 26 = payload.
                        int tag = input.readTag();
                        // readTag returns 0 at the end of input, which ends the loop.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.version_ = input.readUInt32();
                        } else if (tag == 18) {
                            // A section that was already read is kept as a builder, so a later
                            // occurrence is merged into it rather than replacing it.
                            ManifestSection.Builder builder = this.section_ != null ? this.section_.toBuilder() : null;
                            this.section_ = input.readMessage(ManifestSection.parser(), extensionRegistry);
                            if (builder != null) {
                                builder.mergeFrom(this.section_);
                                this.section_ = (ManifestSection) builder.buildPartial();
                            }
                        } else if (tag == 26) {
                            this.payload_ = input.readBytes();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors leave as unchecked exceptions carrying this partly filled
                        // instance; an IOException is first turned into
                        // InvalidProtocolBufferException with the same message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return defaultInstance;
            case NEW_MUTABLE_INSTANCE:
                return new Manifest();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                // The unsynchronized read skips the lock once the parser exists, and the second
                // check inside stops two racing threads from each creating one.
                if (cachedParser == null) {
                    synchronized (Manifest.class) {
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
     * Wraps one Manifest instance: getters read it directly, and every setter, merge or clear
     * calls copyOnWrite before the private mutator of the same name.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<Manifest, Builder> implements ManifestOrBuilder {
        private Builder() {
            super(Manifest.defaultInstance);
        }

        @Override
        public int getVersion() {
            return ((Manifest) this.instance).getVersion();
        }

        public Builder setVersion(int version) {
            // copyOnWrite gives the builder its own instance when the current one may be shared,
            // as after build or when starting from defaultInstance.
            copyOnWrite();
            ((Manifest) this.instance).setVersion(version);
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            ((Manifest) this.instance).clearVersion();
            return this;
        }

        @Override
        public boolean hasSection() {
            return ((Manifest) this.instance).hasSection();
        }

        @Override
        public ManifestSection getSection() {
            return ((Manifest) this.instance).getSection();
        }

        public Builder setSection(ManifestSection manifestSection) {
            copyOnWrite();
            ((Manifest) this.instance).setSection(manifestSection);
            return this;
        }

        public Builder setSection(ManifestSection.Builder builder) {
            copyOnWrite();
            ((Manifest) this.instance).setSection(builder);
            return this;
        }

        public Builder mergeSection(ManifestSection manifestSection) {
            copyOnWrite();
            ((Manifest) this.instance).mergeSection(manifestSection);
            return this;
        }

        public Builder clearSection() {
            copyOnWrite();
            ((Manifest) this.instance).clearSection();
            return this;
        }

        @Override
        public ByteString getPayload() {
            return ((Manifest) this.instance).getPayload();
        }

        public Builder setPayload(ByteString value) {
            copyOnWrite();
            ((Manifest) this.instance).setPayload(value);
            return this;
        }

        public Builder clearPayload() {
            copyOnWrite();
            ((Manifest) this.instance).clearPayload();
            return this;
        }
    }
}
