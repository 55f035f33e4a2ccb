/*
 * Checks that each lite message survives being serialized and parsed again byte for byte, and that
 * an enum number with no named constant is kept as its raw value. It also checks that a cut-off
 * Manifest fails to parse. The messages are built from the inside out: an empty Image goes into a
 * ThumbnailRef, which goes with an empty PageContent into a Page. That Page becomes a section's
 * header, and the section goes into a Manifest, so the nested fields are covered too.
 */
package app.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import org.junit.Test;

public class LiteMessagesTest {
    /**
     * Matches the shape of each message's static parseFrom(byte[]), so roundTrip can take a method
     * reference.
     */
    interface Parse {
        MessageLite from(byte[] bytes) throws Exception;
    }

    private static void roundTrip(MessageLite message, Parse parse) throws Exception {
        byte[] bytes = message.toByteArray();
        // Compares the bytes after encoding again instead of comparing messages, and labels a
        // failure with the class name.
        assertArrayEquals(message.getClass().getSimpleName(), bytes, parse.from(bytes).toByteArray());
    }

    @Test
    public void everyMessageRoundTrips() throws Exception {
        ThumbnailRef thumbnail = ThumbnailRef.newBuilder().setThumbnail(Image.getDefaultInstance()).build();
        // Format number 3 is expected below to read back as UNRECOGNIZED while the raw number is
        // kept.
        Page page = Page.newBuilder().setContent(PageContent.getDefaultInstance()).setThumbnail(thumbnail)
                .setFormatValue(3).build();
        ManifestSection section = ManifestSection.newBuilder().setVersion(2).setHeader(page)
                .setBody(ByteString.copyFromUtf8("body")).setFooter(ByteString.copyFromUtf8("footer")).build();
        roundTrip(thumbnail, ThumbnailRef::parseFrom);
        roundTrip(page, Page::parseFrom);
        roundTrip(PageRef.newBuilder().setPage(page).build(), PageRef::parseFrom);
        roundTrip(section, ManifestSection::parseFrom);
        roundTrip(Manifest.newBuilder().setVersion(1).setSection(section).setPayload(ByteString.copyFromUtf8("p")).build(),
                Manifest::parseFrom);

        Page parsed = Page.parseFrom(page.toByteArray());
        assertSame(PageFormat.UNRECOGNIZED, parsed.getFormat());
        assertEquals(3, parsed.getFormatValue());
        try {
            // Tag 0x12 is field 2 with length-delimited wire type, and it claims 5 bytes where
            // only one follows, so parsing must throw.
            Manifest.parseFrom(new byte[] {0x12, 0x05, 0x08});
            fail();
        } catch (InvalidProtocolBufferException expected) {
        }
    }
}
