/*
 * Read access to Manifest's three fields, shared by the message and its Builder.
 */
package app.cache;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ManifestOrBuilder extends MessageLiteOrBuilder {
    ByteString getPayload();

    boolean hasSection();

    ManifestSection getSection();

    int getVersion();
}
