package app.cache;

import protobuf.ByteString;
import protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by ManifestSection and its Builder.
 */
public interface ManifestSectionOrBuilder extends MessageLiteOrBuilder {
    boolean hasHeader();

    ByteString getBody();

    ByteString getFooter();

    Page getHeader();

    int getVersion();
}
