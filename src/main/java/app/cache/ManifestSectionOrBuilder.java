/*
 * Read access to ManifestSection's four fields, shared by the message and its Builder.
 */
package app.cache;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ManifestSectionOrBuilder extends MessageLiteOrBuilder {
    boolean hasHeader();

    ByteString getBody();

    ByteString getFooter();

    Page getHeader();

    int getVersion();
}
